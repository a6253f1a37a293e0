/*
 * Protobuf message for key data: static setters fill the type URL, the serialized key and the
 * material type; b sums the sizes p_2 computes for the three fields and g writes them in field
 * order.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A key's data: field 1 the type URL, 2 the serialized key, 3 the key material type's number.
 */
public final class KeyDataMessage extends com.google.crypto.tink.shaded.protobuf.a0_2 {
    /**
     * Defaults are an empty URL, zero-length bytes and SYMMETRIC, so even an unset message has a
     * value for all three fields.
     */
    private String typeUrl = "";
    private l_2 value = new k_2(new byte[0]);
    private MaterialType keyMaterialType = MaterialType.SYMMETRIC;

    public static y_2 newBuilder() {
        return new y_2(new KeyDataMessage());
    }

    public static void setTypeUrl(KeyDataMessage message, String typeUrl) {
        message.typeUrl = typeUrl;
    }

    public static void setValue(KeyDataMessage message, l_2 value) {
        message.value = value;
    }

    public static void setKeyMaterialType(KeyDataMessage message, MaterialType keyMaterialType) {
        message.keyMaterialType = keyMaterialType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public l_2 getValue() {
        return value;
    }

    public MaterialType getKeyMaterialType() {
        return keyMaterialType;
    }

    @Override
    public int b(Object schema) {
        // All three fields are always counted, even at their defaults, and this sum must cover
        // exactly what g writes or the sizes disagree.
        return p_2.computeBytesSize(1, typeUrlBytes()) + p_2.computeBytesSize(2, value)
                + p_2.computeEnumSize(3, keyMaterialType.number);
    }

    @Override
    public void g(p_2 out) throws IOException {
        // Field numbers and order here match b: 1, 2, then 3 with the enum's number, for example 4
        // for REMOTE.
        out.writeBytes(1, typeUrlBytes());
        out.writeBytes(2, value);
        out.writeEnum(3, keyMaterialType.number);
    }

    /**
     * Re-encodes typeUrl as UTF-8 on every call, so b and g each build their own copy; a char such
     * as é takes two bytes.
     */
    private l_2 typeUrlBytes() {
        return new k_2(typeUrl.getBytes(StandardCharsets.UTF_8));
    }
}
