package payment;

/**
 * Exception carrying an error code.
 */
public class ProcessingException extends Exception implements ErrorInfo {
    /**
     * The fields mirror the message and cause so that the getters return exactly what the
     * constructor was given.
     */
    private int code;
    private int detail;
    private String message;
    private Exception cause;

    /**
     * Returns error code.
     * @return error code
     */
    @Override
    public int getCode() { return code; }

    /**
     * Returns error code extension.
     * @return error code extension
     */
    public int getDetail() { return detail; }

    /**
     * Returns error message.
     * @return error message text
     */
    @Override
    public String getMessage() { return message; }

    /**
     * Returns underlying exception.
     * @return cause exception
     */
    @Override
    public Exception getCause() { return cause; }

    /**
     * Creates an instance with error code and message.
     * @param code error code
     * @param message error message
     */
    public ProcessingException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    /**
     * Creates an instance with error code, message and extra information.
     * @param code error code
     * @param message error message
     * @param detail extra error code
     */
    public ProcessingException(int code, String message, int detail) {
        super(message);
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    /**
     * Creates an instance with the internal error code.
     * @param message error message
     */
    public ProcessingException(String message) {
        super(message);
        // Constructors without a code use 1105.
        code = 1105;
        this.message = message;
    }

    /**
     * Creates an instance for internal error.
     * @param message error message
     * @param cause exception causing it
     */
    public ProcessingException(String message, Exception cause) {
        super(message, cause);
        code = 1105;
        this.cause = cause;
        this.message = message;
    }

    /**
     * Creates an instance with error code, message and cause.
     * @param code error code
     * @param message error message
     * @param cause exception causing it
     */
    public ProcessingException(int code, String message, Exception cause) {
        // When no detail is given it stays 0.
        super(message, cause);
        this.code = code;
        this.cause = cause;
        this.message = message;
    }
}
