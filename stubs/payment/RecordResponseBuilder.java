// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * Answers a magstripe command with conditions of use not satisfied: the stand-in engine has no
 * magstripe mode.
 */
public class RecordResponseBuilder {
    public static RecordResponseBuilder create(RecordCommand command, TransactionAssessor assessor) {
        return new RecordResponseBuilder();
    }

    public byte[] getBytes() {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }
}
