package payment;

/**
 * The session callback of an activated card; the key helper reports a key that can't be opened to
 * it as well.
 */
public interface ActivationCallback extends SessionCallback {
}
