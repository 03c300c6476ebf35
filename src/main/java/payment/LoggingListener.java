/*
 * Decorator that stands in for both the wallet and card listeners. It writes the event name to a
 * DebugLogger and then forwards the call with the same arguments. Card events go to the wrapped
 * CardListener, while wallet creation, wallet deletion and cards-deleted events go to the wrapped
 * WalletListener. Logging happens before forwarding, so the entry is written even if the delegate
 * throws. Each method forwards to exactly one delegate, and replenishment events are forwarded
 * without a log line.
 */
package payment;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.WalletListener;

import javax.inject.Inject;

public class LoggingListener implements WalletListener, CardListener, ProvisionListener {
  /**
   * Receives cardsDeleted and the wallet created, failed and deleted events.
   */
  private final WalletListener walletListener;
  /**
   * Receives every per-card event, including provisioning results and replenishment requests.
   */
  private final CardListener cardListener;
  /**
   * Receives the fixed event label only; the card and exception arguments are not logged.
   */
  private final DebugLogger logger;

  @Inject
  LoggingListener(final WalletListener walletListener, final CardListener cardListener, final DebugLogger logger) {
    this.walletListener = walletListener;
    this.cardListener = cardListener;
    this.logger = logger;
  }


  @Override
  public void cardActivated(final HCECard card) {
    logger.log("UIListener: cardActivated");
    cardListener.cardActivated(card);
  }

  @Override
  public void cardDeleted(final HCECard card) {
    logger.log("UIListener: cardDeleted");
    cardListener.cardDeleted(card);
  }

  @Override
  public void cardProvisionCompleted(final HCECard card) {
    logger.log("UIListener: cardProvisionCompleted");
    cardListener.cardProvisionCompleted(card);
  }

  @Override
  public void cardProvisionFailed(final Exception e) {
    logger.log("UIListener: cardProvisionFailed");
    cardListener.cardProvisionFailed(e);
  }

  @Override
  public void cardStatusChangeFailed(final HCECard card, final Exception e) {
    logger.log("UIListener: cardStatusChangeFailed");
    cardListener.cardStatusChangeFailed(card, e);
  }

  @Override
  public void cardSuspended(final HCECard card) {
    logger.log("UIListener: cardSuspended");
    cardListener.cardSuspended(card);
  }

  @Override
  public void cardsDeleted() {
    logger.log("UIListener: cardsDeleted");
    walletListener.cardsDeleted();
  }

  @Override
  public void replenishmentRequired(final HCECard card, final boolean consentRequired) {
    // The only forwarded event written without a log entry.
    cardListener.replenishmentRequired(card, consentRequired);
  }

  @Override
  public void walletCreated() {
    logger.log("UIListener: walletCreated");
    walletListener.walletCreated();
  }

  @Override
  public void walletCreationFailed(final Exception e) {
    logger.log("UIListener: walletCreationFailed");
    walletListener.walletCreationFailed(e);
  }

  @Override
  public void walletDeleted() {
    logger.log("UIListener: walletDeleted");
    walletListener.walletDeleted();
  }
}
