/*
 * Dagger factory that hands out AppModule's Context on each get(). The static provide method does
 * the work and turns a null Context into a NullPointerException with a fixed message.
 */
package payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context from AppModule and rejects null from it.
 */
public final class ContextFactory2 implements Factory<Context> {
  private final AppModule module;

  public ContextFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provide(module);
  }

  public static ContextFactory2 create(AppModule module) {
    return new ContextFactory2(module);
  }

  public static Context provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
