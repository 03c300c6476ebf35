/*
 * Checked exception for LDE failures that defaults its error code to LDE_ERROR instead of the base
 * INTERNAL_ERROR.
 */
package payment;

public class LdeException extends CodedException {

  public LdeException(final String message) {
    super(message, ErrorCode.LDE_ERROR);
  }

  @SuppressWarnings("WeakerAccess")
  public LdeException(final String message, final ErrorCode errorCode) {
    // The null check runs here, so a null code becomes LDE_ERROR before the base class can
    // substitute INTERNAL_ERROR.
    super(message, (errorCode != null) ? errorCode : ErrorCode.LDE_ERROR);
  }
}
