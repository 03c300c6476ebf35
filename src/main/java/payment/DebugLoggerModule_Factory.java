/*
 * Dagger factory with no dependencies. create always returns the same static factory instance, and
 * get hands out loggers made by createSink.
 */
package payment;

import dagger.internal.Factory;

/**
 * Every get() and createSink() gives a new debug logger.
 */
public final class DebugLoggerModule_Factory implements Factory<DebugLogger> {
  private static final DebugLoggerModule_Factory INSTANCE = new DebugLoggerModule_Factory();

  public static DebugLoggerModule_Factory create() {
    return INSTANCE;
  }

  public static DebugLogger createSink() {
    return new DebugLogger();
  }

  @Override
  public DebugLogger get() {
    return createSink();
  }
}
