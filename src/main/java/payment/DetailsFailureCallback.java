/*
 * Adapts FailureCallback so that a failure goes to DcbpCardService.onFailureWithDetails along with
 * the CardDetails captured at creation. This tells the service which card the failed operation was
 * about.
 */
package payment;

import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.card.CardDetails;

final class DetailsFailureCallback implements FailureCallback {
  private final DcbpCardService handler;
  private final CardDetails details;
  
  private DetailsFailureCallback(DcbpCardService handler, CardDetails details) {
    this.handler = handler;
    this.details = details;
  }

  public static FailureCallback create(DcbpCardService handler, CardDetails details) {
    return new DetailsFailureCallback(handler, details);
  }
  
	@Override
	public void onFailure(Exception error) {
    this.handler.onFailureWithDetails(this.details,  error);
  }
}
