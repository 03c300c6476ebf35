/*
 * Dagger-style factory that builds a LoggingListener from providers of the wallet listener, card
 * listener and debug logger. Each call to get() resolves all three providers and constructs a new
 * listener, so nothing is cached here.
 */
package payment;

import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.WalletListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingListenerFactory implements Factory<LoggingListener> {
    /**
     * Supplies the delegate for wallet-level events.
     */
    private final Provider<WalletListener> walletListenerProvider;

    /**
     * Supplies the delegate for card-level events.
     */
    private final Provider<CardListener> cardListenerProvider;

    /**
     * Supplies the logger that records each event label before forwarding.
     */
    private final Provider<DebugLogger> debugLoggerProvider;

    public LoggingListenerFactory(Provider<WalletListener> walletListenerProvider, Provider<CardListener> cardListenerProvider, Provider<DebugLogger> debugLoggerProvider) {
        this.walletListenerProvider = walletListenerProvider;
        this.cardListenerProvider = cardListenerProvider;
        this.debugLoggerProvider = debugLoggerProvider;
    }

    @Override
    public LoggingListener get() {
        // Produces a new LoggingListener on every call; any scoping has to come from the
        // component, not from this factory.
        return newInstance(walletListenerProvider, cardListenerProvider, debugLoggerProvider);
    }

    public static LoggingListenerFactory create(Provider<WalletListener> walletListenerProvider, Provider<CardListener> cardListenerProvider, Provider<DebugLogger> debugLoggerProvider) {
        // Stores the providers unresolved; they are first called when get() or newInstance runs.
        return new LoggingListenerFactory(walletListenerProvider, cardListenerProvider, debugLoggerProvider);
    }

    public static LoggingListener newInstance(Provider<WalletListener> walletListenerProvider, Provider<CardListener> cardListenerProvider, Provider<DebugLogger> debugLoggerProvider) {
        // Resolves the providers in wallet, card, logger order, matching the constructor's
        // parameter order.
        return new LoggingListener(walletListenerProvider.get(), cardListenerProvider.get(), debugLoggerProvider.get());
    }
}
