/*
 * Dagger factory that supplies a PaymentService by taking a Logger from its provider on each call
 * and passing it to the module's providePaymentService. A null result makes checkNotNull throw
 * with the @Provides message, so callers never receive null.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  private final AppModule2 module;

  private final Provider<Logger> provider;

  public ProvidesPaymentServiceFactory(AppModule2 module, Provider<Logger> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PaymentService get() {
    return provide(module, provider);
  }

  public static ProvidesPaymentServiceFactory create(AppModule2 module,
      Provider<Logger> provider) {
    return new ProvidesPaymentServiceFactory(module, provider);
  }

  /**
   * Asks the provider for a Logger on every call, so that provider's scoping decides whether
   * loggers are shared.
   */
  public static PaymentService provide(AppModule2 module, Provider<Logger> provider) {
    return provideChecked(module, provider.get());
  }

  public static PaymentService provideChecked(AppModule2 module, Logger logger) {
    return Preconditions.checkNotNull(module.providePaymentService(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
