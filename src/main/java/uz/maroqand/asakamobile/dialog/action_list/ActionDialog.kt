/*
 * Shows a bottom-sheet dialog with an icon button and a list of tappable actions. Only the nested
 * Builder can create it. The Builder's constructor builds the dialog at once, and each setter
 * forwards to a private method that either changes the icon or appends a row to the list adapter.
 * show() displays the dialog and returns it.
 */
package uz.maroqand.asakamobile.dialog.action_list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogActionBinding
import uz.maroqand.asakamobile.util.AppUtils

class ActionDialog private constructor(context: Context) : BottomSheetDialog(
    context,
    R.style.StatusDialogTheme
) {
    /**
     * Created in init, so the safe calls in the addActionListener methods reach it on every
     * Builder call.
     */
    private var mButtonsAdapter: DialogActionsAdapter? = null
    /**
     * Self-reference passed to each row, so that row's click listener receives this dialog.
     */
    private val mDialog: ActionDialog
    /**
     * Inflated by this property initializer, which runs before the init block below, so the
     * binding is ready when init uses it.
     */
    val binding: DialogActionBinding =
        DialogActionBinding.inflate(layoutInflater)

    /**
     * Each setter returns the same Builder so calls can be chained; there is no separate build
     * step, only show().
     */
    class Builder(context: Context) {
        private val mDialog: ActionDialog

        init {
            mDialog = ActionDialog(context)
        }

        fun setDialogIcon(iconResId: Int): Builder {
            mDialog.setDialogIcon(iconResId)
            return this
        }

        fun addActionListener(
            iconResId: Int,
            titleResId: Int,
            onClickListener: (BottomSheetDialog) -> Unit
        ): Builder {
            mDialog.addActionListener(iconResId, titleResId, onClickListener)
            return this
        }

        fun addActionListener(
            iconResId: Int,
            title: String,
            onClickListener: (BottomSheetDialog) -> Unit
        ): Builder {
            mDialog.addActionListener(iconResId, title, onClickListener)
            return this
        }

        fun show(): ActionDialog {
            mDialog.show()
            return mDialog
        }
    }

    private fun setDialogIcon(iconResId: Int) {
        binding.fabDialog.setImageResource(iconResId)
    }

    private fun addActionListener(
        iconResId: Int,
        titleResId: Int,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        mButtonsAdapter?.addAction(iconResId, titleResId, mDialog, onClickListener)
    }

    private fun addActionListener(
        iconResId: Int,
        title: String,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        mButtonsAdapter?.addAction(iconResId, title, mDialog, onClickListener)
    }

    /**
     * Content view and adapter are attached during construction, so rows the Builder adds later
     * appear through notifyItemInserted; the bottom bar's corners are rounded with a radius of
     * 96f.
     */
    init {
        setContentView(binding.root)
        mDialog = this
        mButtonsAdapter = DialogActionsAdapter()
        binding.rvButtons.layoutManager = LinearLayoutManager(context)
        binding.rvButtons.adapter = mButtonsAdapter

        val bottomAppBar: BottomAppBar = binding.bottomAppBar
        AppUtils.setBottomAppBarRoundedCorners(bottomAppBar, 96f)
    }
}
