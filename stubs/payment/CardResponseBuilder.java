// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * Answers an M/Chip cryptogram request with conditions of use not satisfied: the stand-in engine
 * computes its cryptograms itself.
 */
public class CardResponseBuilder {
    public static CardResponseBuilder create(CardCommand command, TransactionAssessor assessor) {
        return new CardResponseBuilder();
    }

    public byte[] getBytes() {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }
}
