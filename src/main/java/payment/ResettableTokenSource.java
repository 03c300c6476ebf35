/*
 * Supplies a token string through getToken and can be cleared through reset.
 */
package payment;

public interface ResettableTokenSource {

    void reset();

    String getToken();

}
