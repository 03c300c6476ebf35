/*
 * Captures the final outcome of a transaction. It takes the two keys from a TransactionResponse
 * and maps the response's status onto a CompletedTransactionOutcome. A second constructor records
 * an outcome alone, with no keys or response data. getResponseText renders the raw response as
 * hex, or an empty string when there is none.
 */
package payment;

import com.quatalin.hce.dao.CompletedTransactionOutcome;

public class TransactionResult {

  private final ByteData firstKey;
  private final ByteData secondKey;
  private final ByteData response;
  private final CompletedTransactionOutcome outcome;


  public TransactionResult(final TransactionResponse transactionResponse, final ByteData response) {
    firstKey  = transactionResponse.getFirstKey();
    secondKey = transactionResponse.getSecondKey();
    outcome = resolveOutcome(transactionResponse);
    this.response = response;
  }

  public ByteData getFirstKey() {
    return firstKey;
  }

  public ByteData getSecondKey() {
    return secondKey;
  }

  public CompletedTransactionOutcome getOutcome() {
    return outcome;
  }

  /**
   * Returns an empty string for results built from an outcome only, because those hold a null
   * response.
   */
  public String getResponseText() {
    if (response == null) return "";
    else return response.toHexString();
  }

  /**
   * A null status is treated as a card decline. Both online statuses give AUTHORIZE_ONLINE, and a
   * persistent-context abort asks for wallet action. Context conflict, decline and unknown-context
   * abort are card declines. Every other status falls through to DECLINE_BY_TERMINAL, including
   * any values added to the status type later.
   */
  private CompletedTransactionOutcome resolveOutcome(final TransactionResponse transactionResponse) {
    if (transactionResponse.getStatus() == null) return CompletedTransactionOutcome.DECLINE_BY_CARD;

    switch (transactionResponse.getStatus()) {
      case AUTHORIZE_ONLINE:
      case AUTHENTICATE_ONLINE:
        return CompletedTransactionOutcome.AUTHORIZE_ONLINE;
      case ABORT_PERSISTENT_CONTEXT:
        return CompletedTransactionOutcome.WALLET_ACTION_REQUIRED;
      case ERROR_CONTEXT_CONFLICT:
      case DECLINE:
      case ABORT_UNKNOWN_CONTEXT:
        return CompletedTransactionOutcome.DECLINE_BY_CARD;
      default:
        break;
    }
    return CompletedTransactionOutcome.DECLINE_BY_TERMINAL;
  }

  /**
   * Keys and response stay null, so getFirstKey and getSecondKey return null for such results.
   */
  public TransactionResult(final CompletedTransactionOutcome outcome) {
    this.firstKey = null;
    this.secondKey = null;
    this.response = null;
    this.outcome = outcome;
  }

}
