// Stand-in for the shaded protobuf runtime's generated message base (obfuscated name; in no release).
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public abstract class a0_2 extends b_2 implements Cloneable {
    /** The serialized size; schema null means this message's own. */
    public abstract int b(Object schema);

    /** Writes this message to out. */
    public abstract void g(p_2 out) throws IOException;

    /** The message for a failed serialization to target. */
    public String c(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException.";
    }

    @Override
    protected a0_2 clone() {
        try {
            return (a0_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
