/*
 * Supplies the transaction listener by calling NetworkModule's provideTransactionListener on each
 * get; nothing is cached here, so repeated gets return whatever the module returns each time.
 */
package payment;

import com.quatalin.hce.listeners.TransactionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The host app's transaction listener, through NetworkModule.
 */
public final class TransactionListenerFactory implements Factory<TransactionListener> {
  private final NetworkModule module;

  public TransactionListenerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TransactionListener get() {
    return provide(module);
  }

  public static TransactionListenerFactory create(NetworkModule module) {
    return new TransactionListenerFactory(module);
  }

  public static TransactionListener provide(NetworkModule instance) {
    // A null from the module fails at once with a NullPointerException carrying this message,
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideTransactionListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
