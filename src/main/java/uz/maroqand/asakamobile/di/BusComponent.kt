/*
 * Exposes a fixed set of RxJava subjects through a Dagger singleton component built from BusModule
 * and HumoPayBusModule. Dagger matches each accessor to a provider by return type plus @Named
 * qualifier, never by method name, so an accessor and its provider can carry different names. The
 * component and the providers are both singleton-scoped, so repeated calls on one component
 * instance return the same subject. Emitters and subscribers therefore reach each other only
 * through the same component instance.
 */
package uz.maroqand.asakamobile.di

import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import dagger.Component
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The app-wide event bus: each accessor hands out the one subject that its module provides.
 */
@Singleton
@Component(modules = [BusModule::class, HumoPayBusModule::class])
interface BusComponent {

    /**
     * The qualifier, not the accessor name, picks the binding: this returns BusModule's
     * setUserInfoChanged subject.
     */
    @Named("setUserInfoChanged")
    fun syncUserInfo(): PublishSubject<Unit>

    /**
     * Unqualified, so it binds by type alone; it resolves because exactly one unqualified
     * BehaviorSubject<Boolean> exists, and adding another would be a duplicate binding error.
     */
    fun isSyncUserInfoFinished(): BehaviorSubject<Boolean>

    @Named("startSyncCards")
    fun syncCards(): PublishSubject<Unit>

    @Named("setSyncCardsFinished")
    fun isSyncCardsFinished(): PublishSubject<Boolean>

    @Named("setCardShowBalanceChanged")
    fun isCardShowBalanceChanged(): PublishSubject<Unit>

    @Named("setBalanceChanged")
    fun syncCardsAndWalletsWithDelay(): PublishSubject<Unit>

    @Named("syncWallets")
    fun syncWallets(): PublishSubject<Unit>

    @Named("setSyncWalletsFinished")
    fun isSyncWalletsFinished(): PublishSubject<Unit>

    @Named("setWalletBalanceVisibilityChanged")
    fun isWalletShowBalanceChanged(): PublishSubject<Unit>

    @Named("setAccountHistoryTypeChanged")
    fun setAccountHistoryTypeChanged(): PublishSubject<String>

    @Named("setDepositHistoryTypeChanged")
    fun setCreditDepositHistoryTypeChanged(): PublishSubject<String>

    fun setDepositActionExecuted(): PublishSubject<Int>

    @Named("setUserDepositListUpdated")
    fun setUserDepositListUpdated(): BehaviorSubject<Unit>

    @Named("setHistoryTypeChanged")
    fun setHistoryTypeChanged(): PublishSubject<String>

    @Named("setHistoryFetchFinished")
    fun setHistoryFetchFinished(): PublishSubject<Boolean>

    @Named("syncFavoritePayment")
    fun syncFavoritePayment(): BehaviorSubject<Unit>

    @Named("isSyncFavoritePaymentFinished")
    fun isSyncFavoritePaymentFinished(): BehaviorSubject<Unit>

    @Named("setCreditActionExecuted")
    fun setCreditsRefreshed(): PublishSubject<Unit>

    @Named("setHumoPayVisibleProgress")
    fun setHumoPayVisibleProgress(): PublishSubject<Boolean>

    @Named("setHumoPayWalletEvent")
    fun setHumoPayWalletEvent(): PublishSubject<String>

    @Named("setHumoPayCardEvent")
    fun setHumoPayCardEvent(): PublishSubject<String>

    fun setHumoPayCardActivated(): PublishSubject<HCECard>

    fun setHumoPayCardProvisionFailed(): PublishSubject<Exception>

    fun setHumoPayContactlessCompleted(): PublishSubject<Transaction>

    @Named("setHumoPayContactlessFailed")
    fun setHumoPayContactlessFailed(): PublishSubject<String>
}
