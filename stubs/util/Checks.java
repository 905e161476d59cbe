// Stand-in for the image library's precondition helper.
package util;

import java.util.Objects;

public final class Checks {
    public static void checkNotNull(Object object) {
        Objects.requireNonNull(object);
    }
}
