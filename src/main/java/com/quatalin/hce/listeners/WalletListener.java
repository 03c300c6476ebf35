/*
 * Creation reports success or the failing exception; the deletion events take no arguments.
 */
package com.quatalin.hce.listeners;

/**
 * Wallet events of the SDK, for the host app.
 */
public interface WalletListener {
    void walletCreated();

    void walletCreationFailed(Exception exception);

    void cardsDeleted();

    void walletDeleted();
}
