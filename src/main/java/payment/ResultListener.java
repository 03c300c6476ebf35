/*
 * Callback that receives one ByteData result.
 */
package payment;

public interface ResultListener {
	void onResult(ByteData data);
}
