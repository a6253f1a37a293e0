// Stand-in for the shaded protobuf runtime's array encoder (obfuscated name; in no release):
// writes bytes and enum fields into a buffer.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public final class p_2 {
    private final byte[] buffer;
    /** The limit. */
    public final int e;
    /** The position. */
    public int f;

    public p_2(byte[] buffer, int length) {
        this.buffer = buffer;
        e = length;
    }

    public static int computeBytesSize(int field, l_2 value) {
        int length = value.toByteArray().length;
        return varintSize(field << 3) + varintSize(length) + length;
    }

    public static int computeEnumSize(int field, int value) {
        return varintSize(field << 3) + varintSize(value);
    }

    public void writeBytes(int field, l_2 value) throws IOException {
        byte[] bytes = value.toByteArray();
        writeVarint(field << 3 | 2);
        writeVarint(bytes.length);
        if (e - f < bytes.length) {
            throw outOfSpace();
        }
        System.arraycopy(bytes, 0, buffer, f, bytes.length);
        f += bytes.length;
    }

    public void writeEnum(int field, int value) throws IOException {
        writeVarint(field << 3);
        writeVarint(value);
    }

    private void writeVarint(long value) throws IOException {
        do {
            if (f == e) {
                throw outOfSpace();
            }
            byte low = (byte) (value & 0x7F);
            value >>>= 7;
            buffer[f++] = value == 0 ? low : (byte) (low | 0x80);
        } while (value != 0);
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }

    /**
     * Gives a plain IOException here, whereas protobuf's array encoder signals a full buffer with
     * its OutOfSpaceException, a subclass of IOException.
     */
    private IOException outOfSpace() {
        return new IOException("Out of space: position " + f + ", limit " + e);
    }
}
