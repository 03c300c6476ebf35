/*
 * Shows a branch's details in a bottom sheet with a rounded bottom app bar and a coloured icon
 * badge. The Builder constructs the dialog. setInfo fills in the name, address, optional email and
 * phone rows, working hours and a badge chosen from the branch type. The button setters reveal
 * each button and wire it to a callback that receives this dialog, and show then displays it. The
 * setters change views directly, so calls made before or after show both take effect.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.databinding.DialogBottomBinding
import uz.maroqand.asakamobile.util.AppUtils

class BranchInfoDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {
    private val binding = DialogBottomBinding.inflate(layoutInflater)
    /**
     * Handed to the button callbacks so they receive the dialog itself and can dismiss it.
     */
    private val mDialog = this

    init {
        this.setContentView(binding.root)
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 96f)
    }

    private fun setInfo(branch: Branch) {
        binding.txtBranchName.text = branch.name
        binding.txtBankAddress.text = branch.address

        when {
            // A null or empty email hides the whole email row instead of leaving a blank label.
            branch.email.isNullOrEmpty() -> {
                binding.viewEmail.visibility = View.GONE
            }
            else -> {
                binding.txtBankEmail.text = branch.email
            }
        }
        when {
            branch.phone.isNullOrEmpty() -> {
                binding.viewPhone.visibility = View.GONE
            }
            else -> {
                binding.txtPhoneNumber.text = branch.phone
            }
        }
        // The working-hours resource is used as a format pattern, with branch.workingHours as its
        // argument.
        binding.txtBankWorkingHours.text =
            context.getString(R.string.title_branch_working_hours).format(branch.workingHours)

        val colorStateList: ColorStateList
        // Defaults to the bank icon; only type 3 replaces it.
        var imageResId = R.drawable.ic_bank_filled_black

        // The branch type picks the badge colour and icon
        when (branch.type!!.toInt()) {
            2 -> {
                colorStateList = ContextCompat.getColorStateList(context, R.color.colorBgFourth)!!
            }
            3 -> {
                colorStateList = ContextCompat.getColorStateList(context, R.color.colorBgFourth)!!
                imageResId = R.drawable.ic_atm_filled_white
            }
            else -> {
                colorStateList = ContextCompat.getColorStateList(context, R.color.colorBrandMain)!!
            }
        }

        binding.fabDialog.backgroundTintList = colorStateList
        // Both tint properties are set to the same list, so the badge colour applies through
        // either tint path.
        binding.fabDialog.supportBackgroundTintList = colorStateList
        binding.fabDialog.setImageResource(imageResId)
    }

    private fun setPositiveButton(onClickListener: (BottomSheetDialog) -> Unit) {
        // A button becomes visible only once a listener is supplied for it.
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setOnClickListener{
            onClickListener.invoke(mDialog)
        }
    }
    private fun setNegativeButton(onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener{
            onClickListener.invoke(mDialog)
        }
    }

    class Builder(context: Context) {
        private val mDialog = BranchInfoDialog(context)

        fun setInfo(branch: Branch): Builder {
            mDialog.setInfo(branch)
            return this
        }

        fun setPositiveButton(onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setPositiveButton(onClickListener)
            return this
        }

        fun setNegativeButton(onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setNegativeButton(onClickListener)
            return this
        }

        fun show(): BranchInfoDialog {
            mDialog.show()
            return mDialog
        }
    }


}
