/*
 * Each get() calls provideCardListener anew, caching nothing; create only wraps the module, and
 * provide can be called without a factory. A null from the module becomes a NullPointerException
 * with Dagger's standard message.
 */
package payment;

import com.quatalin.hce.listeners.CardListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CardListener from NetworkModule and never yields null.
 */
public final class CardListenerFactory2 implements Factory<CardListener> {
  private final NetworkModule module;

  public CardListenerFactory2(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CardListener get() {
    return provide(module);
  }

  public static CardListenerFactory2 create(NetworkModule module) {
    return new CardListenerFactory2(module);
  }

  public static CardListener provide(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCardListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
