/*
 * Dagger factory for HceSessionService. create() wraps a Context provider, and get() goes through
 * provideInstance, which asks that provider for a Context at call time and passes it to the
 * service constructor.
 */
package payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh HceSessionService on every get(); this factory holds no instance, so any sharing
 * must come from a scope on the binding.
 */
public final class HceSessionServiceFactory implements Factory<HceSessionService> {
    private final Provider<Context> contextProvider;

    public HceSessionServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static HceSessionServiceFactory create(Provider<Context> contextProvider) {
        return new HceSessionServiceFactory(contextProvider);
    }

    public static HceSessionService provideInstance(Provider<Context> contextProvider) {
        // The Context is fetched here rather than in the constructor, so building the factory
        // never touches the provider.
        return new HceSessionService(contextProvider.get());
    }

    /**
     * Bypasses the provider for callers that already hold a Context.
     */
    public static HceSessionService newInstance(Context context) {
        return new HceSessionService(context);
    }

    @Override // javax.inject.Provider
    public HceSessionService get() {
        return provideInstance(this.contextProvider);
    }
}
