// Stand-in for the shaded protobuf runtime's byte string (obfuscated name; in no release).
package com.google.crypto.tink.shaded.protobuf;

public abstract class l_2 {
    public abstract byte[] toByteArray();
}
