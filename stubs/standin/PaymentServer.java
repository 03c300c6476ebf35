// Stand-in for the contactless-payment SDK's server (wallet registration, card lifecycle and the
// card management server's remote management channel), which is not available. It keeps the
// wallets and cards it is told of in memory and answers from them; new card profiles, keys and
// lifecycle changes reach the device as pushes ("D8WLT" + message), which pushes() hands out.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import payment.HashUtils;
import payment.Tlv;

public class PaymentServer {
    /**
     * Single-use keys sent with a new card and with each replenishment.
     */
    public static final int KEYS_PER_BATCH = 5;
    public static final String AID = "A0000000041010";

    private final SecureRandom random = new SecureRandom();
    private final KeyPair rsa;
    private final HttpServer server;
    /** The bank's cards by reference: {pan, expiry YYMM, holder}. */
    private final Map<String, String[]> issuedCards = new HashMap<>();
    private final Map<String, Wallet> wallets = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<String> pushes = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();

    static final class Wallet {
        String userId;
        String fcmId;
        String customerId;
        byte[] fingerprint;
        byte[] confKey;
        byte[] macKey;
        String pin;
        final Map<String, Card> cards = new LinkedHashMap<>();
        final Deque<String[]> requests = new ArrayDeque<>();
    }

    static final class Card {
        String cardRef;
        String dcId;
        String state = "ACTIVE";
        int atc;
    }

    static final class Session {
        Wallet wallet;
        byte[] sessionId;
        int counter;
    }

    public PaymentServer(int port) throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rsa = generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The bank issues a card that wallets may digitize; expiry is YYMM.
     */
    public synchronized void issueCard(String cardRef, String pan, String expiry, String holder) {
        issuedCards.put(cardRef, new String[]{pan, expiry, holder});
    }

    /**
     * The pushes sent since the last call, oldest first.
     */
    public synchronized List<String> pushes() {
        List<String> out = new ArrayList<>(pushes);
        pushes.clear();
        return out;
    }

    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized String cardState(String cardRef) {
        for (Wallet wallet : wallets.values()) {
            Card card = wallet.cards.get(cardRef);
            if (card != null) return card.state;
        }
        return null;
    }

    /**
     * The bank suspends a digitized card: its wallet is told by push.
     */
    public synchronized void suspendCard(String cardRef) {
        changeByBank(cardRef, "SUSPENDED", "SUSPEND");
    }

    /**
     * The bank resumes a suspended card: its wallet is told by push, with new keys for those that
     * the device dropped on the suspension.
     */
    public synchronized void resumeCard(String cardRef) {
        changeByBank(cardRef, "ACTIVE", "RESUME");
    }

