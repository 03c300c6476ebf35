/*
 * A subclass supplies execute and may override onSuccess and getResult. notifyListener runs
 * onSuccess and only logs an exception from it, so a failing listener never reaches the caller.
 */
package payment;

/**
 * A task of the card management server: run by execute, then its listener is told once the server
 * accepted the proof.
 */
public abstract class ApduResponse {
    protected final Logger logger;

    public ApduResponse(Logger logger) {
        this.logger = logger;
    }

    public abstract void execute();

    public void onSuccess(ProvisionListener listener) throws Exception {
    }

    public void notifyListener(LoggingListener listener) {
        try {
            onSuccess(listener);
        } catch (Exception e) {
            logger.error(e, "Task listener failed");
        }
    }

    /**
     * The result sent with the proof; none by default.
     */
    public Object getResult() {
        return null;
    }

    /**
     * Setting a listener notifies it at once; no listener is stored.
     */
    public void setListener(LoggingListener listener) {
        notifyListener(listener);
    }
}
