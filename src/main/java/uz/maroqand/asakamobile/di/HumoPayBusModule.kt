/*
 * Adds the HumoPay subjects to the same singleton bus. All of them are PublishSubjects, so only
 * subscribers already attached receive an event.
 */
package uz.maroqand.asakamobile.di

import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The bus subjects that carry the payment SDK's events to the HumoPay screen.
 */
@Module
class HumoPayBusModule {

    @Provides
    @Singleton
    @Named("setHumoPayVisibleProgress")
    fun setHumoPayVisibleProgress(): PublishSubject<Boolean> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setHumoPayWalletEvent")
    fun setHumoPayWalletEvent(): PublishSubject<String> = PublishSubject.create()

    @Provides
    @Singleton
    @Named("setHumoPayCardEvent")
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
    @Named("setHumoPayContactlessFailed")
    fun setHumoPayContactlessFailed(): PublishSubject<String> = PublishSubject.create()
}
