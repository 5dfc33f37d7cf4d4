// Stand-in for the runtime of the tool that hid the project's strings (lib/Vals). It decodes
// nothing: an id gives the value of the system property "decoder.<id>" when one is set (only the
// addresses of this machine's stand-in server are ever set), or else a marker that is not the
// hidden text.
package decoder;

public class StringDecoder {
    public static String decode(long id) {
        return System.getProperty("decoder." + id, "hidden:" + id);
    }
}