    private void changeByBank(String cardRef, String state, String serviceId) {
        for (Wallet wallet : wallets.values()) {
            Card card = wallet.cards.get(cardRef);
            if (card != null) {
                card.state = state;
                wallet.requests.add(new String[]{serviceId, json(map("cardData", card.dcId))});
                if (serviceId.equals("RESUME")) addKeys(wallet, card);
                push(wallet);
            }
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestHeaders().getFirst("Method");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, Object> request = body.length == 0 ? new HashMap<>()
                : new JSONDeserializer<Map<String, Object>>().deserialize(new String(body, StandardCharsets.UTF_8));
        Object reply;
        try {
            reply = answer(String.valueOf(method), request);
        } catch (RuntimeException e) {
            send(exchange, 400, json(map("systemError", String.valueOf(e.getMessage()))));
            return;
        }
        if (reply == null) {
            send(exchange, 404, json(map("systemError", "unknown " + method)));
        } else {
            send(exchange, 200, reply instanceof String ? (String) reply : json(reply));
        }
    }

    private Object answer(String method, Map<String, Object> request) {
        Wallet wallet = wallets.get(String.valueOf(request.get("userId")));
        switch (method) {
            case "/v2/register": {
                Wallet created = new Wallet();
                created.userId = hex(random(8));
                created.fcmId = str(request, "fcmId");
                created.customerId = str(request, "customerId");
                wallets.put(created.userId, created);
                return map("userId", created.userId, "trsaKey", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
            }
            case "/v2/activate": {
                wallet = required(wallet);
                wallet.fingerprint = fingerprint(request);
                wallet.confKey = random(16);
                wallet.macKey = random(16);
                return map("mConfKey", hex(wallet.confKey), "mMacKey", hex(wallet.macKey), "cmsMPAId", wallet.userId,
                        "notificationUrl", url());
            }
            case "/v2/mobilePin":
                required(wallet).pin = mobilePin(request);
                return map("code", 0);
            case "/v2/card/activate":
                return digitize(required(wallet), str(request, "cardRef"));
            case "/v2/card/suspend":
                return changeState(required(wallet), str(request, "cardId"), "SUSPENDED");
            case "/v2/card/resume":
                return changeState(required(wallet), str(request, "cardId"), "ACTIVE");
            case "/v2/card/delete": {
                Card card = card(required(wallet), str(request, "cardId"));
                wallet.cards.remove(card.cardRef);
                return map("code", 0);
            }
            case "/v2/card/replenish": {
                Card card = card(required(wallet), str(request, "cardId"));
                addKeys(wallet, card);
                push(wallet);
                return map("code", 0);
            }
            case "/v2/wipewallet":
                required(wallet).cards.clear();
                return map("code", 0);
            case "/v2/resetapi":
                wallets.remove(required(wallet).userId);
                return map("code", 0);
            case "/v1/reportCompromisedDevice":
                reports.add(str(request, "reason"));
                return map("code", 0);
            case "/v2/cms":
                return remoteManagement(request);
            // The bank's own calls: a card its customers may digitize, and a card it blocks or unblocks.
            case "/bank/issueCard":
                issueCard(str(request, "cardRef"), str(request, "pan"), str(request, "expiry"), str(request, "holder"));
                return map("code", 0);
            case "/bank/suspendCard":
                suspendCard(str(request, "cardRef"));
                return map("code", 0);
            case "/bank/resumeCard":
                resumeCard(str(request, "cardRef"));
                return map("code", 0);
            default:
                return null;
        }
    }

    /**
     * A new card: its profile, its activation and a batch of keys wait for the device.
     */
    private Object digitize(Wallet wallet, String cardRef) {
        String[] issued = issuedCards.get(cardRef);
        if (issued == null) throw new IllegalArgumentException("Unknown card " + cardRef);
        Card card = new Card();
        card.cardRef = cardRef;
        card.dcId = String.format("%-19s", issued[0]).replace(' ', 'F') + String.format("%03d", wallet.cards.size() + 1);
        wallet.cards.put(cardRef, card);
        Map<String, Object> externalCard = map("cardRef", cardRef, "cardNumberMasked", "**** " + issued[0].substring(issued[0].length() - 4),
                "embossName", issued[2], "expiryDate", issued[1], "cardProduct", "HUMO");
        wallet.requests.add(new String[]{"PROVISIONCP", json(map("DC_ID", card.dcId, "MOST_DATA", map("externalCard", externalCard),
                "mppLiteModule", cardProfile(issued[0], issued[1], issued[2])))});
        // Activated before its keys arrive, so that the card is active when the device hears of it.
        wallet.requests.add(new String[]{"RESUME", json(map("cardData", card.dcId))});
        addKeys(wallet, card);
        push(wallet);
        return map("code", 0);
    }

    private void addKeys(Wallet wallet, Card card) {
        for (int i = 0; i < KEYS_PER_BATCH; i++) {
            card.atc++;
            wallet.requests.add(new String[]{"PROVISIONSUK", json(map("DC_ID", card.dcId, "ATC", String.format("%04X", card.atc),
                    "SK_CL_UMD", hex(random(16)), "SK_CL_MD", hex(random(16)), "IDN", hex(random(8))))});
        }
    }

    private Object changeState(Wallet wallet, String dcId, String state) {
        card(wallet, dcId).state = state;
        return map("code", 0);
    }

    /**
     * The remote management channel: the device authenticates for a push's session, then each
     * reply carries the next service request, and each proof is answered with the one after it.
     */
    private Object remoteManagement(Map<String, Object> request) {
        Session session = sessions.get(str(request, "rnsMsgId"));
        if (session == null) throw new IllegalArgumentException("Unknown session");
        if (request.containsKey("authenticationCode")) {
            byte[] expected = sha256(HashUtils.fromHex(session.wallet.userId), session.sessionId, session.wallet.fingerprint);
            if (!hex(expected).equals(str(request, "authenticationCode"))) throw new IllegalArgumentException("Authentication failed");
        } else {
            byte[] proof = HashUtils.fromHex(str(request, "proofRequest"));
            try {
                HashUtils.decryptResponse(proof, session.wallet.macKey, session.wallet.confKey, session.sessionId, new payment.DebugLogger());
            } catch (HashUtils.HashException e) {
                throw new IllegalArgumentException("Bad proof");
            }
        }
        String[] next = session.wallet.requests.poll();
        String serviceId = next == null ? "RESULT" : next[0];
        String message = json(map("serviceData", next == null ? "" : next[1], "serviceID", serviceId,
                "serviceRequestID", hex(random(4))));
        if (next == null) sessions.values().remove(session);
        return "\"" + hex(encrypt(session, message.getBytes(StandardCharsets.US_ASCII))) + "\"";
    }

    private byte[] encrypt(Session session, byte[] message) {
        try {
            session.counter++;
            byte[] encrypted = HashUtils.encryptPayload(message, HashUtils.deriveKey(session.wallet.confKey, session.sessionId), session.counter);
            byte[] mac = HashUtils.computeMac(encrypted, HashUtils.deriveKey(session.wallet.macKey, session.sessionId));
            byte[] counter = Arrays.copyOfRange(HashUtils.encodeLength(session.counter, true), 1, 4);
            return concat(concat(counter, encrypted), mac);
        } catch (HashUtils.HashException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A push of a new session: a 14-byte message id, the encrypted session id and its MAC.
     */
    private void push(Wallet wallet) {
        Session session = new Session();
        session.wallet = wallet;
        session.sessionId = random(29);
        byte[] header = random(14);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(wallet.confKey, "AES"));
            byte[] payload = cipher.doFinal(concat(new byte[3], session.sessionId));
            sessions.put(hex(header), session);
            pushes.add("D8WLT" + hex(concat(concat(header, payload), HashUtils.computeMac(payload, wallet.macKey))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device's fingerprint from its registration: the same fields, in the same order, as the
     * device hashes.
     */
    private static byte[] fingerprint(Map<String, Object> device) {
        StringBuilder builder = new StringBuilder(String.valueOf(device.get("osName")));
        for (String field : new String[]{"manufacturer", "model", "product", "osUniqueIdentifier", "imei", "macAddress"}) {
            if (device.get(field) != null) builder.append(device.get(field));
        }
        builder.append(device.get("nfcSupport"));
        return sha256(builder.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Opens the PIN block: the random key under the server's RSA key, the block under the random
     * key, XORed with the device block.
     */
    private String mobilePin(Map<String, Object> request) {
        try {
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaCipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            byte[] key = rsaCipher.doFinal(HashUtils.fromHex(str(request, "zpk")));
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] block = aes.doFinal(HashUtils.fromHex(str(request, "mobilePin")));
            byte[] device = HashUtils.fromHex("0000" + str(request, "pan").substring(3, 15));
            for (int i = 0; i < device.length; i++) block[i] ^= device[i];
            String pin = hex(block);
            return pin.substring(2, 2 + Integer.parseInt(pin.substring(0, 2)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException("Bad PIN block");
        }
    }

    /**
     * An M/Chip-like profile: PPSE and application FCI, a GPO response with one record, and the
     * record with track 2, PAN, expiry and the CDOL1.
     */
    public static Map<String, Object> cardProfile(String pan, String expiry, String holder) {
        byte[] aid = HashUtils.fromHex(AID);
        byte[] ppse = tlv("6F", concat(tlv("84", "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII)),
                tlv("A5", tlv("BF0C", tlv("61", concat(tlv("4F", aid), tlv("87", new byte[]{1})))))));
        byte[] fci = tlv("6F", concat(tlv("84", aid), tlv("A5", concat(tlv("50", "HUMO".getBytes(StandardCharsets.US_ASCII)),
                tlv("9F38", HashUtils.fromHex("9F66049F02069F37045F2A02"))))));
        byte[] gpo = tlv("77", concat(tlv("82", HashUtils.fromHex("1980")), tlv("94", HashUtils.fromHex("08010100"))));
        String panHex = pan.length() % 2 == 0 ? pan : pan + "F";
        String track2 = pan + "D" + expiry + "2010000000000";
        byte[] record = tlv("70", concat(concat(concat(tlv("57", HashUtils.fromHex(track2.length() % 2 == 0 ? track2 : track2 + "F")),
                tlv("5A", HashUtils.fromHex(panHex))), concat(tlv("5F24", HashUtils.fromHex(expiry + "31")),
                tlv("5F20", holder.getBytes(StandardCharsets.US_ASCII)))),
                tlv("8C", HashUtils.fromHex("9F02069F03069F1A0295055F2A029A039C019F3704"))));
        Map<String, Object> data = map("AID", AID, "PPSE_FCI", hex(ppse), "paymentFCI", hex(fci), "GPO_Response", hex(gpo),
                "issuerApplicationData", "0110A00000000000", "records",
                java.util.Collections.singletonList(map("SFI", "01", "recordNumber", "01", "recordValue", hex(record))));
        return map("contactlessPaymentData", data);
    }

    private static byte[] tlv(String tag, byte[] value) {
        return Tlv.of(HashUtils.fromHex(tag), value);
    }

    private static Wallet required(Wallet wallet) {
        if (wallet == null) throw new IllegalArgumentException("Unknown wallet");
        return wallet;
    }

    private static Card card(Wallet wallet, String dcId) {
        for (Card card : wallet.cards.values()) {
            if (card.dcId.equals(dcId)) return card;
        }
        throw new IllegalArgumentException("Unknown card " + dcId);
    }

    private static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static String json(Object value) {
        return new JSONSerializer().exclude("*.class").deepSerialize(value);
    }

    private byte[] random(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String hex(byte[] bytes) {
        return HashUtils.toHex(bytes);
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    private static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) digest.update(part);
            return digest.digest();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
