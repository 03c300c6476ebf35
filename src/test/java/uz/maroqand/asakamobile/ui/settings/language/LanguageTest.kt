/*
 * Checks that choosing Russian in the language settings changes texts across the app. It covers
 * the language screen itself, the bottom navigation titles on the main screen after going back,
 * and the support screen opened afterwards. Each step waits for the Russian string to appear
 * before moving on. The test therefore only passes if the change reaches the main screen, which
 * existed before the choice, as well as screens opened after it.
 */
package uz.maroqand.asakamobile.ui.settings.language

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.settings.support.SupportActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LanguageTest {

    @Test
    fun russianChosenInTheSettingsShowsTheAppsTextsInRussian() = AppDriver().use { app ->
        app.signIn()
        app.tap("main_settings")
        app.until { app.findById("view_language") != null }
        app.tap("view_language")
        // The screen's title shows before a language is tapped.
        app.until { app.top is LanguageSettingActivity && "Language settings" in app.texts() }
        app.tap("btn_ru")
        // The title switching while the screen is still open shows that the choice is applied at
        // once, before the user leaves.
        app.until { "Настройки языка" in app.texts() }
        app.back()
        app.until { app.top is MainActivity }
        // The bottom bar's titles follow the language too.
        app.until { (app.findById("bottom_navigation_view") as BottomNavigationView).menu.findItem(R.id.main_settings).title == "Настройки" }
        app.tap("main_settings")
        app.until { app.findById("view_support") != null }
        app.tap("view_support")
        app.until { app.top is SupportActivity && "Вопросы и ответы" in app.texts() }
    }
}
