/*
 * Crops a photo, given as a URI in the intent extra, inside a circular frame that the user can
 * rotate. On confirm it saves the crop as a JPEG in the app cache and returns the file URI under
 * the same extra key. Cancel, back, a missing URI or an IOException while saving all return
 * RESULT_CANCELED, and every path finishes the activity.
 */
package uz.maroqand.asakamobile.ui.settings.profile

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import java.io.File
import java.io.IOException
import uz.maroqand.asakamobile.databinding.ActivityPhotoCropBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.widget.cropper.CropUtil

class PhotoCropActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityPhotoCropBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val darkColor = Color.rgb(0, 0, 0)

        window.statusBarColor = darkColor
        window.navigationBarColor = darkColor

        binding.btnCancel.setOnClickListener { setResultCanceled() }
        binding.btnRotate.setOnClickListener { binding.imageView.rotate() }
        binding.btnDone.setOnClickListener { setResultOk() }

        // A missing extra yields null, which ends the screen at once as canceled.
        setImageBitmap(intent.getParcelableExtra(EXTRA_ACCOUNT_PHOTO))
    }

    override fun onBackPressed() {
        setResultCanceled()
    }

    private fun setImageBitmap(uri: Uri?) {
        if (uri == null) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            binding.imageView.of(uri)
                .asCircle()
                .initialize(this)
        }
    }

    private fun setResultOk() {
        val output = binding.imageView.output

        try {
            val userImagesDir = File(cacheDir, "user_images")
            // mkdirs returns true only when it creates the directory, so an existing directory is
            // not an error and just skips the log.
            if (userImagesDir.mkdirs()) {
                Log.i("CACHE", userImagesDir.absolutePath)
            }

            // createTempFile puts a random part between the prefix and suffix, so each crop gets
            // its own file.
            val imageFile = File.createTempFile("cropped_user_photo_", ".jpg", userImagesDir)
            val uri = Uri.fromFile(imageFile)
            CropUtil.saveOutput(this, uri, output, 80, 600, 600)
            val intent = Intent()
            intent.putExtra(EXTRA_ACCOUNT_PHOTO, uri)
            setResult(RESULT_OK, intent)
        } catch (e: IOException) {
            e.printStackTrace()
            setResult(RESULT_CANCELED)
        } finally {
            // Runs after both success and failure, so the activity always closes once a result is
            // set.
            finish()
        }
    }

    private fun setResultCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {

        /**
         * The same key carries the source URI in and the cropped file URI back out.
         */
        const val EXTRA_ACCOUNT_PHOTO = "EXTRA_ACCOUNT_PHOTO"

    }
}
