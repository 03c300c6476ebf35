/*
 * Binds a ResponseProcessor, a key, a DeviceInfo2 and a label into an ObjectCallback, so that an
 * arriving response is passed with them to ResponseProcessor.logServiceResponse.
 */
package payment;

import com.quatalin.hce.internal.callback.ObjectCallback;

final class ServiceResponseCallback implements ObjectCallback {
    private final ResponseProcessor service;
    private final String key;
    private final DeviceInfo2 storage;
    private final String label;

    private ServiceResponseCallback(ResponseProcessor service, String key, DeviceInfo2 storage, String label) {
        this.service = service;
        this.key = key;
        this.storage = storage;
        this.label = label;
    }

    public static ObjectCallback create(ResponseProcessor service, String key, DeviceInfo2 storage, String label) {
        return new ServiceResponseCallback(service, key, storage, label);
    }

    @Override
    public void onResponse(Object object) {
        // The response must be a ServiceResponse; any other non-null object throws
        // ClassCastException here.
        ResponseProcessor.logServiceResponse(service, key, storage, label, (ServiceResponse) object);
    }
}
