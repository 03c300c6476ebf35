/*
 * Supplies an existing AsakaFirebaseMessagingService with an HCEAPI. injectMembers reads one value
 * from the Provider and passes it to the service's setHce method.
 */
package uz.maroqand.asakamobile.service.notification;

import com.quatalin.hce.HCEAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AsakaFirebaseMessagingService_MembersInjector implements MembersInjector<AsakaFirebaseMessagingService> {
  private final Provider<HCEAPI> hceProvider;

  public AsakaFirebaseMessagingService_MembersInjector(Provider<HCEAPI> hceProvider) {
    this.hceProvider = hceProvider;
  }

  public static MembersInjector<AsakaFirebaseMessagingService> create(
      Provider<HCEAPI> hceProvider) {
    return new AsakaFirebaseMessagingService_MembersInjector(hceProvider);
  }

  @Override
  public void injectMembers(AsakaFirebaseMessagingService instance) {
    injectSetHce(instance, hceProvider.get());
  }

  /**
   * Uses the setter rather than a field write, so any logic in setHce runs during injection.
   */
  public static void injectSetHce(AsakaFirebaseMessagingService instance, HCEAPI hce) {
    instance.setHce(hce);
  }
}
