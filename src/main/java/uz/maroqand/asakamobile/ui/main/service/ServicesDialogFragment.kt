/*
 * Shows a list of MenuService entries in a dialog and reports taps back through callbacks. The
 * nested Builder creates the fragment and fills its list and two callbacks through private
 * setters. initView reads these once to build the ServicesMenuAdapter, so they must be set before
 * the view is created. onCreateView gives the window a dark translucent background, and
 * onViewCreated applies the animation style and wires the clicks. A row tap passes its MenuService
 * to the item callback, while viewOuter and fabClose call the close callback.
 */
package uz.maroqand.asakamobile.ui.main.service

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentDialogServicesBinding

class ServicesDialogFragment : DialogFragment() {
    private var _binding: FragmentDialogServicesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding: FragmentDialogServicesBinding get() = _binding!!

    /**
     * No-op defaults mean clicks do nothing if the Builder never sets a callback.
     */
    private var mOnItemClick: (data: MenuService) -> Unit = {}
    private var mOnCloseClicked: () -> Unit = {}
    private val mServicesList: ArrayList<MenuService> = ArrayList()

    class Builder(context: Context) {
        private val dialog: ServicesDialogFragment

        init {
            dialog = ServicesDialogFragment()
        }

        fun setItems(items: ArrayList<MenuService>): Builder {
            dialog.setMenuItemsList(items)
            return this
        }

        fun setOnMenuItemClickAction(onItemClick: (MenuService) -> Unit): Builder {
            dialog.setOnMenuItemClickListener(onItemClick)
            return this
        }

        fun setOnCloseClickAction(onCloseClick: () -> Unit): Builder {
            dialog.setOnCloseClicked(onCloseClick)
            return this
        }

        fun build(): ServicesDialogFragment {
            return dialog
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", this::class.java.simpleName)
        _binding = FragmentDialogServicesBinding.inflate(inflater)

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDarkTransparent
                )
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    private fun setOnMenuItemClickListener(mOnItemClick: (data: MenuService) -> Unit) {
        this.mOnItemClick = mOnItemClick
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the dialog.
     */
    private fun setMenuItemsList(services: ArrayList<MenuService>) {
        this.mServicesList.clear()
        this.mServicesList.addAll(services)
    }

    private fun setOnCloseClicked(dissmissAction: () -> Unit) {
        this.mOnCloseClicked = dissmissAction
    }

    private fun initView() {
        // Neither click dismisses the dialog here; closing is left to the action passed to
        // setOnCloseClickAction.
        binding.viewOuter.setOnClickListener {
            mOnCloseClicked()
        }
        binding.fabClose.setOnClickListener {
            mOnCloseClicked()
        }
        val servicesMenuAdapter = ServicesMenuAdapter(
            requireContext(),
            mOnItemClick
        )
        // The adapter copies mServicesList at this point, so items set after the view exists are
        // not shown.
        servicesMenuAdapter.setItems(mServicesList)
        binding.rvMenu.adapter = servicesMenuAdapter
        binding.rvMenu.layoutManager = LinearLayoutManager(requireContext())
    }
}
