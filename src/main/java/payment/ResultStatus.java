/*
 * Two-value status code, SUCCESS or FAILURE, usable wherever a StatusCode is expected.
 */
package payment;

public enum ResultStatus implements StatusCode {
    SUCCESS,
    FAILURE
}
