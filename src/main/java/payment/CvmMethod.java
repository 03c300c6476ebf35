/*
 * Chooses the cardholder verification method from scheme and profile flags. In each method the
 * first matching check wins, and UNKNOWN is returned when none matches.
 */
package payment;

public enum CvmMethod {
    NONE,
    ONLINE_PIN,
    SIGNATURE,
    ONLINE_PIN_OR_SIGNATURE,
    UNKNOWN;

    /**
     * With no AIP, only the CDCVM flag is checked. Example: with plain-PIN-only and CDCVM both
     * false, an AIP supporting online PIN and CDA yields ONLINE_PIN_OR_SIGNATURE, because that
     * check comes first.
     */
    public static CvmMethod forMagstripe(MagstripeScheme scheme, ApplicationInterchangeProfile aip) {
        if (aip == null) {
            return (scheme.isCdcvmPerformed()) ? NONE : UNKNOWN;
        } else if (aip.isPlainPinOnly() || scheme.isCdcvmPerformed()) {
            return NONE;
        } else if (aip.isOnlinePinSupported()) {
            return ONLINE_PIN_OR_SIGNATURE;
        } else if (aip.isCdaSupported()) {
            return ONLINE_PIN;
        } else if (aip.isDdaSupported()) {
            return SIGNATURE;
        }
        return UNKNOWN;
    }

    /**
     * A null scheme gives UNKNOWN; no-CVM or CDCVM outranks online PIN, which outranks signature.
     */
    public static CvmMethod forMchip(MchipScheme scheme) {
        if (scheme == null) {
            return UNKNOWN;
        } else if (scheme.isNoCvmRequired() || scheme.isCdcvmPerformed()) {
            return NONE;
        } else if (scheme.isOnlinePinRequired()) {
            return ONLINE_PIN;
        } else if (scheme.isSignatureRequired()) {
            return SIGNATURE;
        }
        return UNKNOWN;
    }

    public static CvmMethod forRemotePayment() {
        return NONE;
    }
}
