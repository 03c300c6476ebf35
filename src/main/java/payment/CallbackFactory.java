/*
 * Implements CardDetailsFactory by turning each ProvisionedTokenInfo into a TaskFactory token
 * status task that carries the logger given at creation.
 */
package payment;

final class CallbackFactory implements CardDetailsFactory {
    private final Logger environment;

    private CallbackFactory(Logger logger) {
        environment = logger;
    }

    public static CardDetailsFactory create(Logger logger) {
        return new CallbackFactory(logger);
    }

    @Override
    public ApduResponse create(ProvisionedTokenInfo tokenInfo) {
        return TaskFactory.createTokenStatusTask(environment, tokenInfo);
    }
}
