/*
 * Copies an array into an unmodifiable list and throws NullPointerException on a null array or any
 * null element.
 */
package welmevan.applocker.Services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableListHelper {
    /**
     * Copying means later writes to the array do not show in the returned list.
     */
    public static List fromArray(Object[] uncheckedInputs) {
        ArrayList<Object> list = new ArrayList<>(uncheckedInputs.length);
        for (Object input : uncheckedInputs) {
            list.add(Objects.requireNonNull(input));
        }
        return Collections.unmodifiableList(list);
    }
}
