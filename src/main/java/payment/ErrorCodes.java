package payment;

/**
 * Numeric codes for this module, in the 1101 to 1110 range, added to those inherited from
 * ErrorCodes2.
 */
public interface ErrorCodes extends ErrorCodes2 {

  //general error for exception
  int GENERAL_ERROR = 1101;

  //code for exception in the crypto phase
  int CRYPTO_ERROR = 1102;

  //code for exception occurred with request to server
  int SERVER_ERROR = 1103;

  /**
   * No constant uses 1105.
   */
  int LDE_ERROR = 1104;

  int SSL_ERROR_CODE = 1106;

  int HTTP_TIMEOUT_OCCURRED = 1107;

  int FAILED_TO_RETRIEVE_CERTIFICATE = 1108;

  //code to describe error when card already provisioned
  int CARD_ALREADY_PROVISION = 1109;

  //code to describe when user already registered
  int USER_ALREADY_REGISTER = 1110;

}
