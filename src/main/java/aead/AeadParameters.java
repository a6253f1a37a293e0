/*
 * Holds the key size in bytes and the AEAD variant for a key, both stored as given and read back
 * through the getters.
 */
package aead;

public final class AeadParameters {
    private final int keySizeBytes;
    private final AeadVariant variant;

    public AeadParameters(int keySizeBytes, AeadVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public int getKeySizeBytes() {
        return keySizeBytes;
    }

    public AeadVariant getVariant() {
        return variant;
    }
}
