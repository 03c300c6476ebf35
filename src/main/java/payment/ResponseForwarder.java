/*
 * Single shared ObjectCallback that hands every response to DcbpCardService.ignoreResponse; the
 * private constructor keeps the getInstance object the only instance.
 */
package payment;

import com.quatalin.hce.internal.callback.ObjectCallback;

final class ResponseForwarder implements ObjectCallback {
   private static final ResponseForwarder instance = new ResponseForwarder();

   public static ObjectCallback getInstance() {
      return instance;
   }

   private ResponseForwarder() {
   }

   @Override
   public void onResponse(Object response) {
      DcbpCardService.ignoreResponse(response);
   }
}
