/*
 * Exception that passes its message and the LDE_NOT_INITIALIZED error code to LdeException3.
 */
package payment;

public class NotInitializedException extends LdeException3 {
    public NotInitializedException(String output) {
        super(output, ErrorCode.LDE_NOT_INITIALIZED);
    }
}
