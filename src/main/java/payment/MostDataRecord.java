package payment;

/**
 * The card reference and expiry that a provisioning result reports.
 */
public class MostDataRecord extends CardSummary {
}
