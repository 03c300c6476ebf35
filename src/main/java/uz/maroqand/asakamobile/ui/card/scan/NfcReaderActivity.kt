/*
 * Reads a bank card's number and expiry date over NFC and returns them to the launching screen as
 * result extras. onCreate checks for an NFC adapter and sends the launch intent through
 * onNewIntent, flagged as coming from creation. onResume starts card dispatch or asks the user to
 * turn NFC on, and onPause stops dispatch. Each intent that arrives while NFC is on goes to
 * CardNfcReader, which reports back through the CardNfcInterface callbacks: startNfcReadCard shows
 * a progress dialog, cardIsReady returns the result and finishes, finishNfcReadCard hides the
 * dialog, and the rest show messages.
 */
package uz.maroqand.asakamobile.ui.card.scan

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityNfcReaderBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.nfc.CardNfcReader
import uz.maroqand.nfc.utils.CardNfcUtils

class NfcReaderActivity : BaseAppCompatActivity(), CardNfcReader.CardNfcInterface {

    private var nfcAdapter: NfcAdapter? = null
    private var cardNfcUtils: CardNfcUtils? = null
    /**
     * True only between onCreate and the first onResume, which lets the reader tell the launch
     * intent apart from later ones.
     */
    private var intentFromCreate = false

    private var isScanNow = false

    private var progressDialog: ProgressDialog? = null
    private var turnNfcDialog: BottomSheetDialog? = null

    private lateinit var binding: ActivityNfcReaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge; the insets listener below pads the top by the status bar height so
        // content does not sit under it.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityNfcReaderBinding.inflate(layoutInflater)

        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            binding.root.setPadding(0, statusHeight, 0, 0)
            return@setOnApplyWindowInsetsListener insets
        }
        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // Without an adapter no CardNfcUtils is created, so every later NFC step is skipped and
        // only the message appears.
        if (nfcAdapter == null) {
            showSnackBar(R.string.msg_nfc_not_found)
        } else {
            cardNfcUtils = CardNfcUtils(this)
            intentFromCreate = true
            onNewIntent(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        intentFromCreate = false
        if (nfcAdapter != null) {
            // Checked on every resume, so coming back from NFC settings with NFC on closes the
            // dialog and starts dispatch.
            if (!nfcAdapter!!.isEnabled) {
                showTurnOnNfcDialog()
            } else {
                turnNfcDialog?.dismiss()
                cardNfcUtils?.enableDispatch()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (nfcAdapter != null)
            cardNfcUtils?.disableDispatch()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents that arrive while NFC is off are ignored.
        if (nfcAdapter != null && nfcAdapter!!.isEnabled) {
            CardNfcReader.Builder(this, intent, intentFromCreate).build()
        }
    }

    override fun startNfcReadCard() {
        isScanNow = true
        // Pressing back on the progress dialog closes it and leaves this screen.
        progressDialog = ProgressDialog.Builder(this).setOnBackClickListener {
            progressDialog?.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }.show()
    }

    override fun cardIsReady(cardNumber: String, expiryDate: String) {
        val intent = Intent()
        var date = expiryDate
        // Only a slash at index 2 is removed: "12/25" becomes "1225", while "1/25" is left as it
        // is.
        if (date.contains('/')){
            if (date[2] == '/'){
                date = date.removeRange(2, 3)
            }
        }
        intent.putExtra(EXTRA_EXPIRY_DATE, date)
        intent.putExtra(EXTRA_CARD_NUMBER, cardNumber)
        // The caller reads EXTRA_CARD_NUMBER and EXTRA_EXPIRY_DATE from this result.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finishNfcReadCard() {
        progressDialog?.dismiss()
        isScanNow = false
    }

    override fun doNotMoveCardSoFast() {
        showSnackBar(R.string.msg_do_not_move_card)
    }

    override fun unknownEmvCard() {
        showSnackBar(R.string.msg_unknown_emv)
    }

    override fun cardWithLockedNfc() {
        showSnackBar(R.string.msg_locked_card_nfc)
    }

    private fun showSnackBar(messageId: Int) {
        Snackbar.make(binding.root, messageId, Snackbar.LENGTH_SHORT).show()
    }

    private fun showTurnOnNfcDialog() {
        // The dialog is built once and shown again later, so repeated resumes with NFC off reuse
        // the same dialog. It cannot be cancelled, so the user must pick one of the buttons.
        if (turnNfcDialog == null) {
            turnNfcDialog = AlertDialog.Builder(this).setDialogTitle(R.string.title_turn_on_nfc)
                .setDialogCancelable(false).setMessage(R.string.msg_turn_on_nfc)
                .setPositiveButton(R.string.txt_turn_on) {
                    // After the user returns from settings, onResume checks the NFC state again.
                    startActivity(Intent(android.provider.Settings.ACTION_NFC_SETTINGS))
                }.setNegativeButton(R.string.action_cancel) {
                    it.dismiss()
                    onBackPressedDispatcher.onBackPressed()
                }.show()
        } else turnNfcDialog?.show()
    }

    /**
     * Keys for the result extras set in cardIsReady.
     */
    companion object {
        const val EXTRA_EXPIRY_DATE = "EXTRA_EXPIRY_DATE"
        const val EXTRA_CARD_NUMBER = "EXTRA_CARD_NUMBER"
    }
}
