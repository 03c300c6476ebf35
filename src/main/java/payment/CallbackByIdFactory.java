/*
 * Implements PaymentService by handing each requested dcId to TaskFactory as a token key change
 * task, using the logger fixed at creation.
 */
package payment;

final class CallbackByIdFactory implements PaymentService {
    private final Logger environment;

    private CallbackByIdFactory(Logger logger) {
        environment = logger;
    }

    public static PaymentService create(Logger logger) {
        return new CallbackByIdFactory(logger);
    }

    @Override
    public ApduResponse createCallback(String dcId) {
        return TaskFactory.createTokenKeyChangeTask(environment, dcId);
    }
}
