/*
 * Callbacks for a task: start, text progress messages, completion and error.
 */
package payment;

public interface TaskListener {

    void onStart();

    void onProgress(String msg);

    void onComplete();

    void onError();
}
