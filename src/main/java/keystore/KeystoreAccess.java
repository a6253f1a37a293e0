/*
 * Holds one process-wide monitor that keystore code synchronizes on.
 */
package keystore;

public final class KeystoreAccess {
    /** Held while the device keystore is accessed. */
    public static final Object lock = new Object();
}
