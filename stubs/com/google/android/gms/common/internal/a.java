// Stand-in for the Play services client base class: only the member CoreHelper calls.
package com.google.android.gms.common.internal;

public abstract class a {
    /** The lowest Play services version code this client needs. */
    public abstract int h();
}
