package payment;

/**
 *  Public interface for the error codes returned during operations.
 * 
 */
public interface ErrorCodes2 {

    /**
     * Session Expired error
     */
    int SESSION_EXPIRED_ERROR_CODE = 401;
    
    int UNKNOWN_HTTP_ERROR_CODE = 1105;

}
