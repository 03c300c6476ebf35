/*
 * Runs a camera screen that scans one document kind. onCreate sets the hint text and frame for
 * SdkConfig.documentType, ends early if any client credential is empty, and observes the camera
 * provider from CameraViewModel. rebindCamera clears all use cases, binds a new Preview and then
 * calls bindAnalyzer, which replaces the detector and ImageAnalysis. Both need the cameraProvider
 * field to be set first. startIdentification is guarded by isSubmitting, so within one instance
 * only its first call writes SdkConfig and launches IdentificationScreen.
 */
package uz.myid.android.sdk.presentation.document

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.capture.BaseImageAnalyzer
import app.capture.CameraViewModel
import app.scan.BarcodeAnalyzer
import app.scan.CameraCallback
import app.scan.MrzRecognizer
import app.scan.TextScanner
import app.settings.SdkConfig
import app.document.DocumentType
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui2.registerPermissionsRequest
import app.ui2.registerStartActivityResult
import app.ui2.setMaxBrightness
import app.ui2.setOnDebouncedClickListener
import app.ui2.setSystemBarsBlack
import app.ui2.show
import document.ActivityResultCallback
import document.BackCameraSelectorProvider
import document.CameraPermissionCallback
import document.CameraProviderCallback
import document.DocumentDetectionBinder
import app.identification.capture.CameraProviderObserver
import com.google.mlkit.common.MlKitException
import permissions.CameraPermissions
import uz.myid.android.sdk.R
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import databinding.DocumentDetectionBinding

/**
 * Scans one document kind chosen by SdkConfig.documentType: QR code, passport MRZ or driver's license
 * text; a recognized document is handed to startIdentification.
 */
class DocumentDetectionScreen : AppCompatActivity(), CameraCallback {
    /**
     * The binder is run on first access of binding, which is the setContentView call in onCreate.
     */
    val bindingLazy = lazy(DocumentDetectionBinder(this))
    val binding: DocumentDetectionBinding
        get() = bindingLazy.value
    val cameraSelectorLazy = lazy(BackCameraSelectorProvider)
    var preview: Preview? = null
    var imageAnalysis: ImageAnalysis? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Holds the analyzer for the current document type; it is released and replaced on each
     * bindAnalyzer call and released in onPause, onDestroy and startIdentification.
     */
    var detector: BaseImageAnalyzer? = null
    /**
     * Set by startIdentification and never cleared in this class, so any later recognitions in the
     * same activity instance are ignored.
     */
    var isSubmitting = false

