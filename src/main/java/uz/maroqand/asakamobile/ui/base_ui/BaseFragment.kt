/*
 * Supplies a generic base for screens built on view binding and a view model. onCreate creates the
 * view model, onCreateView inflates the binding, and onDestroyView drops it, so binding, the
 * initLiveData helpers and insets work only while a view exists. The remaining helpers observe
 * LiveData, pad views for system bars and the keyboard, and show error and progress dialogs; the
 * progress dialog is kept in a field so a later call can dismiss it.
 */
package uz.maroqand.asakamobile.ui.base_ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew

/**
 * Same shape as the static inflate(LayoutInflater, ViewGroup?, Boolean) of generated view binding
 * classes, so a method reference to one can be passed in.
 */
typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T

abstract class BaseFragment<T : ViewBinding, M : ViewModel>(
    private val inflate: Inflate<T>,
    private val viewModelClass: Class<M>
) : Fragment() {

    private var _binding: T? = null
    /**
     * Renamed on the JVM because the default getter name would clash with getViewModel() declared
     * below.
     */
    @get:JvmName("viewModelOf")
    lateinit var viewModel: M
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView, when
     * _binding is null.
     */
    val binding get() = _binding!!
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("CURRENT_ACTIVITY_FRAGMENT", this.javaClass.simpleName)
        // A provider scoped to this fragment returns the same instance after a configuration
        // change.
        viewModel = ViewModelProvider(this).get(viewModelClass)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree in memory while it lives
        // on, for example on the back stack.
        _binding = null
    }

    /**
     * Observes with the view's lifecycle, so observation ends when the view is destroyed; it must
     * be called after onCreateView.
     */
    fun <T> MutableLiveData<T>.initLiveData(callBack: (model: T) -> Unit) {
        this.observe(viewLifecycleOwner) {
            callBack(it)
        }
    }

    fun <T> LiveData<T>.initLiveData(callBack: (model: T) -> Unit) {
        this.observe(viewLifecycleOwner) {
            callBack(it)
        }
    }

    /**
     * Observes with the fragment as owner. After a recreation the value that the view model still
     * holds was acted on by the earlier fragment, so only later values reach callBack.
     */
    fun <T> LiveData<T>.observeEvent(savedInstanceState: Bundle?, callBack: (model: T) -> Unit) {
        // LiveData sends its current value to a new active observer, so this flag swallows exactly
        // that first delivery.
        var handled = savedInstanceState != null && value != null
        observe(this@BaseFragment) { if (handled) handled = false else callBack(it) }
    }

    @JvmName("observeLiveData")
    fun <T> initLiveData(liveData: LiveData<T>, callBack: (model: T) -> Unit) = liveData.initLiveData(callBack)

    fun getViewModel(): M = viewModel

    // Pads the root for the status bar and the container (or the root) for the navigation bar / keyboard
    fun insets(viewRoundedContainer: View, isRoot: Boolean = false){
        // In this branch the root takes the status bar height as top padding and the given
        // container takes the bottom space.
        if(!isRoot) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val status = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                binding.root.updatePadding(top = status)
                (viewRoundedContainer).updatePadding(bottom = nav)

                // setPadding replaces all four paddings, so the container's left, top and right
                // become 0. With the keyboard at 800 px and the navigation bar at 48 px, the
                // bottom becomes 752; without the keyboard it is 48.
                viewRoundedContainer.setPadding(
                    0,
                    0,
                    0,
                    if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                        insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - nav
                    } else {
                        nav
                    }
                )
                // Returned unconsumed so child views still receive the insets.
                insets
            }
        }else{
            // Here the root alone takes both the status bar height at the top and the navigation
            // bar height at the bottom.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val status = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                binding.root.updatePadding(top = status)
                binding.root.updatePadding(bottom = nav)

                insets
            }
        }

    }

    /**
     * The JVM name avoids a clash with insets(View, Boolean), which this extension would otherwise
     * compile to.
     */
    @JvmName("insetsOf")
    fun View.insets(isRoot: Boolean = false) = insets(this, isRoot)

    fun showDbError(
        @StringRes resId: Int
    ) {
        // requireContext throws if the fragment is not attached.
        requireContext().let { ctx ->
            AlertDialogNew.Builder(ctx)
                .setDialogTitle(R.string.error_message_database_exception)
                .setMessage(resId)
                .setIcon(R.drawable.ic_error)
                .setNegativeButton(R.string.action_close) { alertDialog -> alertDialog.dismiss() }
                .show()
        }
    }

    /**
     * state and progress are other names of show; the callbacks, of action: what back does while
     * the progress shows.
     */
    fun showBaseProgress(
        show: Boolean = false,
        action: (() -> Unit)? = null,
        state: Boolean? = null,
        progress: Boolean? = null,
        cancelAction: (() -> Unit)? = null,
        onBackPressed: (() -> Unit)? = null,
        needHide: (() -> Unit)? = null
    ) {
        // state takes precedence over progress, which takes precedence over show. For example,
        // state = false with show = true hides the dialog.
        val visible = state ?: progress ?: show
        val backAction = action ?: cancelAction ?: onBackPressed ?: needHide
        // A visible request while a dialog already exists returns early, so at most one dialog is
        // kept. Hiding dismisses the dialog and resets the field to null.
        progressDialog =
            if (visible && progressDialog != null) return
            else if (visible) {
                ProgressDialog.Builder(requireActivity())
                    .setCancelable(false)
                    .setOnBackClickListener(backAction)
                    .show()
            } else {
                progressDialog?.dismiss()
                null
            }
    }

    /**
     * Screens give the title, the message, the button text and the callback under many names:
     * each group below is one of them. A String is the text, an Int a string resource.
     */
    fun showBaseError(
        msg: String? = null,
        @StringRes msgId: Int? = null,
        message: Any? = null,
        @StringRes btnName: Int? = null,
        nextCallback: (() -> Unit)? = null,
        // the title as text
        error: String? = null, title: String? = null, text: String? = null, messageString: String? = null,
        errorMsg: String? = null, errorMessage: String? = null,
        // the title as a string resource
        msgID: Int? = null, msgResId: Int? = null, textId: Int? = null, messageResId: Int? = null,
        errorMsgId: Int? = null, errorMessageRes: Int? = null, errorMessageId: Int? = null,
        errorIdParam: Int? = null, errorId: Int? = null, strId: Int? = null, titleId: Int? = null,
        // the message under the title, as a string resource
        messageId: Int? = null, description: Int? = null,
        // the button's text
        actionNameId: Int? = null, buttonTextId: Int? = null, btnPrimary: Int? = null,
        // what the button does once the dialog is gone
        onRetry: (() -> Unit)? = null, onOkButton: (() -> Unit)? = null, needHide: (() -> Unit)? = null,
        finish: (() -> Unit)? = null, action: (() -> Unit)? = null, btnClick: (() -> Unit)? = null,
        positiveAction: (() -> Unit)? = null, onPrimaryClickListener: (() -> Unit)? = null,
        onClick: () -> Unit = {}
    ) {
        // The first non-null argument in each chain wins. The title text and the title resource
        // are both applied when given, text first and then the resource.
        val titleText = msg ?: error ?: title ?: text ?: messageString ?: errorMsg ?: errorMessage
        val titleRes = msgId ?: msgID ?: msgResId ?: textId ?: messageResId ?: errorMsgId ?: errorMessageRes ?:
            errorMessageId ?: errorIdParam ?: errorId ?: strId ?: titleId
        // message may be a String, which is set directly, or an Int, which is treated as a
        // resource. Any other type is ignored.
        val messageRes = message as? Int ?: messageId ?: description
        // onClick defaults to an empty lambda and so is always in the list. All non-null callbacks
        // run in this order.
        val callbacks = listOfNotNull(
            nextCallback, onRetry, onOkButton, needHide, finish, action, btnClick, positiveAction,
            onPrimaryClickListener, onClick
        )
        requireContext().let { ctx ->
            AlertDialogNew.Builder(ctx)
                .setIcon(R.drawable.ic_error_for_popup)
                .setCancelable(false)
                .setPositiveButton(btnName ?: actionNameId ?: buttonTextId ?: btnPrimary ?: R.string.action_back) { alert ->
                    alert.dismiss()
                    // Runs after dismiss, so a callback may safely open another dialog or leave
                    // the screen.
                    callbacks.forEach { it.invoke() }
                }
                .also { titleText?.let { msg -> it.setDialogTitle(msg) } }
                .also { titleRes?.let { msg -> it.setDialogTitle(msg) } }
                .also { (message as? String)?.let { msgg -> it.setMessage(msgg) } }
                .also { messageRes?.let { msgg -> it.setMessage(msgg) } }.show()
        }
    }
}
