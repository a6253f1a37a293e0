/*
 * Names the cipher variant, of which DEFAULT is the only value.
 */
package cipher;

public enum CipherVariant {
    DEFAULT
}
