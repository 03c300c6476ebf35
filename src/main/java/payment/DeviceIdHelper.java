/*
 * Turns the Android ID into a 15-character uppercase hex id: the string's bytes are hashed with
 * SHA-256, hex-encoded, and cut to the first 15 digits.
 */
package payment;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

public class DeviceIdHelper {

	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	public static String getDeviceId(Context context) {
		final byte[] key = sha256(Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID).getBytes());
		// A 32-byte digest gives 64 hex digits; only the first 15 are kept, which cover 60 bits of
		// the hash.
		return toHex(key).substring(0, 15);
	}

	private static byte[] sha256(byte[] input) {

		try {
			final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");

			sha256.update(input);

			return sha256.digest();
		} catch (Exception e) {
			// falls back to the unhashed input
			return input;
		}
	}

	private static String toHex(byte[] bytes) {

		if (bytes == null || bytes.length == 0)
			return "";

		char[] hexChars = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; j++) {
			// Masking with 0xFF keeps negative bytes in 0..255; for example, 0xC3 yields 'C' then
			// '3' instead of a negative index.
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = HEX_DIGITS[v >>> 4];
			hexChars[j * 2 + 1] = HEX_DIGITS[v & 0xF];
		}
		return new String(hexChars);
	}
}
