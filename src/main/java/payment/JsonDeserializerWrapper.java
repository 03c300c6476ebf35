/*
 * Deserializes JSON text with flexjson into the class passed to each deserialize call, using a new
 * deserializer every time.
 */
package payment;

import flexjson.JSONDeserializer;

public class JsonDeserializerWrapper<T> implements Deserializer<T> {
    JsonDeserializerWrapper(Class<? extends T> elementClass) {

    }

    @Override
    public T deserialize(String json, Class<? extends T> clazz) {
        return new JSONDeserializer<T>().use(null, clazz).deserialize(json);
    }
}
