/*
 * Single entry point that starts the image-picking flow; TAG labels its logs.
 */
package uz.maroqand.asakamobile.util.image_picker

interface ImagePickerService {
  fun choosePicture()

  companion object {
    const val TAG = "ImagePickerService"
  }
}
