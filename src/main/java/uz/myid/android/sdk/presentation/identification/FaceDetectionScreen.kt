/*
 * Runs the camera screen for face identification: it previews the camera, passes each analysis
 * frame on the main thread to a FaceScanner, and takes a full-quality photo when the overlay view
 * calls back through CameraListener. onCreate builds the layout, wires the buttons and observes
 * the CameraViewModel's camera provider, and rebinding happens through bindCameraUseCases and
 * bindFaceAnalysis. The activity keeps the camera state in its mutable fields: use cases,
 * provider, scanner and a capture guard. The scanner is released on pause, destroy and capture,
 * and rebuilt only by bindFaceAnalysis. Every onResume asks for camera permission again, and
 * setError swaps the camera layout for an advice panel with retry.
 */
package uz.myid.android.sdk.presentation.identification

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.capture.CameraViewModel
import app.identification.capture.CameraProviderObserver
import app.identification.capture.CameraProviderReady
import app.identification.capture.CameraSelectorProvider
import app.identification.capture.DefaultPhoneNumberProvider
import app.identification.capture.FaceCaptureCallback
import app.identification.capture.FaceDetectionBinder
import app.identification.capture.FaceDetectionFinishAction
import app.identification.capture.FaceDetectionMessageAction
import app.identification.capture.FaceDetectionPermissionResult
import app.identification.capture.FaceDetectionResetAction
import permissions.CameraPermissions
import app.scan.CameraListener
import app.scan.FaceScanner
import app.settings.SdkConfig
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui2.registerPermissionsRequest
import app.ui2.setBoldSubstring
import app.ui2.setMaxBrightness
import app.ui2.setOnDebouncedClickListener
import app.ui2.setStartDrawable
import app.ui2.setSystemBarsBlack
import app.ui2.setVisible
import app.ui2.show
import app.ui2.vibrate
import com.google.mlkit.common.MlKitException
import uz.myid.android.sdk.R
import uz.myid.android.sdk.capture.model.MyIdCameraShape

/**
 * Acts as the CameraListener of myidFaceGraphic, so the overlay drives showMessage, hideCheckImage
 * and capturePhoto.
 */
class FaceDetectionScreen : AppCompatActivity(), CameraListener {

    /**
     * Created on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy(FaceDetectionBinder(this))
    val cameraSelector by lazy(CameraSelectorProvider)
    val supportPhone by lazy(DefaultPhoneNumberProvider())

    /**
     * Registered while the activity is being constructed; the grant or denial is handled by
     * FaceDetectionPermissionResult.
     */
    val cameraPermissionLauncher = registerPermissionsRequest(FaceDetectionPermissionResult(this))

    /**
     * The use cases are kept so that each can be unbound on its own before it is rebuilt.
     */
    var preview: Preview? = null
    var imageAnalysis: ImageAnalysis? = null
    var imageCapture: ImageCapture? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Replaced only in bindFaceAnalysis, and released before each replacement.
     */
    internal var faceDetector: FaceScanner? = null

    /**
     * Set to true by capturePhoto so that repeated overlay callbacks take only one picture; only
     * onCreate sets it back to false.
     */
    var isCapturing = false
    var analysisEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemBarsBlack()
        setContentView(binding.root)
        setMaxBrightness()
        hideKeyboard()

