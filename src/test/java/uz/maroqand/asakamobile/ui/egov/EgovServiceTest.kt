/*
 * Drives the e-government flow from the services menu: pick a service, enter an account, then get
 * the service's document. The test checks that the next button tracks whether the account field
 * has text. It then checks that the result screen shows a one-page document and that a PDF file
 * was saved.
 */
package uz.maroqand.asakamobile.ui.egov

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EgovServiceTest {

    @Test
    fun aServiceWithAnAccountGivesItsDocumentAndAnEmptyAccountKeepsNextDisabled() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("E-gov")
        app.until { app.top is EGOVActivity && "State duty" in app.texts() }
        app.tap("State duty")
        app.until { app.findById("btn_next") != null }
        app.tap("btn_next")
        app.until { app.findById("et_account") != null }
        // The next button must stay disabled with an empty account. Typing and then clearing below
        // checks that it is disabled again, not just disabled at the start.
        assertFalse(app.findById("btn_next")!!.isEnabled)
        app.type("et_account", "12345678")
        app.type("et_account", "")
        assertFalse(app.findById("btn_next")!!.isEnabled)
        app.type("et_account", "12345678")
        app.tap("btn_next")
        // The stand-in renders the service's document, which the result screen downloads and shows.
        app.until { "ServiceResultFragment" in app.fragments() && "1 / 1" in app.texts() }
        // The document is saved in the app's external Documents directory, in a subfolder named
        // after the app. single fails if no file or more than one file starts with egov-.
        val folder = File(app.top.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), app.top.getString(R.string.app_name))
        val document = folder.listFiles()!!.single { it.name.startsWith("egov-") }
        // A PDF file starts with %PDF, so the first four characters show that the saved file is a
        // PDF and not some other response.
        assertEquals("%PDF", document.readText().take(4))
    }
}
