/*
 * Collects a OneID login and password for the merchant given in the navigation arguments and hands
 * them to OneIDViewModel. The view model answers through the OneIDNavigation callback, a progress
 * LiveData and an error LiveData. It is wired in onCreate, before any view exists. Listeners, the
 * clickable id.egov.uz link and the progress observer are set up in onViewCreated.
 */
package uz.maroqand.asakamobile.ui.egov.oneID

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentOneIdBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class OneIDFragment : BaseFragment<FragmentOneIdBinding, OneIDViewModel>(
    FragmentOneIdBinding::inflate, OneIDViewModel::class.java
), OneIDNavigation {

    private val args: OneIDFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator must be set before the view model can call startServiceInputFragment;
        // setupMerchantId passes it the id from args.
        viewModel.navigator = this
        viewModel.setupMerchantId(args.merchantId)
        // show error
        viewModel.showError.observe(this){
            showError(it.msg, it.msgId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // insets
        insets(binding.viewRoundedContainer)

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
            viewModel.onNextBtnClicked(binding.inputLogin.text.toString(), binding.inputPassword.text.toString())
        }
        binding.inputLogin.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers run this same check, so whichever field changes, Next is enabled
                // only when neither field is empty.
                binding.btnNext.isEnabled = !binding.inputLogin.text.isNullOrEmpty() && !binding.inputPassword.text.isNullOrEmpty()
            }

        })
        binding.inputPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnNext.isEnabled = !binding.inputLogin.text.isNullOrEmpty() && !binding.inputPassword.text.isNullOrEmpty()
            }

        })

        // link
        val urlSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                // Opens the OneID site in whatever app handles ACTION_VIEW for this URL.
                intent.data = Uri.parse("https://id.egov.uz")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link as bold text with no underline in colorPrimaryDark; the colour is
                // skipped when context is null because the fragment is detached.
                ds.isUnderlineText = false

                // ssilka rangi
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.colorPrimaryDark)
                }
                ds.isFakeBoldText = true // ssilka textini bold qiling
            }
        }
        val myLink = SpannableString("id.egov.uz")
        myLink.setSpan(urlSpan, 0, myLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Combine strings
        val combinedString = TextUtils.expandTemplate(getString(R.string.txt_one_id_info, "^1"), myLink)
        binding.tvInfo.apply {
            text = combinedString
            // Without LinkMovementMethod, taps on the ClickableSpan are not delivered.
            movementMethod = LinkMovementMethod.getInstance()
        }
        initObserver()
    }

    private fun initObserver(){
        initLiveData(viewModel.showProgressDialog){
            showProgressDialog(it)
        }
    }

    // PROGRESS
    private fun showProgressDialog(show: Boolean) {
        // The lambda given to showBaseProgress pops this screen off the back stack whenever that
        // base helper invokes it.
        showBaseProgress(show = show){
            findNavController().popBackStack()
        }
    }

    // ERROR
    private fun showError(messageString: String?, messageResId: Int?){
        showBaseError(messageString = messageString, messageResId = messageResId){
            // error listener
        }
    }

    // NAVIGATOR
    override fun startServiceInputFragment(merchantId: Int) {
        // Forwards the merchant id to the service input screen through the generated direction.
        navigateSafe(findNavController(), OneIDFragmentDirections.actionToServiceInputFragment(merchantId))
    }


}
