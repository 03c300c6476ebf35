/*
 * Result holder pairing a fixed ResultCode2 with an optional, settable message and an optional
 * ProvisioningConfig. The ProvisioningConfig constructor always marks the result SUCCESS and
 * stores the config in the field read by getFailure. The other constructors leave that field null.
 */
package payment;

public class OperationResult {
    private final ResultCode2 resultCode;
    private String message;
    private ProvisioningConfig failure;

    public OperationResult(ResultCode2 resultCode) {
        this.resultCode = resultCode;
    }

    public OperationResult(ResultCode2 resultCode, String message) {
        this(resultCode);
        this.message = message;
    }

    public OperationResult(ProvisioningConfig result) {
        this(ResultCode2.SUCCESS);
        this.failure = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public ResultCode2 getResultCode() {
        return this.resultCode;
    }

    public ProvisioningConfig getFailure() {
        return this.failure;
    }

}
