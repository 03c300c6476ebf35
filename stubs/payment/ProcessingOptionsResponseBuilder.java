// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

import com.valbelix.cbp.dao.profile.ContactlessPaymentData;

/**
 * Answers GET PROCESSING OPTIONS with the profile's GPO response.
 */
public class ProcessingOptionsResponseBuilder {
    private final byte[] bytes;

    private ProcessingOptionsResponseBuilder(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProcessingOptionsResponseBuilder create(ProcessingOptionsCommand command, TransactionAssessor assessor) {
        ContactlessPaymentData data = assessor.getModule().contactlessPaymentData;
        return new ProcessingOptionsResponseBuilder(MppLite.withSuccess(data.gpoResponse));
    }

    public byte[] getBytes() {
        return bytes;
    }
}
