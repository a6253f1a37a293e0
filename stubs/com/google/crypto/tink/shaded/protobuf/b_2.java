// Stand-in for the shaded protobuf runtime's message base (obfuscated name; in no release).
package com.google.crypto.tink.shaded.protobuf;

public abstract class b_2 {
}
