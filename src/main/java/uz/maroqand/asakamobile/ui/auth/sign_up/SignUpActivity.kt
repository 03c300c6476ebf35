/*
 * Hosts the sign-up flow as a three-page ViewPager2 that changes pages only through
 * changeFragment, which passes an optional Bundle to the listener each page registered via
 * setListener. Both the system back button and the toolbar back button go to onBackClicked. The
 * launch phone number is stored in the shared ConfigService before the pager is built.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.navArgs
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.databinding.ActivitySignUpBinding
import uz.maroqand.asakamobile.ui.auth.sign_up.adapter.ViewPagerAdapter
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class SignUpActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivitySignUpBinding

    @Inject
    lateinit var mConfigService: ConfigService
    /**
     * Parsed lazily from the intent extras on first access, and a missing or null phone throws at
     * that point.
     */
    private val args by navArgs<SignUpActivityArgs>()

    /**
     * Injection runs in the constructor, so mConfigService is ready before onCreate writes to it.
     */
    init {
        App.appComponent.inject(this)
    }

    private lateinit var adapter: ViewPagerAdapter
    /**
     * Each stays null until its page calls setListener, and the safe calls in changeFragment and
     * onBackClicked then skip it.
     */
    private var mainFragmentListener: NavigationListener? = null
    private var smsFragmentListener: NavigationListener? = null
    private var createPinFragmentListener: NavigationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback {
            onBackClicked()
        }
        binding.btnToolbarBack.setOnClickListener {
            onBackClicked()
        }
        mConfigService.signUpPhone = args.phone
        setupViewPager()
    }

    private fun setupViewPager() {
        adapter = ViewPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // With swiping blocked, the user cannot move between pages outside changeFragment.
        binding.viewPager.isUserInputEnabled = false

        val indicator = binding.dotsIndicator
        indicator.setViewPager2(binding.viewPager)

        // Visit each page once before returning to the first one
        binding.viewPager.setCurrentItem(1)
        binding.viewPager.setCurrentItem(2)
        binding.viewPager.setCurrentItem(0)
    }

    /**
     * Any index other than 0, 1 or 2 is ignored.
     */
    fun setListener(listener: NavigationListener, pageIndex: Int) {
        when (pageIndex) {
            0 -> mainFragmentListener = listener
            1 -> smsFragmentListener = listener
            2 -> createPinFragmentListener = listener
        }
    }

    /**
     * For index 2 the pager moves but no listener is notified.
     */
    fun changeFragment(pageIndex: Int, bundle: Bundle?) {
        binding.viewPager.currentItem = pageIndex
        when (pageIndex) {
            0 -> mainFragmentListener?.onStartFragment(bundle)
            1 -> smsFragmentListener?.onStartFragment(bundle)
        }
    }

    private fun onBackClicked() {
        // Back on page 0 closes the activity, while on page 1 the SMS page's listener decides what
        // happens.
        when (binding.viewPager.currentItem) {
            0 -> finish()
            1 -> smsFragmentListener?.onBackFragment()
        }
    }
}
