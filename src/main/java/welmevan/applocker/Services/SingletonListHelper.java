/*
 * Wraps one object in a one-element unmodifiable list via ImmutableListHelper, so a null argument
 * throws NullPointerException.
 */
package welmevan.applocker.Services;

import java.util.List;

public final class SingletonListHelper {
    public static List singletonList(Object object) {
        return ImmutableListHelper.fromArray(new Object[]{object});
    }
}
