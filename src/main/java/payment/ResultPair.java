/*
 * Immutable pairing of a ResultCode with a ProvisionRecord; the constructor takes the status first
 * and the detail second.
 */
package payment;

public class ResultPair {

  private final ProvisionRecord detail;
  private final ResultCode status;

  public ResultPair(final ResultCode status, final ProvisionRecord detail) {
    this.detail = detail;
    this.status = status;
  }

  @SuppressWarnings("WeakerAccess")
  public ResultCode getStatus() {
    return status;
  }

  public ProvisionRecord getDetail() { return detail; }
}
