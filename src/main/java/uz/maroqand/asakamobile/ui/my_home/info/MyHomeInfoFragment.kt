/*
 * Shows one saved home from the user's list in a swipeable pager, with that home's services below
 * it and actions to pay, add, edit or delete homes and services. Taps and dialog choices go to
 * MyHomeInfoViewModel. The view model sends back LiveData for the pager, service list, progress
 * and errors, and it calls the MyHomeInfoNavigation methods implemented here to open other
 * screens. The isDataChanged flag is raised whenever something may have been changed. goBack turns
 * that flag into a "request_key" fragment result so the previous screen can react.
 */
package uz.maroqand.asakamobile.ui.my_home.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.databinding.FragmentMyHomeInfoBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.dialog.action_list.ActionDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.favorite.favorite_payment_activity.FavoritePaymentActivity
import uz.maroqand.asakamobile.ui.my_home.adapter.HomeInfoServiceListAdapter
import uz.maroqand.asakamobile.ui.my_home.adapter.HomeInfoViewPagerAdapter
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.TaskPageTransformer

class MyHomeInfoFragment :
    BaseFragment<FragmentMyHomeInfoBinding, MyHomeInfoViewModel>(
        FragmentMyHomeInfoBinding::inflate, MyHomeInfoViewModel::class.java
    ), MyHomeInfoNavigation {

    /**
     * args.dataJson is a JSON string handed unchanged to viewModel.setup.
     */
    private val args: MyHomeInfoFragmentArgs by navArgs()
    /**
     * It is set by setDataIsChanged, by a "request_key_info" result and when the add-service
     * activity is launched, and it is read only in goBack.
     */
    private var isDataChanged = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and starts enabled, so system back
        // goes through goBack and can emit the result before popping.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = goBack()
            })

        // setup and setNavigator both run before onFirstViewAttach at the end. So the first load
        // already has the arguments, and any navigator call made during it finds this fragment
        // set.
        viewModel.setup(args.dataJson)
        viewModel.setNavigator(this)
        // These observers use the fragment as owner because onCreate runs before any view exists.
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
        viewModel.openAddServiceDialog.observe(this) {
            openAddServiceDialog(it)
        }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is padded by the status-bar top and navigation-bar bottom insets, and the
        // insets are returned so they are not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val inset2 = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(0, inset.top, 0, inset2.bottom)
            insets
        }
        // A child screen posting "request_key_info" means home data changed. The flag is marked so
        // the caller also learns of it on back, and the home is reloaded.
        setFragmentResultListener("request_key_info") { requestKey, bundle ->
            isDataChanged = true
            viewModel.refreshHome()
        }
        initView()
        initObserve()

    }

    // -----------
    // Init
    // -----------
    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { goBack() }
        binding.btnPayService.setOnClickListener { viewModel.onPayButtonCLicked() }
        binding.btnAddService.setOnClickListener { viewModel.onAddServiceClicked() }
        binding.btnActions.setOnClickListener { openHomeActionsDialog() }
    }

    private fun initObserve() {
        // The LiveData carries a pair: the home list and the position of the home to show first.
        initLiveData(viewModel.initViewPager) { initViewPager(it.first, it.second) }
        initLiveData(viewModel.initServiceList) { initServiceList(it) }
        initLiveData(viewModel.showProgressBar) { showBaseProgress(it) {} }
        initLiveData(viewModel.setDataIsChanged) { setDataIsChanged() }
    }

    private fun setDataIsChanged() {
        isDataChanged = true
    }

    /**
     * The edit choice goes straight to the view model, while the delete choice first asks for
     * confirmation.
     */
    private fun openHomeActionsDialog() {
        ActionDialog.Builder(requireContext()).apply {
            addActionListener(R.drawable.ic_edit_home, R.string.text_edit_home) { dialog ->
                dialog.dismiss()
                viewModel.onEditHomeClicked()
            }
            addActionListener(R.drawable.ic_trash, R.string.delete_home) { dialog ->
                dialog.dismiss()
                openDeleteHomeDialog()
            }
        }.show()
    }

    /**
     * Only the positive button reaches onDeleteHomeClicked, and cancel just closes the dialog.
     */
    private fun openDeleteHomeDialog() {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(R.string.text_delete_home)
            .setMessage(R.string.text_also_service_will_delete)
            .setPositiveButton(R.string.action_delete) { dialog ->
                dialog.dismiss()
                viewModel.onDeleteHomeClicked()
            }
            .setNegativeButton(R.string.action_cancel) { dialog ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Same pattern as the home menu, with the tapped service passed through to each view-model
     * call.
     */
    private fun openServiceActionsDialog(service: Service) {
        ActionDialog.Builder(requireContext()).apply {
            addActionListener(R.drawable.ic_edit, R.string.text_edit_home_service) { dialog ->
                dialog.dismiss()
                viewModel.onEditServiceClicked(service)

            }
            addActionListener(R.drawable.ic_trash, R.string.delete_service) { dialog ->
                dialog.dismiss()
                openDeleteServiceDialog(service)
            }
        }.show()
    }

    /**
     * Only confirming calls onDeleteServiceClicked for this service.
     */
    private fun openDeleteServiceDialog(service: Service) {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(R.string.text_delete_service)
            .setPositiveButton(R.string.action_delete) { dialog ->
                dialog.dismiss()
                viewModel.onDeleteServiceClicked(service)
            }
            .setNegativeButton(R.string.action_cancel) { dialog ->
                dialog.dismiss()
            }.show()
    }

    private fun initViewPager(homeList: List<MyHome>, clickedHomePosition: Int) {
        binding.homeViewPager.run {
            // Three pages on each side of the current one are kept laid out.
            offscreenPageLimit = 3
            setPadding(ViewUtils.getPx(32), 0, ViewUtils.getPx(32), 0)
            setPageTransformer(TaskPageTransformer(ViewUtils.getPx(12)))
            // ViewPager2's first child is its internal RecyclerView, and the cast is used only to
            // switch off the overscroll effect.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // Every selected page position is reported so the view model knows which home is on
            // screen.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.onHomePagerScrolled(position)
                }
            })
            adapter = HomeInfoViewPagerAdapter(homeList)
            // The pager jumps without animation to the requested home, so position 2 opens the
            // third home directly.
            setCurrentItem(clickedHomePosition, false)
        }
        // The empty configure lambda leaves one plain tab per page as a dot. attach comes after
        // the adapter is set because TabLayoutMediator requires the pager to have an adapter when
        // attaching.
        TabLayoutMediator(binding.dotsIndicator, binding.homeViewPager) { _, _ -> }.attach()
    }

    private fun initServiceList(services: List<Service>) {
        binding.tvEmpty.visibility = View.GONE
        // Each delivery builds a new layout manager and adapter from the given list. Tapping a row
        // opens that service's action menu.
        binding.rvServices.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvServices.setAdapter(HomeInfoServiceListAdapter(services) { service: Service ->
            openServiceActionsDialog(service)
        })
    }



    //-------------------
    //      NAV
    //-------------------
    override fun goBack() {
        // The result is sent only when something may have changed, and the empty bundle means the
        // key itself is the signal.
        if (isDataChanged) {
            setFragmentResult("request_key", bundleOf())
        }
        // The result is set before popping, so it is waiting when the previous screen resumes.
        findNavController().popBackStack()
    }

    override fun openEditHomeScreen(myHome: MyHome) {
        // The home is serialized to JSON and passed as the navigation argument.
        findNavController().navigateSafe(
            MyHomeInfoFragmentDirections.actionHomeEdit(Gson().toJson(myHome))
        )
    }

    /**
     * One menu entry is added per category, in list order.
     */
    private fun openAddServiceDialog(merchantList: List<MerchantCategory>) {
        ActionDialog.Builder(requireContext()).run {
            for (category in merchantList) {
                var name = category.name

                // Category with id 0 is shown as "other"
                if (category.id == 0) {
                    name = getString(R.string.text_other)
                }
                // Each entry shows the category's logo, and choosing it passes that category to
                // the view model.
                addActionListener(category.logoResId, name) { dialog ->
                    dialog.dismiss()
                    viewModel.onMerchantSelected(category)
                }
            }
            show()
        }
    }

    override fun openAddServiceActivity(homeId: Long, merchant: MerchantCategory?) {
        // The EXTRA_ACTION_TYPE value selects the add-service mode of FavoritePaymentActivity, and
        // the merchant id is null when no merchant was given.
        val intent = Intent(requireContext(), FavoritePaymentActivity::class.java).apply {
            putExtra("EXTRA_ACTION_TYPE", "MY_HOME_ADD_SERVICE")
            putExtra("HOME_ID", homeId)
            putExtra("ARG_MERCHANT_CATEGORY_ID", merchant?.id)
        }
        startForResult.launch(intent)
        // The flag is set at launch rather than on the result, so goBack reports a change even if
        // the activity is cancelled.
        isDataChanged = true
    }

    override fun openEditServiceActivity(homeId: Long, service: Service) {
        // Same activity in edit mode, with the whole Service passed as an extra. Here only a
        // RESULT_OK result changes anything, through the reload in startForResult.
        val intent = Intent(requireContext(), FavoritePaymentActivity::class.java).apply {
            putExtra("EXTRA_ACTION_TYPE", "MY_HOME_EDIT_SERVICE")
            putExtra("HOME_ID", homeId)
            putExtra("ARG_MY_HOME_SERVICE", service)
        }
        startForResult.launch(intent)
    }

    override fun openAmountFragment(myHome: MyHome) {
        // The pay screen receives the home as JSON, just like the edit screen.
        findNavController().navigateSafe(
            MyHomeInfoFragmentDirections.actionPayService(Gson().toJson(myHome)))
    }




    /**
     * Registration happens as a property initializer during construction, which the Activity
     * Result API needs before the fragment starts. Both launches share it: on RESULT_OK it shows
     * the success toast and reloads the home, and any other result code is ignored.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            SuccessToast.makeShortText(requireActivity(), R.string.service_successfully_added)
                .show()
            viewModel.refreshHome()
        }
    }
}
