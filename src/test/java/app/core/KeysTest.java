/*
 * Drives CoreHelper's key-type jobs against a test key type. It turns a key into a primitive
 * through the handler's map of primitive functions, and a one-byte key format into a key data
 * message. It builds AEAD and cipher parameters from the key size held in primary, and wraps a
 * kept buffer in a coded stream. TestKey encodes as field 1 holding its bytes but reports a size
 * skewed by sizeError, so keyDataErrors can make the reported size disagree with what is written.
 * The handler supplies the anonymous factory, the type URL and the material type.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.p_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    /**
     * Added to TestKey's reported size. It starts at 0 in every test because JUnit builds a fresh
     * test instance per test method, and only keyDataErrors changes it.
     */
    private int sizeError;

    /** A key of length bytes 7 that reports its size off by sizeError. */
    final class TestKey extends a0_2 {
        final byte[] bytes;

        TestKey(int length) {
            bytes = new byte[length];
            Arrays.fill(bytes, (byte) 7);
        }

        @Override
        public int b(Object schema) {
            // For 2 bytes: the tag 1<<3 takes 1 varint byte, the length 2 takes 1, and the data
            // takes 2, giving 4 before sizeError is added.
            return p_2.computeBytesSize(1, new k_2(bytes)) + sizeError;
        }

        @Override
        public void g(p_2 out) throws IOException {
            // Writes tag 10 (field 1, wire type 2), then the length, then the bytes; for a 2-byte
            // key that is 10, 2, 7, 7.
            out.writeBytes(1, new k_2(bytes));
        }
    }

    /** The format is one byte, the key length. */
    private final androidx.fragment.app.l_2 factory = new androidx.fragment.app.l_2() {
        @Override
        public a0_2 h(com.google.crypto.tink.shaded.protobuf.l_2 serialized) throws g0_2 {
            byte[] format = serialized.toByteArray();
            // keyDataErrors expects an empty format to come out of buildKeysetProto as a
            // GeneralSecurityException saying Unexpected proto.
            if (format.length != 1) {
                throw new g0_2("format is one byte");
            }
            // format[0] is a signed byte, so a value from 128 to 255 arrives as a negative length
            // and the array allocation throws NegativeArraySizeException.
            return new TestKey(format[0]);
        }

        @Override
        public void j(a0_2 format) {
        }

        @Override
        public a0_2 f(a0_2 format) {
            return format;
        }
    };

    /**
     * Only String.class has a primitive function. createsPrimitiveFromValidKey expects
     * Integer.class to be refused when CoreHelper is built, and Void.class only when
     * createPrimitive runs.
     */
    private final keys.KeyTypeHandler handler = new keys.KeyTypeHandler(
            Map.of(String.class, key -> "primitive of " + ((TestKey) key).bytes.length)) {
        @Override
        public void validateKey(b_2 key) throws GeneralSecurityException {
            // A 0-byte key is the only one rejected, and this is what makes createPrimitive on new
            // TestKey(0) throw.
            if (((TestKey) key).bytes.length == 0) {
                throw new GeneralSecurityException("empty key");
            }
        }

        @Override
        public androidx.fragment.app.l_2 keyFactory() {
            return factory;
        }

        @Override
        public String getKeyType() {
            return "type.test/TestKey";
        }

        @Override
        public proto.MaterialType getKeyMaterialType() {
            return proto.MaterialType.SYMMETRIC;
        }
    };

    @Test
    public void createsPrimitiveFromValidKey() throws Exception {
        assertEquals("primitive of 3", new CoreHelper(handler, String.class).createPrimitive(new TestKey(3)));
        assertThrows(GeneralSecurityException.class, () -> new CoreHelper(handler, String.class).createPrimitive(new TestKey(0)));
        assertThrows(IllegalArgumentException.class, () -> new CoreHelper(handler, Integer.class));
        assertThrows(GeneralSecurityException.class, () -> new CoreHelper(handler, Void.class).createPrimitive(new TestKey(3)));
    }

    @Test
    public void buildsKeyDataFromFormat() throws Exception {
        // Format {2} gives a TestKey of two 7s, whose encoding 10, 2, 7, 7 becomes the key data
        // value.
        proto.KeyDataMessage keyData = new CoreHelper(handler, String.class).buildKeysetProto(new k_2(new byte[]{2}));
        assertEquals("type.test/TestKey", keyData.getTypeUrl());
        assertEquals(proto.MaterialType.SYMMETRIC, keyData.getKeyMaterialType());
        assertArrayEquals(new byte[]{10, 2, 7, 7}, keyData.getValue().toByteArray());
    }

    @Test
    public void keyDataErrors() {
        CoreHelper helper = new CoreHelper(handler, String.class);
        GeneralSecurityException unparsed = assertThrows(GeneralSecurityException.class,
                () -> helper.buildKeysetProto(new k_2(new byte[0])));
        assertEquals("Unexpected proto", unparsed.getMessage());
        // A reported size of 5 against the 4 bytes the key encodes to must fail with
        // IllegalStateException.
        sizeError = 1;
        assertThrows(IllegalStateException.class, () -> helper.buildKeysetProto(new k_2(new byte[]{2})));
        // A reported size of 3 against 4 must fail with a RuntimeException carrying a0_2.c's text
        // for a ByteString target.
        sizeError = -1;
        RuntimeException overflow = assertThrows(RuntimeException.class, () -> helper.buildKeysetProto(new k_2(new byte[]{2})));
        assertEquals(new TestKey(2).c("ByteString"), overflow.getMessage());
    }

    @Test
    public void buildsAeadParametersOnceKeySizeIsSet() throws Exception {
        CoreHelper helper = new CoreHelper(new android.support.v4.media.b_2());
        GeneralSecurityException unset = assertThrows(GeneralSecurityException.class, helper::buildParameters);
        assertEquals("Key size is not set", unset.getMessage());
        // primary holds the key size in bytes that buildParameters reads; before it is set, the
        // call fails with Key size is not set.
        helper.primary = 32;
        aead.AeadParameters parameters = helper.buildParameters();
        assertEquals(32, parameters.getKeySizeBytes());
        assertSame(aead.AeadVariant.DEFAULT, parameters.getVariant());
    }

    @Test
    public void buildsCipherParametersOnceKeySizeIsSet() throws Exception {
        CoreHelper helper = new CoreHelper(new CipherConfig());
        assertThrows(GeneralSecurityException.class, helper::buildVariantParameters);
        helper.primary = 16;
        cipher.CipherParameters parameters = helper.buildVariantParameters();
        assertEquals(16, parameters.getKeySizeBytes());
        assertSame(cipher.CipherVariant.DEFAULT, parameters.getVariant());
    }

    @Test
    public void codedStreamsWriteIntoTheKeptBuffer() throws Exception {
        // writeEnum(3, 300) writes tag 3<<3 = 24, then 300 as a varint. The low seven bits are 44,
        // which with the continue bit give 0xAC, and 300>>>7 leaves 2. The array equality also
        // shows that the kept buffer is exactly these 3 bytes long.
        CoreHelper tink = new CoreHelper(3, null);
        ((p_2) tink.primary).writeEnum(3, 300);
        assertArrayEquals(new byte[]{24, (byte) 0xAC, 2}, (byte[]) tink.secondary);

        // The array in secondary must be the very one o_2 writes into, not a copy.
        CoreHelper datastore = new CoreHelper(4, 23, null);
        assertSame(datastore.secondary, ((androidx.datastore.preferences.protobuf.o_2) datastore.primary).buffer);
    }
}
