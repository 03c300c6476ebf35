/*
 * Result listener that keeps a session, a key and a provider. When onResult fires, it forwards all
 * three, together with the returned key data, to ContactlessSession.finishActivation.
 */
package payment;

import com.valbelix.cbp.dao.credentials.SingleUseKey;

/**
 * Activates the card's session with the key once it is opened.
 */
final class KeyUnwrapCallback implements ResultListener {
    private final ContactlessSession session;
    private final SingleUseKey key;
    private final ContactlessProvider provider;

    /**
     * Private, so instances come only through create, which returns them typed as ResultListener.
     */
    private KeyUnwrapCallback(ContactlessSession session, SingleUseKey key, ContactlessProvider provider) {
        this.session = session;
        this.key = key;
        this.provider = provider;
    }

    static ResultListener create(ContactlessSession session, SingleUseKey key, ContactlessProvider provider) {
        return new KeyUnwrapCallback(session, key, provider);
    }

    @Override
    public void onResult(ByteData keyData) {
        ContactlessSession.finishActivation(session, key, provider, keyData);
    }
}
