/*
 * Robolectric tests of the QR scanner screen: one opens ScanActivity on its own and checks its
 * viewfinder and back button, the others sign in through AppDriver and scan a generated QR picture
 * from the payments screen. scanOnThePaymentsScreen draws the code, names the picture's file in
 * the camera.image property, walks to the scanner and waits for the expected screen or toast,
 * clearing the property afterwards. ShadowPictureCamera publishes which SurfaceTexture it previews
 * to and answers each one-shot preview request with an NV21 frame of the picture.
 * ShadowLaidOutTextureView creates that texture once laid out and draws the picture only while the
 * camera previews to it.
 */
package uz.maroqand.asakamobile.widget.qr_scanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import androidx.camera.core.StandInCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.Intents
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowTextureView
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.p2p.new_p2p.RedesignP2PActivity
import java.io.File

/**
 * Both shadows replace the platform classes in every test here; in paused looper mode the delayed
 * preview frames and other posted work run only when the main looper is advanced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScanActivityTest.ShadowPictureCamera::class, ScanActivityTest.ShadowLaidOutTextureView::class])
@LooperMode(LooperMode.Mode.PAUSED)
class ScanActivityTest {

    @Test
    fun scannerOpensWithItsViewfinderAndBackCancelsIt() {
        val intent = Intent(Intents.Scan.ACTION)
        val activity = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<android.view.View>(R.id.zxing_viewfinder_view) is CustomViewfinderView)

        activity.findViewById<android.view.View>(R.id.btn_toolbar_back).performClick()
        assertTrue(activity.isFinishing)
        // Back must finish the screen with RESULT_CANCELED rather than leave it open or report a
        // scan.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun scanningATransfersQrCodeOnThePaymentsScreenOpensTheTransfer() = AppDriver().use { app ->
        app.signIn()
        // A transfer request of the card 8600 1234 1234 1234, whose link (as the server sends it) a picture shows in
        // the middle, where the scanner's viewfinder frames it.
        app.appServer.state.p2pRequests["1"] = app.appServer.state.cards.first { it.number == "8600123412341234" }
        // The transfer screen must show the card masked to its first six and last four digits,
        // with zero commission.
        scanOnThePaymentsScreen(app, "https://www.bank.example/checkout/p2p/1") {
            app.top is RedesignP2PActivity && "860012******1234" in app.texts() && "Commission 0.0%" in app.texts()
        }
    }

    @Test
    fun aQrCodeOfAnotherSiteIsRefusedAsTheWrongFormat() = AppDriver().use { app ->
        app.signIn()
        // A link with no path, which names no payment.
        scanOnThePaymentsScreen(app, "https://www.example.com") { "Wrong format" in app.toasts() }
    }

    /** The payments screen's scanner sees [text]'s QR code in the middle of the picture, until [done]. */
    private fun scanOnThePaymentsScreen(app: AppDriver, text: String, done: () -> Boolean) {
        // Encodes the text into a 160 by 160 module matrix, where a true cell becomes a black
        // pixel.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160)
        val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Offset 240, 160 centres the code in the 640 by 480 picture: 240 + 160 + 240 = 640 and
        // 160 + 160 + 160 = 480, so the scanner's viewfinder frames it.
        for (x in 0 until 160) for (y in 0 until 160) if (matrix[x, y]) picture.setPixel(240 + x, 160 + y, Color.BLACK)
        // PNG keeps every pixel exact, so the code's modules stay sharp; the quality argument does
        // not matter for PNG.
        val file = File.createTempFile("transfer", ".png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // ShadowPictureCamera.picture() reads this through StandInCamera, so it must be set before
        // the scanner asks for frames.
        System.setProperty("camera.image", file.path)
        try {
            app.tap("main_payment")
            app.until { app.findById("btn_qr_scanner") != null }
            app.tap("btn_qr_scanner")
            app.until { app.top is ScanActivity }
            app.until(done)
        } finally {
            System.clearProperty("camera.image")
            file.delete()
        }
    }

    /**
     * The system's part for a texture view (drawn by the GPU on a phone): once laid out it has its surface texture, and
     * it shows the camera's picture while the camera previews to that texture (stretched to the view, then transformed).
     */
    @Implements(TextureView::class)
    class ShadowLaidOutTextureView : ShadowTextureView() {
        @RealObject private lateinit var view: TextureView
        /**
         * Null until the first non-zero size; afterwards the same texture is kept through every
         * resize, and draw() compares it by identity with the camera's.
         */
        private var texture: SurfaceTexture? = null

        @Implementation
        protected fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
            // A zero width or height means the view is not laid out yet, so no texture is offered.
            if (width == 0 || height == 0) return
            val surface = texture
            // Later sizes only report the change on the existing texture; with no listener nothing
            // happens.
            if (surface != null) return view.surfaceTextureListener?.onSurfaceTextureSizeChanged(surface, width, height) ?: Unit
            // The first real size creates the texture and tells the listener it is available.
            texture = SurfaceTexture(false).also { view.surfaceTextureListener?.onSurfaceTextureAvailable(it, width, height) }
        }

        @Implementation
        fun getSurfaceTexture() = texture

        @Implementation
        fun isAvailable() = texture != null

        @Implementation
        override fun draw(canvas: Canvas) {
            // Draws nothing unless a picture is set and a camera is previewing to this very
            // texture, so a view on another texture, or one whose camera stopped, stays blank.
            val picture = ShadowPictureCamera.picture()?.takeIf { texture != null && texture === ShadowPictureCamera.previewTexture } ?: return
            canvas.save()
            // The picture is stretched to the view's bounds and then mapped through the view's
            // transform; save and restore keep that matrix off whatever is drawn after.
            canvas.concat(view.getTransform(null))
            canvas.drawBitmap(picture, null, Rect(0, 0, view.width, view.height), null)
            canvas.restore()
        }
    }

    /**
     * The phone's camera under the platform's camera API: it sees the picture that the system property camera.image
     * names (as CameraX's stand-in lenses do, StandInCamera), stretched to the preview's size, and hands it as an NV21
     * preview frame for each one asked for.
     */
    @Implements(Camera::class)
    class ShadowPictureCamera : ShadowCamera() {
        /**
         * Kept per camera until startPreview publishes it; setting it alone shows nothing.
         */
        private var texture: SurfaceTexture? = null

        @Implementation
        fun setPreviewTexture(surfaceTexture: SurfaceTexture?) { texture = surfaceTexture }

        /**
         * Publishing here and clearing in stopPreview make previewTexture follow whichever camera
         * previews now.
         */
        @Implementation
        override fun startPreview() { super.startPreview(); previewTexture = texture }

        @Implementation
        override fun stopPreview() { super.stopPreview(); previewTexture = null }

        @Implementation
        override fun setOneShotPreviewCallback(callback: Camera.PreviewCallback?) {
            super.setOneShotPreviewCallback(callback)
            // Read at request time, so a later change of the parameters does not affect this
            // frame.
            val size = parameters.previewSize
            // Posted on the calling thread's looper, or the main one where it has none, one frame
            // interval later; under the paused looper it arrives only once that looper is advanced
            // past the delay.
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                // A preview stopped in between, or a missing picture, drops the frame, and the
                // callback gets nothing.
                if (isPreviewing) previewFrame(size.width, size.height)?.let(::invokePreviewCallback)
            }, ProcessCameraProvider.FRAME_INTERVAL_MS)
        }

        /** The picture at the preview's size: its luminance, then the chroma of grey. */
        private fun previewFrame(width: Int, height: Int): ByteArray? {
            // Stretched with filtering to the preview's size, so any picture fits whatever size
            // the scanner set.
            val bitmap = Bitmap.createScaledBitmap(picture() ?: return null, width, height, true)
            val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
            // NV21 is a full-size luminance plane followed by interleaved chroma at a quarter of
            // the resolution, width * height * 3 / 2 bytes: 640 by 480 gives 307200 + 153600 =
            // 460800. Luminance uses the 0.299, 0.587, 0.114 weights, so white gives 255 and black
            // 0; every chroma byte is 128, which carries no colour.
            return ByteArray(width * height * 3 / 2) { i ->
                if (i < pixels.size) ((Color.red(pixels[i]) * 299 + Color.green(pixels[i]) * 587 + Color.blue(pixels[i]) * 114) / 1000).toByte() else 128.toByte()
            }
        }

        companion object {
            /** The texture that a camera previews to now. */
            var previewTexture: SurfaceTexture? = null

            /** What the lens sees: the picture that camera.image names, or null where none is set. */
            fun picture(): Bitmap? = StandInCamera.frame()?.image?.planes?.get(0)?.buffer?.array()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
    }
}
