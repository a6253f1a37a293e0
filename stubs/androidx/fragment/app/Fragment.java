// Stand-in for androidx.fragment's Fragment (obfuscated members): the manager that holds it.
package androidx.fragment.app;

public class Fragment {
    private final FragmentManager manager;

    public Fragment(FragmentManager manager) {
        this.manager = manager;
    }

    public final FragmentManager g() {
        return manager;
    }
}