        // ELLIPSE gives "3:4" and every other shape gives "1:1". Both the preview and the overlay
        // get the same ratio so their outlines line up.
        val aspectRatio = if (SdkConfig.cameraShape == MyIdCameraShape.ELLIPSE) "3:4" else "1:1"
        (binding.previewView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio
        (binding.myidFaceGraphic.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio

        // Starting state: camera layout visible, loading and advice panels hidden.
        isCapturing = false
        val binding = binding
        binding.myidLoadingView.hide()
        binding.myidAdviceView.hide()
        binding.myidFaceLayout.show()
        // The logo is a nullable resource id; when it is null the view is hidden instead of
        // keeping a stale image.
        SdkConfig.organizationDetails.logo?.let { binding.myidOrgLogo.setImageResource(it); binding.myidOrgLogo.show() } ?: binding.myidOrgLogo.hide()

        binding.myidFaceGraphic.setCameraListener(this)
        binding.myidButtonBack.setOnDebouncedClickListener(FaceDetectionFinishAction(this))
        binding.myidAdviceView.callLayout.setOnDebouncedClickListener(FaceDetectionMessageAction(this))
        binding.myidAdviceView.buttonTryAgain.setOnDebouncedClickListener(FaceDetectionResetAction(this))
        binding.myidAdviceView.buttonExit.setOnDebouncedClickListener(FaceDetectionFinishAction(this))

        // Bound to this activity's lifecycle. If the view model exposes no provider, nothing is
        // observed and no camera is bound from here.
        ViewModelProvider(this, AndroidViewModelFactory.getInstance(application))[CameraViewModel::class.java].cameraProvider?.observe(
            this, CameraProviderObserver(CameraProviderReady(this))
        )
    }

    /**
     * Returns early until cameraProvider is set. It unbinds the old analysis use case and releases
     * the old scanner first, so at most one analyzer feeds this activity. If the FaceScanner
     * constructor throws, nothing new is bound.
     */
    fun bindFaceAnalysis() {
        val cameraProvider = cameraProvider ?: return
        imageAnalysis?.let(cameraProvider::unbind)
        faceDetector?.release()
        val faceScanner = try {
            FaceScanner(this, binding.myidFaceGraphic)
        } catch (ignored: Throwable) {
            return
        }

        faceDetector = faceScanner
        // The analyzer runs on the main executor, so frame analysis shares the UI thread with the
        // showMessage callbacks it triggers.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()
            .apply { setAnalyzer(ContextCompat.getMainExecutor(this@FaceDetectionScreen)) { frame -> analyzeFrame(frame) } }
        try {
            // A binding failure is only printed; faceDetector stays assigned.
            cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis)
        } catch (exc: Throwable) {
            exc.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the permission dialog; what follows is
        // decided by the result handler.
        cameraPermissionLauncher.launch(CameraPermissions.permissions)
    }

    override fun hideCheckImage() {
        binding.myidImageCheck.hide()
    }

    /**
     * status 1 shows the check and vibrates, status 2 shows the check without vibrating, and 0 or
     * a negative value hides the check.
     */
    override fun showMessage(message: String, status: Int) {
        binding.statusText.text = message
        if (status == 1) {
            vibrate()
        }
        binding.myidImageCheck.setVisible(status > 0)
    }

    override fun capturePhoto() {
        // Drops any call made while a capture is already under way.
        if (isCapturing) return
        isCapturing = true

        // The scanner is released before the shot so no further frames are analysed. The overlay
        // status and check mark are then cleared.
        faceDetector?.release()
        binding.myidFaceGraphic.let { it.updateStatus(null, false); it.cameraListener?.hideCheckImage() }

        // The language code picks the text: "en" gives English, "ru" gives Russian, and any other
        // code falls back to Uzbek.
        binding.myidLoadingView.setMessage(
            when (SdkConfig.locale.language) {
                "en" -> "Capturing photo"
                "ru" -> "Съемка фото"
                else -> "Suratga olinmoqda"
            }
        )

        binding.myidFaceLayout.hide()
        binding.myidAdviceView.hide()
        binding.myidLoadingView.show()

        // If imageCapture is still null, no picture is taken; the loading view stays and
        // isCapturing remains true.
        imageCapture?.takePicture(ContextCompat.getMainExecutor(this), FaceCaptureCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        faceDetector?.release()
    }

    /**
     * Releasing here means that after a resume, analysis only restarts once bindFaceAnalysis runs
     * again.
     */
    override fun onPause() {
        super.onPause()
        faceDetector?.release()
    }

    /**
     * Holds extension functions, so callers use them like members of an activity instance.
     */
    companion object {

        const val DEFAULT_REQUEST_CODE: Int = 0

        // Rebinds the preview, face analysis and capture use cases to this activity's lifecycle.
        @JvmStatic
        fun FaceDetectionScreen.bindCameraUseCases() {
            // Returns until the view model has delivered a provider. unbindAll clears every use
            // case before preview, analysis and capture are rebuilt in that order.
            val cameraProvider = cameraProvider ?: return
            cameraProvider.unbindAll()

            this@bindCameraUseCases.cameraProvider?.let { provider ->
                preview?.let(provider::unbind)
                // Uses the same 4:3 target as the analysis use case.
                preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
                preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
                try {
                    this@bindCameraUseCases.cameraProvider?.bindToLifecycle(this@bindCameraUseCases, cameraSelector, preview)
                } catch (exc: Throwable) {
                    exc.printStackTrace()
                }
            }

            // Also releases and recreates the scanner.
            bindFaceAnalysis()

            this@bindCameraUseCases.cameraProvider?.let { provider ->
                imageCapture?.let(provider::unbind)
                // Highest quality mode, JPEG quality 100, with the target resolution taken from
                // SdkConfig.getPreviewSize.
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setTargetResolution(SdkConfig.getPreviewSize(this@bindCameraUseCases))
                    .setJpegQuality(100)
                    .build()
                // Each use case is bound in its own call, so a failure here leaves preview and
                // analysis bound.
                try {
                    this@bindCameraUseCases.cameraProvider?.bindToLifecycle(this@bindCameraUseCases, cameraSelector, imageCapture)
                } catch (exc: Throwable) {
                    exc.printStackTrace()
                }
            }
        }

        /**
         * Only MlKitException is caught and printed; any other exception from the scanner
         * propagates out of the analyzer.
         */
        private fun FaceDetectionScreen.analyzeFrame(image: ImageProxy) {
            try {
                faceDetector?.analyzeImage(image)
            } catch (e: MlKitException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun FaceDetectionScreen.setError() {
            val binding = binding
            binding.myidFaceLayout.hide()
            binding.myidLoadingView.hide()
            binding.myidAdviceView.let {
                it.buttonExit.hide()
                it.buttonTryAgain.show()
                it.adviceGuide.show()
                it.adviceImage.setImageResource(R.drawable.myid_icon_error)
                val language = SdkConfig.locale.language
                val adviceTitle: String = when (language) {
                    "en" -> "Bad or blurry image"
                    "ru" -> "Размытая фотография"
                    else -> "Sur'atning sifati past yoki sur'at xira"
                }
                val msgAdviceFirst = when (language) {
                    "en" -> "Wipe the front camera of your device"
                    "ru" -> "Протрите фронтальную камеру Вашего девайса"
                    else -> "Qurilmangizning old kamerasi tiniqligiga ishonch hosil qiling (old kamerani artib qo'ying)"
                }
                val msgAdviceSecond = when (language) {
                    "en" -> "Hold your device at face level"
                    "ru" -> "Держите Ваш девайс на уровне лица"
                    else -> "Smartfoningizni yuzingiz balandligida saqlang"
                }
                val msgAdviceThird = when (language) {
                    "en" -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room"
                    "ru" -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение"
                    else -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting"
                }
                val iconAdviceFirst = R.drawable.myid_icon_advice_first
                val iconAdviceSecond = R.drawable.myid_icon_advice_second
                val iconAdviceThird = R.drawable.myid_icon_advice_third

                it.adviceTitle.text = adviceTitle
                it.adviceFirst.text = msgAdviceFirst
                it.adviceFirst.setStartDrawable(iconAdviceFirst)
                // Each advice row is shown only when its text is non-empty.
                it.adviceFirst.setVisible(msgAdviceFirst.isNotEmpty())
                it.adviceSecond.text = msgAdviceSecond
                it.adviceSecond.setStartDrawable(iconAdviceSecond)
                it.adviceSecond.setVisible(msgAdviceSecond.isNotEmpty())
                it.adviceThird.text = msgAdviceThird
                it.adviceThird.setStartDrawable(iconAdviceThird)
                it.adviceThird.setVisible(msgAdviceThird.isNotEmpty())
                // The literal ends in a space so the phone number appended after it stays
                // separated, for example "Customer Service " followed by the configured number.
                val subTitle = when (language) {
                    "en" -> "Customer Service "
                    "ru" -> "Служба поддержки пользователей "
                    else -> "Mijozlarga xizmat ko'rsatish "
                } + SdkConfig.organizationDetails.phoneNumber
                val serviceText = subTitle
                it.callMessage.setBoldSubstring(serviceText, supportPhone)
                // Made visible only after every text and icon has been set.
                it.visibility = View.VISIBLE
            }
        }
    }
}
