/*
 * Dagger members injector for TransactionAssessor. injectMembers takes one
 * TransactionConsentProvider and one ApplicationSession from their providers and assigns them to
 * the package-visible consentProvider and cardRepository fields. The static inject methods set
 * either field on its own, without a provider.
 */
package payment;

import com.quatalin.hce.listeners.TransactionConsentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionAssessorInjector implements MembersInjector<TransactionAssessor> {
  private final Provider<TransactionConsentProvider> consentProviderSource;
  private final Provider<ApplicationSession> cardRepositorySource;
  
  public TransactionAssessorInjector(Provider<TransactionConsentProvider> consentProviderSource, Provider<ApplicationSession> cardRepositorySource) {
    this.consentProviderSource = consentProviderSource;
    this.cardRepositorySource = cardRepositorySource;
  }
  
  public static MembersInjector<TransactionAssessor> create(Provider<TransactionConsentProvider> consentProvider, Provider<ApplicationSession> cardRepository) {
    return new TransactionAssessorInjector(consentProvider, cardRepository);
  }

  @Override
  public void injectMembers(TransactionAssessor instance) {
    injectConsentProvider(instance, this.consentProviderSource.get());
    injectCardRepository(instance, this.cardRepositorySource.get());
  }

  public static void injectConsentProvider(TransactionAssessor instance, TransactionConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }

  public static void injectCardRepository(TransactionAssessor instance, ApplicationSession cardRepository) {
    instance.cardRepository = cardRepository;
  }
}
