/*
 * Names the AEAD variant, of which DEFAULT is the only value.
 */
package aead;

public enum AeadVariant {
    DEFAULT
}
