/*
 * Builds the intents offered by the image chooser. The camera intent asks ACTION_IMAGE_CAPTURE to
 * write into a given file through a content Uri from the app's own FileProvider authority. The
 * gallery sources are explicit intents, one for each activity the package manager reports as
 * handling an image request.
 */
package uz.maroqand.asakamobile.util.image_picker

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

class ImageSourceServiceImpl(
  private val context: Context
) : ImageSourceService {
  override fun getCameraSource(outputFile: File): Intent {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // The authority must match the one the provider is declared with, and the file must lie in one
    // of its configured paths, or getUriForFile throws.
    val providerName = context.packageName + ".image-capture-provider"
    val imageUri = FileProvider.getUriForFile(context.applicationContext, providerName, outputFile)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

    // Lets the camera app read and write the output file uri
    context.grantUriPermission(
      "com.google.android.GoogleCamera",
      imageUri,
      Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    )
    return intent
  }

  override fun getGallerySources(): List<Intent> {
    val galleryIntents = mutableListOf<Intent>()
    val packageManager = context.packageManager

    val getRecentImagesIntent = getGalleryIntents(packageManager, Intent.ACTION_GET_CONTENT)

    // ACTION_PICK handlers are queried only when no app answers ACTION_GET_CONTENT.
    if(getRecentImagesIntent.isEmpty()){
      galleryIntents.addAll(
          getGalleryIntents(packageManager, Intent.ACTION_PICK)
      )
    }
    galleryIntents.addAll(getRecentImagesIntent)
    return galleryIntents
  }

  private fun getGalleryIntents(packageManager: PackageManager, intentAction: String): List<Intent> {
    val intents = mutableListOf<Intent>()
    val mainIntent = when(intentAction){
      Intent.ACTION_GET_CONTENT -> {
        Intent(intentAction)
      }
      else -> {
        Intent(
            intentAction,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
      }
    }
    mainIntent.type = "image/*"
    // Each resolved activity gets its own copy of the base intent, pinned to its component and
    // package, so the chooser lists every app as a separate entry.
    val launchables = packageManager.queryIntentActivities(mainIntent, 0)
    for (i in launchables.indices){
      val intent = Intent(mainIntent)
      intent.component = ComponentName(
        launchables[i].activityInfo.packageName, launchables[i].activityInfo.name
      )
      intent.setPackage(launchables[i].activityInfo.packageName)
      intents.add(intent)
    }
    return intents
  }
}
