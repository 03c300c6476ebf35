/*
 * Builds a device fingerprint by joining device attributes from DeviceInfo2 into one string and
 * hashing its US-ASCII bytes with HashUtils.hash; fingerprint then encodes that hash with
 * HashUtils.encode.
 */
package payment;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class DeviceFingerprint {

   private final Context context;
   private final PreferencesSettingsStore telephonyInfo;

   @Inject
   public DeviceFingerprint(Context context, PreferencesSettingsStore telephonyInfo) {
      this.context = context;
      this.telephonyInfo = telephonyInfo;
   }

   public byte[] buildFingerprint() {
      DeviceInfo2 deviceInfo2 = new DeviceInfo2(context, "");
      StringBuilder builder = new StringBuilder();

      builder.append(deviceInfo2.osName);
      // These attributes are skipped when null rather than appended.
      if (null != deviceInfo2.manufacturer) {
         builder.append(deviceInfo2.manufacturer);
      }
      if (null != deviceInfo2.model) {
         builder.append(deviceInfo2.model);
      }
      if (null != deviceInfo2.product) {
         builder.append(deviceInfo2.product);
      }
      if (null != deviceInfo2.osUniqueIdentifier) {
         builder.append(deviceInfo2.osUniqueIdentifier);
      }
      // The null check reads deviceInfo2.imei, but the appended value comes from
      // telephonyInfo.getImei().
      if (null != deviceInfo2.imei) {
         builder.append(telephonyInfo.getImei());
      }
      if (null != deviceInfo2.macAddress) {
         builder.append(deviceInfo2.macAddress);
      }
      builder.append(deviceInfo2.nfcSupport);
      // Values are joined with no separator, so changing their order or adding one changes every
      // fingerprint.
      return HashUtils.hash(builder.toString().getBytes(StandardCharsets.US_ASCII));
   }


   public String fingerprint() {
      return HashUtils.encode(buildFingerprint());
   }
}
