package uz.maroqand.asakamobile.widget.qr_scanner

import android.app.Activity
import android.content.Intent
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.maroqand.asakamobile.R

@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {

    @Test
    fun scannerOpensWithItsViewfinderAndBackCancelsIt() {
        val intent = Intent(Intents.Scan.ACTION)
        val activity = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<android.view.View>(R.id.zxing_viewfinder_view) is CustomViewfinderView)

        activity.findViewById<android.view.View>(R.id.btn_toolbar_back).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
