/*
 * Logging contract with levelled methods taking a message and varargs. The default error(String,
 * ...) forwards with a null Throwable, and debugError forwards to error(Throwable).
 */
package payment;

public interface Logger {

    void info(String message, Object... args);

    void error(Throwable e);

    void error(Throwable e, String message, Object... args);

    void warn(String message, Object... args);

    void debug(String message, Object... args);

    void verbose(String message, Object... args);

    default void error(String message, Object... args) {
        error((Throwable) null, message, args);
    }

    default void debugError(Throwable e) {
        error(e);
    }
}
