/*
 * Exception that tags its message with ErrorCode.LDE_ALREADY_INITIALIZED when passing it to the
 * LdeException3 base.
 */
package payment;

public class AlreadyInitializedException extends LdeException3 {
  public AlreadyInitializedException(final String message) {
    super(message, ErrorCode.LDE_ALREADY_INITIALIZED);
  }
}
