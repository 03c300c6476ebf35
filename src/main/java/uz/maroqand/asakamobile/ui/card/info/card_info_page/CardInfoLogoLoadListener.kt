/*
 * Hides the bank logo progress bar when a Glide image request ends, on failure and on success
 * alike. Each callback returns false, so Glide goes on with its default handling of the target.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import uz.maroqand.asakamobile.databinding.ActivityCardInfoBinding

class CardInfoLogoLoadListener internal constructor(
    private val binding: ActivityCardInfoBinding,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        binding.progressBarBankLogo.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        binding.progressBarBankLogo.visibility = View.GONE
        // Returning true here would tell Glide the target was handled, so the loaded logo would
        // not be set on it.
        return false
    }
}
