/*
 * Shows a dialog with three ways to add a card and reports the user's choice through callbacks.
 * The Builder creates the fragment up front, and its setters store the two callbacks on that same
 * instance before build returns it. Taps on the outer area or the close button run the close
 * callback. Each option view passes its matching Constants string to the item callback. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package uz.maroqand.asakamobile.ui.card.list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentDialogAddCardBinding

class AddCardDialogFragment : DialogFragment() {

    private var _binding: FragmentDialogAddCardBinding? = null

    /**
     * Throws if used while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The defaults are no-op lambdas, so the clicks do nothing if the Builder setters were never
     * called.
     */
    private var mOnItemClick: (String) -> Unit = {}
    private var mOnCloseClick: () -> Unit = {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog and its window exist, which is when the open and close animation
        // style can be set on the window attributes.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", javaClass.simpleName)
        _binding = FragmentDialogAddCardBinding.inflate(inflater)

        // Replaces the dialog window's default background with a semi-transparent color, so the
        // screen behind stays partly visible around the content.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorMediumTransparent
                )
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // A tap outside the card options is handled the same way as the close button.
        binding.viewOuter.setOnClickListener {
            mOnCloseClick()
        }

        binding.fabClose.setOnClickListener {
            mOnCloseClick()
        }

        binding.viewExistingCard.setOnClickListener {
            mOnItemClick(Constants.ADD_CARD_EXISTING)
        }

        binding.viewOrderCard.setOnClickListener {
            mOnItemClick(Constants.ORDER_CARD)
        }

        binding.viewVirtualCard.setOnClickListener {
            mOnItemClick(Constants.ADD_VIRTUAL_CARD)
        }
    }

    private fun setOnItemClickAction(onItemClick: (String) -> Unit) {
        mOnItemClick = onItemClick
    }

    private fun setOnCloseClickAction(onItemClick: () -> Unit) {
        mOnCloseClick = onItemClick
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }


    /**
     * Each Builder wraps exactly one fragment instance, and build returns that same instance, so
     * calling build twice gives the same dialog.
     */
    class Builder(context: Context) {
        private val dialog: AddCardDialogFragment = AddCardDialogFragment()

        fun setOnItemClickAction(onItemClick: (String) -> Unit): Builder {
            this.dialog.setOnItemClickAction(
                onItemClick = onItemClick
            )
            return this
        }

        fun setOnCloseClickAction(onItemClick: () -> Unit): Builder {
            this.dialog.setOnCloseClickAction(
                onItemClick = onItemClick
            )
            return this
        }

        fun build() = dialog
    }


    /**
     * These strings are the values handed to the item callback;
     * CardListActivity.startChosenAddCardActivity matches on them.
     */
    interface Constants {
        companion object {
            const val ADD_CARD_EXISTING = "ADD_CARD_EXISTING"
            const val ORDER_CARD = "ORDER_CARD"
            const val ADD_VIRTUAL_CARD = "ADD_VIRTUAL_CARD"
        }
    }

}
