/*
 * A Runnable that hands the stored typeface to the callback when run, so whoever posts it chooses
 * the thread; tests run it through the main looper.
 */
package fonts;

import android.graphics.Typeface;

public final class TypefaceRetrievedTask implements Runnable {
    private final callback.FontCallback callback;
    private final Typeface typeface;

    public TypefaceRetrievedTask(app.core.CoreHelper helper, callback.FontCallback callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
