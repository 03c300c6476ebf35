/*
 * Shows a bottom sheet that hosts a WebView built in code and, after a 1.5 second delay, loads a
 * bundled HTML game into it. onCreate applies the transparent theme and onCreateView inflates the
 * binding. onViewCreated wires the close button and adds the WebView to its container, and onStart
 * stretches the root to the usable screen height. The binding is cleared in onDestroy, and every
 * use of it goes through a safe call.
 */
package uz.maroqand.asakamobile.ui.main

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogGameBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class GameDialogFragment : BottomSheetDialogFragment() {

    private var binding: DialogGameBinding? = null

    /**
     * Holds one fragment created along with the builder, so every build call on the same builder
     * returns that same instance.
     */
    class Builder {

        private val dialog = GameDialogFragment()

        fun build(): GameDialogFragment {
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", this.javaClass.simpleName)
        binding = DialogGameBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnClose?.setOnClickListener {
            this.dismiss()
        }

        // The WebView fills its container and gets JavaScript and file access so the asset page
        // can run.
        val myWebView = WebView(requireContext())
        myWebView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.allowFileAccess = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.loadWithOverviewMode = true
        binding?.apply {
            viewWebviewContainer.addView(myWebView)
        }
        // Load the game page after a short delay and hide the progress indicator
        myWebView.postDelayed({
            myWebView.loadUrl("file:///android_asset/block-it.html")
            // postDelayed runs this on the view's UI thread. If the binding has already been
            // cleared, the safe call skips hiding the progress bar.
            binding?.pbCenter?.visibility = View.GONE
        }, 1500)
    }

    override fun onStart() {
        super.onStart()
        val displayRectangle = Rect()
        val window: Window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(displayRectangle)

        val height: Int
        val windowManager: WindowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Below API 30 the full display height is used. From API 30 the navigation bar and cutout
        // insets are subtracted from the window bounds: for example, a height of 2400 with insets
        // of 80 at the top and 48 at the bottom gives 2272.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            height = size.y
        } else {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars()
                            or WindowInsets.Type.displayCutout())
            val nilai = Size(
                windowMetrics.bounds.width() - (insets.left + insets.right),
                windowMetrics.bounds.height() - (insets.top + insets.bottom)
            )
            height = nilai.height
        }
        binding?.apply {
            // Leaves 30 of bottom space under the content, converted through ViewUtils.getPx.
            root.setPadding(0, 0, 0, ViewUtils.getPx(30))
            root.requestLayout()
            // The safe call leaves the height unchanged if the root has no layout params yet.
            root.layoutParams?.height = height
        }
        // The cast holds because a bottom sheet dialog fragment's dialog is a BottomSheetDialog,
        // which extends AppCompatDialog.
        AppUtils.setBottomSheetDialogFullHeight(dialog as AppCompatDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
