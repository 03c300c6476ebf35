/*
 * Supplies the preferences by calling NetworkModule's provideSharedPreferences with a Context
 * taken from the provider on each get.
 */
package payment;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The SDK's preferences file, through NetworkModule.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched again on every get and nothing is cached here, so each call is passed
    // whatever the provider gives at that moment.
    return provide(module, contextProvider.get());
  }

  public static SharedPreferencesFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provide(NetworkModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
