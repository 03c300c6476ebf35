/*
 * Dagger factory that hands out the PreferencesSettingsStore held by an AppModule, calling the
 * module's getter on every get() instead of caching it.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardRepositoryFactory implements Factory<PreferencesSettingsStore> {
  private final AppModule module;

  public CardRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesSettingsStore get() {
    return newInstance(module);
  }

  public static CardRepositoryFactory create(AppModule module) {
    return new CardRepositoryFactory(module);
  }

  public static PreferencesSettingsStore newInstance(AppModule module) {
    return proxyProvideCardRepository(module);
  }

  public static PreferencesSettingsStore proxyProvideCardRepository(AppModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getPreferencesSettingsStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
