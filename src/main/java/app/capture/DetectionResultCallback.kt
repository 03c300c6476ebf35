/*
 * Passes non-null results, with the owner's stored frame size, to onResult; null is dropped.
 */
package app.capture

class DetectionResultCallback(private val owner: BaseImageAnalyzer) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        owner.onResult(result ?: return, owner.imageWidth, owner.imageHeight)
    }
}
