package payment;

/**
 * Outcome codes: success, or a DCBP, network, URL or RNS MPA id error.
 */
public enum ResultCode2 {
	SUCCESS,
	ERROR_DCBP,
	ERROR_NETWORK,
    ERROR_URL,
    INVALID_RNS_MPA_ID
}
