/*
 * Enrollment payload whose public final fields carry the user id, PIN, PAN and key, with a fixed
 * version string on every instance.
 */
package payment;

public class EnrollmentRequest {
	public final String version = "2.0.1";
	public final String userId;
	public final String mobilePin;
	public final String confirmedMobilePin;
	public final String pan;
	public final String zpk;


	public EnrollmentRequest(
		final String userId,
		final String mobilePin,
		final String pan,
		final String zpk) {

		this.userId = userId;
		this.mobilePin = mobilePin;
		// The confirmation field is copied from the same PIN argument, so the two always match.
		this.confirmedMobilePin = mobilePin;
		this.pan = pan;
		this.zpk = zpk;
	}

}
