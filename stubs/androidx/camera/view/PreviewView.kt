// Stand-in for CameraX's PreviewView (androidx.camera:camera-view): shows the frames of a bound Preview.
package androidx.camera.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Frames become the view's background; CameraX draws into a SurfaceView or TextureView.
     */
    val surfaceProvider = Preview.SurfaceProvider { frame -> post { background = BitmapDrawable(resources, frame) } }
}
