// Stand-in: part of the EMV payment engine (MppLite), which is not available; see MppLite.java.
package payment;

/**
 * The context an assessment runs in; the stand-in engine keeps none.
 */
public class ExecutionContext {
}
