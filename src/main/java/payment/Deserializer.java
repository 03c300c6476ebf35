/*
 * A single-method interface, so a lambda can implement it.
 */
package payment;

/**
 * Reads an object of the given class from JSON text.
 */
public interface Deserializer<T> {
    T deserialize(String json, Class<? extends T> clazz);
}
