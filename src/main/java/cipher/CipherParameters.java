/*
 * Holds the key size in bytes and the cipher variant for a key, both stored as given and read back
 * through the getters.
 */
package cipher;

public final class CipherParameters {
    private final int keySizeBytes;
    private final CipherVariant variant;

    public CipherParameters(int keySizeBytes, CipherVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public int getKeySizeBytes() {
        return keySizeBytes;
    }

    public CipherVariant getVariant() {
        return variant;
    }
}
