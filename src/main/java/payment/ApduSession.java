package payment;

import android.os.Bundle;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.TransactionAbortReason;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import java.util.Date;

/**
 * Class to handle a single APDU session.
 */
public final class ApduSession {

    /**
     * Raw data of the select block
     */
    private byte[] selectData;

    /**
     * Key for the select data
     */
    private CryptoKey selectKey;

    /**
     * Raw data of the read block
     */
    private byte[] readData;

    /**
     * Key for the read data
     */
    private CryptoKey readKey;

    /**
     * Raw data of the sign block
     */
    private byte[] signData;

    /**
     * Key for the sign data
     */
    private CryptoKey signKey;

    /**
     * Flag to record that the APDU session has been cancelled
     */
    private boolean cancelled;

    /**
     * The last response to be transmitted
     */
    private ByteData lastResponse;

    /** the response returned for the select applet apdu command */
    private ByteData selectResponse = null;

    /** the response returned for the read record apdu command */
    private ByteData recordResponse = null;

    /** the response returned for the sign cda apdu command */
    private ByteData signResponse = null;

    /** the response returned for the PDOL command */
    private ByteData pdolResponse = null;

    /**
     * Response recorded by setGpoResponse; it has no getter here, and releaseResources wipes it.
     */
    private ByteData gpoResponse = null;

    /**
     * Response recorded by setReadResponse and wiped by releaseResources.
     */
    private ByteData readResponse = null;

    /**
     * Response recorded by setAckResponse and wiped by releaseResources.
     */
    private ByteData ackResponse = null;

    /**
     * Consent outcome for this session; null until setConsent is called.
     */
    private TransactionOutcome consent = null;

    private TransactionConsentProvider consentProvider;
    private ApplicationSession sessionManager;
    private TransactionListener transactionListener;
    private CardListener cardListener;
    private CardService cards;
    private Logger logger;

    /**
     * The paying card's payment session, opened on the tap's first command.
     */
    private ContactlessSession handle;
    private HCECard card;
    private int amount;
    private boolean finished;

    public ApduSession() {
    }

    /**
     * A tap of the session manager's card; the listeners hear how it ends.
     */
    public ApduSession(TransactionConsentProvider consentProvider, ApplicationSession sessionManager,
                       TransactionListener transactionListener, CardListener cardListener, CardService cards,
                       ProvisioningController provisioning, Logger logger) {
        this.consentProvider = consentProvider;
        this.sessionManager = sessionManager;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.cards = cards;
        this.logger = logger;
    }

    /**
     * Answers a terminal's command. The first command opens the card's session with its next key;
     * a card that can't pay (not provisioned, suspended, out of keys) answers every command with
     * conditions of use not satisfied.
     */
    public byte[] processApdu(byte[] apdu, Bundle extras) {
        if (handle == null && !isCancelled()) {
            CardDetails details = sessionManager.getCardDetails();
            card = details.getHCECard();
            try {
                handle = open(details);
            } catch (Exception e) {
                logger.error(e, "Card can't pay");
                setCancelled(true);
                transactionListener.contactlessPaymentFailed(card, e);
            }
        }
        if (handle == null) {
            return ResponseFactory.conditionsOfUseNotSatisfied();
        }
        byte[] response = handle.processCommand(apdu);
        setLastResponse(ByteData.wrap(response));
        return response;
    }

    /**
     * The terminal went away: a payment that didn't finish is stopped and reported aborted.
     */
    public void deactivate(int reason) {
        if (handle != null && !finished) {
            handle.stop();
            transactionListener.contactlessPaymentAborted(card, TransactionAbortReason.values()[reason], null);
        }
        releaseResources();
    }

    private ContactlessSession open(CardDetails details) throws Exception {
        for (ContactlessSession session : cards.getHistory(true)) {
            if (session.getAppId().contains(details.getExternalId())) {
                session.activateContactless(new ActivationCallback() {
                    @Override
                    public boolean isAllowed(int authorisedAmount, String expiry) {
                        amount = authorisedAmount;
                        return consentProvider.isConsentGiven();
                    }

                    @Override
                    public void onResult(TransactionResult result) {
                        finished = true;
                        completed(session, result);
                    }

                    @Override
                    public void onDecline(TransactionResult result) {
                        finished = true;
                        completed(session, result);
                    }

                    @Override
                    public void onFinished() {
                        finished = true;
                    }
                }, PaymentOptions::new);
                return session;
            }
        }
        throw new CardStateException("Card " + details.getExternalId() + " is not provisioned");
    }

    /**
     * Reports the outcome; a card that is running out of keys asks for new ones.
     */
    private void completed(ContactlessSession session, TransactionResult result) {
        transactionListener.contactlessPaymentCompleted(card, result.getOutcome(),
                new com.quatalin.hce.dao.Transaction(result.getResponseText(), new Date(), amount, null));
        if (session.getRemainingCount() < session.getLimit()) {
            cardListener.replenishmentRequired(card, true);
        }
    }

    /**
     * Sets the consent.
     *
     * @param consent the consent
     */
    public final void setConsent(TransactionOutcome consent) {
        this.consent = consent;
    }

    /**
     * Gets the record response.
     *
     * @return the record response
     */
    public final ByteData getRecordResponse() {
        return this.recordResponse;
    }

    /**
     * Gets the select response.
     *
     * @return the select response
     */
    public final ByteData getSelectResponse() {
        return this.selectResponse;
    }

    /**
     * Sets the response.
     *
     * @param resp the resp
     */
    public final void setAckResponse(ByteData resp) {
        this.ackResponse = resp;
    }

    /**
     * Gets the ack response.
     *
     * @return the ack response
     */
    public final ByteData getAckResponse() {
        return this.ackResponse;
    }

