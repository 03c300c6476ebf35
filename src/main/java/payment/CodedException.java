/*
 * Checked exception that always carries an ErrorCode and never holds null, falling back to
 * INTERNAL_ERROR.
 */
package payment;

public class CodedException extends Exception {
  private final ErrorCode errorCode;

  public final ErrorCode getErrorCode() {
    return errorCode;
  }

  public CodedException(final String message) {
    super(message);
    this.errorCode = ErrorCode.INTERNAL_ERROR;
  }

  @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
  public CodedException(final String message, final ErrorCode errorCode) {
    super(message);
    // A null code is replaced, so getErrorCode() never returns null.
    this.errorCode = (errorCode != null) ? errorCode : ErrorCode.INTERNAL_ERROR;
  }
}
