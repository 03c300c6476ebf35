/*
 * Shows a merchant's name and logo with a list of its accounts for one payment, and passes the
 * payment on to the next screen once an account is chosen. The Payment from the navigation
 * arguments goes to AccountListViewModel in onCreate. From then on the view model drives the
 * screen through LiveData. The fragment only switches which of three views is visible (progress
 * bar, message text or account list) and navigates or closes when asked.
 */
package uz.maroqand.asakamobile.ui.favorite.account_list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.model.MerchantAccount
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentAccountListBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.adapter.PaymentAccountsAdapter

class AccountListFragment : BaseFragment<FragmentAccountListBinding, AccountListViewModel>(
    FragmentAccountListBinding::inflate,
    AccountListViewModel::class.java
) {
    /**
     * Parsed lazily from the fragment's arguments through AccountListFragmentArgs.fromBundle, so a
     * missing or null payment throws the first time it is read in onCreate.
     */
    private val args: AccountListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payment is passed in before onFirstViewAttach, so the view model already has it when
        // its first-attach work runs.
        viewModel.setPayment(args.ARGPAYMENT)

        // These two observers are set up in onCreate, before any view exists, so they are bound to
        // the fragment's lifecycle rather than the view's. They handle navigation, not view state.
        viewModel.startAccountToAmount.observe(this, Observer {
            startAccountToAmount(it!!)
        })
        viewModel.finish.observe(this, Observer {
            // "FINISH_FRAGMENT" returns to the previous destination and "FINISH_ACTIVITY" closes
            // the host activity, doing nothing if the fragment is detached. Any other string is
            // ignored.
            when (it) {
                "FINISH_FRAGMENT" -> {
                    findNavController().popBackStack()
                }
                "FINISH_ACTIVITY" -> activity?.finish()
            }
        })

        // Runs last in onCreate, after the payment is set and both navigation observers are
        // registered.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons only report clicks; the view model decides, through the finish LiveData,
        // whether that pops the fragment or finishes the activity.
        binding.btnBack.setOnClickListener { viewModel.onBackClicked() }
        binding.btnClose.setOnClickListener { viewModel.onCloseClicked() }

        initObserve()
    }

    /**
     * These observers are registered in onViewCreated because every handler writes to binding
     * views.
     */
    private fun initObserve() {
        initLiveData(viewModel.setMerchantInfo) { setMerchantInfo(it.first, it.second) }
        initLiveData(viewModel.setVisibleClose) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            binding.btnClose.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        initLiveData(viewModel.setVisibleProgressBar) {
            setVisibleProgressBar(it)
        }
        initLiveData(viewModel.setMessage) { setMessage(it) }
        initLiveData(viewModel.setMessageInt) { setMessage(it) }
        initLiveData(viewModel.setAccountsList) {
            setAccountsList(
                it
            )
        }
    }

    private fun setMerchantInfo(name: String, logo: String) {
        binding.tvMerchantName.text = name
        Glide.with(requireContext()).load(logo)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(12))
                )
            )
            .into(binding.imgMerchantLogo)
    }

    /**
     * Showing the progress bar hides the message and the list. Hiding it leaves them as they are,
     * so setMessage or setAccountsList decides what shows next.
     */
    private fun setVisibleProgressBar(visible: Boolean) {
        if (visible) {
            binding.tvMessage.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * This method, its resource-id overload and setAccountsList each leave exactly one of progress
     * bar, message text and list visible.
     */
    private fun setMessage(message: String) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.INVISIBLE

        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = message
    }

    private fun setMessage(id: Int) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.INVISIBLE

        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.setText(id)
    }

    private fun setAccountsList(accounts: ArrayList<MerchantAccount>) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.tvMessage.visibility = View.INVISIBLE

        binding.recyclerView.visibility = View.VISIBLE
        // A new layout manager and adapter are built on every emission, so the list always shows
        // the latest accounts in full.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // A null account from the adapter's click callback is dropped; only a non-null one reaches
        // the view model.
        binding.recyclerView.adapter = PaymentAccountsAdapter(accounts) { account ->
            account?.let { viewModel.onAccountSelected(it) }
        }
    }

    /**
     * Navigates to the account info screen, passing the whole Payment as that destination's
     * argument.
     */
    private fun startAccountToAmount(payment: Payment) {
        findNavController().navigate(
            AccountListFragmentDirections.actionAccountListFavoriteFragmentToAccountInfoFragment2(
                payment
            )
        )
    }
}
