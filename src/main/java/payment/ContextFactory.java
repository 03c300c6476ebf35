/*
 * Dagger-style factory that supplies the Android Context from NetworkModule.provideContext. get,
 * provideContext and checkedContext all end in Preconditions.checkNotNull, so a null from the
 * module fails with a NullPointerException carrying the message instead of being injected.
 */
package payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory
implements Factory<Context> {
    private final NetworkModule module;

    public ContextFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static ContextFactory create(NetworkModule networkModule) {
        return new ContextFactory(networkModule);
    }

    public static Context provideContext(NetworkModule networkModule) {
        return ContextFactory.checkedContext(networkModule);
    }

    public static Context checkedContext(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return ContextFactory.provideContext(this.module);
    }
}
