/*
 * Describes how captured-image files are created, fetched and cleaned up; TAG labels its log
 * lines.
 */
package uz.maroqand.asakamobile.util.image_picker

import android.net.Uri
import java.io.File

interface ImageCacheService {
  fun generateFile(): File?
  fun getCapturedImageFile(): File?
  fun deletePreviousCameraFiles()
  fun deletePreviousCroppedFiles(currentCropImageUri: Uri?)

  companion object {
    const val TAG = "ImageCacheService"
  }
}
