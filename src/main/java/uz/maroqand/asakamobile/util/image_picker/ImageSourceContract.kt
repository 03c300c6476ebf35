/*
 * Merges a list of source intents into one system chooser and returns the chosen activity's result
 * Intent, or null unless the result is RESULT_OK.
 */
package uz.maroqand.asakamobile.util.image_picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import uz.maroqand.asakamobile.R
import java.util.ArrayList

class ImageSourceContract : ActivityResultContract<ArrayList<Intent>, Intent?>() {
  override fun createIntent(context: Context, input: ArrayList<Intent>): Intent {
    // Removes the last intent from the caller's list and makes it the chooser's main target; the
    // rest become initial intents. For example, [camera, galleryA, galleryB] gives galleryB as the
    // target and [camera, galleryA] as extras. An empty list uses a blank Intent.
    val mainIntent = if(input.isEmpty()) Intent() else input.removeLast()
    return Intent.createChooser(
        mainIntent,
        context.getString(R.string.title_image_picker)
    ).apply {
      putExtra(Intent.EXTRA_INITIAL_INTENTS, input.toTypedArray())
    }
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
    return if(resultCode == Activity.RESULT_OK) intent else null
  }
}
