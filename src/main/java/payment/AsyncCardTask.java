/*
 * Drives a ServiceLifecycle through an Android AsyncTask. The listener's stop runs on the UI
 * thread before the work, start runs on the background thread, and reset runs back on the UI
 * thread after normal completion.
 */
package payment;

import android.os.AsyncTask;

/**
 * AsyncCardTask - implementation of {@link AsyncTask}
 *
 */
public class AsyncCardTask extends AsyncTask<Void, String, Void> {

    /**
     * Assigned only by start, before execute. Every callback reads it, so the task has to be
     * launched through start.
     */
    private ServiceLifecycle listener;

    @Override
    protected void onPostExecute(final Void result) {
        super.onPostExecute(result);
        listener.reset();
    }

    /**
     * The ordinal of AsyncTask.Status: PENDING is 0, RUNNING is 1 and FINISHED is 2.
     */
    public int getStatusOrdinal() {
        return super.getStatus().ordinal();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.stop();
    }

    @Override
    protected void onProgressUpdate(final String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected Void doInBackground(final Void... voids) {
        listener.start();
        return null;
    }

    public void start(final ServiceLifecycle listener) {
        this.listener = listener;
        // AsyncTask allows execute only once per instance, so a second start on the same task
        // throws IllegalStateException.
        execute((Void) null);
    }

    /**
     * Once cancelled, AsyncTask calls onCancelled instead of onPostExecute, so listener.reset is
     * not called.
     */
    public void cancelTask() {
        cancel(true);
    }
}
