/*
 * Keeps camera output files in an "images" folder under the app's internal files directory, and
 * creates that folder on construction. generateFile makes a new timestamped JPEG and remembers it
 * as the current capture. getCapturedImageFile returns that file only once it exists and is
 * non-empty, which is after the camera has written to it. deletePreviousCameraFiles removes every
 * other file in the folder, so it relies on generateFile having set the current file.
 */
package uz.maroqand.asakamobile.util.image_picker

import android.content.Context
import android.net.Uri
import android.util.Log
import uz.maroqand.asakamobile.util.image_picker.ImageCacheService.Companion.TAG
import java.io.File
import java.io.IOException

class ImageCacheServiceImpl(context: Context) : ImageCacheService {
  private val folder: File
  private var capturedImageFile: File? = null

  init {
    folder = File(context.filesDir, "images")
    if (!folder.exists())
      folder.mkdirs()
  }

  override fun generateFile(): File? {
    val fileName = "output_image_${System.currentTimeMillis()}.jpg"
    val file = File(folder, fileName)
    try {
      file.createNewFile()
      capturedImageFile = file
    } catch (e: IOException) {
      Log.d(TAG, "CameraSource: couldn't crate a file")
      e.printStackTrace()
    }
    // If createNewFile throws, the field keeps its earlier value, so the previous file or null is
    // returned.
    return capturedImageFile
  }

  override fun getCapturedImageFile(): File? {
    if (capturedImageFile != null && capturedImageFile!!.exists() && capturedImageFile!!.length() > 0)
      return capturedImageFile
    return null
  }

  override fun deletePreviousCameraFiles() {
    if (folder.exists() && folder.isDirectory) {
      folder.listFiles()?.forEach {
        if (it != capturedImageFile)
          it.delete()
      }
    }
  }

  override fun deletePreviousCroppedFiles(currentCropImageUri: Uri?) {
    Log.d(TAG, "CroppedImageFileUri: $currentCropImageUri")
  }
}
