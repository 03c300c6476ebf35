/*
 * Runs contactless payments for one card by routing APDUs from processCommand to a
 * ContactlessSession2 processor wired to an internal PaymentChannel. Activation happens in two
 * steps. First, activateContactless installs the callbacks and asks CardHelper to decrypt the
 * card's single-use key. Then finishActivation, given the same session, key and provider plus the
 * unwrapped key bytes, saves the ATC, sets the key's status, stores new SessionKeys in lastResult
 * and starts the payment. The PaymentChannel reads lastResult on each call, so open and close
 * return null until an activation has finished.
 */
package payment;

import com.valbelix.cbp.dao.credentials.SingleUseKey;

/**
 * Handles contactless payments for a single card.
 */
public class ContactlessSession {
    /**
     * Fields set once in the constructor; only lastResult changes, replaced on each key unwrap in
     * finishActivation.
     */
    final private CardSettings settings;
    final String cardId;
    final CardInfo cardService;
    SessionKeys lastResult = null;
    final Logger logger;
    private final boolean contactlessSupported;
    ContactlessSession2 processor;
    private final CardHelper cardHelper;

    public ContactlessSession(CardSettings initProps, CardInfo cardService, Logger logger) throws ConfigurationException {
        settings = initProps;
        cardId = initProps.getCardId();
        contactlessSupported = initProps.isContactlessSupported();
        this.cardService = cardService;
        this.logger = logger;
        this.cardHelper = new CardHelper(logger);
        // The channel from createCallbackHandler reads cardId, cardService, logger and lastResult
        // from this instance at call time, so later activations change what the processor sees.
        processor = new ContactlessSession2(cardId, cardService, initProps.getProfile(), createCallbackHandler(), logger);
    }

    private PaymentChannel createCallbackHandler() {
        return new PaymentChannel() {

            @Override
            public SessionKeys getSession() {
                return new SessionKeys();
            }

            @Override
            public byte[] getCryptogram(PaymentType paymentType) {
                // Until an activation finishes, the ATC comes from a fresh SessionKeys built by
                // getSession rather than from lastResult.
                return (lastResult != null ? lastResult : getSession()).atc.getBytes();
            }

            @Override
            public SessionKeys openSession(PaymentType paymentType) {
                // Open and close ignore the payment type and return the latest keys, or null
                // before finishActivation has run.
                return lastResult;
            }

            @Override
            public SessionKeys closeSession(PaymentType paymentType) {
                return lastResult;
            }

            @Override
            public boolean isAvailable(PaymentType paymentType) {
                try {
                    // A count of zero still reports available; an InvalidInputException is logged
                    // and gives false.
                    return cardService.getKeyCount(cardId) >= 0;
                } catch (InvalidInputException e) {
                    logger.debug(e.getMessage());
                    return false;
                }
            }

            @Override
            public boolean supports(TransactionValue transactionValue, PaymentType paymentType) {
                return true;
            }
        };
    }

    public final int getTimeout() {
        return settings.getTimeout();
    }

    public final boolean isContactlessSupported() {
        return contactlessSupported;
    }


    public final boolean isProcessorReady() {
        return processor.isInitialized();
    }

    public boolean isProcessorActive() {
        return processor.isInitialized();
    }

    public final int getRemainingCount() {
        try {
            return cardService.getKeyCount(getCardId());
        } catch (NotInitializedException | InvalidInputException e) {
            logger.debug(e.getMessage());
            return 0;
        }
    }

    public final void start() {
        processor.abort();
    }

    public final void stop() {
        processor.cancel();
    }

    public final String getAppId() {
        return settings.getAppId();
    }

    public final int getRetryCount() {
        return settings.getRetryCount();
    }

    public final String getCardId() {
        return cardId;
    }

    public final int getLimit() {
        return settings.getLimit();
    }

    public final void setAppId(String appId) {
        settings.setAppId(appId);
    }

    /**
     * An unsupported card or a null requestor is rejected before any state changes; otherwise the
     * requestor becomes the callback of both the processor and the helper.
     */
    public final void activateContactless(ActivationCallback requestor, ContactlessProvider provider) throws CryptoException, InvalidInputException, NotInitializedException, CardStateException {
        if (!isContactlessSupported()) {
            throw new ContactlessNotSupportedException("Contactless is not supported");
        } else if (requestor == null) {
            throw new ActivationException("Unable to activate contactless");
        }
        processor.setCallback(requestor);
        cardHelper.setCallback(requestor);
        final SingleUseKey card = cardService.getCard(cardId);
        // Activation finishes asynchronously in finishActivation once the key is unwrapped.
        cardHelper.decryptKey(card.getEncryptedKey(), KeyUnwrapCallback.create(this, card, provider));
    }

    /**
     * Runs in a fixed order: ATC, key status, session keys, payment start. Failures in the first
     * two steps are only logged, so activation goes on. When starting the payment, an
     * InvalidInputException or CryptoException is rethrown as an IllegalArgumentException with the
     * same message, while a TransactionException is only logged.
     */
    static void finishActivation(ContactlessSession session, SingleUseKey key, ContactlessProvider provider, ByteData keyData) {
        try {
            session.cardService.setAtc(session.cardId, key.getAtc());
        } catch (NotInitializedException | InvalidInputException e) {
            session.logger.debug(e.getMessage());
        }
        try {
            session.cardService.setKeyStatus(session.cardId, ByteData.fromHex(key.getKeyId()), KeyRecord.Status.UNUSED_DISCARDED);
        } catch (InvalidInputException f) {
            session.logger.debug(f.getMessage());
        }
        // Stored before the payment starts so that the PaymentChannel answers with these keys
        // during it.
        session.lastResult = new SessionKeys(keyData, key.getCryptogramKey(), key.getAtc(), key.getSessionInfo());
        try {
            session.processor.startContactlessPayment(provider.getPaymentOptions());
        } catch (InvalidInputException | CryptoException r) {
            throw new IllegalArgumentException(r.getMessage());
        } catch (TransactionException d) {
            session.logger.debug(d.getMessage());
        }
    }

    public final void setCallback(TransactionCallback listener) {
        processor.setListener(listener);
    }

    /**
     * Returns the processor's response bytes; a TransactionException is logged and yields an empty
     * array.
     */
    public final byte[] processCommand(byte[] apdu) {
        ByteData commandBuffer = ByteData.wrap(apdu);
        try {
            return processor.processTransaction(commandBuffer).getBytes();
        } catch (TransactionException e) {
            logger.debug(e.getMessage());
        } finally {
            // Wipes the wrapped command on both paths, after the response bytes have been taken.
            SecureWipe.wipe(commandBuffer);
        }
        return new byte[0];
    }
}
