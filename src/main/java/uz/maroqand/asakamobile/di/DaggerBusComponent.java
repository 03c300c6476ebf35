/*
 * Hands out the app's event buses, which are RxJava subjects, through the BusComponent interface.
 * A Builder collects a BusModule and a HumoPayBusModule, creates a default instance for any module
 * not supplied, and passes both to BusComponentImpl. During construction that class wraps every
 * module factory in a Dagger DoubleCheck provider. Each subject is therefore created on its first
 * request, and the same object comes back for the life of that component. Code that publishes on a
 * bus and code that subscribes to it should get it from the same component instance to be sure
 * they meet.
 */
package uz.maroqand.asakamobile.di;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * The static builder() and create() methods are the only way in, because the constructor is
 * private.
 */
public final class DaggerBusComponent {
  private DaggerBusComponent() {
  }

  /**
   * Use this when a caller needs to pass its own module instances, for example a replacement
   * module; otherwise create() does the same with defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with nothing set, so both modules are built with their no-argument
   * constructors.
   */
  public static BusComponent create() {
    return new Builder().build();
  }

  /**
   * Both module fields stay null until a setter is called or until build() fills them in.
   */
  public static final class Builder {
    private BusModule busModule;

    private HumoPayBusModule humoPayBusModule;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException from Dagger's Preconditions right away,
     * instead of letting build() quietly fall back to a default module. The method returns this so
     * calls can be chained.
     */
    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder humoPayBusModule(HumoPayBusModule humoPayBusModule) {
      this.humoPayBusModule = Preconditions.checkNotNull(humoPayBusModule);
      return this;
    }

    /**
     * Defaults are written back into the builder's fields. A second build() therefore reuses the
     * same module objects, but it still yields a new component whose provider caches start empty.
     */
    public BusComponent build() {
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      if (humoPayBusModule == null) {
        this.humoPayBusModule = new HumoPayBusModule();
      }
      // The component receives the modules only here and keeps no reference to them after
      // initialize has turned them into providers.
      return new BusComponentImpl(busModule, humoPayBusModule);
    }
  }

  /**
   * Each accessor returns the value of its cached provider. No subject exists until its accessor,
   * or something reading the same provider, is first called.
   */
  private static final class BusComponentImpl implements BusComponent {
    private final BusComponentImpl busComponentImpl = this;

    /**
     * Provider names follow the module factories, and some differ from the interface method that
     * reads them; for example, syncUserInfo() reads this one. Check the accessors before renaming
     * or rewiring a field.
     */
    private Provider<PublishSubject<Unit>> setUserInfoChangedProvider;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a late subscriber
     * still sees the last finished flag. The PublishSubject fields deliver only what is emitted
     * after subscription.
     */
    private Provider<BehaviorSubject<Boolean>> setSyncUserInfoFinishedProvider;

    private Provider<PublishSubject<Unit>> startSyncCardsProvider;

    private Provider<PublishSubject<Boolean>> setSyncCardsFinishedProvider;

    private Provider<PublishSubject<Unit>> setCardShowBalanceChangedProvider;

    private Provider<PublishSubject<Unit>> setBalanceChangedProvider;

    private Provider<PublishSubject<Unit>> syncWalletsProvider;

    private Provider<PublishSubject<Unit>> setSyncWalletsFinishedProvider;

    private Provider<PublishSubject<Unit>> setWalletBalanceVisibilityChangedProvider;

    private Provider<PublishSubject<String>> setAccountHistoryTypeChangedProvider;

    private Provider<PublishSubject<String>> setDepositHistoryTypeChangedProvider;

    private Provider<PublishSubject<Integer>> setDepositActionExecutedProvider;

    private Provider<BehaviorSubject<Unit>> setUserDepositListUpdatedProvider;

    private Provider<PublishSubject<String>> setHistoryTypeChangedProvider;

    private Provider<PublishSubject<Boolean>> setHistoryFetchFinishedProvider;

    private Provider<BehaviorSubject<Unit>> syncFavoritePaymentProvider;

    private Provider<BehaviorSubject<Unit>> isSyncFavoritePaymentFinishedProvider;

    private Provider<PublishSubject<Unit>> setCreditActionExecutedProvider;

    private Provider<PublishSubject<Boolean>> setHumoPayVisibleProgressProvider;

    private Provider<PublishSubject<String>> setHumoPayWalletEventProvider;

    private Provider<PublishSubject<String>> setHumoPayCardEventProvider;

    private Provider<PublishSubject<HCECard>> setHumoPayCardActivatedProvider;

    private Provider<PublishSubject<Exception>> setHumoPayCardProvisionFailedProvider;

