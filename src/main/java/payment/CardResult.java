/*
 * Each implementation chooses its own text form, CardConfig's being JSON.
 */
package payment;

/**
 * A task result that is sent to the card management server with the proof.
 */
public interface CardResult {
    String getSerialized();
}
