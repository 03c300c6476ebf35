/*
 * Android host card emulation service that hands each command APDU and deactivation event to the
 * TransactionHandler of the card held in the injected ApplicationSession. Fields are injected in
 * onCreate from the ComponentHolder component; if that component is null they stay null, and both
 * callbacks return early. transaction() reloads the session card once when it is missing and
 * reports CARD_NOT_SET to the listener when no card or network is available. Every log call is
 * skipped when logger is null.
 */
package payment;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.listeners.CardNotAllowedReason;
import com.quatalin.hce.listeners.TransactionListener;

import javax.inject.Inject;

public abstract class CardHostApduService extends HostApduService {

    @Inject
    TransactionListener listener;

    @Inject
    DebugLogger logger;

    @Inject
    ApplicationSession state;

    private boolean isInited() {
        return state != null;
    }

    private boolean notStarted() {
        return state.getState() == ApplicationSession.SessionState.IDLE;
    }

    /**
     * Returns null after notifying the listener when no usable card exists, so callers must
     * null-check. A card with a null network is treated like a missing card.
     */
    private TransactionHandler transaction() {
        CardDetails card = state.getCardDetails();
        if (card == null) {
            // No card in the session yet: reload it and look again
            state.refreshCard();
            card = state.getCardDetails();
        }
        if (card == null || card.getNetwork() == null) {
            if (logger != null) logger.log(card == null ? "Card is null call cardNotAllowed" : "Card network is null call cardNotAllowed");
            listener.cardNotAllowed(CardNotAllowedReason.CARD_NOT_SET);
            return null;
        }
        return card.transaction();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppComponent component = ComponentHolder.INST.cmp;
        if (component != null) {
            component.injectSecurityService(this);
        }

        if (logger != null) logger.log("HCEService OnCreate");
    }

    @Override
    public void onDeactivated(int reason) {
        if (logger != null) logger.log("On deactivate: " + reason);
        // An uninjected service has a null state, so there is nothing to deactivate.
        if (!isInited()) return;
        TransactionHandler trans = transaction();
        if (trans != null) {
            trans.onDeactivated(reason);
        }
    }

    @Override
    public byte[] processCommandApdu(final byte[] commandApdu, final Bundle extras) {
        if (logger != null) logger.log("apdu in: " + HashUtils.toHex(commandApdu));
        if (!isInited()) return null;

        TransactionHandler trans = transaction();
        boolean notStarted = notStarted();
        // This branch only logs. When a handler exists it still receives the APDU even if the
        // session is IDLE.
        if (trans == null || notStarted) {
            if (logger != null) logger.log("unhandled: " + trans + "   not started: " + notStarted);
        }

        // With no handler, the method returns null instead of response bytes.
        byte[] out = trans != null ? trans.processCommandApdu(commandApdu, extras) : null;
        if (logger != null) logger.log("apdu out: " + HashUtils.toHex(out));
        return out;
    }
}
