// Stand-in for the EMV payment engine (MppLite) of the contactless-payment SDK, which is not available.
// It answers a terminal's SELECT (PPSE and the card's AID), GET PROCESSING OPTIONS and READ RECORD
// from the card profile, and GENERATE AC with a cryptogram under the session key of the card's
// single-use key, after the SDK's own CVM rules and consent assessment. An online request (ARQC) is
// reported once the terminal completes it with the bank's answer (a second GENERATE AC). It has no
// magstripe mode, no CDA and no offline data authentication.
package payment;

import com.valbelix.cbp.dao.card.MppLiteModule;
import com.valbelix.cbp.dao.profile.ContactlessPaymentData;
import com.valbelix.cbp.dao.profile.Records;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MppLite {
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] TAG_RECORD_TEMPLATE = {0x70};
    private static final byte[] TAG_CDOL1 = {(byte) 0x8C};
    private static final byte[] TAG_EXPIRY = {0x5F, 0x24};

    private final MppLiteModule module;
    private final PaymentChannel channel;
    private final Logger logger;
    private TransactionCallback listener;
    private TransactionResponse pending;

    public MppLite(MppLiteModule module, PaymentChannel channel, Logger logger) {
        this.module = module;
        this.channel = channel;
        this.logger = logger;
    }

    public void start(TransactionCallback listener, PaymentOptions options) throws InvalidInputException, AlreadyStartedException {
        if (listener == null) {
            throw new InvalidInputException("No transaction listener");
        }
        if (this.listener != null) {
            throw new AlreadyStartedException("Transaction already started");
        }
        this.listener = listener;
    }

    public void abort() {
        listener = null;
        pending = null;
    }

    /**
     * Answers one command APDU: response data followed by the status word.
     */
    public ByteData process(ByteData apdu) {
        byte[] command = apdu.getBytes();
        if (command.length < 4) return ByteData.wrap(StatusWords.wrongParameterP1P2());
        ContactlessPaymentData card = module.contactlessPaymentData;
        int ins = command[1] & 0xFF;
        byte[] data = command.length > 5 ? Arrays.copyOfRange(command, 5, Math.min(command.length, 5 + (command[4] & 0xFF))) : new byte[0];
        switch (ins) {
            case 0xA4:
                if (Arrays.equals(data, PPSE)) return ByteData.wrap(withSuccess(card.ppseFci));
                if (Arrays.equals(data, HashUtils.fromHex(card.aid))) return ByteData.wrap(withSuccess(card.paymentFci));
                return ByteData.fromHex("6A82");
            case 0xA8:
                return ByteData.wrap(withSuccess(card.gpoResponse));
            case 0xB2:
                Records record = findRecord(card.records, (command[3] & 0xFF) >> 3, command[2] & 0xFF);
                return record == null ? ByteData.fromHex("6A83") : ByteData.wrap(withSuccess(record.recordValue));
            case 0xAE:
                return ByteData.wrap(pending != null ? complete(card, (command[2] & 0xC0) == 0x40) : generateAc(card, data));
            default:
                return ByteData.fromHex("6D00");
        }
    }

    static byte[] withSuccess(String hex) {
        return ByteUtils.concat(HashUtils.fromHex(hex), StatusWords.success());
    }

    private byte[] generateAc(ContactlessPaymentData card, byte[] data) {
        if (listener == null) return ResponseFactory.conditionsOfUseNotSatisfied();
        DolBuilder cdol = DolBuilder.fromBytes(recordValue(card, TAG_CDOL1));
        List<byte[]> values = cdol.split(data);
        Map<String, byte[]> terminal = new HashMap<>();
        for (int i = 0; i < values.size(); i++) {
            terminal.put(HashUtils.toHex(cdol.getEntries().get(i).getTag()), values.get(i));
        }
        CardCommand command = new CardCommand();
        command.authorizedAmount = terminal.getOrDefault("9F02", new byte[6]);
        command.transactionCurrencyCode = terminal.getOrDefault("5F2A", new byte[2]);
        command.transactionType = terminal.getOrDefault("9C", new byte[1]);
        command.terminalCountryCode = terminal.getOrDefault("9F1A", new byte[2]);
        command.unpredictableNumber = terminal.getOrDefault("9F37", new byte[4]);
        TransactionData2 transaction = new TransactionData2(Long.parseLong(HashUtils.toHex(command.authorizedAmount)),
                HashUtils.toHex(command.transactionCurrencyCode));

        TransactionAssessor assessor = new TransactionAssessor(module, channel, listener, new TransactionIds(-1, -1));
        AssessmentResult result = MessageFactory.forMchip(command, assessor, new CvmHandler(), null, channel)
                .evaluate(transaction, assessor.isConsentGiven(), assessor.isCdcvmEnabled());
        result = assessor.assess(result, transaction, new ExecutionContext());

        SessionKeys keys = channel.openSession(PaymentChannel.PaymentType.CONTACTLESS);
        boolean approved = result.getAssessment() == AssessmentLevel.AGREE && keys != null;
        ByteData atc = keys == null ? ByteData.fromHex("0000") : keys.atc;
        byte[] cryptogram = cryptogram(keys, command, atc);
        byte[] response = acResponse(card, approved ? 0x80 : 0x00, atc, cryptogram);

        TransactionResponse outcome = new TransactionResponse(approved ? TransactionOutcome.AUTHORIZE_ONLINE : TransactionOutcome.DECLINE,
                atc, ByteData.wrap(cryptogram), ByteData.wrap(command.authorizedAmount), ByteData.wrap(command.transactionCurrencyCode),
                ByteData.wrap(recordValue(card, TAG_EXPIRY)), ByteData.wrap(command.unpredictableNumber),
                ByteData.fromHex(card.issuerApplicationData), ByteData.wrap(CvmResults.fromOutcomes(result.getReasons()).toBytes()),
                ByteData.wrap(response), keys);
        TransactionCallback callback = listener;
        if (approved && callback.shouldProcess(outcome)) {
            // An online request: the payment ends when the terminal completes it with the bank's answer.
            pending = outcome;
            return response;
        }
        listener = null;
        logger.debug("Transaction declined: " + result);
        callback.onDecline(outcome);
        callback.onFinished();
        return response;
    }

    /**
     * The terminal's second GENERATE AC, with the bank's answer to the online request: a TC asked
     * for where the bank approved it pays, an AAC where it declined doesn't.
     */
    private byte[] complete(ContactlessPaymentData card, boolean approved) {
        TransactionResponse outcome = pending;
        TransactionCallback callback = listener;
        pending = null;
        listener = null;
        byte[] response = acResponse(card, approved ? 0x40 : 0x00, outcome.getData(), outcome.getCryptogram().getBytes());
        if (approved) {
            callback.onSuccess(outcome);
        } else {
            logger.debug("Transaction declined by the bank");
            callback.onDecline(outcome);
        }
        callback.onFinished();
        return response;
    }

    /**
     * A GENERATE AC response: the cryptogram's kind (CID), the ATC, the cryptogram and the issuer
     * application data.
     */
    private static byte[] acResponse(ContactlessPaymentData card, int cid, ByteData atc, byte[] cryptogram) {
        return ByteUtils.concat(Tlv.of(new byte[]{0x77}, ByteUtils.concat(ByteUtils.concat(
                Tlv.of(new byte[]{(byte) 0x9F, 0x27}, new byte[]{(byte) cid}), Tlv.of(new byte[]{(byte) 0x9F, 0x36}, atc.getBytes())), ByteUtils.concat(
                Tlv.of(new byte[]{(byte) 0x9F, 0x26}, cryptogram), Tlv.of(new byte[]{(byte) 0x9F, 0x10}, HashUtils.fromHex(card.issuerApplicationData))))),
                StatusWords.success());
    }

    /**
     * HMAC-SHA256 under the session key of amount, currency, unpredictable number and ATC.
     */
    private static byte[] cryptogram(SessionKeys keys, CardCommand command, ByteData atc) {
        if (keys == null) return new byte[8];
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keys.umdSessionKey.getBytes(), "HmacSHA256"));
            mac.update(command.authorizedAmount);
            mac.update(command.transactionCurrencyCode);
            mac.update(command.unpredictableNumber);
            return Arrays.copyOf(mac.doFinal(atc.getBytes()), 8);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Records findRecord(List<Records> records, int sfi, int number) {
        for (Records record : records) {
            if (Integer.parseInt(record.sfi, 16) == sfi && Integer.parseInt(record.recordNumber, 16) == number) {
                return record;
            }
        }
        return null;
    }

    /**
     * A value of the records' templates (tag 70), empty when no record has the tag.
     */
    private static byte[] recordValue(ContactlessPaymentData card, byte[] tag) {
        for (Records record : card.records) {
            Tlv template = Tlv.parse(Tlv.parse(HashUtils.fromHex(record.recordValue)).getValue(TAG_RECORD_TEMPLATE));
            byte[] value = template == null ? null : template.getValue(tag);
            if (value != null) return value;
        }
        return new byte[0];
    }
}
