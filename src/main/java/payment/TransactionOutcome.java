/*
 * Possible results of a transaction: online routes, two kinds of abort, decline and error cases.
 */
package payment;

public enum TransactionOutcome {

    AUTHORIZE_ONLINE,
    AUTHENTICATE_ONLINE,
    ABORT_PERSISTENT_CONTEXT,
    ABORT_UNKNOWN_CONTEXT,
    DECLINE,
    ERROR,
    ERROR_CONTEXT_CONFLICT;
}
