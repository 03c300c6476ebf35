/*
 * Implemented by types that expose a text label through getLabel.
 */
package payment;

public interface Labeled {
    String getLabel();
}
