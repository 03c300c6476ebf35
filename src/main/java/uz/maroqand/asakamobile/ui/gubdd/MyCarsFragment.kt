/*
 * Shows the user's registered cars in a list and turns each car's "more" menu into actions such as
 * editing the car, changing its photo, stopping or resuming its subscription, and deleting it. The
 * view model drives the screen through LiveData events that onCreate subscribes to. The fragment
 * answers them with bottom sheets, confirmation dialogs, success dialogs or navigation. tempCar is
 * the one piece of shared state: the settings sheet sets it and the image picker callback reads
 * it. The list reloads through refreshCars when a success dialog is closed, or when this back
 * stack entry's saved state "key" changes.
 */
package uz.maroqand.asakamobile.ui.gubdd

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Car
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest
import uz.maroqand.asakamobile.databinding.FragmentMyCarsBinding
import uz.maroqand.asakamobile.dialog.GUBDDAddCarDialog
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.dialog.action_list.ActionDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.gubdd.adapter.CarListAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.util.image_picker.ImagePickerService
import uz.maroqand.asakamobile.util.image_picker.ImagePickerServiceImpl

/**
 * It also implements MyCarsNavigation and registers itself with the view model, so the view model
 * can ask it to open the add-car screen.
 */
class MyCarsFragment : BaseFragment<FragmentMyCarsBinding, MyCarsViewModel>(
    FragmentMyCarsBinding::inflate,
    MyCarsViewModel::class.java
), MyCarsNavigation {

    /**
     * It stays null until onAttach runs, so it is called with ?. wherever it is used.
     */
    private var mImagePickerService: ImagePickerService? = null
    /**
     * This is the car whose settings sheet was opened last. The picker callback writes the chosen
     * image into it, and while it is null a picked image is dropped.
     */
    private var tempCar: Car? = null

    /**
     * A row tap serializes the whole Car to JSON with Gson and passes it as the car-details
     * argument. The "more" button hands the car to the view model's onBtnMoreClicked.
     */
    private val carAdapter: CarListAdapter = CarListAdapter({ car ->
        findNavController().navigateSafe(
            MyCarsFragmentDirections.actionMyCarsToCarDetails(
                Gson().toJson(car)
            )
        )
    }, { car ->
        viewModel.onBtnMoreClicked(car)
    })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null URI changes nothing. Otherwise the new URI goes into tempCar, and the adapter is
        // updated before the view model saves it.
        mImagePickerService = ImagePickerServiceImpl(this) { imageUri: Uri? ->
            if (imageUri != null) {
                val car = tempCar
                if (car != null) {
                    // This changes the Car object held in tempCar itself, and that same object is
                    // then passed to the adapter and to saveCarImage.
                    car.imageUri = imageUri.toString()
                    carAdapter.setCarBackGround(car)
                    viewModel.saveCarImage(car)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Another screen can set the "key" entry on this destination's savedStateHandle, and every
        // value set there triggers refreshCars. The Boolean value itself is ignored. The fragment
        // is the lifecycle owner, so the observer is registered once per fragment, not once per
        // view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("key")
            ?.observe(
                this
            ) {
                viewModel.refreshCars()
            }
        // This must run so that navigateToAddCar can be reached from the view model.
        viewModel.setNavigator(this)
        viewModel.openSettingBottomSheet.observe(this) {
            // The Triple carries the car, the fee amount and the isFree flag, in that order.
            openSettingBottomSheet(it.first, it.second, it.third)
        }
        viewModel.openBottomSheet.observe(this) {
            openBottomSheet(it)
        }
        viewModel.showStopSubscriptionSuccess.observe(this) {
            showStopSubscriptionSuccess()
        }
        viewModel.showDeleteSuccess.observe(this) {
            showDeleteSuccess()
        }
        viewModel.showResumeSuccess.observe(this) {
            showResumeSuccess()
        }
        viewModel.showError.observe(this) {
            // Both the text message and the resource id go to the base error display, and its
            // dismiss callback does nothing.
            showBaseError(it.msg, it.msgId) { }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply window insets to the root view
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->


            // Get insets for status bar and navigation bar
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom



            // Pad the root view so it does not overlap the status bar and the navigation bar
            binding.root.setPadding(0, statusBarHeight, 0, navigationBarHeight)

            insets // Return the insets to apply them
        }
        // initView attaches the adapter before initObserve can deliver the first car list.
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            // Back closes the whole activity; it does not pop the navigation stack.
            requireActivity().finish()
        }
        binding.fabAddCar.setOnClickListener {
            viewModel.onFabButtonClicked()
        }
        binding.rvMyCar.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyCar.adapter = carAdapter
    }

    private fun initObserve() {
        initLiveData(viewModel.showProgressBar) {
            showBaseProgress(it) { }
        }
        initLiveData(viewModel.setCarList) {
            setCarList(it)
        }
    }

    /**
     * The sheet has four actions. It stores the car in tempCar first, so a photo chosen through
     * the second action is applied to this car.
     */
    private fun openSettingBottomSheet(car: Car, feeAmount: Long, isFree: Boolean) {
        tempCar = car
        ActionDialog.Builder(requireContext())
            .addActionListener(R.drawable.ic_change_data, R.string.action_change_car_data) { dialog: BottomSheetDialog ->
                findNavController().navigateSafe(
                    MyCarsFragmentDirections.actionMyCarsToAddCar(
                        "", false, Gson().toJson(car)
                    )
                )
                dialog.dismiss()
            }
            .addActionListener(R.drawable.ic_photo, R.string.action_change_car_photo) { dialog: BottomSheetDialog ->
                mImagePickerService?.choosePicture()
                dialog.dismiss()
            }
            .addActionListener(if (car.active) R.drawable.ic_stop else R.drawable.ic_accept, if (car.active) R.string.action_stop_car_notification else R.string.action_refresh_car_notification) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                // An active subscription is stopped only after the user confirms in a dialog.
                if (car.active) {
                    val dialog = AlertDialog.Builder(requireContext())
                        .setDialogTitle(R.string.gubdd_stop_subscription)
                        .setMessage(R.string.gubdd_stop_subscription_desc)
                    dialog.setPositiveButton(R.string.action_stop_car_notification_) {
                        it.dismiss()
                        viewModel.stopSubscription(car)
                    }.setNegativeButton(R.string.action_cancel) {
                        it.dismiss()
                    }.show()
                } else {
                    // When the subscription is inactive and free, it is resumed at once. Otherwise
                    // a request holding only car.id is built and sent to the paid resume screen,
                    // with the fee turned into a string (for example 5000 becomes "5000").
                    if (isFree) {
                        viewModel.resumeSubscription(car)
                    } else {
                        val request =
                            GubddRegisterCarRequest(car.id, null, null, null, null, null, null, null)
                        val requestJson = Gson().toJson(request)
                        findNavController().navigate(
                            MyCarsFragmentDirections.actionMyCarsToResumeSubscription(
                                requestJson,
                                feeAmount.toString()
                            )
                        )
                    }
                }
            }
            .addActionListener(R.drawable.ic_trash, R.string.action_delete_car) { dialog: BottomSheetDialog ->
                dialog.dismiss()
                // Deletion also needs confirmation, and only the positive button calls deleteCar.
                val dialog = AlertDialog.Builder(requireContext())
                    .setDialogTitle(R.string.gubdd_delete_car)
                    .setMessage(R.string.gubdd_delete_car_desc)
                dialog.setPositiveButton(R.string.action_delete) {
                    it.dismiss()
                    viewModel.deleteCar(car)
                }.setNegativeButton(R.string.action_cancel) {
                    it.dismiss()
                }.show()
            }
            .show()
    }

    /**
     * The sheet shows the fee formatted as a UZS amount. Its button opens the add-car screen with
     * the raw fee as a string, free set to false and an empty car JSON, meaning a new car.
     */
    private fun openBottomSheet(feeAmount: Long) {
        GUBDDAddCarDialog.Builder(requireContext())
            .setAmount(AppUtils.formatTransactionAmount(requireContext(), feeAmount, "UZS"))
            .setButton {
                findNavController().navigateSafe(
                    MyCarsFragmentDirections.actionMyCarsToAddCar(
                        feeAmount.toString(), false, ""
                    )
                )
                it.dismiss()
            }.show()
    }

    /**
     * Here the free flag comes from the view model, and the fee is passed in tiyin as a string.
     */
    override fun navigateToAddCar(feeAmount: Long, free: Boolean) {
        // Unlike openBottomSheet, this passes the view model's free flag through as it is.
        findNavController().navigateSafe(
            MyCarsFragmentDirections.actionMyCarsToAddCar(
                feeAmount.toString(), free, ""
            )
        )
    }

    private fun setCarList(cars: List<Car>) {
        // The adapter is updated even for an empty list, so rows left from before are replaced.
        carAdapter.setCarList(cars)
        // An empty list hides the RecyclerView and shows the empty-state text; a non-empty list
        // does the reverse.
        if (cars.isEmpty()) {
            binding.rvMyCar.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.rvMyCar.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }
    }

    private fun showStopSubscriptionSuccess() {
        // The dialog cannot be cancelled, so closing it through the button is the only way out,
        // and that button always refreshes the list.
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_subscription_successfully_stoped)
            .setCancelable(false)
            .setPositiveButton(R.string.action_close) {
                it.dismiss()
                viewModel.refreshCars()
            }.show()
    }

    private fun showDeleteSuccess() {
        // The same non-cancelable pattern is used here, so the deleted car drops out of the list
        // only after a refresh.
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_car_successfully_deleted)
            .setCancelable(false)
            .setPositiveButton(R.string.action_close) {
                it.dismiss()
                viewModel.refreshCars()
            }.show()
    }

    private fun showResumeSuccess() {
        // This is the dialog shown after a resume. Its close button also reloads the cars so the
        // changed subscription state appears in the list.
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_subscribed_successfully)
            .setCancelable(false)
            .setPositiveButton(R.string.action_close) {
                viewModel.refreshCars()
                it.dismiss()
            }.show()
    }
}
