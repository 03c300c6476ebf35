package payment;

/**
 * Base class of remote tasks that produce a result.
 */
public abstract class RemoteTask extends ApduResponse {
    /**
     * @param logger diagnostic logging
     */
    public RemoteTask(Logger logger) { super(logger); }

    /**
     * Returns the result of the task.
     * @return task result
     */
    public abstract DcRecord buildResult();
}
