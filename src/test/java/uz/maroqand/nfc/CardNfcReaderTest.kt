package uz.maroqand.nfc

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.Looper
import com.valbelix.cbp.dao.card.MppLiteModule
import flexjson.JSONSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import payment.ByteData
import payment.JsonMapper
import payment.MppLite
import payment.PaymentOptions
import payment.TransactionCallback
import payment.TransactionResponse
import standin.PaymentServer

/**
 * Reads a card over NFC: the card is the engine stand-in answering from a card profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CardNfcReaderTest.ShadowCardIsoDep::class])
class CardNfcReaderTest {

    @Test
    fun readsTheNumberAndExpiryOfACard() {
        // Expiry is given as year then month and reported as month/year: 2812 becomes 12/28.
        holdCard("9860123456789012", "2812", "ALI VALIYEV")
        val activity = Robolectric.buildActivity(ReaderActivity::class.java).setup().get()

        CardNfcReader.Builder(activity, Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, isoDepTag()), false).build()

        // A ten-second wall-clock deadline; the loop idles the main looper and sleeps, so work off
        // the main looper also gets time.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.events.contains("finish")) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly these three callbacks in this order, with no moved, unknown or locked event.
        assertEquals(listOf("start", "ready 9860123456789012 12/28", "finish"), activity.events)
    }

    class ReaderActivity : Activity(), CardNfcReader.CardNfcInterface {
        val events = mutableListOf<String>()
        override fun startNfcReadCard() { events.add("start") }
        override fun cardIsReady(cardNumber: String, expiryDate: String) { events.add("ready $cardNumber $expiryDate") }
        override fun finishNfcReadCard() { events.add("finish") }
        override fun doNotMoveCardSoFast() { events.add("moved") }
        override fun unknownEmvCard() { events.add("unknown") }
        override fun cardWithLockedNfc() { events.add("locked") }
    }

    /**
     * The card in the reader's field.
     */
    @Implements(IsoDep::class)
    class ShadowCardIsoDep : ShadowIsoDep() {
        /**
         * Each command is answered by the card's own processing; card!! throws if holdCard was not
         * called.
         */
        @Implementation
        override fun transceive(command: ByteArray): ByteArray = card!!.process(ByteData.wrap(command)).bytes
    }

    companion object {
        /**
         * Shared by every test in this class and replaced by each holdCard.
         */
        var card: MppLite? = null

        /** Puts a card of the payment stand-in's profile in the reader's field. */
        fun holdCard(number: String, expiry: String, holder: String) {
            // Excluding every class property keeps type names out of the JSON; deepSerialize takes
            // in the nested objects that MppLiteModule is then read from.
            val profile = JSONSerializer().exclude("*.class").deepSerialize(PaymentServer.cardProfile(number, expiry, holder))
            card = MppLite(JsonMapper<MppLiteModule>(MppLiteModule::class.java).fromBytes(profile.toByteArray()), null, null)
            // Started with a callback that ignores every outcome and lets each response be
            // processed.
            card!!.start(noTransaction, PaymentOptions())
        }

        /**
         * Tag's factory for tests is hidden, so it is called by reflection with an id, one tech,
         * one empty extras bundle and a zero service handle.
         */
        fun isoDepTag(): Tag = ReflectionHelpers.callStaticMethod(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(1, 2, 3, 4)),
            ClassParameter.from(IntArray::class.java, intArrayOf(3)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L))

        private val noTransaction = object : TransactionCallback {
            override fun onSuccess(transactionResponse: TransactionResponse) {}
            override fun onDecline(transactionResponse: TransactionResponse) {}
            override fun onFinished() {}
            override fun shouldProcess(response: TransactionResponse) = true
        }
    }
}
