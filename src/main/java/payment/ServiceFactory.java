/*
 * Supplies the CardStore as an injection Factory. get, provideService and checkedService each
 * delegate in turn to the module's provideCardStore.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory providing the card store.
 */
public final class ServiceFactory implements Factory<CardStore> {
    private final AppModule module;

    public ServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CardStore get() {
        return provideService(module);
    }

    public static ServiceFactory create(AppModule module) {
        return new ServiceFactory(module);
    }

    public static CardStore provideService(AppModule instance) {
        return checkedService(instance);
    }

    public static CardStore checkedService(AppModule instance) {
        // A null from provideCardStore is rejected here with the given message, so get never
        // returns null.
        return Preconditions.checkNotNull(instance.provideCardStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
