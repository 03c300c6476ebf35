/*
 * Builds a full-height bottom sheet with transaction details: a header holding an optional logo,
 * title and subtitle, a vertical list of label/value rows, and an optional horizontal row of
 * action buttons. The constructor is private, so the only way to get an instance is the nested
 * Builder, which forwards each call to the private methods of one dialog. init starts the header
 * in a compact state, with the logo bar, subtitle and button row hidden and a padded container
 * with a rounded top. setLogo switches the header to a flat white background, and the first action
 * button creates the button adapter lazily. Field rows reach TransactionInfoFieldsAdapter in the
 * order they were added.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogTransactionInfoBinding
import uz.maroqand.asakamobile.ui.history.adapter.TransactionButtonsAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils.px

class TransactionInfoDialog private constructor(private val mContext: Context) :
    BottomSheetDialog(mContext, R.style.TransactionInfoDialogTheme) {
    /**
     * Inflated in the property initializer, which runs before init, so init can already use the
     * views.
     */
    private val binding: DialogTransactionInfoBinding =
        DialogTransactionInfoBinding.inflate(layoutInflater)
    /**
     * This stays null until the first addActionButton call; after that the same adapter collects
     * every later button.
     */
    private var buttonsAdapter: TransactionButtonsAdapter? = null

    /**
     * Assigned in init before any add call can run, so the ?. calls below always reach the adapter
     * once construction finishes.
     */
    private var infoFieldsAdapter: TransactionInfoFieldsAdapter? = null

    init {
        setContentView(binding.root)
        val radius = 40.px
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, radius.toFloat())
        AppUtils.setBottomSheetDialogFullHeight(this)

        infoFieldsAdapter = TransactionInfoFieldsAdapter(mContext)
        binding.recyclerView.adapter = infoFieldsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        // These are the defaults when no logo, subtitle or buttons are given; the matching setters
        // each make their own section visible again.
        binding.viewFabBar.visibility = View.GONE
        binding.tvSubtitle.visibility = View.GONE
        binding.viewRvContainer.visibility = View.GONE

        // While the logo bar is hidden, the header itself carries the top padding and the
        // rounded-top background; setLogo resets both to zero padding and plain white.
        binding.viewMainInfoContainer.setPadding(0, 20.px, 0, 0)
        binding.viewMainInfoContainer.setBackgroundResource(R.drawable.bg_rounded_top_white_40)
    }

    /**
     * An empty URL falls back to ic_info_black instead of starting a Glide load. The Builder maps
     * a null URL to an empty one, so null also ends up showing the fallback icon.
     */
    private fun setLogo(iconUrl: String) {
        binding.viewFabBar.visibility = View.VISIBLE
        binding.viewMainInfoContainer.setPadding(0, 0, 0, 0)
        binding.viewMainInfoContainer.setBackgroundResource(R.drawable.bg_white)

        if (iconUrl.isNotEmpty()) {
            Glide.with(mContext).load(iconUrl).into(binding.imgDialogLogo)
        } else {
            binding.imgDialogLogo.setImageResource(R.drawable.ic_info_black)
        }
    }

    /**
     * A null id still shows the logo bar and switches the background but leaves the image
     * unchanged. The Builder, though, only calls this overload with a non-null id.
     */
    private fun setLogo(@DrawableRes iconResId: Int?) {
        binding.viewFabBar.visibility = View.VISIBLE
        binding.viewMainInfoContainer.setPadding(0, 0, 0, 0)
        binding.viewMainInfoContainer.setBackgroundResource(R.drawable.bg_white)

        if (iconResId != null) {
            binding.imgDialogLogo.setImageResource(iconResId)
        }
    }

    /**
     * The text appearance is applied after the text, so the style set here replaces any earlier
     * appearance on tvTitle.
     */
    private fun setTitle(name: String, @StyleRes textStyleId: Int) {
        binding.tvTitle.text = name
        binding.tvTitle.setTextAppearance(textStyleId)
    }

    private fun setTitle(@StringRes resId: Int, @StyleRes textStyleId: Int) {
        binding.tvTitle.text = mContext.getString(resId)
        binding.tvTitle.setTextAppearance(textStyleId)
    }

    /**
     * The subtitle is hidden in init and becomes visible only through these setters.
     */
    private fun setSubTitle(title: String) {
        binding.tvSubtitle.visibility = View.VISIBLE
        binding.tvSubtitle.text = title
    }

    private fun setSubTitle(@StringRes resId: Int) {
        binding.tvSubtitle.visibility = View.VISIBLE
        binding.tvSubtitle.text = mContext.getString(resId)
    }

    private fun addSingleField(title: String, value: String) {
        infoFieldsAdapter?.addSingleField(title, value)
    }

    private fun addSingleField(@StringRes title: Int, value: String) {
        infoFieldsAdapter?.addSingleField(context.getString(title), value)
    }

    /**
     * Besides the value colour, this overload fixes the row's text style to TextStyleBold14; the
     * other single-field overloads leave styling to the adapter.
     */
    private fun addSingleField(@StringRes title: Int, value: String, @ColorRes colorRes: Int) {
        infoFieldsAdapter?.addSingleField(
            context.getString(title), value,
            colorRes, R.style.TextStyleBold14
        )
    }

    private fun addDoubleField(
        title: String,
        primaryValue: String,
        secondaryValue: String
    ) {
        infoFieldsAdapter?.addDoubleField(title, primaryValue, secondaryValue)
    }

    private fun addDoubleField(
        @StringRes title: Int,
        primaryValue: String,
        secondaryValue: String
    ) {
        infoFieldsAdapter?.addDoubleField(
            context.getString(title), primaryValue,
            secondaryValue
        )
    }

    /**
     * This adds a summary row whose sum is drawn in sumColor, appended after whatever rows came
     * before it.
     */
    private fun addOverallField(valueTitle: String, sum: String, @ColorRes sumColor: Int) {
        infoFieldsAdapter?.addOverallField(valueTitle, sum, sumColor)
    }

    private fun addOverallField(valueTitle: Int, sum: String, @ColorRes sumColor: Int) {
        infoFieldsAdapter?.addOverallField(context.getString(valueTitle), sum, sumColor)
    }


    private fun addActionButton(
        title: String,
        @DrawableRes iconResId: Int,
        onActionClick: () -> Unit
    ) {
        // On API 27 and above, every button added repaints the navigation bar with colorBgFourth
        // and turns off the light-bar appearance, so the bar icons are drawn for a dark
        // background.
        if (Build.VERSION.SDK_INT >= 27) {
            if (window != null) {
                window?.navigationBarColor = ContextCompat.getColor(context, R.color.colorBgFourth)
                val windowInsetsController =
                    WindowInsetsControllerCompat(window!!, window!!.decorView)
                windowInsetsController.isAppearanceLightNavigationBars = false
            }
        }

        binding.viewRvContainer.visibility = View.VISIBLE
        // The adapter and its horizontal LinearLayoutManager are created only once; for example,
        // three calls produce one adapter holding three actions.
        if (buttonsAdapter == null) {
            buttonsAdapter = TransactionButtonsAdapter(mContext)
            binding.rvButtons.adapter = buttonsAdapter
            binding.rvButtons.layoutManager = LinearLayoutManager(
                mContext, LinearLayoutManager.HORIZONTAL, false
            )
        }
        buttonsAdapter?.addAction(title, iconResId, onActionClick)
    }

    /**
     * Same flow as the String overload, except the title is handed to the adapter as a string
     * resource id.
     */
    private fun addActionButton(
        @StringRes title: Int,
        iconResId: Int,
        onActionClick: () -> Unit
    ) {

        if (Build.VERSION.SDK_INT >= 27) {
            if (window != null) {
                window?.navigationBarColor = ContextCompat.getColor(context, R.color.colorBgFourth)
                val windowInsetsController =
                    WindowInsetsControllerCompat(window!!, window!!.decorView)
                windowInsetsController.isAppearanceLightNavigationBars = false
            }
        }

        binding.viewRvContainer.visibility = View.VISIBLE
        if (buttonsAdapter == null) {
            buttonsAdapter = TransactionButtonsAdapter(mContext)
            binding.rvButtons.adapter = buttonsAdapter
            binding.rvButtons.layoutManager = LinearLayoutManager(
                mContext, LinearLayoutManager.HORIZONTAL, false
            )
        }
        buttonsAdapter?.addAction(title, iconResId, onActionClick)
    }

    /**
     * The dialog is created as soon as the Builder is constructed, so one Builder always fills the
     * same single dialog, including after show() has been called.
     */
    class Builder(private val context: Context) {
        private val mDialog: TransactionInfoDialog = TransactionInfoDialog(context)

        fun setDialogLogo(iconUrl: String?): Builder {
            if (iconUrl != null) mDialog.setLogo(iconUrl)
            else mDialog.setLogo("")
            return this
        }

        /**
         * A null id is ignored, which leaves the header in its compact state from init with the
         * logo bar hidden.
         */
        fun setDialogLogo(iconResId: Int?): Builder {
            if (iconResId != null) mDialog.setLogo(iconResId)
            return this
        }

        /**
         * A null title is skipped, leaving tvTitle as inflated. When no style is passed,
         * TextStyleBold18 is used.
         */
        fun setTitle(title: String?, @StyleRes textStyleId: Int = R.style.TextStyleBold18): Builder {
            if (title != null) mDialog.setTitle(title, textStyleId)
            return this
        }

        fun setTitle(
            @StringRes resId: Int,
            @StyleRes textStyleId: Int = R.style.TextStyleBold18
        ): Builder {
            mDialog.setTitle(resId, textStyleId)
            return this
        }

        /**
         * A null subtitle does not hide the subtitle; it shows the txt_unknown string instead.
         */
        fun setSubTitle(subTitle: String?): Builder {
            if (subTitle != null) mDialog.setSubTitle(subTitle)
            else {
                val unknown = context.getString(R.string.txt_unknown)
                mDialog.setSubTitle(unknown)
            }
            return this
        }

        fun setSubTitle(@StringRes resId: Int): Builder {
            mDialog.setSubTitle(resId)
            return this
        }

        fun addSingleField(title: String, value: String): Builder {
            mDialog.addSingleField(title, value)
            return this
        }

        fun addSingleField(@StringRes title: Int, value: String): Builder {
            mDialog.addSingleField(title, value)
            return this
        }

        fun addSingleField(@StringRes title: Int, value: String, @ColorRes colorRes: Int): Builder {
            mDialog.addSingleField(title, value, colorRes)
            return this
        }

        fun addDoubleField(
            title: String,
            primaryValue: String,
            secondaryValue: String
        ): Builder {
            mDialog.addDoubleField(title, primaryValue, secondaryValue)
            return this
        }

        fun addDoubleField(
            @StringRes title: Int,
            primaryValue: String,
            secondaryValue: String
        ): Builder {
            mDialog.addDoubleField(title, primaryValue, secondaryValue)
            return this
        }

        fun addOverallField(
            valueTitle: String,
            sum: String,
            @ColorRes sumColor: Int
        ): Builder {
            mDialog.addOverallField(valueTitle, sum, sumColor)
            return this
        }

        fun addOverallField(
            valueTitle: Int,
            sum: String,
            @ColorRes sumColor: Int
        ): Builder {
            mDialog.addOverallField(valueTitle, sum, sumColor)
            return this
        }

        fun addActionButton(
            title: String,
            @DrawableRes iconResId: Int,
            onActionClick: () -> Unit
        ) {
            mDialog.addActionButton(title, iconResId, onActionClick)
        }

        fun addActionButton(
            @StringRes title: Int,
            iconResId: Int,
            onActionClick: () -> Unit
        ): Builder {
            mDialog.addActionButton(title, iconResId, onActionClick)
            return this
        }

        /**
         * This displays the prepared dialog and returns it so the caller can dismiss it later.
         */
        fun show(): TransactionInfoDialog {
            mDialog.show()
            return mDialog
        }
    }
}
