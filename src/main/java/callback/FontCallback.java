/*
 * Receives either a loaded typeface or an integer reason why loading failed.
 */
package callback;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);

    void onFontRetrievalFailed(int reason);
}
