/*
 * Builds an untitled dialog anchored to the bottom of the screen. It offers ID card, passport and
 * driver license, labelled in the session locale, and wires each row to its launch action. The
 * dialog is returned without being shown, so the caller decides when to show it.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import app.auth.LaunchDriverLicenseAction
import app.auth.LaunchIdCardAction
import app.auth.LaunchPassportAction
import app.settings.SdkConfig.locale
import app.ui2.setOnDebouncedClickListener
import uz.myid.android.sdk.R
import uz.myid.android.sdk.presentation.auth.AuthScreen

@Suppress("DEPRECATION")
fun createDocumentDialog(
    context: AuthScreen,
    onIdCard: LaunchIdCardAction,
    onPassport: LaunchPassportAction,
    onDriverLicense: LaunchDriverLicenseAction
): Dialog {
    val tvIdCard = buildOptionView(context).apply {
        text = when (locale.language) {
            "en", "ru" -> "ID Card"
            else -> "ID Karta"
        }
    }

    val tvPassport = buildOptionView(context).apply {
        text = when (locale.language) {
            "en" -> "Passport"
            "ru" -> "Паспорт"
            else -> "Pasport"
        }
    }

    val tvDriverLicense = buildOptionView(context).apply {
        text = when (locale.language) {
            "en" -> "Driver license"
            "ru" -> "Водительское удостоверение"
            else -> "Haydovchilik guvohnomasi"
        }
    }

    val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layout = buildDocumentTypeLayout(context, tvIdCard, tvPassport, tvDriverLicense)
        setContentView(layout)
        // The sheet animation style and transparent window background let the rounded card show
        // without a default frame.
        window?.attributes?.windowAnimations = R.style.MyIdSheetAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
    }

    // The action runs before the dialog hides. hide() keeps the dialog alive rather than
    // dismissing it, so the same instance can be shown again. The same order applies to all three
    // rows.
    tvIdCard.setOnDebouncedClickListener {
        onIdCard.invoke()
        dialog.hide()
    }

    tvPassport.setOnDebouncedClickListener {
        onPassport.invoke()
        dialog.hide()
    }

    tvDriverLicense.setOnDebouncedClickListener {
        onDriverLicense.invoke()
        dialog.hide()
    }

    return dialog
}
