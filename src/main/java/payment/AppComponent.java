/*
 * Singleton Dagger graph over three modules; it returns the version string and fills the injected
 * fields of the objects passed in.
 */
package payment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class, StorageModule.class, AppModule2.class})
public interface AppComponent {

    String getVersion();

    void injectSecurityService(CardHostApduService service);

    void injectTransactionHandler(TransactionAssessor handler);

    void injectServiceClient(ServiceClient client);
}
