/*
 * Shows one notification's background image, title and send time. onCreate sets up edge-to-edge
 * layout, passes the id from the intent extras to the view model, and then subscribes to its
 * streams. The view model drives the screen from there by emitting the notification to render,
 * back navigation, the loading state and error message ids. Only one error dialog is kept at a
 * time, and it is dismissed when the activity is destroyed.
 */
package uz.maroqand.asakamobile.ui.news.notifications

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.data.model.Notification
import uz.maroqand.asakamobile.databinding.ActivityNotificationDetailsBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class NotificationDetailsActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityNotificationDetailsBinding
    private val viewModel: NotificationDetailsViewModel by viewModels()

    private var errorDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With decor fitting turned off, the layout draws under the system bars, so the listener
        // below pads the content by the status bar height on top and the navigation bar height at
        // the bottom. It returns the insets unconsumed.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.viewContent.updatePadding(
                top = statusBarTop, bottom = navigationBarBottom
            )

            insets
        }

        // A missing extra or missing bundle passes null as the id.
        viewModel.setNotificationId(intent.extras?.getString(EXTRA_NOTIFICATION_ID))

        binding.btnToolbarBack.setOnClickListener { onBackPressed() }
        initObserve()
    }

    override fun onDestroy() {
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroy()
    }

    private fun initObserve() {
        with(viewModel) {
            setNotificationId(intent.extras?.getString(EXTRA_NOTIFICATION_ID))
            // Called before the observers below are attached, so whatever it triggers must still
            // reach them.
            onFirstViewAttach()

            setNotificationInfo
                .observe(this@NotificationDetailsActivity) { setNotificationInfo(it) }
            navigateBack.observe(this@NotificationDetailsActivity) { navigateBack() }
            showLoading.observe(this@NotificationDetailsActivity) { showLoading(it) }
            showError.observe(this@NotificationDetailsActivity) { showError(it) }
        }
    }

    private fun setNotificationInfo(notification: Notification) {
        // Load image
        Glide.with(this)
            .load(notification.imageUrl)
            .addListener(object : RequestListener<Drawable> {
                // Returning false lets Glide put the drawable into the target as usual.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false

                // When the image cannot load, the image, its gradient overlay and the date are all
                // hidden, leaving only the title. Returning false keeps Glide's default failure
                // handling.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imgBackground.visibility = View.GONE
                    binding.viewGradient.visibility = View.GONE
                    binding.tvDate.visibility = View.GONE
                    return false
                }

            })
            .centerCrop()
            .let { it.into(binding.imgBackground) }

        // Show text
        binding.tvText.text = notification.title

        // The date text is still set here even if a failed image load has hidden its view.
        binding.tvDate.text = notification.sentAt
    }

    //<editor-fold desc="View intentions">
    private fun navigateBack() {
        onBackPressed()
    }
    //</editor-fold>

    //<editor-fold desc="View states">
    private fun showLoading(isLoading: Boolean) {
        // Delegates to the base activity's shared progress indicator.
        showBaseProgress(isLoading)
    }

    private fun showError(msgId: Int) {
        // Dismisses any earlier dialog first, so repeated errors replace it instead of stacking.
        errorDialog?.dismiss()
        errorDialog = null
        errorDialog = AlertDialog.Builder(this)
            .setDialogTitle(msgId)
            .show()
    }
    //</editor-fold>

    companion object {
        /**
         * Key under which a caller must put the notification id as a String extra.
         */
        const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
    }
}
