/*
 * Wraps each token notice from the server in an ApduResponse whose execute writes a single info
 * line. The logger and the arguments are captured when the task is made, but they are read only
 * when execute runs.
 */
package payment;

/**
 * Tasks of the token requests of the digital enablement service. The device keeps no token state,
 * so they only log what the server told.
 */
final class TaskFactory {
  private TaskFactory() {
  }

  /**
   * DESTKNKEYCHANGE: the keys of a provisioned token were changed.
   */
  static ApduResponse createTokenKeyChangeTask(final Logger logger, final String provisionTokenReference) {
    return new ApduResponse(logger) {
      @Override
      public void execute() {
        // String concatenation turns a null reference into the text null, so a missing reference
        // is logged rather than throwing.
        logger.info("Token key changed: " + provisionTokenReference);
      }
    };
  }

  /**
   * DESTKNSTATUS: a token's status changed.
   */
  static ApduResponse createTokenStatusTask(final Logger logger, final ProvisionedTokenInfo tokenInfo) {
    return new ApduResponse(logger) {
      @Override
      public void execute() {
        // The two fields are read when execute runs, not when the task is made, so the log shows
        // whatever values tokenInfo holds at that moment.
        logger.info("Token " + tokenInfo.tokenUniqueReference + " status: " + tokenInfo.tokenStatus);
      }
    };
  }
}
