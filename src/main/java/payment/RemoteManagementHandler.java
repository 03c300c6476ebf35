/*
 * Handles remote-management push messages. The hex message is decrypted with the stored MAC and
 * confidentiality keys, and an auth code built from the user ID, a session ID cut from the
 * plaintext and the device fingerprint is sent over HTTP. Each HTTP 200 reply carries an encrypted
 * service request. The request is accepted only if its counter rises, and is then decrypted,
 * mapped through serviceCodes to a task and executed. It is answered with an encrypted proof whose
 * reply drives the next pass. SessionState counts proofs, and that count is the encryption
 * counter. Buffers are wiped in a finally block, then cards are forgotten.
 */
package payment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valbelix.hce.sec.interfaces.RemoteManagementIF;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class RemoteManagementHandler implements RemoteManagementIF {

    private final Context context;
    private final PreferencesSettingsStore cardStore;
    private final CardStore cardReader;
    private final LoggingListener keyStore;
    private final Logger logger;
    private final WalletCardManager sessionStore;
    private final RemoteHttpService httpService;
    private final CardsNetworkManager taskFactory;
    private final CardDetailsFactory certTaskFactory;
    private final PaymentService provisionTaskFactory;
    private final DeviceFingerprint keyProvider;
    /**
     * Maps exact upper-case service ID strings to ServiceCode. HashMap lookups are case-sensitive,
     * so "remotewipe" finds no entry and yields no task.
     */
    private final HashMap<String, ServiceCode> serviceCodes;

    @Inject RemoteManagementHandler(Context context, PreferencesSettingsStore cardStore, CardStore cardReader,
                                    HTTPClient httpClient, Logger logger, LoggingListener keyStore, WalletCardManager sessionStore,
                                    CardDetailsFactory certTaskFactory, PaymentService provisionTaskFactory,
                                    DeviceFingerprint keyProvider, CardsNetworkManager taskFactory) {
        this.context = context;
        this.cardStore = cardStore;
        this.cardReader = cardReader;
        this.keyStore = keyStore;
        this.logger = logger;
        this.taskFactory = taskFactory;
        this.sessionStore = sessionStore;
        // The HTTP wrapper is built here from the injected client and logger. It both sends
        // payloads and performs serialization and deserialization.
        this.httpService = new RemoteHttpService(httpClient, logger);
        this.serviceCodes = new HashMap<>(17);
        // Fills the map that createTask and sendProofResponse look codes up in.
        initServiceCodes();
        buildVersionInfo(context, logger);
        this.certTaskFactory = certTaskFactory;
        this.provisionTaskFactory = provisionTaskFactory;
        this.keyProvider = keyProvider;
    }

    /*
     * Initialize service codes
     */
    private void initServiceCodes() {
        // Eleven entries. For DESREPRESO createTask builds no task, and GETDEVICEINFORMATION,
        // PROVISIONCP, PROVISIONSUK, DELETE, RESUME and SUSPEND fall to the taskFactory default
        // branch.
        serviceCodes.put("GETDEVICEINFORMATION",ServiceCode.GETDEVICEINFORMATION);
        serviceCodes.put("REMOTEWIPE",ServiceCode.REMOTEWIPE);
        serviceCodes.put("RESETMPA",ServiceCode.RESETMPA);
        serviceCodes.put("DESTKNKEYCHANGE", ServiceCode.DESTKNKEYCHANGE);
        serviceCodes.put("DESTKNSTATUS",ServiceCode.DESTKNSTATUS);
        serviceCodes.put("DESREPRESO",ServiceCode.DESREPRESO);
        serviceCodes.put("PROVISIONCP",ServiceCode.PROVISIONCP);
        serviceCodes.put("PROVISIONSUK",ServiceCode.PROVISIONSUK);
        serviceCodes.put("DELETE",ServiceCode.DELETE);
        serviceCodes.put("RESUME",ServiceCode.RESUME);
        serviceCodes.put("SUSPEND",ServiceCode.SUSPEND);
    }

    /**
     * Decrypts the service request from cms, parses and executes the service request
     */
    @Override
    public void processPushNotification(String rawMessage) {
        final byte[] macKey = cardStore.getMacKey();
        // A missing or empty MAC key drops the message before any parsing, so nothing is wiped and
        // cards are not forgotten.
        if(macKey == null || macKey.length == 0) {
            logger.warn("Ignoring remote management message because decryption keys are not set");
            return;
        }
        final byte[] confKey = cardStore.getConfidentialityKey();
        // Declared null up front so the finally block can wipe whichever buffers were reached
        // before a failure.
        byte[] sessionId = null;
        byte[] certHash  = null;
        byte[] decrypted;
        byte[] encryptedResponseData = null;
        String userId;
        SessionState session = null;
        RnsMessage rnsMessage;

        // A failure here returns before the second try. Neither its finally block nor forgetCards
        // runs for a message that cannot be parsed or decrypted.
        try {
            rnsMessage = new RnsMessage(HashUtils.fromHex(rawMessage));
            decrypted = HashUtils.decryptPayload(rnsMessage.getPayload(),rnsMessage.getChecksum(), macKey, confKey);
        } catch (Exception e) {
            logger.error(e, "Push message decryption failed");
            return;
        }

        try {
            // Takes plaintext bytes 3 through 31 as a 29-byte session ID. copyOfRange zero-pads a
            // plaintext shorter than 32 bytes and throws into the catch below for one shorter than
            // 3 bytes.
            sessionId = Arrays.copyOfRange(decrypted,3,32);
            certHash = keyProvider.buildFingerprint();
            logger.info("DEVICE_FINGER_PRINT: " + keyProvider.fingerprint());
            userId  = cardStore.getUserId();
            // The auth code is the hex of the hash over the user ID bytes, then the session ID,
            // then the fingerprint. Reordering these inputs changes the code.
            String authCode = computeAuthCode(HashUtils.fromHex(userId), sessionId, certHash);
            CardAuthPayload authPayload = new CardAuthPayload(userId, authCode, HashUtils.toHex(rnsMessage.getHeader()));
            logger.debug("HTTP_REQ;DATA(["+authPayload.toString()+"])");
            // The reply to this auth request carries the first service request. A non-200 status
            // skips the loop entirely.
            HTTPResponse authResponse = httpService.send(authPayload);

            session = new SessionState();
            while (authResponse.getStatusCode() == java.net.HttpURLConnection.HTTP_OK) { // repeat if message from CMS
                // The body is ASCII hex that may be wrapped in JSON quotes, e.g. "\"0A1B\""
                // becomes "0A1B" before fromHex.
                String responseDataHex = new String(authResponse.getContent(), StandardCharsets.US_ASCII).replaceAll("\"", "");//strip the quotes
                logger.debug("responseDataHex: %s", responseDataHex);
                encryptedResponseData = HashUtils.fromHex(responseDataHex);
                CmsCounter counter = new CmsCounter(encryptedResponseData);
                byte[] cmsToMpaCounter = counter.getCounterBytes();
                logger.debug("cmsToMpaCounter: %s", HashUtils.toHex(cmsToMpaCounter));
                // Counter bytes 00 00 05 give hex "000005" and the value 5. A value beyond int
                // range makes parseInt throw, which the outer catch logs.
                int receivedCmsCounter = Integer.parseInt(HashUtils.toHex(cmsToMpaCounter),16);
                // Only a counter above the last accepted value is handled, and an equal or lower
                // one ends the loop. After accepting 5, a repeated 5 stops processing.
                if (session.getStatus() < receivedCmsCounter) {
                    session.setStatus(receivedCmsCounter);
                    CardSession serviceRequest = decryptServiceRequest(encryptedResponseData, macKey, confKey, sessionId);
                    session.setCurrentTransaction(serviceRequest);
                    logger.debug(serviceRequest == null ? "Service request is null" : serviceRequest.toString());
                    // A null request (failed decryption) or an ERROR or RESULT service ID,
                    // compared case-insensitively, ends the session without sending a proof.
                    if (serviceRequest != null && !"ERROR".equalsIgnoreCase(serviceRequest.serviceID) &&
                            !"RESULT".equalsIgnoreCase(serviceRequest.serviceID)) {
                        ApduResponse task = createTask(serviceRequest, userId);
                        logger.debug("RemoteManagementTask: " + task);
                        // createTask yields null for DESREPRESO, for unknown IDs or when the
                        // factory fails, and a proof is still sent in those cases.
                        if(task != null) task.execute();
                        // The proof's HTTP reply replaces authResponse, so a 200 reply carrying
                        // the next request keeps the loop going.
                        authResponse = sendProofResponse(session, task, confKey, macKey, sessionId,rnsMessage.getHeader(),userId);
                        // The listener is attached only when a task exists and its proof was
                        // answered with HTTP 200.
                        if (authResponse.getStatusCode() == java.net.HttpURLConnection.HTTP_OK && task != null)
                            task.setListener(keyStore);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // failures after decryption end the session
            logger.error(e, "Remote management processing failed");
        }
        finally {
            // Runs on normal exit, on break or on exception once the initial decryption succeeded.
            // It wipes the session ID, fingerprint, message parts, plaintext, both keys and the
            // last response.
            ArrayWiper.wipe(sessionId);
            ArrayWiper.wipe(certHash);
            ArrayWiper.wipe(rnsMessage.getHeader());
            ArrayWiper.wipe(rnsMessage.getPayload());
            ArrayWiper.wipe(rnsMessage.getChecksum());
            ArrayWiper.wipe(decrypted);
            ArrayWiper.wipe(confKey);
            ArrayWiper.wipe(macKey);
            ArrayWiper.wipe(encryptedResponseData);
            // session is still null if the failure happened before the loop started.
            if (session != null) {
                session.clearCurrentTransaction();
            }
        }
        // Reached after the finally block whenever decryption succeeded, whether the loop ended
        // normally or through a logged exception.
        cardReader.forgetCards();
    }

    /**
     * Returns the version information of the application; "1.0" is used if the version cannot be read.
     */
    public static StatusResponse buildVersionInfo(Context context,Logger logger) {
        // This default is kept when the package lookup throws NameNotFoundException. The error is
        // logged, not rethrown.
        String versionName = "1.0";
        try{
            final PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        }catch (PackageManager.NameNotFoundException e){
            logger.error(e, "Application version retrieval failed");
        }
        // Only the version name is filled; the other two fields are empty strings.
        return new StatusResponse("",versionName,"");
    }

    /**
     * Computation of the authentication code
     */
    private String computeAuthCode(byte[] userId, byte[] sessionIdBytes, byte[] deviceFingerprint)
            throws HashUtils.HashException {
        // For example, inputs of 16, 29 and 32 bytes give a 77-byte array to hash.
        final byte[] concatenated = concatBytes(userId, sessionIdBytes, deviceFingerprint);
        return HashUtils.toHex(HashUtils.computeHash(concatenated));
    }

    /*
    * Decrypt the remote management message which is in cms
    * Parse the message
    * */
    private CardSession decryptServiceRequest(byte[] encryptedServiceRequest, byte[] macKey, byte[] confidentialityKey,
                                              byte[] sessionId) {
        byte[] decryptedServiceRequest = null;
        try {
            // Decryption uses the session ID as well as both keys. On HashException null is
            // returned, which makes the caller end the loop.
            decryptedServiceRequest = HashUtils.decryptResponse(encryptedServiceRequest, macKey, confidentialityKey, sessionId, logger);
        } catch (HashUtils.HashException e) {
            logger.error(e, "Service response decryption failed");
            return null;
        }
        String strdecryptedServiceRequest = new String(decryptedServiceRequest,StandardCharsets.US_ASCII);
        // The regex captures the serviceData value between its key and the PROVISIONSUK serviceID
        // key and backslash-escapes the double quotes inside it, e.g. {"a":1} becomes {\"a\":1}.
        // If the regex does not match, the text passes through unchanged.
        if(strdecryptedServiceRequest.contains("PROVISIONSUK")) {
            String strFinalDecryptSUKRequest = strdecryptedServiceRequest;
            Pattern pattern = Pattern.compile("(\\{\"serviceData\": \")(.*)(\", \"serviceID\": \"PROVISIONSUK\".*)");
            Matcher matcher = pattern.matcher(strdecryptedServiceRequest);
            if (matcher.find()) {
                String portion1 = matcher.group(1);
                String portion2 = matcher.group(2);
                String portion3 = matcher.group(3);
                strFinalDecryptSUKRequest = portion1 + portion2.replaceAll("\"", "\\\\\"") + portion3;
            }
            decryptedServiceRequest = strFinalDecryptSUKRequest.getBytes();
        }
        else {
            // Works on the hex form of the plaintext. If it contains the hex marker, each of the
            // five patterns in turn has replaceHexGroup swap its middle group for the hex of that
            // group's characters. The result is turned back into bytes, so those segments reach
            // the deserializer as hex text.
            String decryptedStringHex = HashUtils.toHex(decryptedServiceRequest);
            if(decryptedStringHex.contains("50524F564953494F4E4350")) {
                String[] regexpatternslist = {"(.*4943435F707269766174654B65795F615C223A205C22)(.*)(5C222C2020202020205C224943435F707269766174654B65795F6471.*)",
                        "(.*4943435F707269766174654B65795F64715C223A205C22)(.*)(5C222C2020202020205C224943435F707269766174654B65795F6470.*)",
                        "(.*4943435F707269766174654B65795F64705C223A205C22)(.*)(5C222C2020202020205C224943435F707269766174654B65795F71.*)",
                        "(.*4943435F707269766174654B65795F715C223A205C22)(.*)(5C222C2020202020205C224943435F707269766174654B65795F70.*)",
                        "(.*4943435F707269766174654B65795F705C223A205C22)(.*)(5C222C2020202020205C2250494E5F49565F435643335F547261636B32.*)"};
                for(String str: regexpatternslist) {
                    decryptedStringHex = replaceHexGroup(decryptedStringHex, Pattern.compile(str));
                }
                decryptedServiceRequest = HashUtils.fromHex(decryptedStringHex);
            }
        }

        /* Deserialization of service request*/
        return httpService.deserialize(decryptedServiceRequest, CardSession.class);
    }

    /*
    * Create required task based on service code
    * */
    private ApduResponse createTask(CardSession serviceRequest, String userId) {
        // Returns null for an unknown service ID, for DESREPRESO, and when the default factory
        // throws. In that last case the exception is only logged.
        ApduResponse task = null;
        final String rawServiceCode = serviceRequest.serviceID;
        final ServiceCode serviceCode = serviceCodes.get(rawServiceCode);
        if (serviceCode == null) {
            logger.warn("Service code for service id %s not known", rawServiceCode);
        } else {
            switch (serviceCode) {
                case REMOTEWIPE:
                    task = new RemoteWipeTask(logger,sessionStore);
                    break;
                case RESETMPA:
                    task = new ResetMpaTask(logger,sessionStore,context);
                    break;
                case DESREPRESO:
                    break;
                case DESTKNKEYCHANGE:
                    logger.debug("DESTKNKEYCHANGE");
                    // serviceData is parsed as TokenDetails, and only its provisionTokenReference
                    // reaches the callback factory.
                    TokenDetails tokenDetails = httpService.deserialize(serviceRequest.serviceData,TokenDetails.class);
                    task = provisionTaskFactory.createCallback(tokenDetails.provisionTokenReference);
                    break;
                case DESTKNSTATUS:
                    ProvisionedTokenInfo tokenInfo = httpService.deserialize(serviceRequest.serviceData, ProvisionedTokenInfo.class);
                    task = certTaskFactory.create(tokenInfo);
                    break;
                // GETDEVICEINFORMATION, PROVISIONCP, PROVISIONSUK, DELETE, RESUME and SUSPEND all
                // go through taskFactory.
                default: {
                    try {
                        task = taskFactory.processServiceRequest(serviceCode, serviceRequest);
                    } catch (Exception e) {
                        logger.error(e, e + "");
                    }
                    break;
                }
            }
        }
        return task;
    }

    /**
     * Send proof of execution back to cms.
     * The proof is the hash of "OK" for RESETMPA, REMOTEWIPE and GETDEVICEINFORMATION and empty otherwise;
     * for GETDEVICEINFORMATION the serialized task result is sent along.
     */
    private HTTPResponse sendProofResponse(SessionState session, ApduResponse task,
                                           byte[] confidentialityKey, byte[] macKey,
                                           byte[] sessionId,byte[] rnsMessageHeader, String userId)
            throws HashUtils.HashException, HTTPException {

        // Incremented before encryption, so each proof sent in one session uses a higher counter
        // than the one before.
        session.incrementAttempts();
        ServiceCode serviceCode = serviceCodes.get(session.getCurrentTransaction().serviceID);
        byte[] proofHash = null;
        String cmsPayLoad = null;
        // The three cases fall through to share the hash of "OK". Any other code, known or not,
        // leaves proofHash null, and the proof string becomes empty hex.
        if(serviceCode != null) {
            switch (serviceCode) {
                case RESETMPA:
                case REMOTEWIPE:
                case GETDEVICEINFORMATION:
                    proofHash = HashUtils.computeHash(("OK").getBytes(StandardCharsets.US_ASCII));
                    break;
            }
        }
        String proofString = HashUtils.toHex(proofHash == null ? new byte[0] : proofHash);
        logger.debug("ACTIVATION_PROOF:%s", proofString);
        // Wiped only after toHex has copied its value into proofString.
        ByteBuffer2.wipe(proofHash);
        // Only GETDEVICEINFORMATION attaches the task's serialized result; every other service
        // sends a null payload.
        cmsPayLoad = serviceCode == ServiceCode.GETDEVICEINFORMATION ? ((CardResult) task.getResult()).getSerialized() : cmsPayLoad;

        ActivationProof proofContainer = new ActivationProof(proofString, cmsPayLoad);
        /*Serialize proof and send it to CMS*/
        String serializedProofContainer = httpService.serialize(proofContainer);

        logger.debug("serializedProofContainer: %s", serializedProofContainer);

        // The serialized proof is embedded as a string in a service response tied to the request's
        // serviceRequestID with status "OK", and that response is serialized again.
        ServiceResponse proofResponseMessage = new ServiceResponse(session.getCurrentTransaction().serviceRequestID, "OK", serializedProofContainer);

        String serviceResponse = httpService.serialize(proofResponseMessage);

        logger.debug("SERVICE_RESPONSE:DATA([%s])", serviceResponse);

        byte[] serviceResponseBytes = serviceResponse.getBytes();
        // The attempt count serves as the encryption counter and is carried in the first three
        // bytes of the encrypted message.
        byte[] encryptedData = buildEncryptedPayload(serviceResponseBytes, macKey, confidentialityKey, sessionId, session.getAttempts());
        HTTPResponse httpServiceResponse;
        try {
            ProofRequestPayload proofRequestPayload = new ProofRequestPayload(userId, HashUtils.toHex(encryptedData), HashUtils.toHex(rnsMessageHeader));
            httpServiceResponse = httpService.send(proofRequestPayload);
            logger.debug("Proof response %s", httpServiceResponse);
        } finally {
            ArrayWiper.wipe(serviceResponseBytes);
            ArrayWiper.wipe(encryptedData);
        }
        return httpServiceResponse;
    }

    private byte[] buildEncryptedPayload(byte[] payload, byte[] macKey, byte[] confidentialityKey, byte[] sessionId, int counter)
            throws HashUtils.HashException {
        // Both working keys are derived from a base key combined with the session ID.
        final byte[] confKey =  HashUtils.deriveKey(confidentialityKey,sessionId);
        final byte[] hmacKey = HashUtils.deriveKey(macKey, sessionId);
        byte[] encrypted = HashUtils.encryptPayload(payload, confKey,counter);
        final byte[] mac = HashUtils.computeMac(encrypted,hmacKey);
        // The layout is bytes 1 to 3 of the encoded counter, then the ciphertext, then the MAC, so
        // encodeLength must return at least 4 bytes. For example, 16 bytes of ciphertext and a
        // 32-byte MAC give 51 bytes, with the ciphertext at offset 3 and the MAC at offset 19.
        byte[] lengtBytes = HashUtils.encodeLength(counter, true);
        final byte[] encryptedPayload = new byte[encrypted.length+3+mac.length];
        System.arraycopy(lengtBytes, 1, encryptedPayload, 0, 3);
        System.arraycopy(encrypted, 0, encryptedPayload,3, encrypted.length);
        System.arraycopy(mac, 0, encryptedPayload, encrypted.length+3, mac.length);
        // Intermediates are wiped and only the assembled array survives. sendProofResponse wipes
        // that array after sending.
        ArrayWiper.wipe(confKey);
        ArrayWiper.wipe(hmacKey);
        ArrayWiper.wipe(encrypted);
        ArrayWiper.wipe(mac);
        ArrayWiper.wipe(lengtBytes);
        return encryptedPayload;
    }

    /**
     * Sums the lengths first, then copies each array in argument order. For example, lengths 2, 3
     * and 4 give a 9-byte result with copies at offsets 0, 2 and 5. Every argument must be
     * non-null.
     */
    private byte[] concatBytes(byte[]... arrays) {
        int length = 0;
        for(byte[] array : arrays) {
            length += array.length;
        }
        byte[] concatenated = new byte[length];
        int offset = 0;
        for(byte[] array : arrays) {
            System.arraycopy(array, 0, concatenated, offset, array.length);
            offset += array.length;
        }
        return concatenated;
    }

    /**
     * Only the first match is rewritten, with the middle group's characters hex-encoded, e.g. "AB"
     * becomes "4142". Without a match the input is returned as is.
     */
    private String replaceHexGroup(String inputStr,Pattern pattern) {
        String strFinalDecryptSUKRequest = inputStr;
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.find()) {
            String portion1 = matcher.group(1);
            String portion2 = matcher.group(2);
            String portion3 = matcher.group(3);
            strFinalDecryptSUKRequest = portion1 + HashUtils.toHex(portion2.getBytes()) + portion3;
            return strFinalDecryptSUKRequest;
        }
        return strFinalDecryptSUKRequest;
    }
}
