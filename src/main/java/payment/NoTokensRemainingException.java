/*
 * Coded exception whose fixed message says the card has no payment tokens left.
 */
package payment;

public class NoTokensRemainingException extends CodedException {
 public NoTokensRemainingException() {
  super("This card doesn't have any payment tokens remaining");
 }
}
