/*
 * Tests the util and component helpers under Robolectric, using the application as the context.
 * Covered are QR record parsing, text masking watchers, the SMS code receiver, date and card
 * helpers, transliteration, merchant account formatting, shake detection and amount formatting.
 * Each test builds its inputs directly and calls the helper or its listener callbacks without
 * going through any screen. Dates are built relative to the current clock, so the checks hold in
 * any year and month.
 */
package uz.maroqand.asakamobile.util

import android.content.Intent
import android.hardware.Sensor
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.component.ShakeDetector
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentAccountField
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.util.munis.MunisQrCodeUtil

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun munisQrCodeReadsItsRecordsAndTheNestedOnes() {
        // Each record is a two-digit id, a two-digit length and that many characters: 00 02 01,
        // then 40 with length 12 holding the two nested records 00 02 AB and 01 02 CD, then 53 03
        // 860.
        val records = MunisQrCodeUtil.readMunisQrCode("000201" + "4012" + "0002AB" + "0102CD" + "5303860")
        assertEquals(listOf("00", "40", "53"), records.map { it.id })
        assertEquals("01", records[0].stringValue)
        assertEquals(listOf("AB", "CD"), records[1].children!!.map { it.stringValue })
        assertEquals("860", records[2].stringValue)
    }

    @Test
    fun phoneFieldIsReadyOnlyWhenTheMaskIsFull() {
        val field = EditText(context)
        val events = mutableListOf<String>()
        field.addTextChangedListener(
            SimpleTextWatcher.Builder()
                .setParameters(field, "## ### ## ##")
                .setTextReadyListener(object : SimpleTextWatcher.TextReadyListener {
                    override fun onTextReady(text: String) { events += text }
                })
                .setTextNotReadyListener(object : SimpleTextWatcher.TextNotReadyListener {
                    override fun onTextNotReady() { events += "not ready" }
                })
                .build()
        )
        // The mask groups digits as 2-3-2-2. Five digits fill only part of it, so the text is
        // spaced as far as it goes and the not-ready listener fires.
        field.setText("90123")
        assertEquals("90 123", field.text.toString())
        field.setText("901234567")
        assertEquals("90 123 45 67", field.text.toString())
        // The ready listener receives the digits without the mask's spaces, and the partial entry
        // reports not ready exactly once.
        assertEquals(listOf("not ready", "901234567"), events)
    }

    @Test
    fun maskWatcherKeepsTheMaskOnRequestAndFlagsWhatItCannotHold() {
        val field = EditText(context)
        val reported = mutableListOf<Pair<String, MaskFormatWatcher.FormatStatus>>()
        field.addTextChangedListener(MaskFormatWatcher("#### ####", true) { text, status -> reported += text to status })
        // The letter is dropped, leaving 123, and the nine digits are cut to the eight the mask
        // holds. Both entries are reported as INVALID_FORMAT.
        field.setText("12a3")
        field.setText("123456789")
        assertEquals("1234 5678", field.text.toString())
        assertEquals(
            listOf("123" to MaskFormatWatcher.FormatStatus.INVALID_FORMAT, "1234 5678" to MaskFormatWatcher.FormatStatus.INVALID_FORMAT),
            reported
        )
    }

    @Test
    fun smsReceiverHandsOnTheCodeOrTheTimeout() {
        val received = mutableListOf<String>()
        val receiver = SmsBroadcastReceiver()
        receiver.setOTPListener(object : SmsBroadcastReceiver.SmsReceiveListener {
            override fun onSmsReceived(smsText: String) { received += smsText }
            override fun onSmsTimeOut() { received += "timeout" }
        })
        // Builds the broadcast that the SMS Retriever API sends, carrying the status and the
        // message as extras.
        fun deliver(status: Int, message: String?) = receiver.onReceive(context, Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(status)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
        // Only the six-digit code is handed on, not the amount or the rest of the message.
        deliver(CommonStatusCodes.SUCCESS, "Code 482913 to pay 150000 sum. FA+9qCX9VSu")
        deliver(CommonStatusCodes.TIMEOUT, null)
        // A TIMEOUT status calls onSmsTimeOut instead of onSmsReceived.
        assertEquals(listOf("482913", "timeout"), received)
    }

    @Test
    fun transactionMonthsRunFromStartToEndAndNameOtherYears() {
        val thisYear = Calendar.getInstance()[Calendar.YEAR]
        val start = Calendar.getInstance().apply { set(thisYear - 1, Calendar.NOVEMBER, 20) }.time
        val end = Calendar.getInstance().apply { set(thisYear, Calendar.JANUARY, 3) }.time
        // From 20 November last year to 3 January this year spans November, December and January,
        // with months numbered from 1.
        val months = DateUtils.getTransactionMonths(context, start, end)
        assertEquals(listOf(11, 12, 1), months.map { it.month })
        // A month from another year carries the year in its name, while a month of the current
        // year does not.
        assertEquals("December ${thisYear - 1}", months[1].monthName)
        assertEquals("January", months[2].monthName)

        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        // formatHistoryDate names the previous day with a word instead of printing its date.
        assertEquals("Yesterday", DateUtils.formatHistoryDate(yesterday, context))
    }

    @Test
    fun expireDateNeedsARealMonthThatHasNotEnded() {
        val now = Calendar.getInstance()
        // The current month written as MM/YY is still valid. 13 is not a month, and January of
        // last year has already ended.
        val thisMonth = "%02d/%02d".format(now[Calendar.MONTH] + 1, now[Calendar.YEAR] % 100)
        assertTrue(DateUtils.isValidExpireDate(thisMonth))
        assertFalse(DateUtils.isValidExpireDate("13/99"))
        assertFalse(DateUtils.isValidExpireDate("01/%02d".format(now[Calendar.YEAR] % 100 - 1)))
    }

    @Test
    fun cardTypeFollowsTheNumbersPrefix() {
        // Prefixes 8600, 9860, 6262, 5412 and 2221 map to types 1 to 4, with 5412 and 2221 both
        // giving 4. 4111 matches none and gives 0. The issuer code here is the last group of four
        // digits.
        assertEquals(listOf(1, 2, 3, 4, 4, 0), listOf("8600 1234", "9860", "6262", "5412", "2221", "4111").map { CardUtils.getCardType(it) })
        assertEquals("5678", CardUtils.getIssuerCode("8600 1234 1234 5678"))
    }

    @Test
    fun transliteratorWritesUzbekCyrillicInLatin() {
        // Cyrillic letters become Latin ones, with Ў and Ғ written as O' and G'. Digits and
        // punctuation pass through unchanged.
        assertEquals("Xurshid O'g'li, 2024", Transliterator().convertCyrlToLatin("Хуршид Ўғли, 2024"))
    }

    @Test
    fun merchantAccountIsTheFirstFilledFieldMaskedWithItsPrefix() {
        val merchant = PaymentMerchant().apply {
            accountFields = listOf(
                PaymentAccountField().apply { key = "contract"; title = "Contract" },
                PaymentAccountField().apply {
                    key = "phone"; title = "Phone"; mask = "## ### ## ##"; prefix = "+998 "; prefixType = "ACCOUNT_PREFIX"
                }
            )
        }
        // The payment has no value for the contract field, so the phone field is the first filled
        // one. Its digits go through the mask, and the prefix is put in front.
        val account = MaskFormatUtil.getMerchantAccount(merchant, Payment().apply { account = mutableMapOf("phone" to "901234567") })!!
        assertEquals("Phone", account.title)
        assertEquals("+998 90 123 45 67", account.data)
        // A payment with no account values gives no account at all.
        assertNull(MaskFormatUtil.getMerchantAccount(merchant, Payment()))
    }

    @Test
    fun shakesCloserThanHalfASecondCountOnceAndTheCountRestartsAfterAPause() {
        val counts = mutableListOf<Int>()
        val detector = ShakeDetector(object : ShakeDetector.OnShakeListener {
            override fun onShake(count: Int) { counts += count }
        })
        // Timestamps are in nanoseconds, and the acceleration along one axis is g times standard
        // gravity.
        fun jolt(ms: Long, g: Float = 3f) = detector.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setTimestamp(ms * 1_000_000)
                .setValues(floatArrayOf(g * 9.80665f, 0f, 0f)).build()
        )
        // The shakes at 1000 and 1200 ms are less than half a second apart and count once, and
        // 1800 ms counts as the second shake. The 1 g reading at 2500 ms is no shake. After the
        // pause, the shake at 6000 ms starts the count again at 1.
        jolt(1_000); jolt(1_200); jolt(1_800); jolt(2_500, g = 1f); jolt(6_000)
        assertEquals(listOf(1, 2, 1), counts)
    }

    @Test
    fun transactionAmountWithoutCurrencyIsTheSignAndTheNumber() {
        // The amount is divided by 100, so 123450 becomes 1,234.5. Income gets a plus sign and no
        // currency when the currency is null, while 500 in USD is an outgoing $5.
        assertEquals("+1,234.5", AppUtils.formatTransactionAmount(context, 123450, null, true))
        assertEquals("- $5", AppUtils.formatTransactionAmount(context, 500, "USD", false))
    }
}
