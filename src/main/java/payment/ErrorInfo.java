package payment;

/**
 * Interface for accessing error details.
 * This interface defines methods to retrieve error information, including the error code, message, and cause.
 */
public interface ErrorInfo {

    /**
     * Retrieves the error code.
     *
     * @return The error code.
     */
    int getCode();

    /**
     * Retrieves the error message.
     *
     * @return The error message.
     */
    String getMessage();

    /**
     * Retrieves the exception that caused the error.
     *
     * @return The exception that caused the error.
     */
    Exception getCause();

}
