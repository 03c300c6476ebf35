/*
 * Declares a root Dagger component that exposes RxJava subjects for app-wide signals: sync
 * requests, sync completion, history filters and HumoPay card and payment events. Code holding the
 * component calls an accessor either to publish with onNext or to subscribe. Because the component
 * is @Singleton, scoped providers return the same subject on every call.
 */
package uz.maroqand.asakamobile.di

import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import dagger.Component
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

/**
 * The app-wide event bus: each accessor hands out the one subject that its module provides.
 */
@Singleton
@Component(modules = [BusModule::class, HumoPayBusModule::class])
interface BusComponent {

    fun syncUserInfo(): PublishSubject<Unit>

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a screen that
     * subscribes after a sync has finished still learns the result; the PublishSubject accessors
     * deliver only events sent after subscription.
     */
    fun isSyncUserInfoFinished(): BehaviorSubject<Boolean>

    fun syncCards(): PublishSubject<Unit>

    fun isSyncCardsFinished(): PublishSubject<Boolean>

    fun isCardShowBalanceChanged(): PublishSubject<Unit>

    fun syncCardsAndWalletsWithDelay(): PublishSubject<Unit>

    fun syncWallets(): PublishSubject<Unit>

    fun isSyncWalletsFinished(): PublishSubject<Unit>

    fun isWalletShowBalanceChanged(): PublishSubject<Unit>

    fun setAccountHistoryTypeChanged(): PublishSubject<String>

    fun setCreditDepositHistoryTypeChanged(): PublishSubject<String>

    fun setDepositActionExecuted(): PublishSubject<Int>

    fun setUserDepositListUpdated(): BehaviorSubject<Unit>

    fun setHistoryTypeChanged(): PublishSubject<String>

    fun setHistoryFetchFinished(): PublishSubject<Boolean>

    fun syncFavoritePayment(): BehaviorSubject<Unit>

    fun isSyncFavoritePaymentFinished(): BehaviorSubject<Unit>

    fun setCreditsRefreshed(): PublishSubject<Unit>

    fun setHumoPayVisibleProgress(): PublishSubject<Boolean>

    fun setHumoPayWalletEvent(): PublishSubject<String>

    fun setHumoPayCardEvent(): PublishSubject<String>

    fun setHumoPayCardActivated(): PublishSubject<HCECard>

    fun setHumoPayCardProvisionFailed(): PublishSubject<Exception>

    fun setHumoPayContactlessCompleted(): PublishSubject<Transaction>

    fun setHumoPayContactlessFailed(): PublishSubject<String>
}
