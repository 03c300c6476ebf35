/*
 * A facade over the SDK's injected services. The constructor builds a Dagger component from every
 * listener and this instance, stores it in ComponentHolder for the rest of the SDK, and then
 * injects this object's inherited fields. Each public method then delegates to one of those
 * collaborators, and most first resolve an HCECard to its CardDetails by external id. Building a
 * second instance replaces the component that ComponentHolder holds.
 */
package com.quatalin.hce;

import android.app.Application;
import android.content.ComponentName;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;
import com.quatalin.hce.wallet.WalletCreator;

import java.util.List;

import payment.AppComponent;
import payment.DaggerAppComponent;
import payment.ComponentHolder;
import payment.NetworkModule;
import payment.ServiceClient;

/**
 * The SDK's API for the host app: the wallet, its cards and contactless payment. Creating it builds
 * the SDK's component, which starts the card networks.
 */
public class HCEAPI extends ServiceClient {
    /**
     * Prefix of the pushes of the DCBP card management server; the rest is the message in hex.
     */
    private static final String DCBP_PUSH = "D8WLT";

    public HCEAPI(Application application, HTTPClient httpClient, TransactionConsentProvider consentProvider,
                  TransactionListener transactionListener, CardListener cardListener, WalletListener walletListener) {
        AppComponent component = DaggerAppComponent.builder()
                .module(new NetworkModule(application, httpClient, consentProvider, transactionListener, cardListener,
                        walletListener, this))
                .build();
        ComponentHolder.INST.cmp = component;
        // This fills the inherited fields that every method below uses, so they are ready only
        // once the constructor returns.
        component.injectServiceClient(this);
    }

    public boolean isWalletCreated() {
        return requestFactory.isWalletCreated();
    }

    /**
     * The cards that a network holds a profile of.
     */
    public List<HCECard> getCards() {
        return responseParser.getHceCards();
    }

    public CardStatus getCardStatus(HCECard card) {
        // An external id that matches no stored card gives UNKNOWN instead of failing.
        CardDetails details = responseParser.getCardByExternalId(card.getExternalId());
        return details == null ? CardStatus.UNKNOWN : details.getStatus();
    }

    /**
     * Drops the wallet on the device and resets it on the server.
     */
    public void deleteWallet() {
        sessionState.deleteWallet(context, true);
    }

    public void deleteCards() {
        sessionState.deleteCards(true);
    }

    /**
     * Makes the card the one that pays on the next tap.
     */
    public void startContactlessPayment(HCECard card, String pin) {
        // The card is looked up by external id. When nothing matches, repository.start receives
        // null.
        repository.start(responseParser.getCardByExternalId(card.getExternalId()));
    }

    public void stopContactlessPayment() {
        // The card the repository currently holds is stopped if there is one. The repository is
        // then reset even when there was none, so a second call only resets again.
        CardDetails card = repository.getCardDetails();
        if (card != null) {
            card.stopContactlessPayment();
        }
        repository.reset();
    }

    public boolean isApplicationDefaultForContactless() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        // Returns false when the device has no NFC adapter. Otherwise it asks the system whether
        // this app's HCEService is the default payment service.
        return adapter != null && CardEmulation.getInstance(adapter)
                .isDefaultServiceForCategory(new ComponentName(context, HCEService.class), CardEmulation.CATEGORY_PAYMENT);
    }

    public WalletCreator buildWalletCreator(String fcmId, String customerId) {
        return settings.buildWalletCreator(fcmId, customerId);
    }

    /**
     * Stores the card and has its network digitize it; the card's profile and keys arrive later by
     * push.
     */
    public void addCard(String externalId, String pan, String expiry, String lang, String firstName, String lastName,
                        String cardProduct, CardNetwork network) throws HTTPException {
        // An HTTPException from this call reaches the caller unchanged.
        logger.createNewCard(externalId, network, pan, expiry, lang, firstName, lastName, cardProduct);
    }

    public void replenishCard(HCECard card) {
        policy.replenishCard(responseParser.getCardByExternalId(card.getExternalId()));
    }

    /**
     * Hands a push of the card management server to the SDK; pushes of other networks are left.
     */
    public void processPushNotification(String data) {
        // For example, the push "D8WLT0A1B" passes "0A1B" on. Anything without the exact,
        // case-sensitive prefix is ignored.
        if (data.startsWith(DCBP_PUSH)) {
            networkClient.processPushNotification(data.substring(DCBP_PUSH.length()));
        }
    }
}
