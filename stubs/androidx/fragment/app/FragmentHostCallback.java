// Stand-in for androidx.fragment's FragmentHostCallback (obfuscated members): the host's context.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context i;

    public FragmentHostCallback(Context context) {
        i = context;
    }
}
