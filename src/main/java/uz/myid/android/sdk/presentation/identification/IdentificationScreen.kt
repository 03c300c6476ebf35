/*
 * Runs a front-camera face capture screen. It first checks the client settings in SdkConfig, then
 * prepares IdentificationViewModel with either an sdkHash or a birth date plus a passport or PINFL
 * value. It then binds CameraX preview, analysis and capture use cases on a provider delivered by
 * CameraViewModel. Frames go to FaceScanner, and the face overlay calls back through the
 * CameraListener methods; capturePhoto stops analysis and passes the picture to
 * IdentificationCaptureCallback. View model flows for result, status text and remaining time drive
 * the capture, loading and advice views. Failures show a retry panel or a lockout countdown, or
 * store the exception in SdkConfig.error and finish with result code 103.
 */
package uz.myid.android.sdk.presentation.identification

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.capture.CameraViewModel
import com.google.mlkit.common.MlKitException
import app.identification.capture.IdentificationCaptureCallback
import app.identification.capture.IdentificationViewModel
import app.identification.capture.ObserveMessageCollector
import app.identification.capture.ObserveResultsCollector
import permissions.CameraPermissions
import app.scan.CameraListener
import app.scan.FaceScanner
import app.settings.SdkConfig
import app.ui2.formatDuration
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui2.launchOnStarted
import app.ui2.registerPermissionsRequest
import app.ui2.setBoldSubstring
import app.ui2.setMaxBrightness
import app.ui2.setOnDebouncedClickListener
import app.ui2.setStartDrawable
import app.ui2.setSystemBarsBlack
import app.ui2.setVisible
import app.ui2.show
import app.ui2.vibrate
import app.util.DateUtils
import app.util.DeviceUtils
import app.util.DocumentValidator
import kotlin.Lazy
import uz.myid.android.sdk.R
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import response.LivenessAdviceModel
import state.ApiFailure
import state.ApiIdle
import databinding.IdentificationBinding

/**
 * Implements CameraListener so that the face overlay, registered in onCreate, can push status
 * text, hide the check mark and trigger the capture on this activity.
 */
class IdentificationScreen : AppCompatActivity(), CameraListener {

    /**
     * Lazy, so inflation happens on first access in onCreate, after the activity's layoutInflater
     * is available.
     */
    internal val binding by lazy { IdentificationBinding.inflate(layoutInflater) }

    internal val viewModel: IdentificationViewModel by viewModels()
    private var preview: Preview? = null
    /**
     * Front lens only; the same selector is used by all three bind calls, so preview, analysis and
     * capture target one camera.
     */
    private val cameraSelector: Lazy<CameraSelector> = lazy { CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build() }
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Filled from CameraViewModel's provider live data. bindCamera and bindImageAnalysis do
     * nothing while it is null.
     */
    internal var cameraProvider: ProcessCameraProvider? = null
    /**
     * The current analyzer. It is released on pause, on destroy, on capture and before a
     * replacement is built in bindImageAnalysis.
     */
    private var faceAnalyzer: FaceScanner? = null
    /**
     * Cleared when the user taps try again, before the camera is rebound.
     */
    internal var bitmap: Bitmap? = null
    /**
     * Set by capturePhoto so that repeated triggers take only one picture; only showCapturingState
     * sets it back to false.
     */
    private var capturing = false
    /**
     * Set to false in capturePhoto and to true again in showCapturingState and showError.
     */
    internal var analysisEnabled = true
    /**
     * The organization phone number as text. showError passes it as the bold part of the call
     * message, whose text ends with the same number.
     */
    internal val customerServiceText: Lazy<String> = lazy { "${SdkConfig.organizationDetails.phoneNumber}" }
    /**
     * Manufacturer and model joined by one space, computed on first read.
     */
    internal val deviceInfo: Lazy<String> = lazy { "${Build.MANUFACTURER} ${Build.MODEL}" }
    /**
     * Registered as a field initializer because activity result registration has to happen before
     * the activity is started. The lambda given to registerPermissionsRequest calls bindCamera.
     */
    internal val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerPermissionsRequest { bindCamera() }

