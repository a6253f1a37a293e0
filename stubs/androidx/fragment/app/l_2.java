// Stand-in for Tink's key factory base (obfuscated name; in no release): parse, validate and create.
package androidx.fragment.app;

import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.g0_2;

import java.security.GeneralSecurityException;

public abstract class l_2 {
    /** Parses a serialized key format. */
    public abstract a0_2 h(com.google.crypto.tink.shaded.protobuf.l_2 serialized) throws g0_2;

    /** Validates a key format. */
    public abstract void j(a0_2 format) throws GeneralSecurityException;

    /** Creates a key from a key format. */
    public abstract a0_2 f(a0_2 format) throws GeneralSecurityException;
}
