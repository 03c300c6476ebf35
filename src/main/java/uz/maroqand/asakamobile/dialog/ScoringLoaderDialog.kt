/*
 * Shows a full-screen loading bottom sheet that the user cannot dismiss; it closes only through
 * the caller, either via the back-button callback or isScoringFinished(false). Construction
 * inflates the layout, expands the sheet, stretches the container to screen height and locks the
 * sheet, and the Builder wires the private actions before show.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R

class ScoringLoaderDialog(context: Context) : BottomSheetDialog(context, R.style.FilterDialogTheme) {
    private val bsv: View

    private fun setBackBtnAction(onClickListener: (BottomSheetDialog) -> Unit) {
        val btnBack = findViewById<ImageView>(R.id.btn_back)
        btnBack?.setOnClickListener(View.OnClickListener { onClickListener(this) })
    }

    /**
     * Dismisses only when passed false; the default true leaves the dialog open.
     */
    private fun isScoringFinished(isActive: Boolean = true) {
        if (!isActive) dismiss()
    }

    /**
     * Despite the name, blocks closing: back press and outside taps are ignored, and the sheet can
     * be neither hidden nor dragged. The !! calls throw if the window or the sheet container is
     * missing.
     */
    private fun setDialogCancelable(){
        setCancelable(false)
        val bottomSheet = window!!.decorView.findViewById<View>(uz.asakabank.myasaka.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).isHideable = false
        BottomSheetBehavior.from(bottomSheet).isDraggable = false
    }

    init {
        val inflater = LayoutInflater.from(context)
        bsv = inflater.inflate(R.layout.dialog_scoring_loader, null)
        // Must come before reading bsv.parent, because the view only gains its sheet parent here;
        // otherwise the cast throws.
        setContentView(bsv)
        val screenheight = Resources.getSystem().displayMetrics.heightPixels
        val parent = bsv.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val childLayout: LinearLayout? = findViewById(R.id.view_dialog_container1)
        // Sets the minimum height to the full screen height in pixels, so the content fills the
        // screen.
        childLayout?.minimumHeight = screenheight
        setDialogCancelable()
    }

    class Builder(context: Context) {
        private val dialog: ScoringLoaderDialog = ScoringLoaderDialog(context)

        fun setBackBtnAction(onClickListener: (BottomSheetDialog) -> Unit): Builder {
            dialog.setBackBtnAction(onClickListener)
            return this
        }

        fun isScoringFinished(isActive: Boolean): Builder {
            dialog.isScoringFinished(isActive)
            return this
        }

        fun show(): ScoringLoaderDialog {
            dialog.show()
            return dialog
        }
    }
}
