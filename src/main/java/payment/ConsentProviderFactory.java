/*
 * Dagger factory that asks NetworkModule for the TransactionConsentProvider on each get(). The
 * work is done in a static provide method, which callers can also use directly.
 */
package payment;

import com.quatalin.hce.listeners.TransactionConsentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The host app's consent provider, through NetworkModule.
 */
public final class ConsentProviderFactory implements Factory<TransactionConsentProvider> {
  private final NetworkModule module;

  public ConsentProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TransactionConsentProvider get() {
    return provide(module);
  }

  public static ConsentProviderFactory create(NetworkModule module) {
    return new ConsentProviderFactory(module);
  }

  public static TransactionConsentProvider provide(NetworkModule instance) {
    // A null from the module fails here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideConsentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
