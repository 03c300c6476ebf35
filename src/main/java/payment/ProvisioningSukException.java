/*
 * LDE exception fixed to the PROVISIONING_SUK_FAILED_ERROR code.
 */
package payment;

public class ProvisioningSukException extends LdeException {

	public ProvisioningSukException(String message) {
		super(message, ErrorCode.PROVISIONING_SUK_FAILED_ERROR);
	}

}
