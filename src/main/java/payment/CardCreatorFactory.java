/*
 * The store is taken from its Provider at each get(), and the static create can build a
 * CardCreator from a store directly.
 */
package payment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CardCreator over the card store on every get().
 */
public final class CardCreatorFactory implements Factory<CardCreator> {
  private final Provider<CardStore> cardStoreProvider;

  public CardCreatorFactory(Provider<CardStore> cardStoreProvider) {
    this.cardStoreProvider = cardStoreProvider;
  }

  @Override
  public CardCreator get() {
    return create(cardStoreProvider.get());
  }

  public static CardCreator create(CardStore cardStore) {
    return new CardCreator(cardStore);
  }
}
