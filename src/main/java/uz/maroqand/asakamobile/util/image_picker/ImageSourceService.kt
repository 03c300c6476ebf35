/*
 * Supplies the camera intent and gallery intents offered in the image chooser.
 */
package uz.maroqand.asakamobile.util.image_picker

import android.content.Intent
import java.io.File

interface ImageSourceService {
  fun getCameraSource(outputFile: File): Intent
  fun getGallerySources(): List<Intent>
}
