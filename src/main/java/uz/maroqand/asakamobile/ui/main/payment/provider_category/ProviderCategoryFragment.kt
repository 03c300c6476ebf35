/*
 * Shows payment provider categories in a horizontal strip and, below them, a four-column grid that
 * holds either the merchants of the chosen category or the user's saved payments. onCreate
 * subscribes to one-shot events from ProviderCategoryViewModel (navigation, errors, delete
 * success) and then calls onFirstViewAttach. onViewCreated wires the click handlers and the list
 * LiveData through initLiveData. Taps on categories, merchants and saved payments go back to the
 * view model, which answers by posting new lists or events. Results from the favorite editor and
 * the QR scanner come back through the two launchers held as fields.
 */
package uz.maroqand.asakamobile.ui.main.payment.provider_category

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.databinding.FragmentProviderCategoryBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.dialog.action_list.ActionDialog
import uz.maroqand.asakamobile.toast.ErrorToast
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.favorite.favorite_payment_activity.FavoritePaymentActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.main.payment.adapter.MerchantCategoriesAdapter
import uz.maroqand.asakamobile.ui.main.payment.adapter.SavedPaymentsAdapter
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.adapter.MerchantsAdapter
import uz.maroqand.asakamobile.widget.qr_scanner.ScanActivity

