/*
 * Injects the database service into a MoneyTransferActivity. The single stored provider is queried
 * on each injectMembers call, and its result is assigned to the activity's mDbService field by a
 * static setter.
 */
package uz.maroqand.asakamobile.ui.money_transfer;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

public final class MoneyTransferActivity_MembersInjector implements MembersInjector<MoneyTransferActivity> {
    private final Provider<DbService> mDbServiceProvider;

    public MoneyTransferActivity_MembersInjector(Provider<DbService> mDbServiceProvider) {
        this.mDbServiceProvider = mDbServiceProvider;
    }

    public static MembersInjector<MoneyTransferActivity> create(Provider<DbService> mDbServiceProvider) {
        return new MoneyTransferActivity_MembersInjector(mDbServiceProvider);
    }

    @Override
    public void injectMembers(MoneyTransferActivity instance) {
        injectMDbService(instance, mDbServiceProvider.get());
    }

    public static void injectMDbService(MoneyTransferActivity instance, DbService mDbService) {
        instance.mDbService = mDbService;
    }
}
