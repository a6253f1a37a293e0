// Stand-in for the shaded protobuf runtime's array-backed byte string (obfuscated name; in no release).
package com.google.crypto.tink.shaded.protobuf;

public final class k_2 extends l_2 {
    private final byte[] bytes;

    public k_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
