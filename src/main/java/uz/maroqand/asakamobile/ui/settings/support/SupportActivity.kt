/*
 * Builds the support screen, whose contact rows and social buttons are filled in by
 * SupportViewModel through LiveData. onCreate inflates the binding, registers the activity as the
 * view model's navigator, wires the fixed clicks, and then subscribes every observer before
 * starting the view model. Each observer only shows views and attaches click handlers. Social and
 * support clicks go back to the view model, which can answer through openWebPage.
 */
package uz.maroqand.asakamobile.ui.settings.support

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivitySupportBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class SupportActivity : BaseAppCompatActivity(), SupportNavigation {
    private lateinit var binding: ActivitySupportBinding
    private val viewModel: SupportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before anything starts the view model, so a later openWebPage call from it has an
        // activity to reach.
        viewModel.setNavigator(this)

        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { onBackPressed() }
        binding.viewFaq.setOnClickListener { Navigator.openFaqActivity(this) }
    }

    private fun initObserve() {
        viewModel.setPhone.observe(this) { setPhone(it) }
        viewModel.setEmail.observe(this) { setEmail(it) }
        viewModel.setChat.observe(this) { setChat(it) }
        viewModel.setFacebook.observe(this) { setFacebook(it) }
        viewModel.setTelegram.observe(this) { setTelegram(it) }
        viewModel.setInstagram.observe(this) { setInstagram(it) }
        viewModel.setYoutube.observe(this) { setYoutube(it) }
        viewModel.setSupportButton.observe(this) { setSupportButton(it) }
        viewModel.setVisibleProgress.observe(this) { setVisibleProgress(it) }

        // Runs last, after every observer is attached, and again on each onCreate, such as after
        // rotation, because the view model outlives the activity.
        viewModel.onFirstViewAttach()
    }

    /**
     * Reached only through SupportNavigation, when the view model decides which address a click
     * should open.
     */
    override fun openWebPage(webUrl: String) {
        Navigator.openWebsite(this, webUrl)
    }

    private fun setPhone(phone: String) {
        binding.txtPhoneNumber.text = phone
        binding.viewPhoneNumber.visibility = View.VISIBLE
        // The listener keeps this phone value, and a later emission replaces both the text and the
        // listener.
        binding.viewPhoneNumber.setOnClickListener { Navigator.callToSupport(this, phone) }
    }

    private fun setEmail(email: String) {
        binding.txtEmail.text = email
        binding.viewEmail.visibility = View.VISIBLE
        binding.viewEmail.setOnClickListener { Navigator.sendMail(this, email) }
    }

    // The chat is the address that the support button opens; the button names it.
    private fun setChat(chat: String) {
        // Only the accessibility label changes; for example a chat of "abc" gives the label text
        // followed by ": abc", while clicks still go to onSupportClick.
        binding.btnSupport.contentDescription = getString(R.string.action_chat_to_support) + ": " + chat
    }

    private fun setFacebook(active: Boolean) {
        // A false value changes nothing, so a button already shown stays visible; the same holds
        // for the other social buttons and the support button.
        if (active) {
            binding.btnFacebook.visibility = View.VISIBLE
            binding.btnFacebook.setOnClickListener { viewModel.onFacebookClick() }
        }
    }

    private fun setTelegram(active: Boolean) {
        if (active) {
            binding.btnTelegram.visibility = View.VISIBLE
            binding.btnTelegram.setOnClickListener { viewModel.onTelegramClick() }
        }
    }

    private fun setInstagram(active: Boolean) {
        if (active) {
            binding.btnInstagram.visibility = View.VISIBLE
            binding.btnInstagram.setOnClickListener { viewModel.onInstagramClick() }
        }
    }

    private fun setYoutube(active: Boolean) {
        if (active) {
            binding.btnYoutube.visibility = View.VISIBLE
            binding.btnYoutube.setOnClickListener { viewModel.onYoutubeClick() }
        }
    }

    private fun setSupportButton(active: Boolean) {
        if (active) {
            binding.btnSupport.visibility = View.VISIBLE
            binding.btnSupport.setOnClickListener { viewModel.onSupportClick() }
        }
    }

    /**
     * The progress bar and the content container are always shown one at a time.
     */
    private fun setVisibleProgress(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        binding.container.visibility = if (visible) View.GONE else View.VISIBLE
    }
}