    private Provider<PublishSubject<Transaction>> setHumoPayContactlessCompletedProvider;

    private Provider<PublishSubject<String>> setHumoPayContactlessFailedProvider;

    /**
     * All 25 providers are assigned before the constructor returns, so no accessor can find a null
     * field.
     */
    private BusComponentImpl(BusModule busModuleParam, HumoPayBusModule humoPayBusModuleParam) {
      initialize(busModuleParam, humoPayBusModuleParam);
    }

    private void initialize(final BusModule busModuleParam,
        final HumoPayBusModule humoPayBusModuleParam) {
      // DoubleCheck.provider runs the wrapped factory at most once per component, using
      // double-checked locking. Threads that race on the first get() still end up with one shared
      // subject.
      this.setUserInfoChangedProvider = DoubleCheck.provider(BusModule_SetUserInfoChangedFactory.create(busModuleParam));
      this.setSyncUserInfoFinishedProvider = DoubleCheck.provider(BusModule_SetSyncUserInfoFinishedFactory.create(busModuleParam));
      this.startSyncCardsProvider = DoubleCheck.provider(BusModule_StartSyncCardsFactory.create(busModuleParam));
      this.setSyncCardsFinishedProvider = DoubleCheck.provider(BusModule_SetSyncCardsFinishedFactory.create(busModuleParam));
      this.setCardShowBalanceChangedProvider = DoubleCheck.provider(BusModule_SetCardShowBalanceChangedFactory.create(busModuleParam));
      this.setBalanceChangedProvider = DoubleCheck.provider(BusModule_SetBalanceChangedFactory.create(busModuleParam));
      this.syncWalletsProvider = DoubleCheck.provider(BusModule_SyncWalletsFactory.create(busModuleParam));
      this.setSyncWalletsFinishedProvider = DoubleCheck.provider(BusModule_SetSyncWalletsFinishedFactory.create(busModuleParam));
      this.setWalletBalanceVisibilityChangedProvider = DoubleCheck.provider(BusModule_SetWalletBalanceVisibilityChangedFactory.create(busModuleParam));
      this.setAccountHistoryTypeChangedProvider = DoubleCheck.provider(BusModule_SetAccountHistoryTypeChangedFactory.create(busModuleParam));
      this.setDepositHistoryTypeChangedProvider = DoubleCheck.provider(BusModule_SetDepositHistoryTypeChangedFactory.create(busModuleParam));
      this.setDepositActionExecutedProvider = DoubleCheck.provider(BusModule_SetDepositActionExecutedFactory.create(busModuleParam));
      this.setUserDepositListUpdatedProvider = DoubleCheck.provider(BusModule_SetUserDepositListUpdatedFactory.create(busModuleParam));
      this.setHistoryTypeChangedProvider = DoubleCheck.provider(BusModule_SetHistoryTypeChangedFactory.create(busModuleParam));
      this.setHistoryFetchFinishedProvider = DoubleCheck.provider(BusModule_SetHistoryFetchFinishedFactory.create(busModuleParam));
      this.syncFavoritePaymentProvider = DoubleCheck.provider(BusModule_SyncFavoritePaymentFactory.create(busModuleParam));
      this.isSyncFavoritePaymentFinishedProvider = DoubleCheck.provider(BusModule_IsSyncFavoritePaymentFinishedFactory.create(busModuleParam));
      this.setCreditActionExecutedProvider = DoubleCheck.provider(BusModule_SetCreditActionExecutedFactory.create(busModuleParam));
      // From here on the providers come from the HumoPay module. It can be swapped through the
      // Builder separately from BusModule.
      this.setHumoPayVisibleProgressProvider = DoubleCheck.provider(HumoPayBusModule_SetHumoPayVisibleProgressFactory.create(humoPayBusModuleParam));
      this.setHumoPayWalletEventProvider = DoubleCheck.provider(HumoPayBusModule_SetHumoPayWalletEventFactory.create(humoPayBusModuleParam));
      this.setHumoPayCardEventProvider = DoubleCheck.provider(HumoPayBusModule_SetHumoPayCardEventFactory.create(humoPayBusModuleParam));
      this.setHumoPayCardActivatedProvider = DoubleCheck.provider(HumoPayBusModule_SetHumoPayCardActivatedFactory.create(humoPayBusModuleParam));
      this.setHumoPayCardProvisionFailedProvider = DoubleCheck.provider(HumoPayBusModule_SetHumoPayCardProvisionFailedFactory.create(humoPayBusModuleParam));
      this.setHumoPayContactlessCompletedProvider = DoubleCheck.provider(HumoPayBusModule_SetHumoPayContactlessCompletedFactory.create(humoPayBusModuleParam));
      this.setHumoPayContactlessFailedProvider = DoubleCheck.provider(HumoPayBusModule_SetHumoPayContactlessFailedFactory.create(humoPayBusModuleParam));
    }

