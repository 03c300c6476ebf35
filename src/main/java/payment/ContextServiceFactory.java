/*
 * Dagger Factory that builds a new ContextService from the Context and Logger taken from its
 * providers on each get. Nothing is cached here, so whether callers share one instance depends on
 * the scope applied by the component.
 */
package payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<ContextService> {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> environmentProvider;

    public ContextServiceFactory(Provider<Context> contextProvider, Provider<Logger> environmentProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
    }

    public static ContextServiceFactory create(Provider<Context> contextProvider, Provider<Logger> environmentProvider) {
        return new ContextServiceFactory(contextProvider, environmentProvider);
    }

    /**
     * Reads both providers once and passes their values on to the plain constructor call.
     */
    public static ContextService provideInstance(Provider<Context> contextProvider, Provider<Logger> environmentProvider) {
        return proxyProvideService(contextProvider.get(), environmentProvider.get());
    }

    /**
     * Can be called directly with ready values, bypassing the providers.
     */
    public static ContextService proxyProvideService(Context context, Logger logger) {
        return new ContextService(context, logger);
    }

    @Override
    public ContextService get() {
        return provideInstance(contextProvider, environmentProvider);
    }
}
