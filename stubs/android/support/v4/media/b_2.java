// Stand-in for a support-library helper class (obfuscated name; in no release).
package android.support.v4.media;

import java.util.Objects;

public final class b_2 {
    /** Throws NullPointerException for null. */
    public static void u(Object value) {
        Objects.requireNonNull(value);
    }
}
