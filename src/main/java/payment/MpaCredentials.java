/*
 * Holds a CMS MPA id and fingerprint plus a settable reference id, and can validate or wipe them.
 */
package payment;

public class MpaCredentials {
	
    public final ByteData cmsMpaId;
    public final ByteData mpaFingerPrint;
    
	private String referenceId;

    public MpaCredentials(ByteData cmsMpaId, ByteData mpaFingerPrint) {
        this.cmsMpaId = cmsMpaId;
        this.mpaFingerPrint = mpaFingerPrint;
    }

	public String getReferenceId() {
		return referenceId;
	}

	// Both identifiers must be present and non-empty
    public boolean isValid() {
        if (cmsMpaId == null || cmsMpaId.isEmpty()) {
            return false;
        }
        if (mpaFingerPrint == null || mpaFingerPrint.isEmpty()) {
            return false;
        }
        return true;
    }

    // Wipe sensitive data from instance
    public void wipe() {
        // The final fields cannot be reassigned, so their contents go to SecureWipe, while only
        // referenceId can be set to null.
        SecureWipe.wipe(cmsMpaId);
        SecureWipe.wipe(mpaFingerPrint);
        referenceId = null;
    }


	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}
}
