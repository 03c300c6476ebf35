/*
 * Dagger factory that builds a CardService by calling AppModule.provideCardService, taking a fresh
 * CardInfo from its provider on each get call. A null result from the module fails with a
 * NullPointerException that carries Dagger's non-@Nullable message.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<CardService> {
  private final AppModule module;

  private final Provider<CardInfo> provider;

  public ProviderFactory(AppModule module, Provider<CardInfo> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CardService get() {
    return proxyProvide(module, provider);
  }

  public static ProviderFactory create(AppModule module, Provider<CardInfo> provider) {
    return new ProviderFactory(module, provider);
  }

  public static CardService proxyProvide(AppModule instance, Provider<CardInfo> provider) {
    return provideValue(instance, provider.get());
  }

  public static CardService provideValue(AppModule instance, CardInfo provider) {
    return Preconditions.checkNotNull(instance.provideCardService(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
