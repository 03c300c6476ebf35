/*
 * Lists a merchant's accounts for a payment and hands the chosen account to the ViewModel, which
 * moves on to the amount screen. onCreate registers this fragment as navigator, passes in the
 * "payment" argument and subscribes to the message LiveData before calling onFirstViewAttach. The
 * buttons and the remaining observers are wired in onViewCreated. Progress bar, message text and
 * list share one area, and each setter switches their visibility so one of them shows. The
 * ViewModel calls back through AccountListNavigation to move forward, step back or close the
 * activity.
 */
package uz.maroqand.asakamobile.ui.payment.account

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.MerchantAccount
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentAccountListBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.adapter.PaymentAccountsAdapter

class AccountListFragment :
    BaseFragment<FragmentAccountListBinding, AccountListViewModel>(
        FragmentAccountListBinding::inflate,
        AccountListViewModel::class.java
    ),
    AccountListNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before onFirstViewAttach below, so a navigator call made during start-up
        // reaches this fragment.
        viewModel.setNavigator(this)

        arguments?.let {
            // API 33 adds the typed getSerializable overload. Older versions use the untyped call
            // with a safe cast, which gives null if the value is missing or not a Payment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                viewModel.setPayment(it.getSerializable(
                    "payment",
                    Payment::class.java
                ))
            else {
                viewModel.setPayment((it.getSerializable(
                    "payment"
                )) as? Payment)
            }
        }

        // Two message sources feed the two setMessage overloads: one with ready text, one with a
        // string resource id.
        viewModel.setMessageStr.observe(this) {
            setMessage(it)
        }

        viewModel.setMessage.observe(this) {
            setMessage(it)
        }

        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            viewModel.onBackClicked()
        }

        binding.btnClose.setOnClickListener {
            viewModel.onCloseClicked()
        }

        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.setMerchantInfo) {
            setMerchantInfo(it.first, it.second)
        }

        initLiveData(viewModel.setVisibleClose) {
            setVisibleClose(it)
        }

        initLiveData(viewModel.setVisibleProgressBar) {
            setVisibleProgressBar(it)
        }

        initLiveData(viewModel.setAccountsList) {
            setAccountsList(it)
        }
    }

    private fun setMerchantInfo(name: String, logo: String) {
        // The logo is center-cropped and then rounded with a 12 unit radius converted to pixels by
        // ViewUtils.getPx.
        binding.tvMerchantName.text = name
        Glide.with(requireContext())
            .load(logo)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(12))
                )
            )
            .into(binding.imgMerchantLogo)
    }

    private fun setVisibleClose(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
        // when it toggles.
        binding.btnClose.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setVisibleProgressBar(visible: Boolean) {
        // Showing progress hides the message and list. Hiding progress leaves them alone, since
        // setMessage or setAccountsList decide which one appears.
        if (visible) {
            binding.tvMessage.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setMessage(message: String) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = message
    }

    private fun setMessage(stringRes: Int) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.setText(stringRes)
    }

    private fun setAccountsList(list: ArrayList<MerchantAccount>) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.tvMessage.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        // Each list emission builds a new layout manager and adapter, replacing the previous ones
        // rather than updating them.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = PaymentAccountsAdapter(list) {
            // A null item from the adapter's click callback is ignored and nothing is selected.
            if (it == null) return@PaymentAccountsAdapter
            viewModel.onAccountSelected(it)
        }
    }

    override fun startAccountToAmount(payment: Payment) {
        val bundle = Bundle()
        // Uses the same "payment" key that this fragment reads its own argument from in onCreate.
        bundle.putSerializable("payment", payment)
        findNavController().navigate(
            R.id.action_accountList_to_amount,
            bundle
        )
    }

    override fun finishFragment() {
        // Goes through the activity's back handling, so the same rules apply as a hardware back
        // press.
        activity?.onBackPressed()
    }

    override fun finishActivity() {
        activity?.finish()
    }
}
