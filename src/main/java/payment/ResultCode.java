/*
 * Result codes: success, three kinds of error, and a decline.
 */
package payment;

public enum ResultCode {
  OK, INTERNAL_ERROR, ERROR_UNEXPECTED_DATA, ERROR_INVALID_INPUT, DECLINED
}
