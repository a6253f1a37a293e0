// Stand-in for the datastore protobuf runtime's array encoder (obfuscated name; in no release).
package androidx.datastore.preferences.protobuf;

public final class o_2 {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public o_2(byte[] buffer, int length) {
        this.buffer = buffer;
        limit = length;
    }
}
