/*
 * Sends replenish requests for a card through CardManagementApi, passing a shared success callback
 * and a failure callback bound to this controller and the card. On failure, the static
 * replenishFailed logs the error and tells the CardListener. On success, replenishAccepted does
 * nothing, because the new keys come later.
 */
package payment;

import com.quatalin.hce.listeners.CardListener;

/**
 * Asks the card management server for new single-use keys; they arrive later by push.
 */
public class ProvisioningController {
    private final CardService cardService;
    private final CardManagementApi cardManagementApi;
    private final PreferencesSettingsStore settingsStore;
    private final CardListener cardListener;
    private final CardStore cardStore;
    private final Logger logger;

    public ProvisioningController(CardService cardService, CardManagementApi cardManagementApi,
                                  PreferencesSettingsStore settingsStore, CardListener cardListener, CardStore cardStore,
                                  Logger logger) {
        this.cardService = cardService;
        this.cardManagementApi = cardManagementApi;
        this.settingsStore = settingsStore;
        this.cardListener = cardListener;
        this.cardStore = cardStore;
        this.logger = logger;
    }

    public void replenish(String cardId) {
        logger.debug("Replenish card %s", cardId);
        // The request carries the user id read from the settings store at call time. The failure
        // callback keeps this controller and the card id, so the error it reports can name the
        // card.
        cardManagementApi.replenishCard(new ReplenishRequest(settingsStore.getUserId(), cardId),
                ProvisioningResponseCallback.getInstance(), ProvisionFailureCallback.create(this, cardId));
    }

    /**
     * The replenish request failed: the keys of the card stay as they are.
     */
    static void replenishFailed(ProvisioningController owner, String cardId, Exception exception) {
        // Being static, it reaches the logger and listener through the owner argument. The owner's
        // private fields are readable because this method is in the same class.
        owner.logger.error(exception, "Replenish of card %s failed", cardId);
        owner.cardListener.cardProvisionFailed(exception);
    }

    /**
     * The server took the request; nothing to do until its push arrives.
     */
    static void replenishAccepted(Object response) {
    }
}
