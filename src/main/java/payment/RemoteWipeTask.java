/*
 * Task whose execute deletes every card through WalletCardManager.
 */
package payment;

/**
 * REMOTEWIPE: the server wiped the wallet's cards; they go from the device too.
 */
public class RemoteWipeTask extends ApduResponse {
    private final WalletCardManager walletCardManager;

    public RemoteWipeTask(Logger logger, WalletCardManager walletCardManager) {
        super(logger);
        this.walletCardManager = walletCardManager;
    }

    @Override
    public void execute() {
        // Nothing is deleted at construction; the cards go only when execute runs.
        walletCardManager.deleteCards(false);
    }
}
