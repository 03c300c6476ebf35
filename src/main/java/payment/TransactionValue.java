/*
 * Classifies a transaction as low, high or unknown value.
 */
package payment;

public enum TransactionValue {
	LOW_VALUE,
	HIGH_VALUE,
	UNKNOWN;
	
	static TransactionValue classify(ValueInfo info) {
		if (info == null) {
			return TransactionValue.UNKNOWN;
		}
		return (info.isLowValue() ? TransactionValue.LOW_VALUE : TransactionValue.HIGH_VALUE);
	}
	
	static TransactionValue classifyWithDetails(ValueContext context, ApplicationInterchangeProfile profile) {
		// With no profile, or a profile with no CVM, only the context decides: a high-value
		// context gives HIGH_VALUE and any other gives UNKNOWN. Otherwise plain-PIN-only is
		// checked before general CVM support.
		if ((profile == null) || (!profile.hasAnyCvm())) {
			return (context.isHighValue() ? TransactionValue.HIGH_VALUE : TransactionValue.UNKNOWN);
		}
		if (profile.isPlainPinOnly()) {
			return TransactionValue.LOW_VALUE;
		}
		if (profile.hasCvmSupport()) {
			return TransactionValue.HIGH_VALUE;
		}
		return TransactionValue.UNKNOWN;
	}
}
