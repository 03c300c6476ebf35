/*
 * Hands the dependency graph a new Settings on every get, while create always returns the one
 * static factory instance.
 */
package payment;

import dagger.internal.Factory;

/**
 * Stateless factory of the activity lifecycle callbacks; one shared instance serves every call.
 */
public final class SettingsFactory implements Factory<Settings> {
  private static final SettingsFactory INSTANCE = new SettingsFactory();

  public static SettingsFactory create() {
    return INSTANCE;
  }

  @Override
  public Settings get() {
    return new Settings();
  }
}
