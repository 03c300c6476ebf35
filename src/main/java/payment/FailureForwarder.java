/*
 * Adapts FailureCallback to DcbpCardService: each onFailure passes the exception, with the owning
 * service, to the static provisionFailed.
 */
package payment;

import com.quatalin.hce.internal.callback.FailureCallback;

final class FailureForwarder implements FailureCallback {
   private final DcbpCardService owner;

   public static FailureCallback create(DcbpCardService owner) {
      return new FailureForwarder(owner);
   }

   private FailureForwarder(DcbpCardService owner) {
      this.owner = owner;
   }

   @Override
   public void onFailure(Exception ex) {
      DcbpCardService.provisionFailed(this.owner, ex);
   }
}
