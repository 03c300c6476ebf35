/*
 * Dagger-style factory that supplies a CardListener by asking the AppModule for one on each get
 * call and rejecting a null result.
 */
package payment;

import com.quatalin.hce.listeners.CardListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardListenerFactory implements Factory<CardListener> {
  private final AppModule module;

  public CardListenerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CardListener get() {
    return provideCardListener(module);
  }

  public static CardListenerFactory create(AppModule module) {
    return new CardListenerFactory(module);
  }

  public static CardListener provideCardListener(AppModule instance) {
    return proxyProvideCardListener(instance);
  }

  public static CardListener proxyProvideCardListener(AppModule instance) {
    // checkNotNull throws with this message if the module returns null, so get never hands back a
    // null listener.
    return Preconditions.checkNotNull(instance.provideCardListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
