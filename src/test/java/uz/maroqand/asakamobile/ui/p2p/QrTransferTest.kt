package uz.maroqand.asakamobile.ui.p2p

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.p2p.new_p2p.RedesignP2PActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class QrTransferTest {

    @Test
    fun aTransferRequestsLinkOpensTheTransferToTheRequestingCard() = AppDriver().use { app ->
        app.signIn()
        app.tap("Salary")
        app.until { "Operations" in app.texts() }
        app.tap("Operations")
        app.tap("Transfer to a card")
        app.until { app.findById("btn_request") != null }
        app.type("input_amount", "70000")
        app.tap("btn_request")
        val link = "https://www.bank.example/checkout/p2p/1"
        app.until { link in app.texts() }
        // Its QR code loads from the QR host.
        app.until { (app.findById("img_qr") as ImageView?)?.drawable != null }
        // Once closed, it stays closed when the phone is turned.
        app.back()
        app.until { "QrDialogFragment" !in app.fragments() }
        app.rotate()
        app.until { app.findById("btn_request") != null }
        app.settle(1000)
        assertFalse("QrDialogFragment" in app.fragments())

        app.open(link)
        app.until { "Forgot PIN" in app.texts() }
        "1234".forEach { app.tap("$it") }
        // The link's uid is looked up as a checkout and resolves to the card that asked.
        app.until { app.top is RedesignP2PActivity && "860012******1234" in app.texts() && "Commission 0.0%" in app.texts() }
        assertEquals("8600123412341234", app.appServer.state.p2pRequests["1"]!!.number)
    }
}
