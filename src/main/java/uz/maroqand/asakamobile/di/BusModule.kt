/*
 * Every provider creates an empty subject, and @Singleton ties each one to the component's
 * lifetime, so all requesters within that component share the object.
 */
package uz.maroqand.asakamobile.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

/**
 * Creates the subjects of the app-wide event bus, one per component.
 */
@Module
class BusModule {

    @Provides
    @Singleton
    fun setUserInfoChanged(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    fun setSyncUserInfoFinished(): BehaviorSubject<Boolean> = BehaviorSubject.create()

    @Provides
    @Singleton
    fun startSyncCards(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    fun setSyncCardsFinished(): PublishSubject<Boolean> = PublishSubject.create()

    @Provides
    @Singleton
    fun setCardShowBalanceChanged(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    fun setBalanceChanged(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    fun syncWallets(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    fun setSyncWalletsFinished(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    fun setWalletBalanceVisibilityChanged(): PublishSubject<Unit> = PublishSubject.create()

    @Provides
    @Singleton
    fun setAccountHistoryTypeChanged(): PublishSubject<String> = PublishSubject.create()

    @Provides
    @Singleton
    fun setDepositHistoryTypeChanged(): PublishSubject<String> = PublishSubject.create()

    @Provides
    @Singleton
    fun setDepositActionExecuted(): PublishSubject<Int> = PublishSubject.create()

    @Provides
    @Singleton
    fun setUserDepositListUpdated(): BehaviorSubject<Unit> = BehaviorSubject.create()

    @Provides
    @Singleton
    fun setHistoryTypeChanged(): PublishSubject<String> = PublishSubject.create()

    @Provides
    @Singleton
    fun setHistoryFetchFinished(): PublishSubject<Boolean> = PublishSubject.create()

    /**
     * A BehaviorSubject<Unit> works as a sticky signal: once any Unit has been emitted, later
     * subscribers fire immediately.
     */
    @Provides
    @Singleton
    fun syncFavoritePayment(): BehaviorSubject<Unit> = BehaviorSubject.create()

    @Provides
    @Singleton
    fun isSyncFavoritePaymentFinished(): BehaviorSubject<Unit> = BehaviorSubject.create()

    @Provides
    @Singleton
    fun setCreditActionExecuted(): PublishSubject<Unit> = PublishSubject.create()
}
