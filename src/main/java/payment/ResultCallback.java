/*
 * ObjectCallback that holds a ResponseProcessor and a key and passes both, with each response, to
 * ResponseProcessor.logServiceRequest.
 */
package payment;

import com.quatalin.hce.internal.callback.ObjectCallback;

final class ResultCallback implements ObjectCallback {
   private final ResponseProcessor owner;
   private final String key;

   public static ObjectCallback create(ResponseProcessor owner, String key) {
      return new ResultCallback(owner, key);
   }

   private ResultCallback(ResponseProcessor owner, String key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public void onResponse(Object arg) {
      // The cast expects a ServiceRequest, so any other non-null response throws
      // ClassCastException here.
      ResponseProcessor.logServiceRequest(this.owner, this.key, (ServiceRequest) arg);
   }
}
