/*
 * Shows a money transfer screen that displays either an identification prompt or a two-page pager
 * for fixed and difference payments, depending on what DbService reports about the user. onCreate
 * inflates the binding, attaches click listeners in initView, then reads the identification flag
 * and sets visibility. The pager and its adapter are created only in the identified branch. Tab
 * clicks and page swipes both go through onPaymentTypeClicked, which keeps the selected page and
 * the tab highlight in step.
 */
package uz.maroqand.asakamobile.ui.money_transfer

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.databinding.ActivityMoneyTransferBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.money_transfer.adapter.MoneyTransferPagerAdapter

class MoneyTransferActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityMoneyTransferBinding

    @Inject
    lateinit var mDbService: DbService


    var mAdapter: MoneyTransferPagerAdapter? = null

    /**
     * Injection runs when the activity is constructed, so mDbService is set before onCreate reads
     * it.
     */
    init {
        App.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMoneyTransferBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Must run after binding is assigned, because every listener here is attached to a view
        // from the binding.
        initView()
//           check whether the user is identified in db
        setUserIdentified(mDbService.checkUserIdentification())

    }

    private fun initView() {
//        init toolbar
        binding.btnToolbarBack.setOnClickListener {
            finish()
        }

//switch between fixed and difference payments

        binding.imgFixed.setOnClickListener {
            // Index 0 is the fixed payment page and 1 is the difference page, matching the pager
            // positions.
            onPaymentTypeClicked(0)
        }

        binding.imgDifference.setOnClickListener {
            onPaymentTypeClicked(1)
        }


//        identify user

        binding.btnDetails.setOnClickListener {
            Navigator.startIdentificationInfo(this)
        }

        binding.btnIdentify.setOnClickListener {
            Navigator.startIdentification(this)
        }


    }


    /**
     * Called from tab clicks and from the pager's page callback. It sets the same end state for
     * the same index, so a repeated call with one index changes nothing. Any index other than 0 is
     * styled as the difference tab.
     */
    private fun onPaymentTypeClicked(tabIndex: Int) {
        binding.viewPagerMoneyTransfer.setCurrentItem(tabIndex)
        if (tabIndex == 0) {
            // fixed payment tab selected
            binding.imgFixed.setBackgroundResource(R.drawable.bg_rounded_gray_6_alt)
            binding.imgFixed.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

            // Resource id 0 removes the background, which clears the highlight from the tab that
            // is not selected.
            binding.imgDifference.setBackgroundResource(0)
            binding.imgDifference.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorContentPrimary
                )
            )
        } else {
            // difference payment tab selected
            binding.imgFixed.setBackgroundResource(0)
            binding.imgFixed.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorContentPrimary
                )
            )

            binding.imgDifference.setBackgroundResource(R.drawable.bg_rounded_gray_6_alt)
            binding.imgDifference.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        }

    }


    /**
     * Exactly one of the identification prompt and the pager container is visible after this runs.
     */
    private fun setUserIdentified(identified: Boolean) {

        if (identified) {
//       already  identified
            binding.viewIdentification.visibility = View.GONE
            binding.viewRoundedContainer.visibility = View.VISIBLE
//        init viewpager
            initViewPager()

        } else {
//            not identified
            binding.viewIdentification.visibility = View.VISIBLE
            binding.viewRoundedContainer.visibility = View.GONE
        }
    }

    private fun initViewPager() {
        mAdapter = MoneyTransferPagerAdapter(this)
        binding.viewPagerMoneyTransfer.adapter = mAdapter
        // A swipe reports the new position here, so the tab highlight follows the page as well as
        // the clicks.
        binding.viewPagerMoneyTransfer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPaymentTypeClicked(position)
            }
        })
    }


}
