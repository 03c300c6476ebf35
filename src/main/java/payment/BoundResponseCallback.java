/*
 * Adapts a one-argument ObjectCallback into a call on ResponseProcessor.onResponse. It carries the
 * card id, DeviceInfo2 and label fixed at creation, so the owner gets them back alongside each
 * response.
 */
package payment;

import com.quatalin.hce.internal.callback.ObjectCallback;

final class BoundResponseCallback implements ObjectCallback {

  private final ResponseProcessor owner;
  private final String cardId;
  private final DeviceInfo2 generator;
  private final String label;
  
  private BoundResponseCallback(ResponseProcessor owner, String cardId, DeviceInfo2 generator, String label) {
    this.owner = owner;
    this.cardId = cardId;
    this.generator = generator;
    this.label = label;
  }

  public static ObjectCallback create(ResponseProcessor owner, String cardId, DeviceInfo2 generator, String label) {
    return new BoundResponseCallback(owner, cardId, generator, label);
  }
  
  @Override
  public void onResponse(Object response) {
	  owner.onResponse(cardId, generator, label, response);
  }
}
