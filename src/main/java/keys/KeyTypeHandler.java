/*
 * Base for per-key-type handlers: a subclass passes in a map of primitive factories and supplies
 * key validation, a key factory, its type name and its material type, and getPrimitive routes a
 * key to the factory registered for the requested class.
 */
package keys;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * Handles one key type. primitiveFactories maps each primitive class this type supports to the
 * factory that makes it from a key.
 */
public abstract class KeyTypeHandler {
    public interface PrimitiveFactory {
        Object getPrimitive(com.google.crypto.tink.shaded.protobuf.b_2 key) throws GeneralSecurityException;
    }

    public final Map<Class<?>, PrimitiveFactory> primitiveFactories;

    protected KeyTypeHandler(Map<Class<?>, PrimitiveFactory> primitiveFactories) {
        this.primitiveFactories = primitiveFactories;
    }

    public final Object getPrimitive(com.google.crypto.tink.shaded.protobuf.b_2 key, Class<?> cls) throws GeneralSecurityException {
        // The lookup uses the exact Class as key, so a class absent from the map fails even when a
        // listed class extends it.
        PrimitiveFactory factory = primitiveFactories.get(cls);
        if (factory == null) {
            // For String.class the message reads Requested primitive class java.lang.String not
            // supported.
            throw new GeneralSecurityException("Requested primitive class " + cls.getName() + " not supported.");
        }
        return factory.getPrimitive(key);
    }

    public abstract void validateKey(com.google.crypto.tink.shaded.protobuf.b_2 key) throws GeneralSecurityException;

    public abstract androidx.fragment.app.l_2 keyFactory();

    public abstract String getKeyType();

    public abstract proto.MaterialType getKeyMaterialType();
}
