/*
 * Builds a 3-byte result flag set from transaction outcome lists and consent requirements, then
 * serialises it after a fixed 2-byte tag. Every builder sets bits only in byte index 1 through the
 * mark methods, and each mark ORs in one bit. The public factory methods are thin aliases for
 * three builders: outcome-only mapping, a consent-plus-selected-checks variant, and outcome
 * mapping plus consent. A null outcome list makes any builder throw a NullPointerException.
 */
package payment;

import java.util.List;

public class CvmResults {
  /**
   * Returns null rather than an instance, so callers must handle a missing result.
   */
  public static CvmResults none() {
    return null;
  }

  public static final int POSCII_LENGTH = 3;
  public static final byte[] POSCII_TAG = {-33, 75};
  /**
   * Bytes 0 and 2 stay zero in all shown paths; only byte 1 is ever written.
   */
  private final byte[] flags = new byte[POSCII_LENGTH];

  public static CvmResults fromRequirements(boolean consentRequired, List<TransactionError> outcomes) {
    return buildFlags(consentRequired, outcomes);
  }

  public static CvmResults empty() {
    return create();
  }

  CvmResults() {}

  public static CvmResults fromConsentFlags(boolean consentRequired, List<TransactionError> outcomes) {
    return buildWithConsent(consentRequired, outcomes);
  }

  public static CvmResults fromConsent(boolean consentRequired, List<TransactionError> outcomes) {
    return buildFlags(consentRequired, outcomes);
  }

  public static CvmResults withConsent(boolean consentRequired, List<TransactionError> outcomes) {
    return buildWithConsent(consentRequired, outcomes);
  }

  public static CvmResults emptyAlt() {
    return create();
  }

  private static CvmResults create() {
    return new CvmResults();
  }

  public static CvmResults fromList(List<TransactionError> outcomes) {
    return buildFromOutcomes(outcomes);
  }

  public static CvmResults fromOutcomes(List<TransactionError> outcomes) {
    return buildFromOutcomes(outcomes);
  }

  /**
   * Each marker ORs a distinct bit into byte 1, so repeating a mark changes nothing and marks
   * combine freely.
   */
  final void markCdCvmMissing() {
    flags[1] |= 0x01;
  }

  final void markConsentMissing() {
    flags[1] |= 0x02;
  }

  final void markTransitUnsupported() {
    flags[1] |= 0x04;
  }

  final void markContextMismatch() {
    flags[1] |= 0x08;
  }

  final void markCdCvmRequired() {
    flags[1] |= 0x10;
  }

  /**
   * Resets only byte 1, which is the only byte the markers touch.
   */
  final void clearFlags() {
    flags[1] = 0;
  }

  /**
   * Maps each listed outcome to its bit and ignores all others; an empty list gives all-zero
   * flags. For example, [MISSING_CONSENT, CONTEXT_NOT_MATCHING] sets 0x02 | 0x08 = 0x0A.
   */
  static CvmResults buildFromOutcomes(List<TransactionError> outcomes) {
    CvmResults result = new CvmResults();
    for (TransactionError outcome : outcomes) {
      switch (outcome) {
        case MISSING_CD_CVM:
        case CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM:
          result.markCdCvmMissing();
          break;
        case MISSING_CONSENT:
          result.markConsentMissing();
          break;
        case CONTEXT_NOT_MATCHING:
          result.markContextMismatch();
          break;
        default:
          break;
      }
    }
    return result;
  }

  /**
   * Marks the CD-CVM-required bit when consent is required and MISSING_CD_CVM is absent. An
   * UNSUPPORTED_TRANSIT outcome returns early, so a context mismatch is then not marked. For
   * example, (true, [UNSUPPORTED_TRANSIT, CONTEXT_NOT_MATCHING]) yields 0x10 only. This path never
   * sets the missing-consent or missing-CD-CVM bits.
   */
  private static CvmResults buildFlags(boolean consentRequired, List<TransactionError> outcomes) {
    CvmResults result = new CvmResults();
    if (consentRequired && !outcomes.contains(TransactionError.MISSING_CD_CVM)) {
      result.markCdCvmRequired();
    }
    if (outcomes.contains(TransactionError.UNSUPPORTED_TRANSIT)) {
      return result;
    }
    if (outcomes.contains(TransactionError.CONTEXT_NOT_MATCHING)) {
      result.markContextMismatch();
    }
    return result;
  }

  /**
   * Starts from the full outcome mapping and then adds the CD-CVM-required bit. For example,
   * (true, [MISSING_CONSENT, CONTEXT_NOT_MATCHING]) gives 0x02 | 0x08 | 0x10 = 0x1A.
   */
  static CvmResults buildWithConsent(boolean consentRequired, List<TransactionError> outcomes) {
    CvmResults result = buildFromOutcomes(outcomes);
    if (consentRequired && !outcomes.contains(TransactionError.MISSING_CD_CVM)) {
      result.markCdCvmRequired();
    }
    return result;
  }

  /**
   * Returns the live array, so writes through it change this result.
   */
  final byte[] getFlags() {
    return flags;
  }

  /**
   * Passes the tag first and the flag array second to ByteUtils.concat.
   */
  public final byte[] toBytes() {
    return ByteUtils.concat(POSCII_TAG, flags);
  }
}
