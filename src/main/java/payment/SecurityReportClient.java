/*
 * Sends compromised-device reports over HTTP. Each of the three report methods posts a
 * CompromisedDeviceReport with a fixed reason to /v1/reportCompromisedDevice through the
 * JsonHttpClient base, and a NoOpHttpCallback handles the reply. The report names the stored user
 * when one exists and otherwise describes the device.
 */
package payment;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.http.HTTPClient;

public class SecurityReportClient extends JsonHttpClient implements SecurityServiceClientIF {

    private final PreferencesSettingsStore settings;
    private final DeviceInfo2 deviceInfo;

    public SecurityReportClient(HTTPClient client, Logger logger, PreferencesSettingsStore settings, Context context) {
        super(client, logger);
        this.settings = settings;
        deviceInfo = new DeviceInfo2(context, "");
    }

    private void sendReport(String reason) {


        String userId = settings.getUserId();
        CompromisedDeviceReport data;
        // A null or empty user id means no user is stored, so the report falls back to the device
        // details gathered at construction.
        if (userId != null && !"".equals(userId)) {
            data = new CompromisedDeviceReport(userId, reason);
        } else {
            data = new CompromisedDeviceReport(deviceInfo, reason);
        }
        postWithCallback("/v1/reportCompromisedDevice", data, new NoOpHttpCallback());
    }

    @Override
    public void reportRooted() {
        sendReport("Device is rooted");
    }

    @Override
    public void reportDebug() {
        sendReport("Device in debug");
    }

    @Override
    public void reportIntegrity() {
        sendReport("Integrity failed");
    }
}
