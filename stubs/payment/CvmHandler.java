// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * The card's CVM list: the stand-in engine does no terminal CVM, so a list is never supported.
 */
public class CvmHandler {
    private boolean missingCdCvm;

    public boolean isCvmSupported(byte[] cvmList) {
        return false;
    }

    public void flagMissingCdCvm() {
        missingCdCvm = true;
    }
}
