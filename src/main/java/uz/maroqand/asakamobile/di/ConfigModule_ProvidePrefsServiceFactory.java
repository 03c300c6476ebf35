/*
 * Lets Dagger build the ConfigService from ConfigModule.providePrefsService. create() pairs the
 * module with a Context provider, and the static providePrefsService is the one path that calls
 * the module and checks its result.
 */
package uz.maroqand.asakamobile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Builds a ConfigService from a Context. Each get() asks contextProvider for the Context and calls
 * the module anew; the component caches the result.
 */
public final class ConfigModule_ProvidePrefsServiceFactory implements Factory<ConfigService> {
  private final ConfigModule module;

  /**
   * Kept as a Provider, so the Context is looked up only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public ConfigModule_ProvidePrefsServiceFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigService get() {
    return providePrefsService(module, contextProvider.get());
  }

  public static ConfigModule_ProvidePrefsServiceFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvidePrefsServiceFactory(module, contextProvider);
  }

  public static ConfigService providePrefsService(ConfigModule instance, Context context) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePrefsService(context));
  }
}
