/*
 * Creates a new overlay on every invoke, using the face view's context so it shares that view's
 * theme and resources.
 */
package app.ui.overlay

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import uz.myid.android.sdk.ui.component.FaceGraphicView

/**
 * Builds a FaceOverlayView that fills its parent frame.
 */
internal class FaceOverlayFactory(private val faceView: FaceGraphicView) : () -> FaceOverlayView {

    override fun invoke(): FaceOverlayView {
        // Null attributes and a zero default style mean the overlay takes no XML styling.
        return FaceOverlayView(faceView.context, null, 0).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }
}
