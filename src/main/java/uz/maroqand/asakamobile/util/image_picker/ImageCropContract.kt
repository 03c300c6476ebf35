/*
 * Sends an image Uri to PhotoCropActivity under the "EXTRA_ACCOUNT_PHOTO" extra and reads the
 * cropped Uri back from the same key. Any result other than RESULT_OK, or a missing extra, yields
 * null.
 */
package uz.maroqand.asakamobile.util.image_picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import uz.maroqand.asakamobile.ui.settings.profile.PhotoCropActivity

class ImageCropContract : ActivityResultContract<Uri, Uri?>() {
  override fun createIntent(context: Context, input: Uri): Intent {
    return Intent(context, PhotoCropActivity::class.java).apply {
      putExtra("EXTRA_ACCOUNT_PHOTO", input)
    }
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
    return if(resultCode == Activity.RESULT_OK) {
      // From API 33 the typed getParcelableExtra overload is used; older versions use the untyped
      // one.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        intent?.getParcelableExtra("EXTRA_ACCOUNT_PHOTO", Uri::class.java)
      }else{
        intent?.getParcelableExtra("EXTRA_ACCOUNT_PHOTO")
      }
    }else
      null
  }


}
