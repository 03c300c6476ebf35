/*
 * Task whose execute deletes the whole wallet through WalletCardManager, using the Context given
 * at construction.
 */
package payment;

import android.content.Context;

/**
 * RESETMPA: the server reset the wallet; the device drops it.
 */
public class ResetMpaTask extends ApduResponse {
    private final WalletCardManager walletCardManager;
    private final Context context;

    public ResetMpaTask(Logger logger, WalletCardManager walletCardManager, Context context) {
        super(logger);
        this.walletCardManager = walletCardManager;
        this.context = context;
    }

    @Override
    public void execute() {
        // The Context is kept from construction, so execute needs no arguments and can run later.
        walletCardManager.deleteWallet(context, false);
    }
}
