// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * A command whose conditions of use are checked.
 */
public class ConditionsOfUseCommand {
    public byte[] data;
}
