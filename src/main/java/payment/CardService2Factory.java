/*
 * Dagger-style factory that asks an AppModule instance for a CardService2, feeding it a CardInfo
 * pulled from a provider. The module's result is checked for null before it is returned.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardService2Factory implements Factory<CardService2> {
    private final AppModule module;

    private final Provider<CardInfo> provider;

    public CardService2Factory(AppModule module, Provider<CardInfo> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CardService2 get() {
        return provideValue(module, provider);
    }

    public static CardService2Factory create(AppModule module, Provider<CardInfo> provider) {
        return new CardService2Factory(module, provider);
    }

    /**
     * Throws a NullPointerException carrying the message below when provideCardService returns
     * null.
     */
    public static CardService2 proxyProvideCardService(AppModule instance, CardInfo ci) {
        return Preconditions.checkNotNull(instance.provideCardService(ci),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the CardInfo first, then delegates to the null-checking path.
     */
    public static CardService2 provideValue(AppModule module, Provider<CardInfo> provider) {
        return proxyProvideCardService(module, provider.get());
    }
}