    /**
     * Order matters: the window and layout are set up first, then client settings are validated
     * and may end the screen early. Only after that are listeners, view model data, collectors and
     * the camera provider observer set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarsBlack()
        setContentView(binding.root)
        setMaxBrightness()
        hideKeyboard()
        // An ellipse shape gets a 3:4 frame, and any other shape gets 1:1. The same ratio goes on
        // the preview and on the overlay so the drawn face frame stays aligned with the camera
        // image.
        val ratio = if (SdkConfig.cameraShape == MyIdCameraShape.ELLIPSE) "3:4" else "1:1"
        (binding.previewView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        (binding.myidFaceGraphic.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        // Resets the capturing flags and shows the face layout before any early finish below.
        showCapturingState()

        // Each of the three checks only tests for an empty string. On failure it stores the
        // exception in SdkConfig.error, sets result 103, finishes and returns, so no listeners,
        // collectors or camera binding are set up.
        if (SdkConfig.clientId.isEmpty()) {
            val exception = MyIdException("Client ID is empty", 103)
            SdkConfig.error = exception
            setResult(103, Intent())
            finish()
            return
        }
        if (SdkConfig.clientHash.isEmpty()) {
            val exception = MyIdException("Client hash is empty", 103)
            SdkConfig.error = exception
            setResult(103, Intent())
            finish()
            return
        }
        if (SdkConfig.clientHashId.isEmpty()) {
            val exception = MyIdException("Client hash ID is empty", 103)
            SdkConfig.error = exception
            setResult(103, Intent())
            finish()
            return
        }

        // 1) Back
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back finishes without setting a result, so the caller gets the activity's default
            // result unless one was set earlier.
            override fun handleOnBackPressed() = finish()
        })

        // 2) Инициализация UI
        binding.run {
            // Если у организации задан логотип
            if (SdkConfig.organizationDetails.logo != null) {
                myidOrgLogo.setImageResource(SdkConfig.organizationDetails.logo!!)
                myidOrgLogo.show()
            } else {
                myidOrgLogo.hide()
            }

            // The overlay keeps this listener; FaceScanner receives the same overlay view in
            // bindImageAnalysis.
            myidFaceGraphic.setCameraListener(this@IdentificationScreen)
            // Кнопка назад
            myidButtonBack.setOnDebouncedClickListener { finish() }

            // Кнопка звонка
            myidAdviceView.callLayout.setOnDebouncedClickListener {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                val dial = "tel:${SdkConfig.organizationDetails.phoneNumber}"
                startActivity(Intent(Intent.ACTION_DIAL).setData(dial.toUri()))
            }
            // Retry clears the overlay status and the failure state, and showCapturingState resets
            // the flags and views. bindCamera then rebinds every use case and creates a new
            // FaceScanner, since capturePhoto released the previous one.
            myidAdviceView.buttonTryAgain.setOnDebouncedClickListener {
                binding.myidFaceGraphic.updateStatus(null, true)
                viewModel.resultState.value = ApiIdle
                showCapturingState()
                bitmap = null
                hideCheckImage()
                bindCamera()
            }
            myidAdviceView.buttonExit.setOnDebouncedClickListener {
                finish()
            }
        }

        // 3) Подготовка ViewModel
        val passportViewModel = viewModel.apply {
            // Обнуляем данные
            pinfl = null
            // The view model survives configuration changes, so these fields are cleared on each
            // onCreate. Values from an earlier run can then not carry over into a new attempt.
            passportData = null
            birthDate = ""  // дата
            sdkHash = null

            // A valid sdkHash takes precedence. In that case the date of birth and passport data
            // are not checked, and pinfl, passportData and birthDate keep their cleared
            // values.
            if (DocumentValidator.isValidSdkHash(SdkConfig.sdkHash)) {
                sdkHash = SdkConfig.sdkHash
            } else {
                // The date must parse, belong to someone older than 16 years and convert to a
                // non-empty string. An empty conversion result counts as invalid.
                if (DateUtils.isValidDate(SdkConfig.dateOfBirth) &&
                    DateUtils.isOlderThan16Years(SdkConfig.dateOfBirth) &&
                    DateUtils.convertDateFormat(SdkConfig.dateOfBirth).isNotEmpty()
                ) {
                    birthDate = DateUtils.convertDateFormat(SdkConfig.dateOfBirth)
                    // The passport format is tested before the PINFL format. A value matching both
                    // is stored as passportData.
                    when {
                        DocumentValidator.isValidPassport(SdkConfig.passportData) -> passportData = SdkConfig.passportData
                        DocumentValidator.isValidPinfl(SdkConfig.passportData)    -> pinfl        = SdkConfig.passportData
                        else -> {
                            // The message language follows SdkConfig.locale: "en", "ru", and any
                            // other language falls to the last text. The failure is posted to
                            // resultState with code 103; showError does not treat 103 as an advice
                            // code, so the collector below ends the screen with result 103.
                            val message = when (SdkConfig.locale.language) {
                                "en" -> "MyID internal error. Call the number 00 0000000"
                                "ru" -> "Внутренняя ошибка. Обратитесь по номеру 00 0000000"
                                else -> "MyID ichki xatolik. 00 0000000 raqam orqali bog'laning"
                            }
                            val exception = MyIdException(message, 103)
                            resultState.value = ApiFailure(exception)
                        }
                    }
                } else {
                    val message = when (SdkConfig.locale.language) {
                        "en" -> "MyID internal error. Call the number 00 0000000"
                        "ru" -> "Внутренняя ошибка. Обратитесь по номеру 00 0000000"
                        else -> "MyID ichki xatolik. 00 0000000 raqam orqali bog'laning"
                    }
                    val exception = MyIdException(message, 103)
                    resultState.value = ApiFailure(exception)
                }
            }
            // Runs in every branch, including the ones that have already posted a failure.
            deviceId = DeviceUtils.getOrCreateUniqueId(this@IdentificationScreen)
        }

        // Only ApiFailure is acted on here, by routing it to showError; other result states are
        // left to ObserveResultsCollector.
        launchOnStarted {
            passportViewModel.resultState.collect { state ->
                if (state is ApiFailure) showError(state.exception)
            }
        }
        launchOnStarted {
            // Mirrors the view model's status message into the status text, including the text set
            // by showCapturingState.
            passportViewModel.statusMessage.collect { binding.statusText.text = it }
        }
        launchOnStarted {
            // Drives the lockout countdown text that showError starts for code 122.
            passportViewModel.flowHelper.remainingTime.collect { binding.myidAdviceView.adviceThird.text = it }
        }
        // The results of the capture and the request reach the screen here: loading, the verified result
        // with code 100, or the failure.
        launchOnStarted { ObserveResultsCollector(passportViewModel, this@IdentificationScreen)() }
        launchOnStarted { ObserveMessageCollector(passportViewModel, this@IdentificationScreen)() }

        // CameraViewModel is scoped to this activity through AndroidViewModelFactory. If its
        // provider live data is null, no observer is added and the camera is never bound. Each
        // provider it emits replaces the stored one and triggers a full rebind.
        val liveData = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )
            .get(CameraViewModel::class.java)
            .cameraProvider
        liveData?.observe(this) { provider ->
            cameraProvider = provider
            bindCamera()
        }
    }

    /**
     * Launches the permission request on every resume, so returning from the dialer or the
     * background runs it again. The launcher's callback calls bindCamera.
     */
    override fun onResume() {
        super.onResume()
        permissionLauncher.launch(CameraPermissions.permissions)
    }

