package payment;

import android.content.Context;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.listeners.WalletListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class provides methods to manage Cards and Wallet.
 * It can delete all cards, delete the wallet and reset  the API to its initial state.
 */
@Singleton
public final class WalletCardManager {
    private final PreferencesSettingsStore settingsStore;
    private final CardStore cardStore;
    private final  WalletResetClient walletResetClient;
    private final WalletListener walletListener;
    private final CardsNetworkManager cardsNetworkManager;
    private final Logger logger;

	@Inject
	WalletCardManager(PreferencesSettingsStore settingsStore, 
			CardStore cardStore, WalletResetClient walletResetClient,
                      WalletListener walletListener, CardsNetworkManager cardsNetworkManager,
                      Logger logger) {
		this.settingsStore = settingsStore;
		this.cardStore = cardStore;
		this.walletResetClient = walletResetClient;
		this.walletListener = walletListener;
		this.cardsNetworkManager = cardsNetworkManager;
		this.logger = logger;
	}


    /**
     * Delete cards
     * @param resetApi if it should reset api
     */
    public void deleteCards(boolean resetApi) {
        logger.info("DELETE CARDS");

        // Clears the default card first so no later step can leave it pointing at a card that has
        // been removed.
        settingsStore.setDefaultCard((String) null, (CardNetwork) null);
        // Network sessions are shut down before the store is cleared, so none of them still refers
        // to a deleted card.
        cardsNetworkManager.shutdownAll();
        cardStore.clearAll();

        if (resetApi) {
            // The remote wipe result is ignored, and the listener is notified whether or not it
            // succeeds.
            walletResetClient.wipeWallet(new NoOpHttpCallback());
        }

        walletListener.cardsDeleted();
    }

    /**
     * Delete wallet
     * @param context android Application Context instance
     * @param resetApi if it should reset api
     */
    public void deleteWallet(Context context, boolean resetApi) {
        logger.info("DELETE WALLET");

        settingsStore.setDefaultCard((String) null, (CardNetwork) null);
        // Unlike deleteCards, this path removes the store itself and does not notify the wallet
        // listener.
        cardStore.deleteStore(context);
        cardsNetworkManager.clearAll();

        if (resetApi) {
            walletResetClient.resetApi(new NoOpHttpCallback());
        }

        // Settings are cleared last, after the optional remote reset has been issued.
        settingsStore.clearAll();
    }

}
