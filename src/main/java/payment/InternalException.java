/*
 * Coded exception that defaults to INTERNAL_ERROR, also when a null error code is passed.
 */
package payment;

public class InternalException extends CodedException2 {

	public InternalException(String message) {
		super(message, ErrorCode.INTERNAL_ERROR);
	}
	public InternalException(String message, ErrorCode errorCode) {
		super(message, errorCode == null ? ErrorCode.INTERNAL_ERROR: errorCode);
	}

}
