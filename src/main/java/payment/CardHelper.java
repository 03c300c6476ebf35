/*
 * decryptKey opens a stored key with the device key and hands it on through ApduResponseCallback.
 * The callback is set separately, so a failure before setCallback is only logged.
 */
package payment;

import com.quatalin.hce.dao.CompletedTransactionOutcome;

/**
 * Opens single-use keys, which the key store keeps encrypted for this device.
 */
public class CardHelper {
    private final Logger logger;
    private ActivationCallback callback;

    public CardHelper(Logger logger) {
        this.logger = logger;
    }

    public void setCallback(ActivationCallback callback) {
        this.callback = callback;
    }

    /**
     * Hands the opened key to the listener; a key that can't be opened is reported to the
     * activation callback, as a wallet that needs new keys.
     */
    public void decryptKey(ByteData encryptedKey, ResultListener listener) {
        byte[] key;
        try {
            // Only IllegalStateException is caught; any other exception from decrypt reaches the
            // caller.
            key = CryptoUtils.decrypt(encryptedKey.getBytes(), CryptoUtils.deviceKey());
        } catch (IllegalStateException e) {
            logger.error(e, "Single-use key can't be opened");
            if (callback != null) {
                callback.onResult(new TransactionResult(CompletedTransactionOutcome.WALLET_ACTION_REQUIRED));
            }
            // The listener is never called on this path, so a caller waiting for a key gets no
            // answer.
            return;
        }
        ApduResponseCallback.create(this, encryptedKey, listener).accept(ByteData.wrap(key));
    }

    static void deliverKey(CardHelper helper, ByteData encryptedKey, ResultListener listener, ByteData key) {
        listener.onResult(key);
    }
}
