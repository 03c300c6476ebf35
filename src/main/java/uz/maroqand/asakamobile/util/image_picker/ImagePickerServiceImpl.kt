/*
 * Runs the photo-picking flow for a fragment: permissions, then a source chooser, then cropping.
 * choosePicture checks CAMERA and READ_EXTERNAL_STORAGE and requests them if either is denied.
 * Once both are granted, it opens a chooser with a camera intent that writes to a fresh cache
 * file, plus the gallery apps. handlePickedImageResult takes the chooser result, works out whether
 * it is the captured file or a gallery Uri, and launches the crop contract. The crop result then
 * reaches imagePickerCallback. All three launchers are registered in the constructor, so the
 * object must be created during fragment initialization.
 */
package uz.maroqand.asakamobile.util.image_picker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class ImagePickerServiceImpl(
  private val fragment: Fragment,
  private val imagePickerCallback: (Uri?) -> Unit
) : ImagePickerService {
  private val cacheService = ImageCacheServiceImpl(fragment.requireContext())

  private val requestPermissions =
      fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        permissions.entries.forEach {
          // A single refused permission ends the flow without opening the chooser.
          if (!it.value)
            return@registerForActivityResult
        }
        startImagePickerDialog()
      }

  private val requestImagePicker = fragment.registerForActivityResult(ImageSourceContract()) {
    handlePickedImageResult(it)
  }

  private val requestImageCrop = fragment.registerForActivityResult(ImageCropContract()) {
    cacheService.deletePreviousCroppedFiles(it)
    // A cancelled crop reaches the callback as null.
    imagePickerCallback(it)
  }

  override fun choosePicture() {
    val permissons = arrayOf(
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE
    )
    if (checkSelfPermissionsGranted(permissons))
      startImagePickerDialog()
    else
      requestPermissions.launch(permissons)
  }

  private fun checkSelfPermissionsGranted(permissions: Array<String>): Boolean {
    permissions.forEach {
      if (
        ContextCompat.checkSelfPermission(
          fragment.requireContext(),
          it
        ) == PackageManager.PERMISSION_DENIED
      ) {
        return false
      }
    }
    return true
  }

  private fun startImagePickerDialog() {
    val chooserIntents = arrayListOf<Intent>()
    val imageSourceService = ImageSourceServiceImpl(fragment.requireContext())

    // If the file cannot be created, the chooser offers gallery sources only.
    val outFile = cacheService.generateFile()
    outFile?.let {
      chooserIntents.add(
          imageSourceService.getCameraSource(it)
      )
    }

    chooserIntents.addAll(
        imageSourceService.getGallerySources()
    )
    requestImagePicker.launch(chooserIntents)
  }

  private fun handlePickedImageResult(data: Intent?) {
    // A camera that writes to EXTRA_OUTPUT may return no Intent, so a null result is treated like
    // a capture, and the image is read from the cached file.
    val capturedImage = if(data == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE) {
      cacheService.deletePreviousCameraFiles()
      val capturedImageFile = cacheService.getCapturedImageFile()
      if(capturedImageFile == null) null else Uri.fromFile(capturedImageFile)
    }else
      data.data
    // Without an image the flow logs the problem and stops before cropping.
    capturedImage ?: run {
      Log.d(ImagePickerService.TAG, "CapturedImage is null")
      return
    }
    requestImageCrop.launch(capturedImage)
  }
}
