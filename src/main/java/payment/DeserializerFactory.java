/*
 * Returns a stateless lambda that builds a new flexjson JSONDeserializer on every call, with
 * factories registered for ByteData and byte values.
 */
package payment;

import flexjson.JSONDeserializer;

/**
 * The deserializer of server replies: ByteData values arrive as hex text.
 */
final class DeserializerFactory {
    private DeserializerFactory() {
    }

    static <T> Deserializer<T> create() {
        return (json, clazz) -> new JSONDeserializer<T>()
                .use(ByteData.class, new ByteDataFactory())
                .use(byte.class, new CharArrayObjectFactory())
                .deserialize(json, clazz);
    }
}
