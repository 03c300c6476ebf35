/*
 * Dagger-style factory for TerminalLimitChecker. create always returns one shared factory, while
 * get, provideChecker and newChecker each build a new checker on every call, so the factory holds
 * no checker of its own.
 */
package payment;

import dagger.internal.Factory;

public final class TerminalLimitCheckerFactory
implements Factory<TerminalLimitChecker> {
    private static final TerminalLimitCheckerFactory INSTANCE = new TerminalLimitCheckerFactory();

    public static TerminalLimitCheckerFactory create() {
        return INSTANCE;
    }

    public static TerminalLimitChecker provideChecker() {
        return new TerminalLimitChecker();
    }

    public static TerminalLimitChecker newChecker() {
        return new TerminalLimitChecker();
    }

    @Override
    public TerminalLimitChecker get() {
        return TerminalLimitCheckerFactory.newChecker();
    }
}
