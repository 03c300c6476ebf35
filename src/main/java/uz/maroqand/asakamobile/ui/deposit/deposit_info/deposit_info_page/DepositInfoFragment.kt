/*
 * Shows the details screen for one deposit product: a header with an image, name, rate range,
 * minimum sum and term, plus a two-tab pager. On view creation the fragment hands the nav-graph
 * arguments and a set of UI callbacks to the view model. The view model decides when to fill the
 * header through setData and when to close the identification dialog. Its setCalculatorVisible
 * LiveData toggles the calculator button. Button clicks go to the view model, which picks a route
 * and calls back into lambdas that navigate here.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.databinding.FragmentDepositInfoBinding
import uz.maroqand.asakamobile.dialog.AuthWarningDialog
import uz.maroqand.asakamobile.dialog.IdentificationWarningDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.ui.deposit.deposit_info.InfoPagerAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils

class DepositInfoFragment :
    BaseFragment<FragmentDepositInfoBinding, DepositInfoViewModel>(
        FragmentDepositInfoBinding::inflate,
        DepositInfoViewModel::class.java
    ) {

    /**
     * Recreated by initViewPager each time setData runs, and null until the first call.
     */
    private var mAdapter: InfoPagerAdapter? = null
    /**
     * Keeps the last dialog built by showIdentificationDialog so the view model's dismiss callback
     * can close it; it stays null if the dialog was never shown.
     */
    private var identificationWarningDialog: IdentificationWarningDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the content below the status bar by replacing only the top padding with the
        // status-bar inset and keeping the other three paddings. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewContent) { _, insets ->
            val insetStatusBarStetValue =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            binding.viewContent.setPadding(
                binding.viewContent.paddingLeft,
                insetStatusBarStetValue,
                binding.viewContent.paddingRight,
                binding.viewContent.paddingBottom
            )
            insets
        }

        // Retrieve args from nav graph
        val safeArgs: DepositInfoFragmentArgs by navArgs()

        // The view model gets the fragment's UI operations as lambdas. setData delivers every
        // header value in one call and then rebuilds the pager from the same depositGroup.
        viewModel.setup(
            depositGroupId = safeArgs.depositGroupId,
            actionType = safeArgs.actionType,
            dismissIdentificationWarningDialog = {
                dismissIdentificationWarningDialog()
            },
            setData = { backgroundImageUrl,
                                          depositName,
                                          interestRatePercentMin,
                                          interestRatePercentMax,
                                          minSum,
                                          currencyCode,
                                          termUnitMin,
                                          valueMin,
                                          termUnitMax,
                                          valueMax,
                                          depositGroup ->
                loadBackgroundImage(url = backgroundImageUrl)
                setDepositName(name = depositName)
                setInterestRatePercent(percentMin = interestRatePercentMin, percentMax = interestRatePercentMax)
                setMinSum(minSum = minSum, currency = currencyCode)
                setTerm(unitTypeMin = termUnitMin, valueMin = valueMin, unitTypeMax = termUnitMax, valueMax = valueMax)
                initViewPager(depositGroup)
            }
        )
        // The calculator button's visibility follows each value the view model posts to
        // setCalculatorVisible.
        initLiveData(viewModel.setCalculatorVisible) { isVisible ->
            setCalculatorVisible(isVisible)
        }

        initView()
    }

    override fun onResume() {
        super.onResume()

        // This runs only when the host is DepositActivity, and it runs on every resume rather than
        // once. That way the status bar appearance is applied again each time this fragment comes
        // back to the foreground.
        if (activity is DepositActivity) {
            InsetsUtils.setLightStatusBar(requireActivity(), false)
        }
    }

    private fun setCalculatorVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.btnDepositCalculator.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun initViewPager(depositGroup: DepositGroup) {
        mAdapter = InfoPagerAdapter(
            this,
            depositGroup.description.toString(),
            depositGroup
        )
        // There are two tabs, so a limit of 2 keeps the neighbouring pages alive while switching
        // tabs.
        binding.viewPagerDepositInfo.offscreenPageLimit = 2
        binding.viewPagerDepositInfo.adapter = mAdapter

        // Titles are mapped by position: 0 is about the deposit and 1 is conditions. Any position
        // past 1 would throw from the array index, so the adapter's page count must match this
        // array.
        TabLayoutMediator(
            binding.viewTabLayout,
            binding.viewPagerDepositInfo
        ) { tab, position ->
            val tabTitleArray = arrayOf(
                getString(R.string.title_about_deposit),
                getString(R.string.title_conditions)
            )
            tab.text = tabTitleArray[position]
        }.attach()
    }

    private fun loadBackgroundImage(url: String?) {
        // centerInside scales the image down to fit the view without cropping; a null url is
        // passed straight to Glide.
        Glide.with(requireContext()).load(url).centerInside().into(binding.imgBackground)
    }

    private fun setInterestRatePercent(percentMin: Double?, percentMax: Double?) {
        binding.tvHeaderInterestRate.text = AppUtils.formatDepositPercents(
            context = requireContext(),
            percentMin = percentMin,
            percentMax = percentMax
        )
    }

    private fun setDepositName(name: String) {
        binding.tvDepositName.text = name
        // The same name goes into both text views, so they never show different text.
        binding.tvDepositNameCenterEndAnim.text = name
    }

    private fun setMinSum(minSum: Long, currency: String) {
        // Only the UZS and USD constants get a formatted amount; any other currency code shows the
        // unknown text instead. For example, minSum 1000000 with UZS is formatted by
        // getFormattedBalance and inserted into format_amount_sums.
        binding.tvMinDepositAmount.text = when (currency) {
            Constants.UZS -> getString(R.string.format_amount_sums, AppUtils.getFormattedBalance(minSum))
            Constants.USD -> getString(R.string.format_amount_usd, AppUtils.getFormattedBalance(minSum))
            else -> getString(R.string.txt_unknown)
        }
    }

    private fun setTerm(unitTypeMin: String?, valueMin: Int?, unitTypeMax: String?, valueMax: Int?) {
        // The cases are checked in order. An UNLIMITED min unit wins whatever the other values
        // are. With no max unit, the min term alone is formatted. With a max unit and a non-null
        // max value, the range formatter receives only the max unit and value. A max unit with a
        // null max value leaves the text empty. Example: min MONTH/3 with max MONTH/12 calls
        // formatDepositTermRange with MONTH and 12.
        val result = if (unitTypeMin == "UNLIMITED") requireContext().getString(R.string.title_unlimited)
        else if (unitTypeMax == null) AppUtils.formatDepositTerm(
            requireContext(),
            unitTypeMin,
            valueMin
        )
        else if(valueMax != null) AppUtils.formatDepositTermRange(
            requireContext(),
            unitTypeMax,
            valueMax
        )
        else ""
        binding.tvDepositTerm.text = result
    }

    fun showIdentificationDialog() {
        // Each call builds and shows a new dialog and overwrites the field, so the view model can
        // dismiss only the latest one.
        identificationWarningDialog = IdentificationWarningDialog.Builder(requireContext())
            .setDetailsClickAction {
                Navigator.startIdentificationInfo(requireContext())
            }
            .setIdentifyClickAction {
                Navigator.startIdentification(requireContext())
            }.show()
    }

    private fun dismissIdentificationWarningDialog() {
        // Checks isShowing first, so a dialog that is already closed or was never created is left
        // alone.
        if (identificationWarningDialog?.isShowing == true) identificationWarningDialog?.dismiss()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            // The view model chooses between finishing the host activity and popping this fragment
            // off the navigation back stack.
            viewModel.onBackButtonClicked(
                finishActivity = {
                    activity?.finish()
                },
                navigateBack = {
                    findNavController().popBackStack()
                }
            )
        }
        binding.btnDepositCalculator.setOnClickListener {
            // There are two routes to the calculator, and the view model decides which one runs.
            // The demo route navigates by destination id with the info in a bundle under
            // "KEY_DEPOSIT_INFO". The other route uses the generated directions action.
            viewModel.onCalculatorButtonClicked(
                startDemoCalculator = { info ->
                    findNavController().navigate(
                        R.id.navDepositCalculator,
                        bundleOf("KEY_DEPOSIT_INFO" to info)
                    )
                },
                startDepositCalculator = { info ->
                    val directions = DepositInfoFragmentDirections
                        .actionNavDepositInfoToNavDepositCalculator(info)

                    findNavController().navigate(directions)
                },
            )
        }
        binding.btnOpenDeposit.setOnClickListener {
            // The view model picks one of three outcomes: the auth warning dialog, the public
            // offer screen for the deposit group, or the identification dialog.
            viewModel.onOpenDepositClicked(
                showAuthDialog = {
                    AuthWarningDialog.Builder(requireContext())
                        .setTitle(R.string.title_auth_warning)
                        .setDialogDescription("")
                        .show()
                },
                startOpenDeposit = { depositGroup ->
                    val directions = DepositInfoFragmentDirections
                        .actionNavDepositInfoToNavDepositPublicOffer(depositGroup)

                    findNavController().navigate(directions)
                },
                showIdentificationDialog = {
                    showIdentificationDialog()
                }
            )
        }
    }
}
