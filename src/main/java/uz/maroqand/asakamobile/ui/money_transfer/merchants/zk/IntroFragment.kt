/*
 * Entry screen of the transfer flow with three choices: one opens the card screen, one opens
 * history, and sending first asks the server through canPerformTransfer whether a transfer may
 * start. A modal progress dialog covers that check. The reply then opens the countries screen,
 * opens transaction confirmation with the server's data serialized to JSON, or shows an error
 * dialog. Each request is added to one CompositeDisposable, which is disposed in onDestroy
 * together with clearing the view binding.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.databinding.FragmentIntroBinding
import uz.maroqand.asakamobile.dialog.InfoDialog
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.util.navigateSafe

class IntroFragment : Fragment() {

    private var _binding: FragmentIntroBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it, so it may
     * only be used while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Injection runs while the fragment is constructed, so mApiService and mConfigService are
     * already set before any lifecycle callback can read them.
     */
    init {
        App.appComponent.inject(this)
    }

    private val mSubscriptions = CompositeDisposable()
    /**
     * Kept so the same dialog can be shown again or cancelled later; null means none has been
     * built yet or the last one was cancelled.
     */
    private var mProgressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentIntroBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window draws behind the system bars, so the root is padded by the status bar's top
        // inset and the navigation bar's bottom inset. For example, a 24px status bar and a 48px
        // navigation bar give padding (0, 24, 0, 48). The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val top = statusBarInsets.top
            val bottom = navigationBarInsets.bottom
            binding.root.setPadding(0, top,0, bottom)
            windowInsets
        }

        binding.btnToolbarBack.setOnClickListener {
            // Back closes the whole hosting activity instead of popping the navigation stack.
            requireActivity().finish()
        }

        binding.viewGetMoney.setOnClickListener {
            navigateSafe(findNavController(), IntroFragmentDirections.actionIntroFragmentToCardFragment())
        }
        binding.viewSendMoney.setOnClickListener {
            // Sending does not navigate directly; the next screen depends on the server check
            // below.
            isCanPerformTransfer()
        }
        binding.viewHistory.setOnClickListener {
            navigateSafe(findNavController(), IntroFragmentDirections.actionIntroFragmentToHistoryFragment())
        }
    }

    /**
     * The message becomes the dialog title, and the positive button only dismisses the dialog.
     */
    private fun showError(msg: String) {
        InfoDialog.Builder(requireContext())
            .setDialogIcon(R.drawable.ic_warning_white)
            .setDialogTitle(msg)
            .setPositiveButton(R.string.action_go_back,
                object : InfoDialog.OnPositiveButtonClickListener {
                    override fun onClick(dialog: InfoDialog?) {
                        dialog!!.dismiss()
                    }
                }).show()
    }

    /**
     * Passing true builds a non-cancelable dialog on first use, or shows the held one again.
     * Passing false cancels the dialog and drops the reference, so the next true builds a fresh
     * one.
     */
    private fun setVisibleProgressBar(visible: Boolean) {
        if (visible) {
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog.Builder(requireContext())
                        .setCancelable(false)
                        .show()
            } else {
                mProgressDialog!!.show()
            }
        } else {
            if (mProgressDialog != null) {
                mProgressDialog!!.cancel()
                mProgressDialog = null
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Disposing the container stops pending canPerformTransfer subscriptions from delivering
        // results after the fragment is destroyed.
        mSubscriptions.dispose()
    }


    /**
     * Returns nothing: it shows progress, subscribes, and routes by the reply. Success opens
     * countries, and status -460 opens confirmation with isNewTransaction false. Status -457 and
     * any other failure show the server's message.
     */
    private fun isCanPerformTransfer() {
        setVisibleProgressBar(true)
        mSubscriptions.add(mApiService.canPerformTransfer()
                .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                navigateSafe(
                                    findNavController(), IntroFragmentDirections.actionIntroFragmentToCountriesFragment()
                                )
                            } else if (response.status == -457) {
                                showError(response.message)

                            } else if (response.status == -460) {
                                // A transaction is already pending: open its confirmation with the returned data
                                navigateSafe(findNavController(),
                                                    IntroFragmentDirections.actionIntroFragmentToConfirmTransaction(
                                                            dataJson = Gson().toJson(response.data),
                                                            isNewTransaction = false
                                                    ))
                            } else {
                                showError(response.message)
                            }
                            // Reached after every server-reply branch, so progress is hidden
                            // whether the screen navigated or showed an error.
                            setVisibleProgressBar(false)
                        },
                        { error ->
                            error.printStackTrace()
                            // On a stream error the exception text is not shown; the user sees the
                            // generic server error string instead.
                            setVisibleProgressBar(false)
                            showError(getString(R.string.error_generic_server))
                        }
                ))
    }
}
