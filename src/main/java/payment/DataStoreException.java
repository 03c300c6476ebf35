package payment;

/**
 * The key store could not keep a value.
 */
public class DataStoreException extends LdeException3 {
    public DataStoreException(final String message) {
        super(message);
    }
}
