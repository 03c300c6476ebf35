/*
 * Severity runs 0 to 3 in declaration order, so each level equals its ordinal and ERROR is
 * highest.
 */
package payment;

/**
 * The verdict on a transaction, in rising severity.
 */
public enum AssessmentLevel {
    AGREE(0),
    DECLINE(1),
    ABORT(2),
    ERROR(3);

    private final int severityLevel;

    AssessmentLevel(int severityLevel) {
        this.severityLevel = severityLevel;
    }

    public int getSeverityLevel() {
        return severityLevel;
    }
}