    /**
     * The analyzer is not recreated here; a new one is built only when bindImageAnalysis runs
     * again through bindCamera.
     */
    override fun onPause() {
        super.onPause()
        faceAnalyzer?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        faceAnalyzer?.release()
    }

    /**
     * A status code of 1 also vibrates, and any positive code shows the check mark. For example, 2
     * shows the check mark without vibrating, and 0 hides it.
     */
    override fun showMessage(text: String, statusCodeCamera: Int) {
        binding.statusText.text = text
        if (statusCodeCamera == 1) vibrate()
        binding.myidImageCheck.setVisible(statusCodeCamera > 0)
    }

    override fun hideCheckImage() {
        binding.myidImageCheck.hide()
    }

    /**
     * Stops analysis by releasing the analyzer and clearing the overlay, then swaps the face
     * layout and advice panel for the loading view before the picture is requested.
     */
    override fun capturePhoto() {
        if (capturing) return
        capturing = true
        faceAnalyzer?.release()
        binding.myidFaceGraphic.updateStatus(null, false)
        binding.myidFaceGraphic.cameraListener?.hideCheckImage()
        binding.myidFaceLayout.hide()
        binding.myidAdviceView.hide()
        binding.myidLoadingView.show()
        analysisEnabled = false
        // The callback runs on the main executor and receives this activity, so it can update the
        // views directly.
        imageCapture?.takePicture(ContextCompat.getMainExecutor(this), IdentificationCaptureCallback(this))
    }

