/*
 * Dagger module that binds the payment, key-rollover, card-network, core-service and card-details
 * types to concrete instances. Dagger resolves each parameter of a provider method from the graph
 * before calling it. Only the key-rollover and card-network bindings are scoped @Singleton, so one
 * instance of each is shared per component. The payment service, AppModule and CardDetailsFactory
 * bindings are built anew for every injection point.
 */
package payment;

import android.app.Application;
import android.content.Context;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule2 {

  /**
   * Delegates construction to CallbackByIdFactory and passes only the logger along.
   */
  @Provides
  PaymentService providePaymentService(final Logger logger) {
    return CallbackByIdFactory.create(logger);
  }

  @Provides
  @Singleton
  KeyRolloverWrapper provideKeyRollover() {
    return KeyRolloverSingleton.get();
  }

  /**
   * Builds the single DcbpCardService for the component. Its AppModule argument comes from
   * provideCoreService below, so the card service keeps one AppModule instance. Keep the
   * constructor argument order in step with DcbpCardService when changing parameters.
   */
  @Provides
  @Singleton
  AbstractCardNetwork provideNetworkApi(final Application context, final CardsNetworkManager cardsNetworkManager,
                                        final PreferencesSettingsStore store, final CardStore cardStore, final Logger logger, final ApplicationSession module,
                                        final TransactionConsentProvider consentProvider, final TransactionListener transactionListener, final CardListener cardListener,
                                        final CardRegistrationApi api, final HTTPClient client, final AppModule appModule, final NetworkRegistry registry) {
    return new DcbpCardService(context, cardsNetworkManager, cardStore, logger, consentProvider, transactionListener, cardListener, appModule, client, store, registry);
  }

  /**
   * Not scoped, so each request for AppModule gets a distinct instance unless a caller such as the
   * singleton card network keeps one.
   */
  @Provides
  AppModule provideCoreService(final Application application, final CardsNetworkManager cardsNetworkManager,
                               final CardStore cardStore, final Logger logger, final TransactionConsentProvider consentProvider,
                               final TransactionListener transactionListener, final CardListener cardListener, final Context context,
                               final ApplicationSession session, final PreferencesSettingsStore store, final HTTPClient client) {
    return new AppModule(application, cardsNetworkManager, cardStore, logger, consentProvider, transactionListener, cardListener, context, session, store, client);
  }

  /**
   * Returns a fresh factory result from CallbackFactory on every injection; of the parameters,
   * only the logger reaches it.
   */
  @Provides
  CardDetailsFactory provideTransactionApi(final CardStore cardStore, final PreferencesSettingsStore store, final CardListener cardListener, final Logger logger) {
    return CallbackFactory.create(logger);
  }

}
