/*
 * Gives a MoneyTransferViewModel its API and database services. The constructor and create keep
 * one provider for each. injectMembers gets the API value first and the database value second,
 * passing each to a static setter that writes the field on the instance. The setters can also be
 * called on their own with any value.
 */
package uz.maroqand.asakamobile.ui.money_transfer.child;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings("unchecked")
public final class MoneyTransferViewModel_MembersInjector implements MembersInjector<MoneyTransferViewModel> {
    private final Provider<ApiService> mApiServiceProvider;
    private final Provider<DbService> mDbServiceProvider;

    /**
     * Providers are stored unresolved; nothing is fetched from them until injectMembers runs.
     */
    public MoneyTransferViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
        this.mApiServiceProvider = mApiServiceProvider;
        this.mDbServiceProvider = mDbServiceProvider;
    }

    public static MembersInjector<MoneyTransferViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
        return new MoneyTransferViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
    }

    @Override
    public void injectMembers(MoneyTransferViewModel instance) {
        // If the API provider throws, mDbService is not set either, because its get() comes
        // afterwards.
        injectMApiService(instance, mApiServiceProvider.get());
        injectMDbService(instance, mDbServiceProvider.get());
    }

    public static void injectMApiService(MoneyTransferViewModel instance, ApiService mApiService) {
        instance.mApiService = mApiService;
    }

    public static void injectMDbService(MoneyTransferViewModel instance, DbService mDbService) {
        instance.mDbService = mDbService;
    }
}