    /**
     * Both launchers are property initializers, so they are registered while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    val identificationResultLauncher =
        registerStartActivityResult(ActivityResultCallback(this))

    val cameraPermissionLauncher = registerPermissionsRequest(CameraPermissionCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemBarsBlack()
        setContentView(binding.root)
        setMaxBrightness()
        hideKeyboard()
        when (SdkConfig.documentType) {
            DocumentType.ID_CARD -> {
                // Only "en" and "ru" have their own text; any other language code falls through to
                // the last branch.
                binding.hintText.text = when (SdkConfig.locale.language) {
                    "en" -> "Point your camera at the QR code"
                    "ru" -> "Наведите камеру на QR-код"
                    else -> "Telefoningiz kamerasini ID kartangizning QR kod tomoniga olib keling"
                }
                // The ID card path shows the QR frame and hides the document icon; the other two
                // types do the reverse.
                binding.myidImageDocument.hide()
                binding.myidQrFrameView.show()
            }

            DocumentType.PASSPORT -> {
                binding.hintText.text = when (SdkConfig.locale.language) {
                    "en" -> "Point your camera at the passport photo page"
                    "ru" -> "Наведите камеру к странице паспорта с фотографией"
                    else -> "Telefoningiz kamerasini pasportingizning rasm sahifasiga olib keling"
                }
                binding.myidImageDocument.setImageResource(R.drawable.myid_icon_passport)
                binding.myidImageDocument.show()
                binding.myidQrFrameView.hide()
            }

            DocumentType.DRIVER_LICENSE -> {
                binding.hintText.text = when (SdkConfig.locale.language) {
                    "en" -> "Point the camera at the driver's license"
                    "ru" -> "Наведите камеру телефона на водительское удостоверение"
                    else -> "Telefoningiz kamerasini haydovchilik guvohnomasiga olib keling"
                }
                binding.myidImageDocument.setImageResource(R.drawable.myid_icon_driver_license_frame)
                binding.myidImageDocument.show()
                binding.myidQrFrameView.hide()
            }
        }
        // Missing client credentials end the screen with error code 103
        if (SdkConfig.clientId.isEmpty()) {
            SdkConfig.error = MyIdException("Client ID is empty", 103)
            setResult(103, Intent())
            finish()
            return
        }
        if (SdkConfig.clientHash.isEmpty()) {
            SdkConfig.error = MyIdException("Client hash is empty", 103)
            setResult(103, Intent())
            finish()
            return
        }
        if (SdkConfig.clientHashId.isEmpty()) {
            SdkConfig.error = MyIdException("Client hash ID is empty", 103)
            setResult(103, Intent())
            finish()
            return
        }

        binding.myidButtonBack.setOnDebouncedClickListener { finish() }
        binding.overlay.setColor(Color.WHITE)

        val factory = AndroidViewModelFactory.getInstance(this.application)
        val cameraViewModel = ViewModelProvider(this, factory)[CameraViewModel::class.java]
        // If the view model's cameraProvider is null, no observer is registered and the camera is
        // never bound from here.
        cameraViewModel.cameraProvider?.observe(this, CameraProviderObserver(CameraProviderCallback(this)))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from IdentificationScreen and from the
        // permission dialog.
        cameraPermissionLauncher.launch(CameraPermissions.permissions)
    }

    fun bindAnalyzer() {
        // Without a provider this returns before touching the detector or the analysis use case.
        val cameraProvider = this.cameraProvider ?: return
        // The old analysis use case is unbound and the old detector released before new ones are
        // built, so at most one analyzer is bound by this method.
        imageAnalysis?.apply {
            cameraProvider.unbind(this)
        }
        detector?.release()

        try {
            detector = when (SdkConfig.documentType) {
                DocumentType.PASSPORT -> MrzRecognizer(
                    this,
                    this
                )

                DocumentType.DRIVER_LICENSE -> TextScanner(
                    this,
                    this
                )

                DocumentType.ID_CARD -> BarcodeAnalyzer(this, this)
            }
        } catch (_: Throwable) {
            return
        }

        imageAnalysis = ImageAnalysis.Builder().setTargetAspectRatio(defaultMode).build()

        // Frames are analyzed on the main thread. An MlKitException is only printed, so a failure
        // on one frame does not stop the following ones. Other exceptions are not caught here.
        imageAnalysis?.setAnalyzer(ContextCompat.getMainExecutor(this)) { imageProxy ->
            try {
                detector?.analyzeImage(imageProxy)
            } catch (e: MlKitException) {
                e.printStackTrace()
            }
        }
        try {
            // A bind failure is only printed, which leaves the screen with a preview but no
            // analysis.
            cameraProvider.bindToLifecycle(
                this,
                cameraSelectorLazy.value,
                imageAnalysis
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun startIdentification(pinfl: String, dateOfBirth: String) {
        // This blocks repeated callbacks from frames that were already being processed when the
        // first recognition arrived.
        if (isSubmitting) return
        isSubmitting = true

        detector?.release()

        // The value is stored in uppercase, so "ab1234567" becomes "AB1234567". dateOfBirth is
        // stored unchanged.
        SdkConfig.passportData = pinfl.uppercase()
        SdkConfig.dateOfBirth = dateOfBirth

        val intent = Intent(this, IdentificationScreen::class.java)
        identificationResultLauncher.launch(intent)
    }

    fun rebindCamera() {
        cameraProvider?.let { provider ->
            provider.unbindAll()
            provider.apply {
                preview?.let { unbind(it) }
                preview = Preview.Builder()
                    .setTargetAspectRatio(defaultMode)
                    .build().also {
                        it.setSurfaceProvider(binding.previewView.surfaceProvider)
                    }

                preview?.let {
                    try {
                        bindToLifecycle(
                            this@DocumentDetectionScreen,
                            cameraSelectorLazy.value,
                            it
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            // The analyzer is bound after the preview, so bindAnalyzer starts from an empty
            // provider plus the new preview.
            bindAnalyzer()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        detector?.release()
    }

    override fun onPause() {
        super.onPause()
        // After a pause, no usable detector exists until bindAnalyzer runs again.
        detector?.release()
    }

    companion object {
        /**
         * Preview and ImageAnalysis both request this ratio, so the frames analyzed match the
         * preview's 4:3 framing.
         */
        const val defaultMode = AspectRatio.RATIO_4_3
    }
}
