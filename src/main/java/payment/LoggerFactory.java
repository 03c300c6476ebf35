/*
 * Dagger factory for Logger. get() draws a ReleaseLogger and a DebugLogger from their providers
 * and hands both to NetworkModule.provideLogger, whose result is returned.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The logger that writes to both the release and the debug logger.
 */
public final class LoggerFactory implements Factory<Logger> {
  private final NetworkModule module;

  private final Provider<ReleaseLogger> releaseLoggerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public LoggerFactory(NetworkModule module, Provider<ReleaseLogger> releaseLoggerProvider, Provider<DebugLogger> debugLoggerProvider) {
    this.module = module;
    this.releaseLoggerProvider = releaseLoggerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  @Override
  public Logger get() {
    // Both providers are queried on every call, so each logger built here receives whatever those
    // providers hand out at that moment.
    return provide(module, releaseLoggerProvider.get(), debugLoggerProvider.get());
  }

  public static LoggerFactory create(NetworkModule module, Provider<ReleaseLogger> releaseLoggerProvider, Provider<DebugLogger> debugLoggerProvider) {
    return new LoggerFactory(module, releaseLoggerProvider, debugLoggerProvider);
  }

  public static Logger provide(NetworkModule instance, ReleaseLogger releaseLogger, DebugLogger debugLogger) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideLogger(releaseLogger, debugLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
