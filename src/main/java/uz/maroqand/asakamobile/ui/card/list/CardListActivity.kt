/*
 * Shows the user's cards on two tabbed pages, with entry points for card recovery and for adding a
 * card. The floating button opens AddCardDialogFragment, and the chosen option is routed by
 * startChosenAddCardActivity. Ordering a card and creating a virtual card both require dbService
 * to confirm identification; otherwise an identification warning dialog appears. Two result
 * launchers handle returning screens. One passes a P2P card-selection result back to this
 * activity's caller and then finishes. The other copies an "isChecked" flag into isChanged.
 */
package uz.maroqand.asakamobile.ui.card.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.databinding.ActivityCardListBinding
import uz.maroqand.asakamobile.dialog.IdentificationWarningDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.card_recovery.CardRecoveryActivity
import uz.maroqand.asakamobile.ui.card.create_virtual_card.AddVirtualCardActivity
import uz.maroqand.asakamobile.ui.card.list.adapter.CardsPagerAdapter

class CardListActivity : BaseAppCompatActivity() {

    @Inject
    lateinit var dbService: DbService

    private lateinit var binding: ActivityCardListBinding

    private var mAdapter: CardsPagerAdapter? = null

    /**
     * Kept so the dialog callbacks can dismiss the dialog they belong to; it is cleared after each
     * dismissal.
     */
    internal var mDialog: AddCardDialogFragment? = null
    /**
     * Starts as false and is written only by startForResultRecover; it becomes null if an OK
     * result carries no data Intent.
     */
    val isChanged = MutableLiveData<Boolean>(false)
    /**
     * Only an OK result whose REQUEST_TYPE_FOR_RESULT_KEY is REQUEST_TYPE_P2P_REQUEST_CARD_ID is
     * acted on. It forwards the same data to this activity's caller and closes; every other result
     * is ignored.
     */
    var startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                when (result.data?.getStringExtra("REQUEST_TYPE_FOR_RESULT_KEY")) {
                    "REQUEST_TYPE_P2P_REQUEST_CARD_ID" -> {
                        setResult(RESULT_OK, result.data)
                        finish()
                    }
                }
            }
        }
    /**
     * Shared by card recovery and virtual-card creation, so an OK result from either one updates
     * isChanged.
     */
    private val startForResultRecover =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val value = result.data?.getBooleanExtra("isChecked", false)
                isChanged.value = value
            }
        }

    init {
        // Injecting in the constructor makes dbService available before onCreate or any click
        // handler uses it.
        App.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initViewPager()
    }

    private fun initView() {

        binding.btnToolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnCardRecovery.setOnClickListener {
            startForResultRecover.launch(Intent(this, CardRecoveryActivity::class.java))
        }

        binding.fabAddCard.setOnClickListener {
            // Builds a new dialog on every tap; the callbacks read mDialog when they run, so they
            // dismiss the dialog that is currently shown.
            mDialog = AddCardDialogFragment.Builder(this)
                .setOnItemClickAction { cardType ->
                    startChosenAddCardActivity(cardType)
                    // Dismissing with state loss allowed avoids an exception if the activity state
                    // was already saved when the callback runs.
                    mDialog?.dismissAllowingStateLoss()
                    mDialog = null
                }.setOnCloseClickAction {
                    mDialog?.dismissAllowingStateLoss()
                    mDialog = null
                }
                .build()

            // Must come before show, because the style takes effect only when the dialog is
            // created.
            mDialog?.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTransparentTheme)
            mDialog?.show(supportFragmentManager, "add_card_dialog_fragment")
        }
    }

    internal fun startChosenAddCardActivity(cardType: String) {
        // An unrecognized cardType matches no branch and does nothing. Only the existing-card path
        // skips the identification check.
        when (cardType) {
            AddCardDialogFragment.Constants.ORDER_CARD -> {
                if (dbService.checkUserIdentification())
                    Navigator.startOrderCardActivity(this)
                else
                    showIdentificationDialog()
            }

            AddCardDialogFragment.Constants.ADD_VIRTUAL_CARD -> {
                if (dbService.checkUserIdentification()) {
                    val intent = Intent(this, AddVirtualCardActivity::class.java)
                    startForResultRecover.launch(intent)
                } else {
                    showIdentificationDialog()
                }

            }

            AddCardDialogFragment.Constants.ADD_CARD_EXISTING -> Navigator.startAddCardActivity(
                this
            )
        }
    }

    private fun initViewPager() {

        val titles = arrayOf(
            getString(R.string.title_default_card_list),
            getString(R.string.title_currency_card_list)
        )

        mAdapter = CardsPagerAdapter(supportFragmentManager, titles)

        binding.viewPagerCardList.adapter = mAdapter
        binding.tabCardList.setupWithViewPager(binding.viewPagerCardList)
    }

    private fun showIdentificationDialog() {
        // The warning dialog offers two actions: view details about identification, or start
        // identification.
        IdentificationWarningDialog.Builder(this)
            .setDetailsClickAction {
                Navigator.startIdentificationInfo(this)
            }
            .setIdentifyClickAction {
                Navigator.startIdentification(this)
            }
            .show()
    }

}
