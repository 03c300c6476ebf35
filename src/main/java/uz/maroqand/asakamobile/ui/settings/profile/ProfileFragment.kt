/*
 * Shows the user's profile screen (name, avatar, identification status and details) and lets the
 * user pick a new avatar. ProfileViewModel publishes LiveData that initObserve routes into the
 * private set* methods, which fill the views. The image picker is created in onAttach and hands a
 * chosen Uri to the view model, which uploads it and sends the resulting URL back through the same
 * avatar stream. onCreate registers the fragment as navigator and starts the user sync once per
 * instance. onViewCreated then applies window insets, wires the click handlers and starts
 * observing.
 */
package uz.maroqand.asakamobile.ui.settings.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.UserEntity
import uz.maroqand.asakamobile.databinding.FragmentProfileBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.image_picker.ImagePickerService
import uz.maroqand.asakamobile.util.image_picker.ImagePickerServiceImpl

class ProfileFragment :
    BaseFragment<FragmentProfileBinding, ProfileViewModel>(
        FragmentProfileBinding::inflate,
        ProfileViewModel::class.java
    ), ProfileNavigation {

    private var mImagePickerService: ImagePickerService? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The picker is built in onAttach, before onCreate, so it exists before any click handler
        // can call it; a null Uri, as when picking is cancelled, is ignored.
        mImagePickerService = ImagePickerServiceImpl(this) { uri: Uri? ->
            uri?.let {
                viewModel.onImagePicked(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before onFirstViewAttach so the view model already has it when
        // loading starts.
        viewModel.setNavigator(this)
        // onCreate runs once per fragment instance rather than per view, so recreating the view
        // does not start another sync.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root so content clears the status bar at the top and the navigation bar at the
        // bottom, with no side padding; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarInset =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val root: MotionLayout = binding.root
            root.setPadding(0, topInset, 0, navigationBarInset)
            windowInsets
        }
        initView()
        initObserve()
    }

    fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Tapping the avatar opens the picker; the safe call does nothing if the picker was never
        // created.
        binding.imgUser.setOnClickListener {
            mImagePickerService?.choosePicture()
        }

        binding.btnIdentify.setOnClickListener {
            Navigator.startIdentification(requireContext())
        }

        binding.txtUserType.setOnClickListener {
            Navigator.startIdentificationInfo(requireContext())
        }
    }

    private fun initObserve() {
        viewModel.run {
            // The pair carries the first name, then the last name.
            initLiveData(setUserInfo) { setUserInfo(it.first, it.second) }
            initLiveData(setUserDetails) { setUserDetails(it) }
            initLiveData(setProfileImage) { setProfileImage(it) }
            initLiveData(setUserStatus) { setUserStatus(it) }
        }
    }

    private fun setUserInfo(firstName: String, lastName: String) {
        // The names are joined by one space, so "Ali" and "" give "Ali " with a trailing space.
        binding.txtUserName.text = String.format("%s %s", firstName, lastName)
    }

    private fun setUserDetails(user: UserEntity) {
        // The view model sends details only for identified users, so this block is shown only for
        // them.
        binding.viewUserInfo.visibility = View.VISIBLE
        binding.txtUserId.text = user.uniqueId.toString()
        binding.txtBirthday.text = user.birthday
        binding.txtPhone.text = AppUtils.getFormattedPhoneNumber(user.phoneNumber, false)
        // A null or empty passport hides the whole passport row instead of showing a blank value.
        if (user.passport.isNullOrEmpty()) {
            binding.viewPassport.visibility = View.GONE
        } else {
            binding.viewPassport.visibility = View.VISIBLE
            binding.txtPassportNumber.text = user.passport
        }
    }

    private fun setProfileImage(imageUrl: String) {
        // The placeholder shows while loading, and the image is cropped to a circle.
        Glide.with(requireContext())
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The progress bar is hidden on failure as well as on success; returning false
                    // lets Glide apply its default handling to the target.
                    binding.progressBarImgUser.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBarImgUser.visibility = View.GONE
                    return false
                }
            })
            .placeholder(R.drawable.ic_avatar_placeholder)
            .transform(CircleCrop())
            .into(binding.imgUser)
    }

    /**
     * This runs before setUserDetails for the same load, so for identified users the info block is
     * already visible when the details arrive.
     */
    private fun setUserStatus(identified: Boolean) {
        if (identified) {
            binding.txtUserType.setText(R.string.title_user_type_asaka_client)
            binding.txtUserType.setBackgroundResource(R.drawable.bg_rounded_green_22)
            binding.viewNotRegistered.visibility = View.GONE
            binding.viewUserInfo.visibility = View.VISIBLE
        } else {
            binding.txtUserType.setText(R.string.title_user_type_anonym_client)
            binding.txtUserType.setBackgroundResource(R.drawable.bg_rounded_red_22)
            binding.viewNotRegistered.visibility = View.VISIBLE
            binding.viewUserInfo.visibility = View.GONE
        }
    }

    companion object {

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
