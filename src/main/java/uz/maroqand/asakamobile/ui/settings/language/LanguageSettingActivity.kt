/*
 * Lets the user pick the app language from four buttons and applies the choice when the screen is
 * left. At start, the tag stored in ConfigService shows its check. Each tap moves the check,
 * stores a tag in selectedLang and retitles the header through a locale-specific context, without
 * changing the app locale yet. onPause then sets the stored tag as the application locale, and
 * both back paths lead to the main screen through Navigator.
 */
package uz.maroqand.asakamobile.ui.settings.language

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.databinding.ActivityLanguageSettingBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class LanguageSettingActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityLanguageSettingBinding

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Stays empty until a language button is tapped, so leaving without a choice keeps the current
     * locale on pause.
     */
    private var selectedLang: String = ""

    /**
     * Injecting at construction fills mConfigService before onCreate, where initView reads
     * appLanguage; App.appComponent must already exist when the activity is built.
     */
    init {
        App.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLanguageSettingBinding.inflate(layoutInflater).also {
            binding = it
        }.also {
            setContentView(it.root)
        }
        // Content is drawn behind the system bars, so the listener pads the root's top by the
        // status-bar height and its bottom by the navigation-bar height, keeping its side padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).top.also { statusBarHeight ->
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom.let { navBarHeight ->
                    binding.root.setPadding(
                        binding.root.paddingLeft,
                        statusBarHeight,
                        binding.root.paddingRight,
                        navBarHeight
                    )
                }
            }
            // Returning the insets unconsumed leaves them available to child views.
            insets
        }
        initView()
    }

    private fun initView() {
        // Going through the dispatcher makes the toolbar button reach the callback registered
        // below, just like the system back key.
        binding.btnToolbarBack.setOnClickListener {
            this@LanguageSettingActivity.onBackPressedDispatcher.onBackPressed()
        }
        binding.btnEn.setOnClickListener {
            setCheckedLang(binding.imgCheckEn)
            selectedLang = "en"
            // Only the header shows the new language at this point; the rest of the screen changes
            // once the locale is applied in onPause.
            binding.tvTitle.text = getStringByLocale(
                this,
                R.string.title_language_settings,
                Locale(selectedLang)
            )
        }
        binding.btnRu.setOnClickListener {
            setCheckedLang(binding.imgCheckRu)
            selectedLang = "ru"
            binding.tvTitle.text = getStringByLocale(
                this,
                R.string.title_language_settings,
                Locale(selectedLang)
            )
        }
        binding.btnUzLatin.setOnClickListener {
            setCheckedLang(binding.imgCheckUz)
            selectedLang = "uz"
            binding.tvTitle.text = getStringByLocale(
                this,
                R.string.title_language_settings,
                Locale(selectedLang)
            )
        }
        binding.btnUzCyrillic.setOnClickListener {
            setCheckedLang(binding.imgCheckUzCyrillic)
            selectedLang = "kz"
            binding.tvTitle.text = getStringByLocale(
                this,
                R.string.title_language_settings,
                Locale(selectedLang)
            )
        }

        // An enabled callback takes every back press, so the default finish does not run and back
        // always goes through Navigator to the main screen.
        onBackPressedDispatcher.addCallback(this@LanguageSettingActivity, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Navigator.startMainActivityAndFinishPop(this@LanguageSettingActivity)
            }
        })
        // A stored tag other than these four sets no check.
        mConfigService.appLanguage.also { lang ->
            when (lang) {
                "en" -> binding.imgCheckEn.visibility = View.VISIBLE
                "ru" -> binding.imgCheckRu.visibility = View.VISIBLE
                "uz" -> binding.imgCheckUz.visibility = View.VISIBLE
                "uzc" -> binding.imgCheckUzCyrillic.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the given check and hides the other three, so at most one language looks selected.
     */
    private fun setCheckedLang(view: View) {
        val list = listOf(
            binding.imgCheckEn,
            binding.imgCheckRu,
            binding.imgCheckUz,
            binding.imgCheckUzCyrillic
        )
        for (i in list.indices) {
            if (list[i] == view) {
                list[i].visibility = View.VISIBLE
            } else {
                list[i].visibility = View.GONE
            }
        }
    }

    /**
     * A copy of the current configuration with only the locale changed yields a separate context,
     * so the string is read in that locale while the activity's own resources stay as they are.
     */
    private fun getStringByLocale(context: Context, resId: Int, locale: Locale, vararg formatArgs: Any): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        val localizedContext = context.createConfigurationContext(config)
        return localizedContext.resources.getString(resId, *formatArgs)
    }

    override fun onPause() {
        super.onPause()
        if (selectedLang.isNotEmpty()) {
            // Sets the tag as the locale of the whole app, not just this activity.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLang))
        }
    }
}
