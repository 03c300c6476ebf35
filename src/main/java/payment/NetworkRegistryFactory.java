/*
 * Dagger factory that asks StorageModule.provideNetworkRegistry for the registry on each get() and
 * passes the result through checkNotNull.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The registry of the cards that a network holds a profile of.
 */
public final class NetworkRegistryFactory implements Factory<NetworkRegistry> {
  private final StorageModule module;

  public NetworkRegistryFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public NetworkRegistry get() {
    return provide(module);
  }

  public static NetworkRegistryFactory create(StorageModule module) {
    return new NetworkRegistryFactory(module);
  }

  public static NetworkRegistry provide(StorageModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideNetworkRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
