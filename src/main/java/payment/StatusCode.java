package payment;

/**
 * A result code of an operation.
 */
public interface StatusCode {
}