    /**
     * unbindAll runs first so that no old use case stays attached, then preview, analysis and
     * capture are bound in that order. Nothing happens while the provider is null.
     */
    fun bindCamera() {
        cameraProvider?.run {
            unbindAll()
            bindPreview()
            bindImageAnalysis()
            bindImageCapture()
        }
    }

    /**
     * Unbinds the previous analysis use case and releases the previous analyzer before building
     * new ones. If the FaceScanner constructor throws, the method returns before a new
     * ImageAnalysis is built, so only the preview and capture use cases get bound.
     */
    fun bindImageAnalysis() {
        val provider = cameraProvider ?: return
        imageAnalysis?.let { provider.unbind(it) }
        faceAnalyzer?.release()
        val analyzer = try {
            FaceScanner(this, binding.myidFaceGraphic)
        } catch (e: Throwable) {
            return
        }
        faceAnalyzer = analyzer
        // Uses the same 4:3 target as the preview. Analysis runs on the main executor, so frames
        // are handled on the UI thread.
        imageAnalysis = ImageAnalysis.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build().also {
            it.setAnalyzer(ContextCompat.getMainExecutor(this)) { imageProxy -> analyzeImage(imageProxy) }
        }
        try {
            imageAnalysis?.let { cameraProvider?.bindToLifecycle(this, cameraSelector.value, it) }
        } catch (e: Throwable) { e.printStackTrace() }
    }

    /**
     * Only MlKitException is caught here; other exceptions from the analyzer propagate.
     */
    private fun analyzeImage(imageProxy: ImageProxy) {
        try {
            faceAnalyzer?.analyzeImage(imageProxy)
        } catch (e: MlKitException) { e.printStackTrace() }
    }

    /**
     * Declared as an extension on the provider so that unbind and bindToLifecycle resolve against
     * it, with this@IdentificationScreen as the lifecycle owner.
     */
    fun ProcessCameraProvider.bindPreview() {
        preview?.let { unbind(it) }
        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build().also {
            it.setSurfaceProvider(binding.previewView.surfaceProvider)
        }
        try { preview?.let { bindToLifecycle(this@IdentificationScreen, cameraSelector.value, it) } } catch (e: Throwable) { e.printStackTrace() }
    }

    fun ProcessCameraProvider.bindImageCapture() {
        imageCapture?.let { unbind(it) }

        // The target resolution is chosen from the orientation at bind time, using the portrait or
        // landscape value from CameraPermissions, together with the maximize quality mode and JPEG
        // quality 100.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetResolution(if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) CameraPermissions.portraitResolution else CameraPermissions.landscapeResolution)
            .setJpegQuality(100)
            .build()
        try { imageCapture?.let { bindToLifecycle(this@IdentificationScreen, cameraSelector.value, it) } } catch (e: Throwable) { e.printStackTrace() }
    }


