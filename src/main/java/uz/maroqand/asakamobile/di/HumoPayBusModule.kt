/*
 * Each method makes one PublishSubject, scoped as a singleton, so the code that emits an event and
 * the code that subscribes receive the same instance. A subject delivers each event only to the
 * subscribers present when it is emitted.
 */
package uz.maroqand.asakamobile.di

import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

/**
 * The bus subjects that carry the payment SDK's events to the HumoPay screen.
 */
@Module
class HumoPayBusModule {

    /**
     * An emission made while no screen is subscribed is lost, so a progress change sent before the
     * HumoPay screen subscribes never shows.
     */
    @Provides
    @Singleton
    fun setHumoPayVisibleProgress(): PublishSubject<Boolean> = PublishSubject.create()

    @Provides
    @Singleton
    fun setHumoPayWalletEvent(): PublishSubject<String> = PublishSubject.create()

    @Provides
    @Singleton
    fun setHumoPayCardEvent(): PublishSubject<String> = PublishSubject.create()

    @Provides
    @Singleton
    fun setHumoPayCardActivated(): PublishSubject<HCECard> = PublishSubject.create()

    @Provides
    @Singleton
    fun setHumoPayCardProvisionFailed(): PublishSubject<Exception> = PublishSubject.create()

    @Provides
    @Singleton
    fun setHumoPayContactlessCompleted(): PublishSubject<Transaction> = PublishSubject.create()

    @Provides
    @Singleton
    fun setHumoPayContactlessFailed(): PublishSubject<String> = PublishSubject.create()
}
