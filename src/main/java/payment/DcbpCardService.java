/*
 * Runs the DCBP card network's card operations against a remote management API and a local card
 * store (lde). User-started changes (remove, suspend, resume) first call the server, or for
 * removal clear local data first, and report the outcome to cardListener from the callbacks.
 * Server-started commands enter through openSession, which turns the payload into an ApduResponse:
 * execute changes local state and notifyListener reports the change. A card is matched in business
 * history by its hex card id, or by an app id that contains the card's external id. Contactless
 * payments go through one lazily built TransactionHandler, which keeps an ApduSession for each
 * reader contact.
 */
package payment;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.valbelix.cbp.dao.credentials.SingleUseKeyDcbp;
import com.valbelix.cbp.dao.profile.DigitizedCardProfileDCBP;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class DcbpCardService extends AbstractCardNetwork<ContactlessSession, PreferencesSettingsStore> {

  /**
   * The component injection in the constructor fills these fields; they are null until that call
   * returns.
   */
  @Inject CardService business;
  @Inject CardService2 lde;
  @Inject Settings mCallbacks;
  @Inject ProvisioningController cardManager;
  @Inject DefaultCardStore digitalCardStore;
  @Inject ApplicationSession sharedPreferenceSessionManager;
  @Inject CardController cardList;
  @Inject CardManagementApi remoteManagement;
  /**
   * Built on the first call to transaction() and reused after that.
   */
  TransactionHandler transactionHandler;
  final DeviceFingerprint deviceFingerprint;
  /**
   * Created after injection because it is given lde and business.
   */
  private final CardProvisioner cardProvisioner;

  public DcbpCardService(Application context, CardsNetworkManager engine,
      CardStore store,
      Logger session,
      TransactionConsentProvider transactionConsentValueProvider,
      TransactionListener transactionListenerBuilder,
      CardListener cardListener, AppModule appModule, HTTPClient httpClient,
      PreferencesSettingsStore config, NetworkRegistry keystore) {
    super(context, engine, config, store, session,
        transactionConsentValueProvider,
        transactionListenerBuilder, cardListener);

    this.deviceFingerprint = new DeviceFingerprint(context, config);
    // Injection must come before the keystore wiring and the CardProvisioner below, since both
    // read lde and business. Moving them above this call would hand them nulls.
    DaggerAppComponent2.builder()
        .setModule(appModule)
        .build()
        .inject(this);

    // The registry must be a DcbpKeystore; any other NetworkRegistry fails this cast with
    // ClassCastException.
    DcbpKeystore dcbpKeystore = (DcbpKeystore) keystore;
    dcbpKeystore.lde = lde;
    dcbpKeystore.business = business;

    cardProvisioner = new CardProvisioner(lde, business, session, store, context);

    // mCallbacks then receives lifecycle events for every activity of the application.
    context.registerActivityLifecycleCallbacks(mCallbacks);
  }

  @Override
  public void removeCard(CardDetails cardDetails) throws Exception {
    if (cardDetails == null) {
      throw new IllegalStateException("cardDetails could not be null");
    }
    // The handle is the first history entry whose app id contains the card's external id.
    ContactlessSession handle = findCardHandle(cardDetails);
    if (handle == null) {
      throw new IllegalStateException("Card not foud");
    }

    // Clears the default first, so the store is not left with a default that points at the deleted
    // card.
    if (digitalCardStore.isDefault(handle)) {
      digitalCardStore.clearDefault();
    }

    // Removes the keys first, then the card profile (deleteKeyFor and suspendHandle both call
    // lde.deleteCardProfile). Each helper logs and swallows its own errors, so removal goes on.
    deleteCardKeys(handle);
    deleteKeyFor(handle);
    suspendHandle(handle);

    String cardId = handle.getCardId();
    // The server is told only after local data is gone, so a server failure leaves the card
    // removed locally. It is reported through cardStatusChangeFailed, not cardDeleted.
    remoteManagement.deleteCard(
        new SessionInfo(settings.getUserId(), cardId),
        response -> {
          environment.debug("Card deleted remove card");
          cardListener.cardDeleted(cardDetails.getHCECard());
        },
        e -> {
          environment.debug("Card status change failed 'removeCard'");
          cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
        });
  }

  @Override
  public void cleanup() {
    cardList.clear();
  }

  @Override
  public void resumeCard(CardDetails cardDetails) {
    // A card that is already activated returns with no server call and no listener event.
    if (cardDetails.getStatus().equals(CardStatus.ACTIVATED)) {
      return;
    }
    ContactlessSession handle = findCardHandle(cardDetails);
    String cardId = handle.getCardId();

    // The card is activated locally only after the server accepts the resume. A local failure is
    // reported the same way as a server failure.
    remoteManagement.resumeCard(
        new SessionInfo(settings.getUserId(), cardId),
        response -> {
          try {
            lde.activateCard(cardId);
            environment.debug("CARD ACTIVATED DCBP RESUME CARD");
            cardListener.cardActivated(cardDetails.getHCECard());
          } catch (Exception e) {
            environment.debug("Card status change failed 'resumeCard': " + e);
            environment.debugError(e);
            cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
          }
        },
        e -> {
          environment.debug("Card status change failed 'resumeCard 2': " + e);
          environment.debugError(e);
          cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
        });
  }

  @Override
  public void stopContactlessPayment(CardDetails details) {
    findCardHandle(details).stop();
  }

  @Override
  public void refreshKeys() throws GeneralSecurityException, IOException {
    // This only clears the inherited initialized flag; no key work happens here.
    initialized = false;
  }

  @Override
  public CardNetwork network() {
    return CardNetwork.DCBP;
  }

  @Override
  public void provisionCard(final CardDetails cardDetails) {
    // The request carries the user id and the card's external id. A success needs no action here;
    // only failures reach cardListener.
    remoteManagement.activateCard(
        new TokenRequest(settings.getUserId(), (cardDetails.getExternalId())),
        response -> {
        },
        e -> {
          environment.debug("CARD PROVISION FAILED: " + e);
          cardListener.cardProvisionFailed(e);
        }
    );
  }

  @Override public void acknowledge(String merchantTransactionId, EmptyCallback emptyCallback,
      FailureCallback failureCallback, String pin) {
    // The outer catch sends any failure while building the request to failureCallback. That
    // includes a device id shorter than 15 characters.
    try {
      final String deviceId = getDeviceId();

      // These random bytes are the key for encrypting the PIN. They are also sent to the server,
      // encrypted under settings.getTrsaKey().
      final byte[] randomId = CryptoUtils.randomBytes();
      ByteData.wrap(randomId).toHexString();

      // The PIN is read as hex between a fixed prefix and suffix. With a four-digit PIN this gives
      // 2 + 4 + 10 = 16 hex digits, which is 8 bytes.
      final ByteData key = buildSecureKey(pin);
      // Takes 12 hex digits of the device id (indices 3 to 14) behind four zero digits. That makes
      // 16 hex digits, or 8 bytes, matching the PIN block for a four-digit PIN.
      ByteData enteredPin = ByteData.fromHex("0000")
          .append(ByteData.fromHex(deviceId.substring(3, 15)));
      // The two blocks are merged over the PIN block's length.
      ByteData encrypted = ByteData.wrap(SecureWipe.combine(
          key, enteredPin, key.length()));
      // The pin parameter is reused to hold the encrypted block as hex, and that value is what
      // gets sent.
      pin = ByteData.wrap(
          CryptoUtils.encrypt(encrypted.getBytes(), randomId)).toHexString();

      remoteManagement.setMobilePin(
          new EnrollmentRequest(settings.getUserId(), pin, deviceId,
              CryptoUtils.encrypt(randomId, settings.getTrsaKey())),
          response -> {
            // Once the server accepts the PIN, the user id and the device fingerprint (both hex)
            // become the credentials submitted to business. Only after that is the DCBP wallet
            // marked as created.
            DeviceCredentials credentials = new DeviceCredentials(
                ByteData.fromHex(settings.getUserId()),
                ByteData.fromHex(deviceFingerprint.fingerprint()));
            try {
              business.submit(credentials);
              settings.setWalletCreated(CardNetwork.DCBP, true);
              emptyCallback.onResponse();
            } catch (DataStoreException | InvalidInputException | CryptoException e) {
              failureCallback.onFailure(e);
            }
          },
          e -> failureCallback.onFailure(e));
    } catch (Exception e) {
      failureCallback.onFailure(e);
    }
  }

  private ByteData buildSecureKey(String pin) {
    return ByteData.fromHex("04" + pin + "FFFFFFFFFF");
  }

  private String getDeviceId() {
    return CryptoUtils.deviceId();
  }

  @Override public void fetchCardNetwork(
      ObjectCallback<CardNetwork> callback, FailureCallback failureCallback) {
    // The answer is always DCBP, given at once on the caller's thread; failureCallback is never
    // called.
    callback.onResponse(CardNetwork.DCBP);
  }

  /**
   * Maps a hex card id to its CardDetails in two steps. First it finds the history entry with that
   * card id and takes its app id. Then it finds the registered card whose external id is contained
   * in that app id. It returns null if either step finds nothing.
   */
  private CardDetails findCardDetails(ByteData aid) {

    Collection<ContactlessSession> handles = business.getHistory(true);
    String uuid = "";
    // The loop does not break, so if several handles share the card id, the last one's app id is
    // used.
    for (ContactlessSession handle : handles) {
      if (handle.getCardId().equals(aid.toHexString())) {
        uuid = handle.getAppId();
      }
    }
    // If no handle matched, null is returned without touching the registry.
    if (!uuid.isEmpty()) {
      // The registry's cards are forgotten before they are read again.
      cardRegistry.forgetCards();
      Collection<CardDetails> cardDetails = cardRegistry.getCards();
      for (CardDetails details : cardDetails) {
        // This is a containment test, not an equality test. For example, an app id "X-42" matches
        // a card whose external id is "42".
        if (uuid.contains(details.getExternalId())) {
          return details;
        }
      }
    }
    return null;
  }

  private HCECard findHCECard(ByteData aid) {
    CardDetails details = findCardDetails(aid);
    return details == null ? null : details.getHCECard();
  }

  @Override
  public long getCardLimit(CardDetails cardDetails) {
    ContactlessSession handle = findCardHandle(cardDetails);
    // A card with no handle in history reports a limit of 0, not an error.
    return handle == null ? 0 : handle.getRemainingCount();
  }

  @Override public List getCards() {
    return cardList.getCards();
  }

  @Override public HCECardDetails getCardDetails(CardDetails details) {
    String pan = details.getPan();
    // The PAN is passed as both the number and the description.
    String description = details.getPan();
    String expiry = details.getExpiryDate();
    CardNetwork network = details.getNetwork();
    String networkId = details.getNetworkId();
    return new HCECardDetails(pan, description, expiry, network, networkId);
  }

  @Override
  public void initialize() {
    try {
      // A NotInitializedException from the store is swallowed, so initialize always returns
      // normally.
      lde.initialize();
    } catch (NotInitializedException e) {
    }
  }

  @Override public void mayRemoveCard(CardDetails details, final EmptyCallback callback) {
    // Removal is always approved at once, without any checks.
    callback.onResponse();
  }

  /**
   * Returns the first handle whose app id contains the external id, in the order getHistory(true)
   * gives them, or null if none does.
   */
  private ContactlessSession findCardHandle(CardDetails details) {
    for (ContactlessSession handle : business.getHistory(true)) {
      if (handle.getAppId().contains(details.getExternalId())) {
        return handle;
      }
    }
    return null;
  }

  @Override public TransactionHandler transaction() {
    if (transactionHandler == null) {
      transactionHandler = new TransactionHandler() {

        private ApduSession session;

        // The ApduSession is created on the first APDU after a deactivation, so each reader
        // contact gets a fresh session.
        @Override public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
          environment.debug("TRANSACTION HANDLER PROCESS: " + this.session);
          if (session == null) {
            session = new ApduSession(consentProvider,
                sharedPreferenceSessionManager, cloudLogger, cardListener,
                business, cardManager, environment);
          }
          return session.processApdu(apdu, extras);
        }

        // The session is dropped and the session manager is reset, so the next contact cannot
        // reuse state from this one.
        @Override public void onDeactivated(int reason) {
          if (this.session != null) {
            this.session.deactivate(reason);
          }
          this.session = null;
          sharedPreferenceSessionManager.reset();
        }
      };
    }

    return transactionHandler;
  }

  @Override public void replenishCard(CardDetails cardDetails) {

    ContactlessSession sessionHandle = findCardHandle(cardDetails);
    long remainingCount = sessionHandle.getRemainingCount();
    // Replenishment starts only below five remaining payments. For example, 4 remaining calls
    // replenish, but 5 does not.
    if (remainingCount < 5) {
      environment.debug("numberPaymentsLeft() < 5");
      cardManager.replenish(findCardHandle(cardDetails).getCardId());
    }
  }

  @Override public void suspendCard(CardDetails cardDetails) {
    // A card that is already suspended returns with no server call and no listener event.
    if (cardDetails.getStatus().equals(CardStatus.SUSPENDED)) {
      return;
    }
    ContactlessSession handle = findCardHandle(cardDetails);
    String cardId = handle.getCardId();
    // The card is suspended locally only after the server accepts. A local failure is reported the
    // same way as a server failure.
    remoteManagement.suspendCard(
        new SessionInfo(settings.getUserId(), cardId),
        response -> {
          try {
            lde.suspendCard(cardId);
            environment.debug("Card suspended 'suspendCard'");
            cardListener.cardSuspended(cardDetails.getHCECard());
          } catch (Exception e) {
            environment.debug("Card status change failed 'suspendCard 2': " + e);
            environment.debugError(e);
            cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
          }
        },
        e -> {
          environment.debug("Card status change failed 'suspendCard': " + e);
          environment.debugError(e);
          cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
        });
  }

  /**
   * Picks the payload type by service code and returns the matching ApduResponse. PROVISIONCP and
   * PROVISIONSUK go to cardProvisioner, RESUME, DELETE and SUSPEND build tasks from the payload's
   * hex card data, and GETDEVICEINFORMATION needs no payload. Any other code returns null.
   */
  @Override public ApduResponse openSession(ServiceCode action, CardSession session)
      throws CryptoException, InvalidInputException, NotInitializedException,
      LdeException {

    final ApduResponse result;
    // A new deserializing client is made for each call.
    JsonHttpClient client = new DefaultJsonHttpClient(null, environment);
    if (action == ServiceCode.PROVISIONCP) {
      final DigitizedCardProfileDCBP profile = client.deserialize(session.serviceData,
          DigitizedCardProfileDCBP.class);
      result = cardProvisioner.provisionCard(profile);
    } else if (action == ServiceCode.RESUME) {
      final CardPayload payload = client.deserialize(session.serviceData, CardPayload.class);
      final ByteData cardData = ByteData.fromHex(payload.getCardData());
      result = buildResumeTask(cardData);
    } else if (action == ServiceCode.DELETE) {
      final CardPayload payload = client.deserialize(session.serviceData, CardPayload.class);
      final ByteData cardData = ByteData.fromHex(payload.getCardData());
      result = buildDeleteTask(cardData);
    } else if (action == ServiceCode.SUSPEND) {
      final CardPayload payload = client.deserialize(session.serviceData, CardPayload.class);
      final ByteData cardData = ByteData.fromHex(payload.getCardData());
      result = buildSuspendTask(cardData);
    } else if (action == ServiceCode.PROVISIONSUK) {
      final SingleUseKeyDcbp singleUseKeyDcbpProvisioningRequest = client.deserialize(session.serviceData,
          SingleUseKeyDcbp.class);
      result = cardProvisioner.provisionSingleUseKey(singleUseKeyDcbpProvisioningRequest);
    } else if (action == ServiceCode.GETDEVICEINFORMATION) {
      result = cardProvisioner.configureCards();
    } else {
      result = null;
    }
    return result;
  }

  /**
   * If the card is unknown or already activated, returns a response that does nothing. Otherwise
   * execute activates the card in lde, and notifyListener reports the activation.
   */
  private ApduResponse buildResumeTask(final ByteData cardData) {
    final HCECard card = findHCECard(cardData);

    CardDetails details = findCardDetails(cardData);
    if (details == null || details.getStatus() == CardStatus.ACTIVATED) {
      return new ApduResponse(environment) {
        @Override
        public void execute() {
        }

        @Override
        public void notifyListener(LoggingListener listener) {
        }
      };
    }

    return new ApduResponse(environment) {
      @Override
      public void execute() {
        logger.debug("------ RESUME CARD -------");

        try {
          // The card is looked up again when execute runs, not when the task is built.
          String keyId = findCardHandle(findCardDetails(cardData)).getCardId();
          lde.activateCard(keyId);
        } catch (Exception e) {
          logger.debug("Card status change failed 'RM resume': " + e);
          logger.debugError(e);
          cardListener.cardStatusChangeFailed(card, e);
        }
      }

      @Override
      public void notifyListener(LoggingListener listener) {
        logger.debug("CARD ACTIVATED RESUME RM TASK");
        listener.cardActivated(findHCECard(cardData));
      }
    };
  }

  /**
   * Only an activated card gets a real task; an unknown or non-activated card gets a response that
   * does nothing. execute deletes the keys and then suspends the card.
   */
  private ApduResponse buildSuspendTask(final ByteData cardData) {
    final HCECard card = findHCECard(cardData);
    CardDetails details = findCardDetails(cardData);
    if (details == null || details.getStatus() != CardStatus.ACTIVATED) {
      return new ApduResponse(environment) {
        @Override
        public void execute() {
        }

        @Override
        public void notifyListener(LoggingListener listener) {
        }
      };
    }

    return new ApduResponse(environment) {
      @Override
      public void execute() {
        logger.debug("------ SUSPEND CARD -------");

        try {
          // Keys are deleted using the card data bytes directly, before the handle is looked up
          // for the suspend.
          lde.deleteKeys(cardData);
          String keyId = findCardHandle(findCardDetails(cardData)).getCardId();
          lde.suspendCard(keyId);

        } catch (Exception e) {
          // Reporting the failure can itself throw NotInitializedException. That is caught here
          // and only logged.
          try {
            logger.debug("Card status change failed 'RM suspend': " + e);
            logger.debugError(e);
            cardListener.cardStatusChangeFailed(card, e);
          } catch (NotInitializedException t) {
            logger.error(t.getMessage());
          }
        }
      }

      @Override
      public void notifyListener(LoggingListener listener) {
        logger.debug("Card suspended 'RM suspend'");
        listener.cardSuspended(card);
      }
    };
  }

  /**
   * An unknown card gets a response that does nothing. Otherwise the details and handle are looked
   * up now and captured for execute.
   */
  private ApduResponse buildDeleteTask(final ByteData cardData) {
    final HCECard card = findHCECard(cardData);
    if (card == null) {
      return new ApduResponse(environment) {
        @Override
        public void execute() {
        }

        @Override
        public void notifyListener(LoggingListener listener) {
        }
      };
    }
    final CardDetails deletedDetails = findCardDetails(cardData);
    final ContactlessSession session = findCardHandle(deletedDetails);

    return new ApduResponse(environment) {
      @Override
      public void execute() {
        try {
          logger.debug("------ DELETE CARD ------- " + session);

          // If the handle was missing when the task was built, a failure is reported with a
          // NullPointerException and nothing is deleted.
          if (session == null) {
            logger.debug("Card status change failed 'RM null'");
            cardListener.cardStatusChangeFailed(card, new NullPointerException());
            return;
          }

          if (digitalCardStore.isDefault(session)) {
            digitalCardStore.clearDefault();
          }

          // Same deletion order as removeCard. Afterwards the card is also dropped from the
          // registry, and cardListener hears cardDeleted from execute.
          deleteCardKeys(session);
          deleteKeyFor(session);
          suspendHandle(session);

          cardRegistry.removeCard(deletedDetails);

          logger.debug("Card deleted rm task");
          cardListener.cardDeleted(card);
        } catch (NotInitializedException e) {
          logger.error(e.getMessage());
        }
      }

      @Override
      public void notifyListener(LoggingListener listener) {
        logger.debug("Card deleted rm task 2");
        listener.cardDeleted(card);
      }
    };
  }

  /**
   * Despite its name, this deletes the card profile through trySuspendKey.
   */
  private boolean suspendHandle(ContactlessSession handle) {
    return trySuspendKey(handle.getCardId());
  }

  /**
   * This also deletes the card profile, through suspendKey.
   */
  private boolean deleteKeyFor(ContactlessSession handle) {
    return suspendKey(handle.getCardId());
  }

  /**
   * Deletes the card's keys; errors are logged, not thrown.
   */
  private void deleteCardKeys(ContactlessSession handle) {
    deleteKey(handle.getCardId());
  }

  /**
   * Returns true only when the profile delete succeeds. An invalid id or an uninitialized store is
   * logged and gives false.
   */
  private boolean trySuspendKey(String deviceProtectionId) {
    try {
      lde.deleteCardProfile(ByteData.fromHex(deviceProtectionId));
      return true;
    } catch (InvalidInputException e) {
      environment.error(Log.getStackTraceString(e));
    } catch (NotInitializedException e) {
      environment.error(Log.getStackTraceString(e));
    }
    return false;
  }

  /**
   * Returns false for an invalid id or an uninitialized store. A NullPointerException is logged
   * but still gives true.
   */
  private boolean suspendKey(String deviceProtectionId) {
    try {
      lde.deleteCardProfile(ByteData.fromHex(deviceProtectionId));
    } catch (InvalidInputException | NotInitializedException e) {
      environment.error(Log.getStackTraceString(e));
      return false;
    } catch (NullPointerException e) {
      environment.error(Log.getStackTraceString(e));
    }
    return true;
  }

  private void deleteKey(String deviceProtectionId) {
    try {
      lde.deleteKeys(ByteData.fromHex(deviceProtectionId));
    } catch (InvalidInputException e) {
      environment.error(Log.getStackTraceString(e));
    } catch (NotInitializedException e) {
      environment.error(Log.getStackTraceString(e));
    }
  }

  /**
   * A card's status follows its profile in the key store; a card without one has no network
   * status yet.
   */
  @Override
  public CardStatus getStatus(CardDetails details) {
    ContactlessSession handle = findCardHandle(details);
    return handle == null ? null : lde.getCardState(handle.getCardId());
  }

  /**
   * Logs the failure and reports it to cardListener for the card's HCECard.
   */
  void onFailureWithDetails(CardDetails details, Exception e) {
    environment.debug("Card status change failed: " + e);
    cardListener.cardStatusChangeFailed(details.getHCECard(), e);
  }

  /**
   * Static access to onFailureWithDetails for callers that hold a service reference.
   */
  static void statusChangeFailed(DcbpCardService service, CardDetails details, Exception e) {
    service.onFailureWithDetails(details, e);
  }

  /**
   * Only the card id and the response are logged; the details argument is not used.
   */
  static void logCardResponse(DcbpCardService service, String cardId, CardDetails details, Object response) {
    service.environment.debug("Card " + cardId + " answered: " + response);
  }

  /**
   * Forwards a provisioning failure straight to the service's cardListener.
   */
  static void provisionFailed(DcbpCardService service, Exception e) {
    service.cardListener.cardProvisionFailed(e);
  }

  /**
   * A callback that discards whatever response it is given.
   */
  static void ignoreResponse(Object response) {
  }
}
