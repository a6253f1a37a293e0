// Stand-in for the datastore protobuf runtime's output stream base (obfuscated name; in no release).
package androidx.datastore.preferences.protobuf;

import java.util.logging.Logger;

public abstract class r_2 {
    public static final Logger d = Logger.getLogger(r_2.class.getName());
}
