package uz.maroqand.asakamobile.ui.my_home

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyHomeTest {

    @Test
    fun aHomeWithItsAddressIsListedAndANamelessOneCantBeAdded() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("My home")
        app.until { app.top is MyHomeActivity && app.findById("fab_add_car") != null }
        app.tap("fab_add_car")
        app.until { app.findById("et_name") != null }
        assertFalse(app.findById("btn_add_home")!!.isEnabled)
        app.type("et_city", "Tashkent")
        app.type("et_district", "Yunusabad")
        app.type("et_street", "Amir Temur")
        app.type("et_house", "12")
        assertFalse(app.findById("btn_add_home")!!.isEnabled)
        app.type("et_name", "Dacha")
        app.until { "Tashkent, Yunusabad, Amir Temur, 12" in app.texts() }
        app.tap("btn_add_home")
        app.until { "MyHomeFragment" in app.fragments() && "Dacha" in app.texts() }
    }
}
