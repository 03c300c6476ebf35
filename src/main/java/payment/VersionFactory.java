/*
 * Supplies the version name as a String by calling provideAppVersion with a fresh Context from the
 * provider on each get; nothing is cached.
 */
package payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The host app's version name.
 */
public final class VersionFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public VersionFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provide(module, contextProvider.get());
  }

  public static VersionFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new VersionFactory(module, contextProvider);
  }

  public static String provide(NetworkModule instance, Context context) {
    // A null version name throws a NullPointerException with this message, so an injected String
    // never receives null.
    return Preconditions.checkNotNull(instance.provideAppVersion(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
