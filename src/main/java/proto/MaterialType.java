/*
 * Lists the key material kinds, each with the number written into encoded key data.
 */
package proto;

public enum MaterialType {
    SYMMETRIC(1),
    ASYMMETRIC_PRIVATE(2),
    ASYMMETRIC_PUBLIC(3),
    REMOTE(4);

    public final int number;

    MaterialType(int number) {
        this.number = number;
    }
}
