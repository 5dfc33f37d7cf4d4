// Stand-in for the runtime of the tool that hid the project's strings (lib/StringParser). It decodes
// nothing: an id gives the value of the system property "encoding.<id>" when one is set, or else a
// marker that is not the hidden text.
package encoding;

public class StringTable {
    public static String get(long id) {
        return System.getProperty("encoding." + id, "hidden:" + id);
    }
}
