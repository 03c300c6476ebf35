/*
 * Singleton registry of card-network handlers that the rest of the payment code talks to as one
 * CardsNetworkObserverIF. Handlers are added with registerApi and kept in registration order.
 * Lifecycle calls, network fetches and acknowledgements fan out to every handler in that order.
 * Service requests go to the first handler that answers, and push messages are routed to the
 * handler whose network matches. The preferences store is read only to decide whether a wallet
 * exists for each registered network.
 */
package payment;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.valbelix.hce.sec.interfaces.CardsNetworkObserverIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CardsNetworkManager implements CardsNetworkObserverIF {
  /**
   * Registration order is dispatch order; registerApi does not check for duplicates, so a handler
   * added twice is called twice.
   */
  private final List<AbstractCardNetwork> observers = new ArrayList<>();
  private final PreferencesSettingsStore store;


  @Inject
  CardsNetworkManager(final PreferencesSettingsStore store) {
    this.store = store;
  }

  // Splits the message into 2000-character chunks; nothing is emitted.
  public void logChunked(String longString) {
    final int chunkSize = 2000;
    while (longString.length() > chunkSize) {
      final String chunk = longString.substring(0, chunkSize);
      longString = longString.substring(chunkSize);
    }
  }

  /**
   * Tries each handler in order and returns the first non-null response. It returns null when none
   * answers or the list is empty, and an exception from any handler stops the loop and propagates.
   */
  public ApduResponse processServiceRequest(final ServiceCode request, final CardSession session)
      throws CryptoException, InvalidInputException, NotInitializedException, LdeException {
    logChunked("SERVICE REQUEST: " + session.toString());
    for (final AbstractCardNetwork observer : observers) {
      final ApduResponse response = observer.openSession(request, session);
      if (response != null) return response;
    }
    return null;
  }

  /**
   * The loop does not break, so when several handlers report the same network the last registered
   * one wins. The comparison uses reference equality (==), and null is returned when nothing
   * matches.
   */
  @Override
  public CardsNetworkAPIIF api(final CardNetwork network) {
    CardsNetworkAPIIF answer = null;
    for (final AbstractCardNetwork observer : observers) {
      if (observer.network() == network) {
        answer = observer;
      }
    }
    return answer;
  }

  public void registerApi(final AbstractCardNetwork<?, ?> api) {
    observers.add(api);
  }

  /**
   * Keys are refreshed handler by handler; an exception from one leaves the later handlers
   * unrefreshed.
   */
  public void initializeAll() throws GeneralSecurityException, IOException {
    for (final AbstractCardNetwork observer : observers) {
      observer.refreshKeys();
    }
  }

  /**
   * Calls initialize() on every registered handler in order.
   */
  public void clearAll() {
    for (final AbstractCardNetwork observer : observers) {
      observer.initialize();
    }
  }

  public void shutdownAll() {
    for (final AbstractCardNetwork observer : observers) {
      observer.cleanup();
    }
  }

  /**
   * True when at least one handler reports it is not initialized, false when the list is empty.
   * The |= form queries every handler rather than stopping at the first true.
   */
  @Override
  public boolean isNotInitialized() {
    boolean isNotInit = false;
    for (final AbstractCardNetwork observer : observers) {
      isNotInit |= observer.isNotInitialized();
    }
    return isNotInit;
  }

  /**
   * Returns false with no handlers. Otherwise it returns true only if the store says a wallet was
   * created for every handler's network. For example, flags of true and false for two networks
   * give false.
   */
  @Override
  public boolean isWalletCreated() {
    if (observers.isEmpty()) {
      return false;
    }
    boolean response = true;
    for (final CardsNetworkAPIIF cardsNetworkAPI : observers) {
      response &= store.getWalletCreated(cardsNetworkAPI.network());
    }
    return response;
  }

  /**
   * Every handler receives the same callbacks, so a callback may fire once per registered handler.
   */
  public void fetchNetworks(final ObjectCallback<CardNetwork> callback, final FailureCallback failureCallback) {
    for (final AbstractCardNetwork observer : observers) {
      observer.fetchCardNetwork(callback, failureCallback);
    }
  }

  public void dispatchRequest(final String request, final EmptyCallback callback, final FailureCallback failureCallback, final String message) {
    for (final AbstractCardNetwork observer : observers) {
      observer.acknowledge(request, callback, failureCallback, message);
    }
  }

  /**
   * The push is dropped silently when no handler matches the network. The lookup runs twice, once
   * for the check and once for the call.
   */
  @Override
  public void processPush(final String request, final CardNetwork cardNetwork) {
    if (api(cardNetwork) != null)
      api(cardNetwork).processPushNotification(request);
  }
}