    /**
     * Gets the sign response.
     *
     * @return the sign response
     */
    public final ByteData getSignResponse() {
        return this.signResponse;
    }

    /**
     * Sets the response.
     *
     * @param resp the resp
     */
    public final void setGpoResponse(ByteData resp) {
        this.gpoResponse = resp;
    }


    /**
     * Sets the response.
     *
     * @param resp the resp
     */
    public final void setReadResponse(ByteData resp) {
        this.readResponse = resp;
    }

    /**
     * Gets the select block.
     *
     * @return the select block
     */
    public final TlvResult getSelectBlock() {
        // Parsed on every call from the raw select bytes with the select key, so results reflect
        // the current data rather than a cached parse.
        return TlvResult.parse(selectKey, selectData);
    }

    /**
     * Gets the consent.
     *
     * @return the consent
     */
    public final TransactionOutcome getConsent() {
        return this.consent;
    }

    /**
     * Gets the pdol response.
     *
     * @return the pdol response
     */
    public final ByteData getPdolResponse() {
        return this.pdolResponse;
    }

    /**
     * Gets the read key.
     *
     * @return the read key
     */
    public final CryptoKey getReadKey() {
        return readKey;
    }

    /**
     * Gets the read block.
     *
     * @return the read block
     */
    public final TlvResult getReadBlock() {

        // Parsed on every call from readData with readKey; each call returns a fresh result.
        return TlvResult.parse(this.readKey, this.readData);
    }

    /**
     * Gets the read response.
     *
     * @return the read response
     */
    public final ByteData getReadResponse() {
        return this.readResponse;
    }

    /**
     * Indicates whether the transaction has been cancelled
     *
     * @return true if cancelled otherwise false
     */
    public final boolean isCancelled() {
        return cancelled;
    }

    /**
     * Releases resources which are no longer needed
     */
    public final void releaseResources() {
        // Wipes every stored response, including the copy held in lastResponse, followed by the
        // raw select bytes. The references themselves are left in place, so getters still return
        // the wiped objects afterwards.
        SecureWipe.wipe(this.selectResponse);
        SecureWipe.wipe(this.recordResponse);
        SecureWipe.wipe(this.signResponse);
        SecureWipe.wipe(this.pdolResponse);
        SecureWipe.wipe(this.gpoResponse);
        SecureWipe.wipe(this.readResponse);
        SecureWipe.wipe(this.ackResponse);
        SecureWipe.wipe(this.lastResponse);
        // Of the raw blocks only selectData is wiped here; readData and signData keep their
        // contents, and the keys are not touched.
        SecureWipe.wipeBytes(this.selectData);
    }

    /**
     * Sets the cancelled
     *
     * @param c the cancelled
     */
    public final void setCancelled(boolean c) {
        this.cancelled = c;
    }

    /**
     * Sets the response.
     *
     * @param resp the resp
     */
    public final void setRecordResponse(ByteData resp) {
        this.recordResponse = resp;
    }

    /**
     * Sets the select.
     *
     * @param resp the resp
     */
    public final void setSelectResponse(ByteData resp) {
        this.selectResponse = resp;
    }

    /**
     * Gets the sign block.
     *
     * @return the sign block
     */
    public final TlvResult getSignBlock() {

        // Parsed on every call from signData with signKey.
        return TlvResult.parse(this.signKey, this.signData);
    }

    /**
     * Sets the response.
     *
     * @param resp the resp
     */
    public final void setSignResponse(ByteData resp) {
        this.signResponse = resp;
    }

    /**
     * Sets the response.
     *
     * @param resp the resp
     */
    public final void setPdolResponse(ByteData resp) {
        this.pdolResponse = resp;
    }

    /**
     * Gets the select data.
     *
     * @return the select data
     */
    public final byte[] getSelectData() {
        // Returns the stored array itself, so writes by the caller change the session's select
        // data and a later wipe reaches the caller's view too.
        return this.selectData;
    }

    /**
     * Gets the select key.
     *
     * @return the select key
     */
    public final CryptoKey getSelectKey() {
        return this.selectKey;
    }

    /**
     * Sets the sign data.
     *
     * @param signData the sign data
     */
    public final void setSignData(byte[] signData) {
        this.signData = signData;
    }

    /**
     * Sets the select data.
     *
     * @param selectData the selected applet data
     */
    public final void setSelectData(byte[] selectData) {
        // Stores the caller's array without copying; releaseResources later wipes this same array.
        this.selectData = selectData;
    }

    /**
     * Sets the read data.
     *
     * @param readData the read records data
     */
    public final void setReadData(byte[] readData) {
        this.readData = readData;
    }

    /**
     * Sets the sign key.
     *
     * @param signKey the sign key
     */
    public final void setSignKey(CryptoKey signKey) {
        this.signKey = signKey;
    }

    /**
     * Sets the select key.
     *
     * @param selectKey the select key
     */
    public final void setSelectKey(CryptoKey selectKey) {
        this.selectKey = selectKey;
    }

    /**
     * Sets the read key.
     *
     * @param readKey the read key
     */
    public final void setReadKey(CryptoKey readKey) {
        this.readKey = readKey;
    }


    /**
     * Gets the last response that was transmitted
     *
     * @return the last response or null if none
     */
    public final ByteData getLastResponse() {
        return this.lastResponse;
    }

    /**
     * Sets the lastResponse to a copy of the given response
     *
     * @param response the response
     */
    public final void setLastResponse(ByteData response) {
        // Stored as a duplicate, so changes or a wipe applied to the caller's object do not reach
        // the session's copy, and the reverse.
        this.lastResponse = ByteData.duplicate(response);
    }
}
