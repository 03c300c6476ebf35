/*
 * Dagger-style factory that builds a new DeviceFingerprint on each get call, taking the Context
 * and PreferencesSettingsStore from their providers at that moment.
 */
package payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceFingerprintFactory implements Factory<DeviceFingerprint> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the PreferencesSettingsStore passed to DeviceFingerprint as its second constructor
   * argument.
   */
  private final Provider<PreferencesSettingsStore> deviceInfoProvider;

  public DeviceFingerprintFactory(
      Provider<Context> contextProvider, Provider<PreferencesSettingsStore> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DeviceFingerprint get() {
    return newInstance(contextProvider, deviceInfoProvider);
  }

  public static DeviceFingerprintFactory create(
      Provider<Context> contextProvider, Provider<PreferencesSettingsStore> deviceInfoProvider) {
    return new DeviceFingerprintFactory(contextProvider, deviceInfoProvider);
  }

  public static DeviceFingerprint newInstance(
      Provider<Context> contextProvider, Provider<PreferencesSettingsStore> deviceInfoProvider) {
    // Both providers are queried on every call, and nothing is cached here.
    return new DeviceFingerprint(contextProvider.get(), deviceInfoProvider.get());
  }
}
