/*
 * Declares an empty final class with no members or behavior.
 */
package welmevan.applocker.lib;

public final class LibMarker {
}
