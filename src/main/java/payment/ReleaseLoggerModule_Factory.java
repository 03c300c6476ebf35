/*
 * Stateless Dagger factory. create() returns one shared factory instance, while get() builds a new
 * ReleaseLogger on each call.
 */
package payment;

import dagger.internal.Factory;

public final class ReleaseLoggerModule_Factory implements Factory<ReleaseLogger> {
  private static final ReleaseLoggerModule_Factory INSTANCE = new ReleaseLoggerModule_Factory();

  public static ReleaseLoggerModule_Factory create() {
    return INSTANCE;
  }

  @Override
  public ReleaseLogger get() {
    return new ReleaseLogger();
  }
}
