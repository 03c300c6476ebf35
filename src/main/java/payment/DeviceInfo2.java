/*
 * Gathers a snapshot of device and platform facts into public final string fields, each tagged
 * with the name flexjson uses when serializing it. The constructor reads NFC and HCE capability
 * from system services, OS and hardware identifiers from Build and Settings.Secure, and the Wi-Fi
 * MAC through getMacAddress. The IMEI comes in from the caller. Boolean facts are stored as the
 * strings "true" or "false".
 */
package payment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;

import flexjson.JSON;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Device information
 */
public final class DeviceInfo2 {
    /**
     * Indicates whether NFC is supported
     */
    @JSON(name = "nfcSupport")
    public final String nfcSupport;
    /**
     * OS unique identifier
     */
    @JSON(name = "osUniqueIdentifier")
    public final String osUniqueIdentifier;

    /**
     * OS version
     */
    @JSON(name = "osVersion")
    public final String osVersion;
    /**
     * Indicates whether the HCE is supported
     */
    @JSON(name = "hceSupport")
    public final String hceSupport;
    /**
     * Device serial number
     */
    @JSON(name = "serial")
    public final String serial;
    /**
     * Device IMEI number
     */
    @JSON(name = "imei")
    public final String imei;
    /**
     * Mac address
     */
    @JSON(name = "macAddress")
    public final String macAddress;
    /**
     * Supported SDKs
     */
    @JSON(name = "supportedSdks")
    public final String supportedSDKs;
    /**
     * Device identifier
     */
    @JSON(name = "device")
    public final String device;
    /**
     * Device model (e.g. SM-G900V)
     */
    @JSON(name = "model")
    public final String model;
    /**
     * The name of the industrial design
     */
    @JSON(name = "product")
    public final String product;
    /**
     * The name of the product manufacturer
     */
    @JSON(name = "manufacturer")
    public final String manufacturer;
    /**
     * Indicates os name
     */
    @JSON(name = "osName")
    public final String osName;
    /**
     * Indicates device bootloader version for firmware
     */
    @JSON(name = "osFirmwareBuild")
    public final String osFirmwareBuild;
    /**
     * Indicates screen size
     */
    @JSON(name = "screenSize")
    public final String screenSize;

    /**
     * Constructs an instance of this class
     */
    public DeviceInfo2(Context application, String imei) {

        this.supportedSDKs = "DCBP";

        // The NFC manager may be absent, and a present manager may still report no default
        // adapter; either case leaves adapter null and nfcSupport "false".
        NfcManager manager = (NfcManager) application.getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = null;
        if (manager != null) {
            adapter = manager.getDefaultAdapter();
        }

        this.macAddress = getMacAddress();
        this.nfcSupport = adapter == null ? "false" : "true";
        this.osUniqueIdentifier = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.osVersion = Build.VERSION.RELEASE;
        // hceSupport comes from the package manager's host card emulation feature flag,
        // independent of whether an NFC adapter was found above.
        this.hceSupport = String.valueOf(application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION));
        this.serial = Build.SERIAL;
        this.imei = imei;
        this.device = Build.DEVICE;
        this.model = Build.MODEL;
        this.product = Build.PRODUCT;
        this.manufacturer = Build.MANUFACTURER;
        this.osName = "ANDROID";
        this.osFirmwareBuild = Build.BOOTLOADER;
        this.screenSize = "601X1201";

    }

    /**
     * Returns "" when no interface is named wlan0 (compared case-insensitively), when that
     * interface reports no hardware address, or when enumerating interfaces throws. Only the first
     * match is examined, since both paths inside the loop return.
     */
    public static String getMacAddress() {

        String macAddress = "";

        try {

            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return macAddress;
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X on a byte prints its unsigned value as two uppercase digits, so -1
                    // becomes "FF". With the colon, each byte adds three characters.
                    String byteHex = String.format("%02X:", b);
                    res1.append(byteHex);
                }

                if (res1.length() > 0) {
                    // Drops the trailing colon: for example, bytes 0x0A and 0x1B give "0A:1B:" and
                    // then "0A:1B". The length check covers an empty address array.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ignored) {
        }
        return macAddress;
    }

    public static String getFingerprintId(){
        // Takes the first 15 characters of the hex form of HashUtils.hash over the build
        // fingerprint bytes.
        return HashUtils.toHex(HashUtils.hash(Build.FINGERPRINT.getBytes())).substring(0, 15);
    }

    @Override
    public String toString() {
        // Returns Object's identity string, not the field values.
        return super.toString();
    }
}
