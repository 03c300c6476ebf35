/*
 * Asks NetworkModule for the Application on every get(), caching nothing; a null from the module
 * throws NullPointerException with Dagger's standard message.
 */
package payment;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The host application, through NetworkModule.
 */
public final class ApplicationFactory implements Factory<Application> {
  private final NetworkModule module;

  public ApplicationFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provide(module);
  }

  /**
   * create only wraps the module; provide can be called without a factory instance.
   */
  public static ApplicationFactory create(NetworkModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provide(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
