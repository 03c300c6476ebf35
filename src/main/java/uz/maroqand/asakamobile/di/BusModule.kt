/*
 * Builds each bus subject on first request and, through @Singleton, keeps that one instance for
 * the life of the component that installs this module. Every method returns a new PublishSubject
 * or BehaviorSubject with no initial value. The @Named string together with the element type forms
 * the key that BusComponent's accessors ask for.
 */
package uz.maroqand.asakamobile.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Creates the subjects of the app-wide event bus, one per component.
 */
@Module
class BusModule {

    @Provides
    @Singleton
    @Named("setUserInfoChanged")
    fun setUserInfoChanged(): PublishSubject<Unit> = PublishSubject.create()

    /**
     * Unqualified, it is the only BehaviorSubject<Boolean> binding, so isSyncUserInfoFinished
     * finds it by type. Created without a default, it gives a subscriber nothing until the first
     * onNext, then the latest value.
     */
    @Provides
    @Singleton
    fun setSyncUserInfoFinished(): BehaviorSubject<Boolean> = BehaviorSubject.create()

    @Provides
    @Singleton
    @Named("startSyncCards")
    fun startSyncCards(): PublishSubject<Unit> = PublishSubject.create()

    /**
     * A PublishSubject, so a Boolean emitted before anyone subscribes is lost and late subscribers
     * see only later values, unlike the BehaviorSubject bindings here.
     */
    @Provides
    @Singleton
    @Named("setSyncCardsFinished")
    fun setSyncCardsFinished(): PublishSubject<Boolean> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setCardShowBalanceChanged")
    fun setCardShowBalanceChanged(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setBalanceChanged")
    fun setBalanceChanged(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("syncWallets")
    fun syncWallets(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setSyncWalletsFinished")
    fun setSyncWalletsFinished(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setWalletBalanceVisibilityChanged")
    fun setWalletBalanceVisibilityChanged(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setAccountHistoryTypeChanged")
    fun setAccountHistoryTypeChanged(): PublishSubject<String> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setDepositHistoryTypeChanged")
    fun setDepositHistoryTypeChanged(): PublishSubject<String> = PublishSubject.create()

    /**
     * Unqualified and matched by type, as the only PublishSubject<Int> binding across both
     * modules.
     */
    @Provides
    @Singleton
    fun setDepositActionExecuted(): PublishSubject<Int> = PublishSubject.create()

    /**
     * Once emitted, the latest Unit is replayed to each new subscriber.
     */
    @Provides
    @Singleton
    @Named("setUserDepositListUpdated")
    fun setUserDepositListUpdated(): BehaviorSubject<Unit> = BehaviorSubject.create()

    @Provides
    @Singleton
    @Named("setHistoryTypeChanged")
    fun setHistoryTypeChanged(): PublishSubject<String> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setHistoryFetchFinished")
    fun setHistoryFetchFinished(): PublishSubject<Boolean> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("syncFavoritePayment")
    fun syncFavoritePayment(): BehaviorSubject<Unit> = BehaviorSubject.create()

    @Provides
    @Singleton
    @Named("isSyncFavoritePaymentFinished")
    fun isSyncFavoritePaymentFinished(): BehaviorSubject<Unit> = BehaviorSubject.create()

    @Provides
    @Singleton
    @Named("setCreditActionExecuted")
    fun setCreditActionExecuted(): PublishSubject<Unit> = PublishSubject.create()
}
