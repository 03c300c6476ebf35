/*
 * start, reset and refreshCard write cardDetails and state. Both fields are volatile, so a thread
 * reading them sees the latest write, and getCardDetails and getCurrent return the same field.
 */
package payment;

import com.quatalin.hce.internal.card.CardDetails;

/**
 * The card that pays on the next tap. A started payment holds it until it is reset; otherwise the
 * default card of the settings is taken.
 */
public class ApplicationSession {

    public enum SessionState {
        IDLE,
        STARTED
    }

    private final PreferencesSettingsStore settingsStore;
    private final CardStore cardStore;
    private volatile CardDetails cardDetails;
    private volatile SessionState state = SessionState.IDLE;

    public ApplicationSession(PreferencesSettingsStore settingsStore, CardStore cardStore) {
        this.settingsStore = settingsStore;
        this.cardStore = cardStore;
    }

    public SessionState getState() {
        return state;
    }

    /**
     * Makes the card the default one and starts a payment with it.
     */
    public void start(CardDetails card) {
        // The default is saved first, so after reset a refreshCard picks this same card again.
        settingsStore.setDefaultCard(card.getExternalId(), card.getNetwork());
        cardDetails = card;
        state = SessionState.STARTED;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public CardDetails getCurrent() {
        return cardDetails;
    }

    /**
     * Takes the default card of the settings, if the store still has it.
     */
    public void refreshCard() {
        String externalId = settingsStore.getDefaultCardId();
        // No default id gives null without asking the card store. State stays as it was, so a
        // STARTED session keeps STARTED even when the card goes null.
        cardDetails = externalId == null ? null : cardStore.getCardByExternalId(externalId);
    }

    public void reset() {
        cardDetails = null;
        state = SessionState.IDLE;
    }
}
