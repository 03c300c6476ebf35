/*
 * Builds a bottom-sheet confirmation dialog that shows a transaction as a logo, a title, an
 * optional subtitle and a list of labelled rows, followed by a confirm button. The constructor is
 * private. The Builder creates the dialog immediately, and each chained call turns nulls or
 * resource ids into strings before forwarding them to a private setter. Those setters either
 * update the binding directly or append a row to the TransactionInfoFieldsAdapter set up in init.
 * show() displays that instance and returns it, and the confirm callback receives the dialog
 * itself.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogTransactionConfirmBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class TransactionConfirmDialog private constructor(private val mContext: Context) :
    BottomSheetDialog(mContext, R.style.TransactionInfoDialogTheme) {

    /**
     * Inflated once during construction; the setters below only change views in this binding.
     */
    private val binding = DialogTransactionConfirmBinding.inflate(layoutInflater)
    /**
     * Assigned in init before any builder call, so the ?. calls below do not skip in practice.
     */
    private var infoFieldsAdapter: TransactionInfoFieldsAdapter? = null

    init {
        setContentView(binding.root)
        // Converts 40 through ViewUtils.getPx and passes it as a float corner radius for the
        // bottom app bar.
        val radius = ViewUtils.getPx(40)
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, radius.toFloat())
        AppUtils.setBottomSheetDialogFullHeight(this)
        infoFieldsAdapter = TransactionInfoFieldsAdapter(mContext)
        binding.recyclerView.adapter = infoFieldsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The subtitle starts hidden, and only the setSubTitle overloads make it visible.
        binding.tvSubtitle.visibility = View.GONE
    }

    private fun setLogo(iconUrl: String) {
        // Either logo setter sets the round icon to alpha 0 and shows the logo container instead.
        // The icon stays transparent but keeps its place in the layout.
        binding.fabDialog.alpha = 0F
        binding.viewLogoContainer.visibility = View.VISIBLE
        // An empty URL shows ic_info_black rather than starting a Glide load. A non-empty URL is
        // loaded asynchronously into imgDialogLogo.
        if (iconUrl.isNotEmpty()) Glide.with(mContext).load(iconUrl)
            .into(binding.imgDialogLogo)
        else binding.imgDialogLogo.setImageResource(R.drawable.ic_info_black)
    }

    private fun setLogo(iconResId: Int?) {
        binding.fabDialog.alpha = 0F
        binding.viewLogoContainer.visibility = View.VISIBLE
        // A null id still swaps the icon for the container but leaves the image unchanged. The
        // Builder only calls this overload with a non-null id.
        iconResId?.let { binding.imgDialogLogo.setImageResource(it) }
    }

    private fun setTitle(name: String, textStyleId: Int) {
        binding.tvTitle.text = name
        // setTextAppearance with a single argument replaces the text style after the text is set,
        // e.g. the Builder's default TextStyleBold18.
        binding.tvTitle.setTextAppearance(textStyleId)
    }

    private fun setTitle(resId: Int, textStyleId: Int) {
        binding.tvTitle.text = mContext.getString(resId)
        binding.tvTitle.setTextAppearance(textStyleId)
    }

    private fun setSubTitle(title: String) {
        binding.tvSubtitle.visibility = View.VISIBLE
        binding.tvSubtitle.text = title
    }

    private fun setSubTitle(resId: Int) {
        binding.tvSubtitle.visibility = View.VISIBLE
        binding.tvSubtitle.text = mContext.getString(resId)
    }

    private fun addSingleField(title: String, value: String) {
        infoFieldsAdapter?.addSingleField(title, value)
    }

    private fun addSingleField(resId: Int, value: String) {
        infoFieldsAdapter?.addSingleField(context.getString(resId), value)
    }

    /**
     * The third argument is passed through to the adapter unchanged.
     */
    private fun addSingleField(resId: Int, value: String, colorId: Int) {
        infoFieldsAdapter?.addSingleField(context.getString(resId), value, colorId)
    }

    private fun addDoubleField(title: String, primaryValue: String, secondaryValue: String) {
        infoFieldsAdapter?.addDoubleField(title, primaryValue, secondaryValue)
    }

    private fun addDoubleField(resId: Int, primaryValue: String, secondaryValue: String) {
        infoFieldsAdapter?.addDoubleField(context.getString(resId), primaryValue, secondaryValue)
    }

    /**
     * Overall rows reuse the three-argument addSingleField, with R.style.TextStyleExtraBold18 in
     * its third slot instead of a colour id.
     */
    private fun addOverallField(title: String, value: String) {
        infoFieldsAdapter?.addSingleField(title, value, R.style.TextStyleExtraBold18)
    }

    private fun addOverallField(titleId: Int, value: String) {
        infoFieldsAdapter?.addSingleField(context.getString(titleId), value, R.style.TextStyleExtraBold18)
    }

    private fun addOnConfirmClick(onConfirmClick: (BottomSheetDialog) -> Unit) {
        // Calling this again replaces the earlier listener. The callback receives this dialog, so
        // it can dismiss the sheet after confirming.
        binding.btnNext.setOnClickListener { onConfirmClick(this) }
    }

    @Suppress("unused")
    class Builder(private val context: Context) {
        /**
         * Created with the Builder; setters called after show() still change the visible dialog.
         */
        private val mDialog = TransactionConfirmDialog(context)

        fun setDialogLogo(iconUrl: String?): Builder {
            // A null URL becomes "", which shows the ic_info_black placeholder and not an empty
            // image.
            if (iconUrl != null) mDialog.setLogo(iconUrl)
            else mDialog.setLogo("")
            return this
        }

        fun setDialogLogo(iconResId: Int?): Builder {
            // A null id is ignored completely, so the round icon stays visible and the logo
            // container stays in its layout state.
            if (iconResId != null) mDialog.setLogo(iconResId)
            return this
        }

        fun setTitle(title: String?, textStyleId: Int = R.style.TextStyleBold18): Builder {
            // A null title leaves the title view untouched, and the textStyleId is then not
            // applied either.
            if (title != null) mDialog.setTitle(title, textStyleId)
            return this
        }

        fun setTitle(resId: Int, textStyleId: Int = R.style.TextStyleBold18): Builder {
            mDialog.setTitle(resId, textStyleId)
            return this
        }

        fun setSubTitle(subTitle: String?): Builder {
            // A null subtitle still shows the subtitle row, filled with the R.string.txt_unknown
            // text.
            if (subTitle != null) mDialog.setSubTitle(subTitle)
            else mDialog.setSubTitle(context.getString(R.string.txt_unknown))
            return this
        }

        fun setSubTitle(resId: Int): Builder {
            mDialog.setSubTitle(resId)
            return this
        }

        /**
         * Each add call appends one row to the adapter; the Builder does not check for duplicate
         * titles.
         */
        fun addSingleField(title: String, value: String): Builder {
            mDialog.addSingleField(title, value)
            return this
        }

        fun addSingleField(resId: Int, value: String): Builder {
            mDialog.addSingleField(resId, value)
            return this
        }

        fun addSingleField(resId: Int, value: String, colorId: Int): Builder {
            mDialog.addSingleField(resId, value, colorId)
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
            resId: Int,
            primaryValue: String,
            secondaryValue: String
        ): Builder {
            mDialog.addDoubleField(resId, primaryValue, secondaryValue)
            return this
        }

        fun addOverallField(title: String, value: String): Builder {
            mDialog.addOverallField(title, value)
            return this
        }

        fun addOverallField(titleId: Int, value: String): Builder {
            mDialog.addOverallField(titleId, value)
            return this
        }

        fun addOnConfirmClick(onConfirmClick: (BottomSheetDialog) -> Unit): Builder {
            mDialog.addOnConfirmClick(onConfirmClick)
            return this
        }

        fun show(): TransactionConfirmDialog {
            // The dialog was fully populated by the earlier calls; show() only displays it and
            // returns it, so the caller can dismiss it later.
            mDialog.show()
            return mDialog
        }
    }
}
