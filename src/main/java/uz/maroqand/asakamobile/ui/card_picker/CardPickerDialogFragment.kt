/*
 * Shows a bottom sheet where the user picks a card, wallet or saved receiver, optionally split
 * into tabs and filtered by a search field. The nested Builder writes plain fields on a new
 * instance. onViewCreated copies those fields into CardPickerDialogViewModel, calls setUp, and
 * then renders what the view model's LiveData emit: tabs, title, warning, adapter, item lists,
 * progress and error toasts. Tapping a row passes it to the caller's action and closes the sheet.
 * Saved-card rows can also be checked, selected all at once and deleted through the view model.
 */
package uz.maroqand.asakamobile.ui.card_picker

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.P2pContactModel
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.DialogCardSelectorBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.toast.ErrorToast
import uz.maroqand.asakamobile.util.AppUtils

class CardPickerDialogFragment: BottomSheetDialogFragment() {

    private val viewModel: CardPickerDialogViewModel by viewModels()
    private var _binding: DialogCardSelectorBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private var adapter: CardSelectorAdapter? = null
    private var title: String? = null
    private var warningMessage: String? = null
    private var isDefaultCards: Boolean = false
    private var isDefaultWallets: Boolean = false
    private var walletCurrency: String? = null
    /**
     * Filled only by Builder.addItems and handed to the view model once, in onViewCreated.
     */
    private val itemsList = mutableListOf<CardPickerItem>()
    /**
     * Kept free of duplicates by addTab, so a tab added twice through the Builder appears once.
     */
    private val tabItemList = mutableListOf<CardPickerTab>()
    private var cardErrorMessage: String = ""
    private var walletErrorMessage: String = ""
    private var onItemClickAction: ((CardPickerItem, String) -> Unit)? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Tracks the select-all toggle. Clicks flip it, and setCardPickerItems resets it from the
     * actual selection whenever a saved-card list arrives.
     */
    private var selectedAll: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the sheet uses the
        // transparent theme.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragmentTheme)
        // A recreated sheet has lost what the Builder set (see onViewCreated).
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", this@CardPickerDialogFragment.javaClass.simpleName)
        _binding = DialogCardSelectorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is fed from plain fields that only the Builder sets. These fields are not
        // saved to arguments, so a fragment the system recreates closes in onCreate.
        viewModel.setTitle(title)
        viewModel.setWarningMessage(warningMessage)
        viewModel.setErrorMessage(cardErrorMessage, walletErrorMessage)
        viewModel.setItemsList(itemsList)
        viewModel.setTabItemList(tabItemList)
        viewModel.setIsDefaultCards(isDefaultCards)
        viewModel.setIsDefaultWallets(isDefaultWallets)
        viewModel.setWalletCurrency(walletCurrency)
        // setUp runs only after every setter above has passed in the Builder's values.
        viewModel.setUp()

        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the full current text, not a delta. Clearing the field in
                // setEditTextEmpty also reaches the view model here as "".
                s?.let { viewModel.onSearchTextChanged(it.toString()) }
            }
        })

        binding.tvSelectAll.setOnClickListener {
            // The flag flips first and the icon follows it right away. A later saved-card list
            // from the view model can still overwrite both the flag and the icon.
            selectedAll = !selectedAll
            viewModel.onAllSelectedToDelete(selectedAll)
            if (selectedAll) {
                binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_filled_black),
                    null
                )
            } else {
                binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_uncheck),
                    null
                )
            }
        }

        binding.imgTrash.setOnClickListener {
            viewModel.onTrashClicked()
        }

        // Observers are bound to viewLifecycleOwner, so no callback touches binding after
        // onDestroyView has cleared it.
        viewModel.setupTabLayout.observe(viewLifecycleOwner) {
            setupTabLayout(it)
        }

        viewModel.setDialogTitle.observe(viewLifecycleOwner) {
            setDialogTitle(it)
        }

        viewModel.setDialogWarningMessage.observe(viewLifecycleOwner) {
            setDialogWarningMessage(it)
        }

        // The pair holds the card error message first and the wallet error message second,
        // matching the adapter constructor's order.
        viewModel.setDialogAdapter.observe(viewLifecycleOwner) { errorMessages ->
            setDialogAdapter(errorMessages.first, errorMessages.second)
        }

        // The pair holds the item list and the item type string, which selects the empty text and
        // the saved-card mode.
        viewModel.setCardPickerItems.observe(viewLifecycleOwner) { items ->
            setCardPickerItems(items.first, items.second)
        }

        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            showProgressDialog(it)
        }

        viewModel.setEditTextEmpty.observe(viewLifecycleOwner) {
            setEditTextEmpty()
        }

        viewModel.showErrorToast.observe(viewLifecycleOwner) { message ->
            showErrorToast(message)
        }

        // This overload takes a string resource id rather than a ready message.
        viewModel.showErrorToastId.observe(viewLifecycleOwner) { message ->
            showErrorToast(message)
        }
    }

    override fun onStart() {
        super.onStart()

        // Get available device screen size
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Below API 30 the full display height is used. From API 30 the navigation bar and cutout
        // insets are subtracted from the window bounds. Example: bounds height 2400, top inset 100
        // and bottom inset 48 give 2400 - 148 = 2252.
        val height: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val point = Point()
            display.getSize(point)
            point.y
        } else {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val bounds = windowMetrics.bounds
            val availableSize = Size(bounds.width() - insetsWidth, bounds.height() - insetsHeight)
            availableSize.height
        }

        binding.root.requestLayout()
        // The root view's height is set to the available screen height computed above.
        binding.root.layoutParams.height = height
        val dialog = dialog as AppCompatDialog
        AppUtils.setBottomSheetDialogFullHeight(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the view hierarchy after the view
        // is destroyed.
        _binding = null
    }

    private fun setupTabLayout(tabItems: List<CardPickerTab>) {
        // With zero or one tab the strip is hidden and no listener is attached. Otherwise tabs are
        // added in list order, and the position of the selected tab is sent to the view model as
        // an index into that list.
        if (tabItems.size <= 1) {
            binding.tabCards.visibility = View.GONE
        } else {
            binding.tabCards.visibility = View.VISIBLE
            tabItems.forEach { tab ->
                binding.tabCards.addTab(binding.tabCards.newTab().setText(tab.title))
            }

            binding.tabCards.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.onTabSelected(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    private fun setDialogTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun setDialogWarningMessage(message: String?) {
        // A null or empty message returns early and leaves tvWarning as it was.
        if (message.isNullOrEmpty()) return
        binding.tvWarning.visibility = View.VISIBLE
        binding.tvWarning.text = message
    }

    private fun setDialogAdapter(cardErrorMessage: String, walletErrorMessage: String) {
        // A new adapter is built on each emission with the card and wallet error texts. The
        // RecyclerView then gets this adapter and a vertical LinearLayoutManager.
        adapter = CardSelectorAdapter(
            requireContext(),
            cardErrorMessage,
            walletErrorMessage
        )
        // The caller's action runs before the sheet closes. dismissAllowingStateLoss does not
        // throw if the state has already been saved.
        adapter?.onItemClick = { receiver, itemType ->
            onItemClickAction?.invoke(receiver, itemType)
            dismissAllowingStateLoss()
        }
        adapter?.onCheckClick = { receiver ->
            viewModel.onReceiverChecked(receiver)
        }
        binding.rvCards.adapter = adapter
        binding.rvCards.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The itemType strings decide the layout. Example: an empty "Account" list shows the
     * empty_wallets text and hides the list. A non-empty "SavedCard" list shows the search and
     * delete bars and turns on the adapter's check mode.
     */
    private fun setCardPickerItems(items: List<CardPickerItem>, itemType: String) {
        if (items.isEmpty()) {
            binding.rvCards.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = when (itemType) {
                "SavedCard" -> getString(R.string.empty_saved_cards)
                "Account" -> getString(R.string.empty_wallets)
                "Card" -> getString(R.string.empty_cards_not_added)
                else -> getString(R.string.empty_saved_payment_items)
            }
        } else {
            binding.rvCards.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
            // The second argument is true only for "SavedCard" lists, which are the only lists
            // with checkboxes and deletion.
            adapter?.setItems(items, itemType == "SavedCard")
            binding.viewSearch.visibility = if (itemType == "SavedCard") View.VISIBLE else View.GONE
            binding.layoutReceiverDeleting.visibility =
                if (itemType == "SavedCard") View.VISIBLE else View.GONE
            if (itemType == "SavedCard") {
                // Every item in a "SavedCard" list must be a P2pContactModel, or this cast throws
                // ClassCastException.
                val selectedItems = items.filter {
                    (it as P2pContactModel).isSelected
                }
                // Select-all shows as checked only when every item is selected. Example: 3 of 3
                // selected gives the filled icon, while 2 of 3 gives the empty one.
                if (selectedItems.size == items.size) {
                    selectedAll = true
                    binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_filled_black),
                        null
                    )
                } else {
                    selectedAll = false
                    binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_uncheck),
                        null
                    )
                }
            }
        }
    }

    private fun showProgressDialog(isVisible: Boolean) {
        // The shown dialog is kept so that a later false can dismiss it. Pressing back on the
        // progress dialog closes this whole sheet.
        progressDialog = if (isVisible) {
            ProgressDialog
                .Builder(requireContext())
                .setOnBackClickListener { dismissAllowingStateLoss() }
                .show()
        } else {
            progressDialog?.dismiss()
            null
        }
    }

    private fun addTab(item: CardPickerTab) {
        // Uses CardPickerTab's equality, so adding an equal tab again changes nothing.
        if (tabItemList.contains(item)) return
        tabItemList.add(item)
    }

    private fun setEditTextEmpty() {
        // Setting the text to "" fires afterTextChanged, which resets the view model's search.
        binding.etSearch.setText("")
    }

    private fun showErrorToast(resId: Int) {
        ErrorToast.makeShortText(requireActivity(), resId).show()
    }

    private fun showErrorToast(message: String) {
        ErrorToast.makeShortText(requireActivity(), message).show()
    }

    /**
     * The fragment is created when the Builder is, and each setter writes straight into its
     * fields. All setters must therefore run before the sheet is shown, and build returns that
     * same instance every time.
     */
    class Builder {
        private val dialog = CardPickerDialogFragment()

        fun setTitle(title: String) = apply { dialog.title = title }

        fun setWarningMessage(message: String?) = apply {
            // A null message keeps any warning set earlier.
            if (message == null) return@apply
            dialog.warningMessage = message
        }

        fun addDefaultCardsTab(tabItem: CardPickerTab) = apply {
            dialog.addTab(tabItem)
            // Adds the tab and marks default cards. Nothing here ever sets the flag back to false.
            dialog.isDefaultCards = true
        }

        fun addDefaultWalletsTab(tabItem: CardPickerTab) = apply {
            dialog.addTab(tabItem)
            dialog.isDefaultWallets = true
        }

        /**
         * Does the same as the one-argument overload and also records the wallet currency for the
         * view model.
         */
        fun addDefaultWalletsTab(tabItem: CardPickerTab, walletCurrency: String) = apply {
            dialog.addTab(tabItem)
            dialog.isDefaultWallets = true
            dialog.walletCurrency = walletCurrency
        }

        fun addItems(items: List<CardPickerItem>) = apply {
            // Appends the items, so repeated calls add up in call order.
            dialog.itemsList.addAll(items)
        }

        fun setCardErrorMessage(cardErrorMessage: String) = apply {
            dialog.cardErrorMessage = cardErrorMessage
        }

        fun setWalletErrorMessage(walletErrorMessage: String) = apply {
            dialog.walletErrorMessage = walletErrorMessage
        }

        /**
         * The action receives the tapped item and the adapter's item type string, then the sheet
         * dismisses itself.
         */
        fun setOnItemClickAction(action: (CardPickerItem, String) -> Unit) = apply {
            dialog.onItemClickAction = action
        }

        fun addTab(item: CardPickerTab) = apply { dialog.addTab(item) }

        fun build(): CardPickerDialogFragment {
            return dialog
        }
    }
}
