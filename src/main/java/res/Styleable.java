/*
 * Exposes the generated TextView attribute array under this class.
 */
package res;

public final class Styleable {
    /** The TextView attributes; emojiCompatEnabled sorts last, at index 14. */
    public static final int[] TEXT_VIEW = app.core.R.styleable.TextView;
}
