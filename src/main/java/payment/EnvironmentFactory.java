/*
 * Dagger Factory that returns AppModule.provideLogger on each get. If the module returns null,
 * Preconditions.checkNotNull throws NullPointerException with the given message.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentFactory implements Factory<Logger> {
    private final AppModule module;

    public EnvironmentFactory(AppModule module) {
        this.module = module;
    }

    public static EnvironmentFactory create(AppModule module) {
        return new EnvironmentFactory(module);
    }

    public static Logger provideInstance(AppModule module) {
        return proxyProvideEnvironment(module);
    }

    public static Logger proxyProvideEnvironment(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Logger get() {
        return provideInstance(this.module);
    }
}
