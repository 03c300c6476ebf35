/*
 * Singleton check that passes while a session's remaining count is below MAX_RETRIES: a count of 2
 * passes, and 3 or more fails.
 */
package payment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TerminalLimitChecker {

    private static final int MAX_RETRIES = 3;

    @Inject
    TerminalLimitChecker() {
    }

    public boolean isWithinLimit(ContactlessSession session) {
        return session.getRemainingCount() < MAX_RETRIES;
    }
}
