// Stand-in for androidx.fragment's FragmentManager (obfuscated members): its host, its parent
// fragment and its lifecycle callback dispatcher.
package androidx.fragment.app;

import app.core.CoreHelper;

public class FragmentManager {
    public final FragmentHostCallback v;
    public final Fragment x;
    public final CoreHelper n;

    public FragmentManager(FragmentHostCallback host, Fragment parent) {
        v = host;
        x = parent;
        n = new CoreHelper(this);
    }
}
