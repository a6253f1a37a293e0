/*
 * A Runnable that, when run, reports a font failure with the stored reason code to the callback,
 * on whichever thread runs it.
 */
package async;

public final class TypefaceFailedTask implements Runnable {
    private final callback.FontCallback callback;
    private final int reason;

    public TypefaceFailedTask(app.core.CoreHelper helper, callback.FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(reason);
    }
}
