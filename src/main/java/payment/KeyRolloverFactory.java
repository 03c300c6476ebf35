/*
 * Dagger factory that gets a KeyRolloverWrapper from AppModule2.provideKeyRollover on each get,
 * without caching. get, provideRollover and checkedRollover form a chain that ends in a not-null
 * check, which turns a null into a NullPointerException with a fixed message.
 */
package payment;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyRolloverFactory implements Factory<KeyRolloverWrapper> {
  private final AppModule2 module;

  public KeyRolloverFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public KeyRolloverWrapper get() {
    return provideRollover(module);
  }

  public static KeyRolloverFactory create(AppModule2 module) {
    return new KeyRolloverFactory(module);
  }

  public static KeyRolloverWrapper provideRollover(AppModule2 module) {
    return checkedRollover(module);
  }

  public static KeyRolloverWrapper checkedRollover(AppModule2 module) {
    return Preconditions.checkNotNull(module.provideKeyRollover(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