    /**
     * Code 122 is a lockout whose message holds the remaining seconds. All other codes either open
     * the retry advice panel or store the error and finish with 103.
     */
    internal fun showError(e: MyIdException) {
        // Sets analysisEnabled back to true before any of the branches below.
        analysisEnabled = true
        if (e.code != 122) {
            // The advice panel is used only when errorMode is empty; any non-empty errorMode sends
            // every non-122 code straight to finish.
            if (SdkConfig.errorMode.isEmpty()) {
                val code = e.code
                // Nine codes show the retry panel: 3, 14, 20, 21, 22, 24, 26, 27 and 28.
                if (code == 3 || code == 14 || code == 20 || code == 21 || code == 22 ||
                    code == 24 || code == 26 || code == 28 || code == 27
                ) {
                    binding.myidFaceLayout.hide()
                    binding.myidLoadingView.hide()
                    binding.myidAdviceView.apply {
                        buttonExit.hide()
                        buttonTryAgain.show()
                        adviceGuide.show()
                        adviceImage.setImageResource(R.drawable.myid_icon_error)
                        // Codes 21 and 28 share one advice. Codes 22, 24, 26 and 27 each get their
                        // own, and 3, 14 and 20 fall to the generic three-step advice. In that
                        // generic advice only code 20 gets the blurry image title; 3 and 14 get
                        // the liveness title.
                        val advice: LivenessAdviceModel = when (code) {
                            21, 28 -> LivenessAdviceModel(
                                title               = when (SdkConfig.locale.language) {
                                    "en" -> "Face not fully shown"
                                    "ru" -> "Лицо не полностью попало в кадр или не отчетливо видно"
                                    else -> "Yuz aniq ko'rinmadi yoki to'liq tasvirga tushmagan"
                                },
                                msgAdviceFirst      = when (SdkConfig.locale.language) {
                                    "en" -> "Look straight into the camera"
                                    "ru" -> "Смотрите прямо в камеру"
                                    else -> "To'g'ridan-to'g'ri kameraga qarang"
                                },
                                msgAdviceThird      = when (SdkConfig.locale.language) {
                                    "en" -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room"
                                    "ru" -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение"
                                    else -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting"
                                },
                                iconAdviceFirst     = R.drawable.myid_icon_not_face,
                                iconAdviceThird     = R.drawable.myid_icon_advice_third
                            )
                            22 -> LivenessAdviceModel(
                                title           = when (SdkConfig.locale.language) {
                                    "en" -> "Several faces in the image"
                                    "ru" -> "В кадр попало более одного лица"
                                    else -> "Tasvirda bir nechta yuz aniqlandi"
                                },
                                msgAdviceFirst  = when (SdkConfig.locale.language) {
                                    "en" -> "There must be only one person in the image"
                                    "ru" -> "В кадре должно быть одно лицо"
                                    else -> "Tasvirda faqat bitta yuz bo'lishi kerak"
                                },
                                iconAdviceFirst = R.drawable.myid_icon_multiple_faces
                            )
                            24 -> LivenessAdviceModel(
                                title = when (SdkConfig.locale.language) {
                                    "en" -> "Sunglasses detected"
                                    "ru" -> "Обнаружены очки"
                                    else -> "Ko'zoynaklar aniqlandi"
                                },
                                msgAdviceFirst = when (SdkConfig.locale.language) {
                                    "en" -> "Take off your glasses"
                                    "ru" -> "Снимите очки"
                                    else -> "Ko'zoynaklaringizni yechib oling"
                                },
                                iconAdviceFirst = R.drawable.myid_icon_sunglasses
                            )
                            26 -> LivenessAdviceModel(
                                title               = when (SdkConfig.locale.language) {
                                    "en" -> "Eyes closed or not detected"
                                    "ru" -> "Глаза закрыты или не обнаружены"
                                    else -> "Ko'zlar yopiq yoki aniqlanmadi"
                                },
                                msgAdviceFirst      = when (SdkConfig.locale.language) {
                                    "en" -> "Open your eyes"
                                    "ru" -> "Откройте глаза"
                                    else -> "Ko'zlaringizni oching"
                                },
                                msgAdviceThird      = when (SdkConfig.locale.language) {
                                    "en" -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room"
                                    "ru" -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение"
                                    else -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting"
                                },
                                iconAdviceFirst     = R.drawable.myid_icon_eyes_opened,
                                iconAdviceThird     = R.drawable.myid_icon_advice_third
                            )
                            27 -> LivenessAdviceModel(
                                title           = when (SdkConfig.locale.language) {
                                    "en" -> "Head rotation detected"
                                    "ru" -> "Голова повернута в сторону"
                                    else -> "Bosh yon tomonga burilgan"
                                },
                                msgAdviceFirst  = when (SdkConfig.locale.language) {
                                    "en" -> "Look straight into the camera"
                                    "ru" -> "Смотрите прямо в камеру"
                                    else -> "To'g'ridan-to'g'ri kameraga qarang"
                                },
                                iconAdviceFirst = R.drawable.myid_icon_not_face
                            )
                            else -> {
                                LivenessAdviceModel(
                                    title               = if (code == 20) {
                                        when (SdkConfig.locale.language) {
                                            "en" -> "Bad or blurry image"
                                            "ru" -> "Размытая фотография"
                                            else -> "Sur'atning sifati past yoki sur'at xira"
                                        }
                                    } else {
                                        when (SdkConfig.locale.language) {
                                            "en" -> "Failed to confirm liveness"
                                            "ru" -> "Не удалось подтвердить жизненность"
                                            else -> "Hayotiylik tasdiqlanmadi"
                                        }
                                    },
                                    msgAdviceFirst      = when (SdkConfig.locale.language) {
                                        "en" -> "Wipe the front camera of your device"
                                        "ru" -> "Протрите фронтальную камеру Вашего девайса"
                                        else -> "Qurilmangizning old kamerasi tiniqligiga ishonch hosil qiling (old kamerani artib qo'ying)"
                                    },
                                    msgAdviceSecond     = when (SdkConfig.locale.language) {
                                        "en" -> "Hold your device at face level"
                                        "ru" -> "Держите Ваш девайс на уровне лица"
                                        else -> "Smartfoningizni yuzingiz balandligida saqlang"
                                    },
                                    msgAdviceThird      = when (SdkConfig.locale.language) {
                                        "en" -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room"
                                        "ru" -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение"
                                        else -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting"
                                    },
                                    iconAdviceFirst     = R.drawable.myid_icon_advice_first,
                                    iconAdviceSecond    = R.drawable.myid_icon_advice_second,
                                    iconAdviceThird     = R.drawable.myid_icon_advice_third
                                )
                            }
                        }
                        // Each advice row takes its text and icon from the model, and a row is
                        // hidden when its message is empty.
                        adviceTitle.text = advice.title
                        adviceFirst.text = advice.msgAdviceFirst
                        adviceFirst.setStartDrawable(advice.iconAdviceFirst)
                        adviceFirst.setVisible(advice.msgAdviceFirst.isNotEmpty())
                        adviceSecond.text = advice.msgAdviceSecond
                        adviceSecond.setStartDrawable(advice.iconAdviceSecond)
                        adviceSecond.setVisible(advice.msgAdviceSecond.isNotEmpty())
                        adviceThird.text = advice.msgAdviceThird
                        adviceThird.setStartDrawable(advice.iconAdviceThird)
                        adviceThird.setVisible(advice.msgAdviceThird.isNotEmpty())
                        // The bold part is customerServiceText, which is the phone number at the
                        // end of the concatenated text.
                        callMessage.setBoldSubstring(
                            when (SdkConfig.locale.language) {
                                "en" -> "Customer Service "
                                "ru" -> "Служба поддержки пользователей "
                                else -> "Mijozlarga xizmat ko'rsatish "
                            } + SdkConfig.organizationDetails.phoneNumber,
                            customerServiceText.value
                        )
                        // Makes the advice panel visible, which capturePhoto had hidden.
                        isVisible = true
                    }
                    // Returning here skips storing the error and finishing, so the screen stays
                    // open for the try again button.
                    return
                }
            }
            // Reached by non-advice codes and by any code when errorMode is set. For example, code
            // 103 stores the error, sets result 103 and finishes.
            SdkConfig.error = e
            setResult(103, Intent())
            finish()
        } else {
            // Parses the message as whole seconds; a null or non-numeric message becomes 0. For
            // example, "90" starts a 90-second lockout, while "abc" or "0" ends the screen with
            // result 103.
            val secondsLeft = e.message?.toLongOrNull() ?: 0L

            if (secondsLeft > 0) {
                // formatDuration turns the seconds into the text shown in bold below.
                val formatted = formatDuration(secondsLeft)

                binding.myidFaceLayout.hide()
                binding.myidLoadingView.hide()
                binding.myidAdviceView.apply {
                    // Скрываем лишнее
                    adviceGuide.hide()
                    // The lockout panel uses only the first and third rows, and it offers exit but
                    // no retry.
                    adviceSecond.hide()
                    buttonTryAgain.hide()

                    // Показываем "выход"
                    buttonExit.show()

                    // Установка иконки и сообщений
                    adviceImage.setImageResource(R.drawable.myid_icon_access_limited)
                    // All three titles are shown in upper case.
                    adviceTitle.text = when (SdkConfig.locale.language) {
                        "en" -> "Access restricted".uppercase()
                        "ru" -> "Доступ ограничен".uppercase()
                        else -> "Xizmat vaqtincha cheklandi".uppercase()
                    }
                    adviceFirst.text = when (SdkConfig.locale.language) {
                        "en" -> "Due to a large number of unsuccessful attempts, your access to the identification service is temporarily restricted"
                        "ru" -> "Из-за большого количества неуспешных попыток Вам временно ограничен доступ к сервису идентификации"
                        else -> "Ko'p sonli muvaffaqiyatsiz urinishlar tufayli identifikatsiya xizmatidan foydalanishingiz vaqtincha cheklandi"
                    }

                    adviceFirst.setStartDrawable(R.drawable.myid_icon_ban_first)
                    adviceFirst.show()

                    // Показываем advice_third
                    adviceThird.setStartDrawable(R.drawable.myid_icon_ban_second)
                    // Only the formatted duration is made bold inside the sentence.
                    adviceThird.setBoldSubstring(
                        when (SdkConfig.locale.language) {
                            "en" -> "You can try again in $formatted"
                            "ru" -> "Вы снова можете попробовать через $formatted"
                            else -> "$formatted dan keyin qayta urinib ko'rishingiz mumkin"
                        },
                        formatted
                    )
                    // The countdown started next feeds remainingTime. The collector in onCreate
                    // writes each emitted value into this row, replacing the sentence set above.
                    adviceThird.show()

                    // Запускаем таймер
                    viewModel.flowHelper.startFixedCountdown(secondsLeft)

                    callMessage.setBoldSubstring(
                        when (SdkConfig.locale.language) {
                            "en" -> "Customer Service "
                            "ru" -> "Служба поддержки пользователей "
                            else -> "Mijozlarga xizmat ko'rsatish "
                        } + SdkConfig.organizationDetails.phoneNumber,
                        customerServiceText.value
                    )

                    // Makes the lockout panel visible in place of the hidden face layout and
                    // loading view.
                    isVisible = true
                }
            } else {
                SdkConfig.error = e
                setResult(103, Intent())
                finish()
            }

            // Runs after both lockout outcomes and clears the failure from resultState.
            viewModel.resultState.value = ApiIdle
        }
    }

    /**
     * The single place that resets capturing. It also re-enables analysis, sets the status text
     * and shows the face layout in place of the loading and advice views.
     */
    fun showCapturingState() {
        capturing = false
        analysisEnabled = true
        viewModel.statusMessage.value = when (SdkConfig.locale.language) {
            "en" -> "Capturing photo"
            "ru" -> "Съемка фото"
            else -> "Suratga olinmoqda"
        }
        binding.apply {
            myidLoadingView.hide()
            myidAdviceView.hide()
            myidFaceLayout.show()
        }
    }

    companion object {
        /**
         * JvmField exposes the value as a static field to Java callers.
         */
        @JvmField
        val DEFAULT_STATE = 0
    }

}
