/*
 * Callback contract that reports completion and exposes the session's data and status text.
 */
package payment;

public interface SessionListener {
    void onComplete();

    Object getData();

    String getStatus();
}