class ProviderCategoryFragment : BaseFragment<FragmentProviderCategoryBinding,
        ProviderCategoryViewModel>(
    FragmentProviderCategoryBinding::inflate, ProviderCategoryViewModel::class.java
) {

    /**
     * Registered as a field initializer, because AndroidX only allows registerForActivityResult
     * before the fragment reaches CREATED. The add, edit and autopay flows all share this
     * launcher, so any of them ending with RESULT_OK shows the same kind of success toast.
     */
    private var startFavoriteForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The finishing activity passes the message as a string resource id; if it returns
                // no intent or no extra, the id falls back to 0.
                val successMsgId = result.data?.getIntExtra("EXTRA_FAVORITE_PAYMENT_RESULT", 0) ?: 0
                SuccessToast.makeShortText(requireActivity(), successMsgId).show()
            }
        }

    /**
     * ScanContract yields null contents when the scan is cancelled or nothing is read, so that
     * case only shows a toast.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->

            if (result.contents == null) {
                Toast.makeText(
                    requireContext(),
                    R.string.txt_nothing_is_found,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Uri.parse does not validate, so any scanned text becomes a Uri; the view model
                // decides what the scan means.
                val uri: Uri = Uri.parse(result.contents)
                viewModel.onQrScannerResult(uri)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers use the fragment itself as lifecycle owner, not the view, so they
        // outlive view re-creation; their handlers use only the activity or context, never the
        // binding.
        viewModel.startUzAgroInsurance.observe(this) { maxAmount: Long ->
            startUzAgroInsurance(
                maxAmount
            )
        }
        viewModel.startPaymentActivity.observe(this) { start: ProviderCategoryViewModel.StartPaymentActivity ->
            startPaymentActivity(
                start.payment,
                start.isFromExisting,
                start.requireRepeatPayment
            )
        }
        viewModel.startInvoicePaymentActivity.observe(this) { uid: String ->
            startInvoicePaymentActivity(
                uid
            )
        }
        viewModel.showErrorMerchantDialog.observe(this) { showErrorRenewMerchantsDialog() }
        viewModel.showErrorToast.observe(this) { errorMsg: String ->
            showErrorToast(
                errorMsg
            )
        }
        viewModel.showErrorToastInt.observe(this) { errorMsgId: Int ->
            showErrorToast(
                errorMsgId
            )
        }
        viewModel.showSuccessDelete.observe(this) { showSuccessDelete() }
        // Runs once per fragment creation, after the observers above are attached, so view
        // re-creation does not repeat it.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once so that each inset dispatch adds to the original padding instead of
        // stacking. With 16 original and a 24 inset, repeated dispatches keep the top padding at
        // 40, not 64, 88 and so on.
        val initialTopPadding: Int = binding.viewRoot.paddingTop
        // Status-bar padding is applied only when the host is MainActivity.
        if (activity is MainActivity) {
            // adding padding for status bar from view
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
                // pad the root layout down by the status bar inset
                val statusBarInset: Int = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                binding.viewRoot.setPadding(0, initialTopPadding + statusBarInset, 0, 0)
                // let the original insets dispatch to the DecorView's descendants
                windowInsets
            }
        }

        initView()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // On every return to the screen, the saved category scroll position is requested again; it
        // arrives through scrollCategoriesTo.
        viewModel.getMerchantCategoriesScrollPos()
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     * VIEW
     */
    ////////////////////////////////////////////////////////////////////////////////
    private fun initObserve() {
        initLiveData(viewModel.scrollCategoriesTo) { categoriesScrollPos: Int ->
            scrollCategoriesTo(
                categoriesScrollPos
            )
        }

        initLiveData(viewModel.setMerchantCategories) { categories: List<MerchantCategory> ->
            setMerchantCategories(
                categories
            )
        }

        initLiveData(viewModel.setMerchants) { merchants: List<Merchant> ->
            setMerchants(
                merchants
            )
        }

        // The pair carries the favorites list and the image URL string that SavedPaymentsAdapter
        // receives.
        initLiveData(viewModel.setSavedPayments) { pair: Pair<List<UserFavorite>, String> ->
            setSavedPayments(
                pair.first,
                pair.second
            )
        }

        // showProgress and showProgressDialog both drive the same base progress, so whichever
        // posts last decides what is shown.
        initLiveData(viewModel.showProgress) { show: Boolean ->
            showBaseProgress(
                show
            )
        }

        initLiveData(viewModel.showProgressDialog) { show: Boolean ->
            showBaseProgress(
                show
            )
        }
    }

    /**
     * The nullable cast makes this a no-op if categories have not been set yet and no layout
     * manager exists. A negative offset of ViewUtils.getPx(-12) places the item's start that far
     * before the list's start edge.
     */
    private fun scrollCategoriesTo(categoriesScrollPos: Int) {
        (binding.rvMerchantCategories.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(categoriesScrollPos, ViewUtils.getPx(-12))
    }

    private fun setMerchantCategories(categories: List<MerchantCategory>) {
        // A new adapter and layout manager are built on every post, so the strip's scroll state
        // resets until scrollCategoriesTo restores it.
        val adapter = MerchantCategoriesAdapter(
            requireActivity()
        ) { category: MerchantCategory, pos: Int ->
            viewModel.saveCurrentMerchantCategory(category)

            // A category with id -1 switches the grid to saved payments; any other id loads that
            // category's merchants.
            if(category.id == -1) viewModel.getSavedPayments()
            else viewModel.onMerchantCategoryClicked(category.id)
            binding.rvMerchantCategories.scrollToPosition(pos)
            // Saved so that onResume can bring the strip back to this item.
            viewModel.saveMerchantCategoriesScrollPos(pos)
        }

        adapter.setItems(categories)
        binding.rvMerchantCategories.adapter = adapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvMerchantCategories.layoutManager = layoutManager
    }

    private fun setMerchants(merchants: List<Merchant>) {
        // Merchant 455 is routed through the view model, which answers on startUzAgroInsurance
        // with a maxAmount; every other merchant opens the payment screen directly from here.
        binding.rvMerchants.adapter = MerchantsAdapter(merchants.toMutableList()) { merchant: Merchant ->
            if (merchant.id == 455) {
                // Если это страхование то стартует Uzagroinsurance
                viewModel.startUzAgroInsurance(merchant.id)
            } else {
                // Если это не страхование, то формируем поставщика и стартует PaymentActivity
                val payment = Payment()
                // Only merchantId is filled in; the rest of Payment keeps its defaults.
                payment.merchantId = merchant.id

                Navigator.startPaymentActivity(context, payment, false)
            }
        }
        // Four columns.
        binding.rvMerchants.layoutManager = GridLayoutManager(context, 4)
    }

    private fun setSavedPayments(
        savedPayments: List<UserFavorite>,
        userFavoritesImgUrl: String
    ) {
        // The grid is shared with setMerchants, so saved payments replace the merchant adapter in
        // the same RecyclerView.
        binding.rvMerchants.layoutManager = GridLayoutManager(context, 4)
        // The first lambda gets a favorite id and opens the action dialog; the trailing one takes
        // no id and starts creating a new favorite.
        binding.rvMerchants.adapter = SavedPaymentsAdapter(
            requireActivity(),
            userFavoritesImgUrl,
            savedPayments,
            { favoriteId: Int -> showSavedPaymentActionDialog(favoriteId) }
        ) {
            val intent = Intent(requireContext(), FavoritePaymentActivity::class.java)
            // Id -1 together with PAYMENT_PREFS_ADD marks a new favorite rather than an existing
            // one.
            intent.putExtra("EXTRA_FAVORITE_ID", -1)
            intent.putExtra("EXTRA_ACTION_TYPE", "PAYMENT_PREFS_ADD")
            startFavoriteForResult.launch(intent)
        }
    }

    private fun showSuccessDelete() {
        SuccessToast.makeShortText(requireActivity(), R.string.txt_saved_payment_successfully_deleted).show()
    }

    private fun startPaymentActivity(
        payment: Payment,
        isFromExisting: Boolean,
        requireRepeatPayment: Boolean
    ) {
        // Called from the view model's startPaymentActivity event, for example after Pay is chosen
        // on a saved payment.
        Navigator.startPaymentActivity(
            requireContext(),
            payment,
            isFromExisting,
            requireRepeatPayment
        )
    }

    private fun startInvoicePaymentActivity(uid: String) {
        // The invoice uid from the view model opens the P2P screen by QR code.
        Navigator.startP2PActivityByQRCode(requireContext(), uid)
    }

    /**
     * Overload for string resource ids; the one below takes ready text.
     */
    private fun showErrorToast(errorCode: Int) {
        ErrorToast.makeShortText(requireActivity(), errorCode).show()
    }

    private fun showErrorToast(errorMsg: String) {
        ErrorToast.makeShortText(requireActivity(), errorMsg).show()
    }

    /**
     * The QR button opens the scanner; the search button opens provider search.
     */
    fun initView() {
        binding.btnQrScanner.setOnClickListener { startQrScanner() }
        binding.btnSearch.setOnClickListener { Navigator.startSearchProviderActivity(requireContext()) }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // SCANNER
    ////////////////////////////////////////////////////////////////////////////////
    private fun startQrScanner() {
        // start scanner
        val options = ScanOptions()
        options.setOrientationLocked(false)
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
        // No prompt text and no beep; the custom ScanActivity is used as the capture screen, with
        // any barcode format accepted and the orientation left free.
        options.setPrompt("")
        options.setBeepEnabled(false)
        options.setCaptureActivity(ScanActivity::class.java)
        barcodeLauncher.launch(options)
    }

    ////////////////////////////////////////////////////////////////////////////////
    // DIALOGS
    ////////////////////////////////////////////////////////////////////////////////
    private fun showSavedPaymentActionDialog(favoriteId: Int) {
        // show actions
        ActionDialog.Builder(requireContext())
            .addActionListener(
                R.drawable.ic_pay_black, R.string.action_pay
            ) { dialog ->
                dialog.dismiss()
                // Paying is left to the view model, which may answer with a startPaymentActivity
                // event.
                viewModel.onSavedPaymentPayClicked(favoriteId)
            }

            .addActionListener(
                R.drawable.ic_favorite_edit, R.string.action_edit
            ) { dialog ->
                dialog.dismiss()

                val intent = Intent(requireContext(), FavoritePaymentActivity::class.java)
                // Edit and autopay differ only in the action type; both return through
                // startFavoriteForResult.
                intent.putExtra("EXTRA_FAVORITE_ID", favoriteId)
                intent.putExtra("EXTRA_ACTION_TYPE", "PAYMENT_PREFS_EDIT")
                startFavoriteForResult.launch(intent)
            }

            .addActionListener(
                R.drawable.ic_favorite_autopay, R.string.txt_autopay
            ) { dialog ->
                dialog.dismiss()

                val intent = Intent(requireContext(), FavoritePaymentActivity::class.java)
                intent.putExtra("EXTRA_FAVORITE_ID", favoriteId)
                intent.putExtra("EXTRA_ACTION_TYPE", "PAYMENT_PREFS_AUTOPAY")
                startFavoriteForResult.launch(intent)
            }

            .addActionListener(
                R.drawable.ic_favorite_delete, R.string.action_delete
            ) { dialog ->
                dialog.dismiss()
                // Delete does not act directly but asks for confirmation first.
                showDeleteDialog(favoriteId)
            }

            .show()
    }

    ////////////////////////////////////////////////////////////////////////////////

    private fun showDeleteDialog(favId: Int) {
        // Only the positive button deletes; cancel just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(R.string.txt_delete_saved_payment)
            .setMessage(R.string.txt_autopay_will_be_deleted_too)
            .setPositiveButton(
                R.string.action_delete
            ) { dialog ->
                viewModel.onDeleteSavedPaymentClicked(favId)
                dialog.dismiss()
            }
            .setNegativeButton(
                R.string.action_cancel
            ) { dialog -> dialog.dismiss() }
            .show()
    }

    ////////////////////////////////////////////////////////////////////////////////

    private fun showErrorRenewMerchantsDialog() {
        // The dialog is not cancelable, so its only button, which re-syncs merchant info, is the
        // only way to close it.
        AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_error_for_popup)
            .setDialogTitle(R.string.error_generic_server)
            .setPositiveButton(
                R.string.text_error_btn_payment
            ) { dialog ->
                viewModel.syncMerchantInfo()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    ////////////////////////////////////////////////////////////////////////////////
    // NAVIGATION
    ////////////////////////////////////////////////////////////////////////////////
    private fun startUzAgroInsurance(maxAmount: Long) {
        // maxAmount comes from the view model event posted after merchant 455 is tapped.
        Navigator.startUzAgroInsuranceActivity(context, maxAmount)
    }
}