    /**
     * Emissions carry Unit, so subscribers react to the signal itself rather than to a payload.
     */
    @Override
    public PublishSubject<Unit> syncUserInfo() {
      return setUserInfoChangedProvider.get();
    }

    @Override
    public BehaviorSubject<Boolean> isSyncUserInfoFinished() {
      return setSyncUserInfoFinishedProvider.get();
    }

    @Override
    public PublishSubject<Unit> syncCards() {
      return startSyncCardsProvider.get();
    }

    @Override
    public PublishSubject<Boolean> isSyncCardsFinished() {
      return setSyncCardsFinishedProvider.get();
    }

    @Override
    public PublishSubject<Unit> isCardShowBalanceChanged() {
      return setCardShowBalanceChangedProvider.get();
    }

    /**
     * Backed by the balance-changed provider. The interface name and the provider name differ, but
     * both refer to one subject.
     */
    @Override
    public PublishSubject<Unit> syncCardsAndWalletsWithDelay() {
      return setBalanceChangedProvider.get();
    }

    @Override
    public PublishSubject<Unit> syncWallets() {
      return syncWalletsProvider.get();
    }

    @Override
    public PublishSubject<Unit> isSyncWalletsFinished() {
      return setSyncWalletsFinishedProvider.get();
    }

    @Override
    public PublishSubject<Unit> isWalletShowBalanceChanged() {
      return setWalletBalanceVisibilityChangedProvider.get();
    }

    @Override
    public PublishSubject<String> setAccountHistoryTypeChanged() {
      return setAccountHistoryTypeChangedProvider.get();
    }

    @Override
    public PublishSubject<String> setCreditDepositHistoryTypeChanged() {
      return setDepositHistoryTypeChangedProvider.get();
    }

    /**
     * Carries an Integer with each deposit action; the publisher decides what the number means.
     */
    @Override
    public PublishSubject<Integer> setDepositActionExecuted() {
      return setDepositActionExecutedProvider.get();
    }

    /**
     * Being a BehaviorSubject, it gives a subscriber arriving after an update the most recent
     * list-updated signal at once.
     */
    @Override
    public BehaviorSubject<Unit> setUserDepositListUpdated() {
      return setUserDepositListUpdatedProvider.get();
    }

    @Override
    public PublishSubject<String> setHistoryTypeChanged() {
      return setHistoryTypeChangedProvider.get();
    }

    @Override
    public PublishSubject<Boolean> setHistoryFetchFinished() {
      return setHistoryFetchFinishedProvider.get();
    }

    /**
     * Also a BehaviorSubject, so a request to sync favourites that was made before anyone
     * subscribed is still delivered to the first subscriber.
     */
    @Override
    public BehaviorSubject<Unit> syncFavoritePayment() {
      return syncFavoritePaymentProvider.get();
    }

    @Override
    public BehaviorSubject<Unit> isSyncFavoritePaymentFinished() {
      return isSyncFavoritePaymentFinishedProvider.get();
    }

    /**
     * Returns the credit-action-executed subject under the name setCreditsRefreshed.
     */
    @Override
    public PublishSubject<Unit> setCreditsRefreshed() {
      return setCreditActionExecutedProvider.get();
    }

    @Override
    public PublishSubject<Boolean> setHumoPayVisibleProgress() {
      return setHumoPayVisibleProgressProvider.get();
    }

    @Override
    public PublishSubject<String> setHumoPayWalletEvent() {
      return setHumoPayWalletEventProvider.get();
    }

    @Override
    public PublishSubject<String> setHumoPayCardEvent() {
      return setHumoPayCardEventProvider.get();
    }

    @Override
    public PublishSubject<HCECard> setHumoPayCardActivated() {
      return setHumoPayCardActivatedProvider.get();
    }

    /**
     * Failures travel as onNext items of type Exception. Calling onError instead would end this
     * shared subject for every subscriber and for every later use.
     */
    @Override
    public PublishSubject<Exception> setHumoPayCardProvisionFailed() {
      return setHumoPayCardProvisionFailedProvider.get();
    }

    @Override
    public PublishSubject<Transaction> setHumoPayContactlessCompleted() {
      // Each completed contactless operation is pushed as a Transaction item to whoever is
      // subscribed at that moment; earlier items are not replayed.
      return setHumoPayContactlessCompletedProvider.get();
    }

    @Override
    public PublishSubject<String> setHumoPayContactlessFailed() {
      return setHumoPayContactlessFailedProvider.get();
    }
  }
}
