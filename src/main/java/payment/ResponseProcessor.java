/*
 * Runs wallet creation as a chain of asynchronous calls. createWallet on the returned creator
 * calls register; its success leads to onResponse, then activated, then the network dispatch,
 * whose completion reaches walletCreated. Every step reports errors to the same failed handler,
 * which logs the error and tells the WalletListener. The settings store is written along the way
 * so later steps can read those values. The creator's fields must be set before createWallet runs,
 * since register reads them only then.
 */
package payment;

import com.quatalin.hce.listeners.WalletListener;
import com.quatalin.hce.wallet.WalletCreator;

/**
 * Creates the wallet: registers the cardholder (/v2/register), registers the device and takes the
 * remote management keys (/v2/activate), then has each network enrol the mobile PIN.
 */
public class ResponseProcessor {
    private final CardRegistrationApi api;
    private final CardsNetworkManager networks;
    private final PreferencesSettingsStore store;
    private final Logger logger;
    private final WalletListener walletListener;

    public ResponseProcessor(CardRegistrationApi api, CardsNetworkManager networks, PreferencesSettingsStore store,
                             Logger logger, WalletListener walletListener) {
        this.api = api;
        this.networks = networks;
        this.store = store;
        this.logger = logger;
        this.walletListener = walletListener;
    }

    public WalletCreator buildWalletCreator(final String fcmId, final String customerId) {
        return new WalletCreatorBase() {
            @Override
            public void createWallet() {
                register(fcmId, customerId, this);
            }
        };
    }

    private void register(String fcmId, String customerId, WalletCreatorBase creator) {
        logger.info("CREATE WALLET");
        // The IMEI is saved before the request goes out, so it stays stored even if registration
        // then fails.
        store.setImei(creator.imei);
        DeviceInfo2 device = new DeviceInfo2(store.context, creator.imei);
        api.register(new CardRegistrationRequest(fcmId, customerId, creator.firstName, creator.lastName, creator.middleName,
                        creator.fatherName, creator.dateOfBirth, creator.company, creator.hostAppId),
                BoundResponseCallback.create(this, customerId, device, creator.pin), this::failed);
    }

    /**
     * The cardholder is registered: the device registers with a new transport key.
     */
    void onResponse(String customerId, DeviceInfo2 device, String pin, Object response) {
        // The cast assumes the registration callback delivers a RegistrationResponse; any other
        // type throws ClassCastException here.
        RegistrationResponse registration = (RegistrationResponse) response;
        store.setUserId(registration.userId);
        store.setTrsaKey(registration.trsaKey);
        // A fresh random transport key is hex-encoded and saved before activation, so the key sent
        // to the server is the one kept on the device.
        String tKey = HashUtils.toHex(CryptoUtils.randomBytes());
        store.setTKey(tKey);
        api.activateWithResult(new DeviceRegistrationRequest(registration.userId, CryptoUtils.deviceId(), device, tKey),
                activation -> activated(registration.userId, activation, pin), this::failed);
    }

    private void activated(String userId, ActivationResponse activation, String pin) {
        // The conf and MAC keys are stored as raw bytes, and the notification URL as the remote
        // management URL, before the networks are asked to enrol.
        store.setKeys(activation.getConfKey().getBytes(), activation.getMacKey().getBytes());
        store.setRemoteManagementUrl(activation.getNotificationUrl());
        // The PIN has travelled from the creator through both earlier callbacks and is handed here
        // to the network dispatch.
        networks.dispatchRequest(userId, ResponseCallback.create(this), this::failed, pin);
    }

    private void failed(Exception e) {
        logger.error(e, "Wallet creation failed");
        walletListener.walletCreationFailed(e);
    }

    /**
     * Every network has enrolled the PIN.
     */
    static void walletCreated(ResponseProcessor owner) {
        owner.walletListener.walletCreated();
    }

    static void logServiceRequest(ResponseProcessor owner, String key, ServiceRequest request) {
        owner.logger.debug("Service request %s for %s", request.serviceId, key);
    }

    static void logServiceResponse(ResponseProcessor owner, String key, DeviceInfo2 device, String label, ServiceResponse response) {
        owner.logger.debug("Service response %s for %s", response.serviceResponseCode, key);
    }
}
