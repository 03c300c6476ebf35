/*
 * get, provide and provideNonNull all end in the same null check. Nothing is cached here, so the
 * one session comes from AppModule returning its held instance each time.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets the session from AppModule on each get().
 */
public final class ApplicationSessionFactory2 implements Factory<ApplicationSession> {
    private final AppModule module;

    public ApplicationSessionFactory2(final AppModule module) {
        this.module = module;
    }

    @Override
    public ApplicationSession get() {
        return provide(module);
    }

    /**
     * create only wraps the module; nothing is asked of it until get().
     */
    public static ApplicationSessionFactory2 create(final AppModule module) {
        return new ApplicationSessionFactory2(module);
    }

    public static ApplicationSession provide(final AppModule module) {
        return provideNonNull(module);
    }

    public static ApplicationSession provideNonNull(final AppModule module) {
        // Throws if the module returns null.
        return Preconditions.checkNotNull(module.provideApplicationSession(), 
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
