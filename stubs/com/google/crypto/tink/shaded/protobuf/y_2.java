// Stand-in for the shaded protobuf runtime's message builder (obfuscated name; in no release).
package com.google.crypto.tink.shaded.protobuf;

/**
 * Call e() before each change to the message e: after b() has handed the message out, it goes on
 * with a copy, so a built message never changes.
 */
public final class y_2 {
    public a0_2 e;
    private boolean built;

    public y_2(a0_2 message) {
        e = message;
    }

    public void e() {
        if (built) {
            e = e.clone();
            built = false;
        }
    }

    public a0_2 b() {
        built = true;
        return e;
    }
}
