/*
 * Gathers build, Wi-Fi, NFC and settings values into the inherited ClientInfoBase fields when
 * constructed, and later hashes a fixed subset of them with SHA-256. computeFingerprint reads the
 * fields back through the getters, so the constructor must have filled them first. Platform,
 * product and device ID are set but are not part of the hash.
 */
package payment;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Collects device parameters and computes a SHA-256 fingerprint from them.
 */
public class DeviceInfo extends ClientInfoBase {
    private static final String PLATFORM = "ANDROID";

    /**
     * Creates a new instance reading the device parameters.
     * @param context application context
     */
    public DeviceInfo(Context context) {
        String deviceId = DeviceIdHelper.getDeviceId(context);
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        // The connection info is used only for the MAC address stored below.
        WifiInfo wif = wifiManager.getConnectionInfo();

        NfcAdapter nfcAdapter = ((NfcManager) context.getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();
        setPlatform(PLATFORM);
        setClientVersion("601X1201");
        // An empty locale and region add zero bytes to the fingerprint input.
        setLocale("");
        setRegion("");
        setManufacturer(Build.MANUFACTURER);
        setModel(Build.MODEL);
        setProduct(Build.PRODUCT);
        setDeviceId(deviceId);
        // Only the presence of a default adapter is recorded, as the string "true" or "false".
        setNfcAvailable(nfcAdapter == null ? "false" : "true");
        setMacAddress(wif.getMacAddress());
        setAndroidId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @Override
    public ByteData computeFingerprint() throws CryptoException {
        // Manufacturer is the only field checked for null. A null manufacturer adds 0 bytes here
        // and is skipped at its put below, while a null in any other field throws
        // NullPointerException.
        int manufacturerLength = (getManufacturer() == null) ? 0 : getManufacturer().getBytes().length;
        // The buffer is sized by the encoded byte length of each field, matching what getBytes
        // writes into it.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[
                getAndroidId().getBytes().length +
                getModel().getBytes().length +
                getNfcAvailable().getBytes().length +
                getClientVersion().getBytes().length +
                getLocale().getBytes().length +
                getMacAddress().getBytes().length +
                manufacturerLength +
                getRegion().getBytes().length
        ]);
        // Fields are concatenated without separators in a fixed order, so changing the order
        // changes the digest.
        buffer.put(getAndroidId().getBytes());
        buffer.put(getModel().getBytes());
        buffer.put(getNfcAvailable().getBytes());
        buffer.put(getClientVersion().getBytes());

        buffer.put(getLocale().getBytes());
        buffer.put(getMacAddress().getBytes());
        if (getManufacturer() != null) {
            buffer.put(getManufacturer().getBytes());
        }

        buffer.put(getRegion().getBytes());
        MessageDigest digest;
        try {
            // An unavailable SHA-256 provider is rethrown as CryptoException, carrying only the
            // message.
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage());
        }
        // The buffer is exactly full here because its size is the sum of the same byte lengths,
        // and the 32-byte digest covers all of it.
        return ByteData.wrap(digest.digest(buffer.array()));
    }
}
