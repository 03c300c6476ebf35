/*
 * Turns raw banking values such as card, account, wallet and phone numbers, minor-unit amounts,
 * expiry codes and deposit terms into display strings, and maps card types and service ids to
 * drawable resources. It also holds small Android helpers for vibration, window and bottom-sheet
 * layout, storage permission, styled spans, gradients and reading Serializable extras across API
 * levels. Most functions are independent and stateless. The balance formatters share the
 * formatting fields declared at the top of the object and rebuild them on every call.
 */
package uz.maroqand.asakamobile.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat

import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.BuildConfig
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants

/**
 * A singleton whose only mutable state is the two balance-formatting fields below; deprecated
 * platform calls are used deliberately for older API levels.
 */
@Suppress("DEPRECATION")
object AppUtils {

    /**
     * Holds the most recently built balance format; each getFormattedBalance overload replaces it,
     * so it carries no setting from one call to the next.
     */
    private var balanceFormat: DecimalFormat? = null
    /**
     * Shared symbol set; the balance formatters set grouping to a space and the decimal separator
     * to a comma before building each format.
     */
    private var symbols = DecimalFormatSymbols()

    fun vibrateDevice(context: Activity?, vibrateMS: Long = 200L) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O the one-shot effect gives an explicit amplitude of 2 on the
                // platform's 1–255 scale; older versions only take a duration.
                vibrator.vibrate(VibrationEffect.createOneShot(vibrateMS, 2))
            } else {
                vibrator.vibrate(vibrateMS)
            }
        }
    }

    fun getFormattedCardNumber(cardNumber: String): String {
        var formattedCardNumber = cardNumber
        // All whitespace is removed first, so both "8600123412341234" and an already spaced number
        // give "8600 1234 1234 1234".
        formattedCardNumber = formattedCardNumber.replace("\\s".toRegex(), "")
        // Any length other than 16 is returned stripped but not grouped.
        if (formattedCardNumber.length == 16) {
            formattedCardNumber = String.format(
                "%s %s %s %s",
                formattedCardNumber.substring(0, 4),
                formattedCardNumber.substring(4, 8),
                formattedCardNumber.substring(8, 12),
                formattedCardNumber.substring(12)
            )
        }
        return formattedCardNumber
    }

    fun getFormattedAccountNumber(accountNumber: String): String {
        var formattedAccountNumber = accountNumber
        formattedAccountNumber = formattedAccountNumber.replace("\\s".toRegex(), "")
        // Only 20-digit values are split into five groups of four; other lengths come back with
        // whitespace removed.
        if (formattedAccountNumber.length == 20) {
            formattedAccountNumber = String.format(
                "%s %s %s %s %s",
                formattedAccountNumber.substring(0, 4),
                formattedAccountNumber.substring(4, 8),
                formattedAccountNumber.substring(8, 12),
                formattedAccountNumber.substring(12, 16),
                formattedAccountNumber.substring(16)
            )
        }
        return formattedAccountNumber
    }

    fun getMaskedAccountNumber(accountNumber: String): String {
        var maskedAccountNumber = accountNumber
        maskedAccountNumber = maskedAccountNumber.replace("\\s".toRegex(), "")
        if (maskedAccountNumber.length == 20) {
            // Keeps only the last four of the 20 digits, for example "…12345678" becomes "••••
            // •••• •••• •••• 5678".
            maskedAccountNumber = String.format("•••• •••• •••• •••• %s", maskedAccountNumber.substring(16))
        }
        return maskedAccountNumber
    }

    fun getShortMaskedAccountNumber(accountNumber: String): String {
        var maskedAccountNumber = accountNumber
        maskedAccountNumber = maskedAccountNumber.replace("\\s".toRegex(), "")
        if (maskedAccountNumber.length == 20) {
            // Short form of the mask above: 20 digits ending in 5678 become "•••• 5678".
            maskedAccountNumber = String.format("•••• %s", maskedAccountNumber.substring(16))
        }
        return maskedAccountNumber
    }

    fun getMaskedCardNumber(cardNumber: String?): String {
        // A null number becomes an empty string rather than failing.
        var newCardNumber = cardNumber?.replace("\\s".toRegex(), "") ?: ""
        // Sixteen or more digits collapse to a bullet group plus the last four, so a 19-digit card
        // also shows "•••• " and its final four digits.
        if (newCardNumber.length >= 16) {
            newCardNumber = String.format("•••• %s", newCardNumber.takeLast(4))
        }
        return newCardNumber
    }

    fun getMaskedWalletNumber(walletNumber: String?, currency: String): String {
        var account = walletNumber?.replace("\\s".toRegex(), "") ?: ""
        if (account.length == 20) {
            // A 20-character wallet number is shown as the currency, a bullet run and its last
            // four characters, e.g. "UZS •••••••• 1234".
            account = String.format("%s •••••••• %s", currency, account.substring(16))
        }
        return account
    }

    fun getMaskedWalletBin(walletBin: String?): String {
        var bin = walletBin?.replace("\\s".toRegex(), "") ?: ""
        // Twelve characters are split into three groups of four; anything else is returned with
        // whitespace removed.
        if (bin.length == 12) {
            bin = String.format("%s %s %s", bin.substring(0, 4), bin.substring(4, 8), bin.substring(8, 12))
        }
        return bin
    }

    fun getCardLogo(cardType: String?, isNewLogo: Boolean = false): Int {
        // A null or unrecognised card type falls through to the Uzcard logo, and isNewLogo only
        // changes the result for the types that have a second drawable.
        return when (cardType) {
            "Uzcard" -> if (isNewLogo) R.drawable.ic_microloan_card_type_uzcard else R.drawable.logo_uzcard
            "UnionPay" -> R.drawable.logo_unionpay
            "Visa" -> R.drawable.logo_visa
            "MasterCard" -> if (isNewLogo) R.drawable.ic_microloan_card_type_mastercard else R.drawable.logo_mastercard
            "MasterCardHumoColbeyj" -> if (isNewLogo) R.drawable.ic_humo_master else R.drawable.ic_humo_mastercard
            "MasterCardColbeyj" -> if (isNewLogo) R.drawable.ic_uzcard_master else  R.drawable.ic_uzcard_mastercard
            "Maestro" -> R.drawable.logo_maestro
            "Humo" -> if (isNewLogo) R.drawable.ic_microloan_card_type_humo else R.drawable.logo_humo
            "MIR" -> R.drawable.logo_mir
            else -> if (isNewLogo) R.drawable.ic_microloan_card_type_uzcard else R.drawable.logo_uzcard
        }
    }

    fun getMaskedPhoneNumber(phoneNumber: String): String {
        var digits = phoneNumber
        // Every non-digit is dropped, so "+998 90 123-45-67" becomes the 12 digits "998901234567".
        digits = digits.replace("\\D".toRegex(), "")
        val formattedPhoneNumber = when (digits.length) {
            // A bare 9-digit local number "901234567" keeps its last four digits as "**** *** 45
            // 67"; the 12-digit form with country code gives the same text from offsets 8 and 10;
            // other lengths return the digits unmasked.
            9 -> String.format("**** *** %s %s", digits.substring(5, 7), digits.substring(7))
            12 -> String.format("**** *** %s %s", digits.substring(8, 10), digits.substring(10))
            else -> digits
        }
        return formattedPhoneNumber
    }

    fun getFormattedBalance(
        context: Context,
        balance: Long?,
        currency: String?,
        hideBalance: Boolean?,
        isDecimal: Boolean = true
    ): String {
        // A hidden or null balance shows a dash placeholder instead of zero; otherwise the number
        // is formatted and wrapped in the USD or the default balance string.
        return if (hideBalance != true && balance != null) {
            if (currency == Constants.USD) {
                String.format(context.getString(R.string.format_balance_usd), getFormattedBalance(balance, isDecimal))
            } else {
                String.format(context.getString(R.string.format_balance), getFormattedBalance(balance, isDecimal))
            }
        } else {
            "- - - - -"
        }
    }

    fun getFormattedBalance(balance: Long?, isDecimal: Boolean = true): String {
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = ','
        // The decimal pattern shows up to two fraction digits, e.g. 123456789 minor units gives "1
        // 234 567,89"; the whole-number pattern truncates with RoundingMode.DOWN, giving "1 234
        // 567".
        balanceFormat = if (isDecimal) {
            DecimalFormat("###,##0.##", symbols)
        } else {
            DecimalFormat("###,##0", symbols).apply {
                roundingMode = RoundingMode.DOWN
            }
        }
        // The balance is in minor units, so it is divided by 100; a null balance formats as "0".
        return balanceFormat?.format((balance ?: 0).toDouble() / 100) ?: ""
    }

    fun getFormattedBalance(balance: Double?, isDecimal: Boolean = true): String {
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = ','
        balanceFormat = if (isDecimal) {
            DecimalFormat("###,##0.##", symbols)
        } else {
            // Unlike the Long overload, this whole-number format keeps DecimalFormat's default
            // HALF_EVEN rounding, so 123456789.0 gives "1 234 568".
            DecimalFormat("###,##0", symbols)
        }
        return balanceFormat?.format((balance ?: 0.0) / 100) ?: ""
    }

    fun getFormattedExpireDate(tempExpireDate: Long): String {
        // The input is read as four digits, year then month, so 2512 becomes "12/25".
        val month = tempExpireDate.toString().substring(2)
        val year = tempExpireDate.toString().substring(0, 2)
        return "$month/$year"
    }

    fun getFormattedExpireDate(tempExpireDate: String): String {
        // Same year-then-month split for a string, "2512" giving "12/25"; fewer than two
        // characters makes substring throw.
        val month = tempExpireDate.substring(2)
        val year = tempExpireDate.substring(0, 2)
        return "$month/$year"
    }

    fun getFormattedPhoneNumber(accountForUi: String, showCountryCode: Boolean = true): String {
        var phoneNumber = accountForUi
        if (phoneNumber.isNotEmpty()) {
            // Reformatting applies only when the trimmed value has 9 characters and starts with
            // one of these two-digit codes; anything else is returned unchanged.
            val operatorCodes = listOf("90", "71", "78", "93", "94", "97", "88", "70", "91", "98", "95", "99")
            val countryCode = if (showCountryCode) "+998 " else ""
            phoneNumber = if (operatorCodes.contains(phoneNumber.trim().subSequence(0, 2)) && phoneNumber.trim().length == 9) {
                // Builds "+998 90 123 45 67" from "901234567", or drops the "+998 " prefix when
                // showCountryCode is false.
                countryCode +
                        accountForUi.subSequence(0, 2)  + " " +
                        accountForUi.subSequence(2, 5) + " " +
                        accountForUi.subSequence(5, 7) + " " +
                        accountForUi.subSequence(7, 9)
            } else {
                accountForUi
            }
        }
        return phoneNumber
    }

    fun getFormattedPhoneNumber(phoneNumber: String): String {
        // Strips non-digits and keeps the last nine, so "+998 (90) 123-45-67" becomes "90 123 45
        // 67" with no country code.
        return getFormattedPhoneNumber(phoneNumber.replace("\\D".toRegex(), "").takeLast(9), false)
    }

    fun setBottomAppBarRoundedCorners(bottomAppBar: BottomAppBar, radius: Float) {
        // The cast assumes the bar's background is a MaterialShapeDrawable; only the two top
        // corners are rounded and the other corners keep their existing shape.
        val background = bottomAppBar.background as MaterialShapeDrawable
        background.shapeAppearanceModel = background.getShapeAppearanceModel()
            .toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
    }

    fun setFullscreen(activity: Activity?) {
        activity?.let {
            val decorView = it.findViewById<View>(android.R.id.content)
            // These flags let the content view lay out behind the system bars while insets stay
            // stable across bar visibility changes.
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    fun setBottomSheetDialogFullHeight(appDialog: AppCompatDialog) {
        // The dialog must be a BottomSheetDialog containing the design_bottom_sheet view,
        // otherwise the cast or the non-null assertion throws.
        val bottomSheet: FrameLayout = (appDialog as BottomSheetDialog).findViewById<FrameLayout>(uz.asakabank.myasaka.R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        // Opening expanded with a zero peek height and skipCollapsed means a downward drag hides
        // the sheet instead of stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.isHideable = true
        behavior.skipCollapsed = true
    }

    fun verifyStoragePermissions(activity: Activity): Boolean {
        // Chooses the storage permission per API level: write access below Q, image media access
        // from Tiramisu, plain read access in between.
        val permission = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
            else -> Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // Starts the system request under REQUEST_STORAGE_PERMISSION; the caller's
            // permission-result callback receives the user's answer.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), Constants.REQUEST_STORAGE_PERMISSION)
            // Returns the grant state as checked straight after the request is started.
            ActivityCompat.checkSelfPermission(activity.applicationContext, permission) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun Throwable.printStackTraceIfDebug() {
        // Stack traces are printed only in debug builds; release builds drop the throwable
        // silently.
        if (BuildConfig.DEBUG) printStackTrace()
    }

    /**
     * The extension and this plain function would both compile to
     * printStackTraceIfDebug(Throwable) on the JVM, so a distinct JVM name is needed.
     */
    @JvmName("printStackTraceOf")
    fun printStackTraceIfDebug(e: Throwable) = e.printStackTraceIfDebug()

    fun getSpannableText(context: Context, monthName: String, isSelected: Boolean): SpannableString {
        val ss = SpannableString(monthName)
        val regex = Regex("[a-zA-Z\\u0400-\\u04FF]+")
        val style = if (isSelected) R.style.TextStyleExtraBold18 else R.style.TextStyleRegular18
        // A text made only of Latin or Cyrillic letters gets the selected or regular style over
        // its whole length.
        if (regex.matches(monthName)) {
            val textAppearanceSpan = TextAppearanceSpan(context, style)
            ss.setSpan(textAppearanceSpan, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // Otherwise the last four characters are treated as a separate suffix in the small 12
            // style and everything before them gets the main style; the text must be at least four
            // characters long.
            ss.setSpan(TextAppearanceSpan(context, style), 0, ss.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(
                TextAppearanceSpan(context, R.style.TextStyleRegular12),
                ss.length - 4,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }

    /**
     * From Tiramisu the typed getSerializable is used; older versions fall back to the deprecated
     * call with an unchecked cast, and a null bundle yields null.
     */
    inline fun <reified T: Serializable> Bundle?.serializable(key: String): T? = when {
        this == null -> null
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getSerializable(key, T::class.java)
        else -> @Suppress("DEPRECATION") this.getSerializable(key) as T?
    }

    inline fun <reified T: Serializable> Intent.serializable(key: String): T? = when {
        // Same API-level split as the Bundle version, reading an extra from the intent.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getSerializableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") this.getSerializableExtra(key) as T?
    }

    fun selectLanguage(language: String?, ru: String?, uz: String?, uzc: String?, en: String?): String {
        // A null or unknown language code falls back to the English text, and a missing
        // translation becomes an empty string.
        return when (language) {
            "ru" -> ru ?: ""
            "uz" -> uz ?: ""
            "uzc" -> uzc ?: ""
            else -> en ?: ""
        }
    }

    fun String?.formatKeepingTimes(context: Context): String {
        if (this.isNullOrEmpty()) return ""
        // The last character is the unit and the rest is the number, so "12M" gives "12" and 'M',
        // and "6D" gives "6" and 'D'.
        val time = this.trim().toString().substring(0, this.length - 1)
        val timeType = Character.toUpperCase(this.trim().last())
        // 'D' selects days and 'M' months; any other unit letter is shown as years.
        return when {
            timeType == 'D' -> context.getString(R.string.format_deposit_days, time)
            timeType == 'M' -> context.getString(R.string.format_deposit_months, time)
            else -> context.getString(R.string.format_deposit_years, time)
        }
    }

    fun Int.addMonthByNumber(context: Context): String {
        return when {
            // Picks one of three month strings by count: 1, then 2 to 4, then 5 and above; zero or
            // negative numbers are returned as plain digits.
            this == 1 -> context.getString(R.string.format_month_1, this.toString())
            2 <= this && this < 5 -> context.getString(R.string.format_month_2, this.toString())
            this > 4 -> context.getString(R.string.format_month_3, this.toString())
            else -> this.toString()
        }
    }

    // Shrinks the separator and up to two digits after the first '.' or ','
    fun String?.smallerCent(): SpannableString {
        if (this.isNullOrEmpty()) return SpannableString("")
        var dotIndex = 0
        var cent2digit = 0
        // Scans for the first '.' or ','; it marks a range only when a digit follows, and stops
        // the scan either way.
        val lengthCent2Digit = this.let{
            for ((i, item) in it.withIndex()) {
                if (item.toString() == "." || item.toString() == ",") {
                    try {
                        Integer.parseInt(it[i + 1].toString())
                        try {
                            Integer.parseInt(it[i + 2].toString())
                            // Two digits after the separator: the range ends just after them, so
                            // "12,50 UZS" marks indexes 2 to 5, covering ",50".
                            cent2digit = i + 3
                            dotIndex = i
                            break
                        } catch (e: Exception) {
                            // Only one digit follows, so the range ends at the last character of
                            // the whole string.
                            cent2digit = it.length - 1
                            dotIndex = i
                            e.printStackTrace()
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        break
                    }
                }
            }
            cent2digit
        }
        val spannableText = SpannableString(this)
        // With no separator, or one not followed by a digit, both indexes stay 0 and no span is
        // added.
        if (dotIndex < lengthCent2Digit)
            // Draws the marked separator and cents at an absolute size of 10 converted to pixels
            // by ViewUtils.getPx.
            spannableText.setSpan(AbsoluteSizeSpan(ViewUtils.getPx(10)), dotIndex, lengthCent2Digit, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableText
    }

    fun getGradientDrawableFromRGB(colorStart: String?, colorEnd: String?): GradientDrawable {
        // Fallback gradient returned whenever either colour string cannot be parsed.
        val defColor: GradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(Color.argb(255, 155, 55, 5), Color.argb(0, 1, 10, 100)))

        colorStart?.replace(" ", "")
        colorEnd?.replace(" ", "")
        try {
            // Each colour is "r, g, b" with an optional fourth value; trimStart on each part
            // tolerates spaces after the commas.
            val colorOne: List<String>? = colorStart?.split(",")
            val colorTwo: List<String>? = colorEnd?.split(",")
            // A null colour string gives 0 for every component instead of throwing.
            val redS = colorOne?.let { Integer.parseInt(it[0].trimStart().toString()) } ?: 0
            val greenS = colorOne?.let { Integer.parseInt(it[1].trimStart().toString()) } ?: 0
            val blueS = colorOne?.let { Integer.parseInt(it[2].trimStart().toString()) } ?: 0
            // A fourth value is multiplied by 255, so "1" gives an opaque start and "0" a
            // transparent one; without it the start colour is fully transparent.
            val alphaS = if (colorOne?.size ?: 0 > 3) 255 * (colorOne?.let { Integer.parseInt(it[3].trimStart().toString()) } ?: 0) else 0

            val redE = colorTwo?.let { Integer.parseInt(it[0].trimStart().toString()) } ?: 0
            val greenE = colorTwo?.let { Integer.parseInt(it[1].trimStart().toString()) } ?: 0
            val blueE = colorTwo?.let { Integer.parseInt(it[2].trimStart().toString()) } ?: 0
            // The end colour defaults to opaque when no fourth value is given.
            val alphaE = if (colorTwo?.size ?: 0 > 3) 255 * (colorTwo?.let { Integer.parseInt(it[3].trimStart().toString()) } ?: 0) else 255

            val colorStartC = Color.argb(alphaS, redS, greenS, blueS)
            val colorEndC = Color.argb(alphaE, redE, greenE, blueE)

            // BOTTOM_TOP puts the start colour at the bottom edge and the end colour at the top.
            return GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(colorStartC, colorEndC)
            )
        } catch (e: Exception) {
            // Fewer than three parts or a non-numeric part throws and lands here, returning the
            // fallback gradient.
            e.printStackTrace()
            return defColor
        }
    }

    fun Int?.formatMaxCreditTerm(context: Context): String {
        if (this == null) return context.getString(R.string.txt_unknown)
        // Wraps the month count inside the "up to" string; a null term shows the unknown text.
        return context.getString(R.string.format_up_to, context.getString(R.string.format_months, this.toString()))
    }

    fun formatDepositTerm(context: Context, keepingTimesMinType: String?, keepingTimesMinValue: Int?): String {
        return if (keepingTimesMinType != null && keepingTimesMinValue != null) {
            // "DAY" and "MONTH" are matched exactly; any other non-null type is shown as years,
            // and a null type or value gives an empty string.
            if (keepingTimesMinType == "DAY") {
                context.getString(R.string.format_deposit_days, keepingTimesMinValue.toString())
            } else if (keepingTimesMinType == "MONTH") {
                context.getString(R.string.format_months, keepingTimesMinValue.toString())
            } else {
                context.getString(R.string.format_deposit_years, keepingTimesMinValue.toString())
            }
        } else ""
    }

    fun formatDepositTermRange(context: Context, keepingTimesMaxType: String, keepingTimesMaxValue: Int): String {
        // Years is the default, so a type other than "DAY" or "MONTH" still shows as years, and
        // every result is wrapped in the "up to" string.
        var stringToShow = context.getString(R.string.format_deposit_years, keepingTimesMaxValue.toString())
        if (keepingTimesMaxType == "DAY") {
            stringToShow = context.getString(R.string.format_deposit_days, keepingTimesMaxValue.toString())
        } else if (keepingTimesMaxType == "MONTH") {
            stringToShow = context.getString(R.string.format_months, keepingTimesMaxValue.toString())
        }
        return context.getString(R.string.format_up_to, stringToShow)
    }

    fun formatDepositPercents(context: Context, percentMin: Double?, percentMax: Double?): String {
        // Shows up to three fraction digits with the default locale's separator, so 18.5 prints
        // "18.5" and 20.0 prints "20".
        val format = DecimalFormat("##.###")
        // A missing maximum yields the literal text "null"; the minimum is only compared with the
        // maximum and is never printed.
        return if (percentMax == null) "null"
        else if (percentMin == percentMax) {
             context.getString(R.string.format_percent, format.format(percentMax))
        } else {
            context.getString(R.string.format_up_to_percent, format.format(percentMax))
        }
    }

    fun getCurrentTimestamp(): Long {
        val calendar = Calendar.getInstance()
        // The returned value is epoch milliseconds, which do not depend on the zone; the zone set
        // here affects only the calendar's fields.
        calendar.timeZone = java.util.TimeZone.getTimeZone("GMT+05:00")
        return calendar.timeInMillis
    }

    fun formatTransactionAmount(context: Context, amount: Long?, currency: String?, isIncome: Boolean? = null): String {
        if (amount == null) return ""
        // Amounts are in minor units and use the default locale's symbols, so with a US-style
        // locale 150000 becomes "1,500" and 150050 becomes "1,500.5".
        var value = DecimalFormat("###,##0.##").format((amount).toDouble() / 100)
        // A null isIncome gives no sign.
        val sign = when(isIncome) {
            true -> "+"
            false -> "-"
            else -> ""
        }
        // Known codes put a symbol after a space, so 150000, "USD" and income give "+ $1,500";
        // "UZS" uses the balance string, other codes are appended after the number, and a null
        // currency leaves the bare number.
        return sign + (currency?.let {
            when(it) {
                "USD" -> " $$value"
                "RUB" -> " ₽$value"
                "EUR" -> " €$value"
                "TRY" -> " ₺$value"
                "CHF" -> " ₣$value"
                "JPY" -> " ¥$value"
                "GBP" -> " £$value"
                "UZS" -> context.getString(R.string.format_balance, value)
                else -> "$value $it"
            }
        } ?: value)
    }

    fun getIconByServiceId(serviceId: Int) = when (serviceId) {
        // Credit services share one icon, as do payments and wallets; any id not listed falls back
        // to the card icon.
        App.SERVICE_GET_CREDITS, App.SERVICE_PAY_CREDITS -> R.drawable.ic_menu_credit
        App.SERVICE_HISTORY -> R.drawable.ic_clock_black
        App.SERVICE_EXCHANGE -> R.drawable.ic_transfer_exchange_black
        App.SERVICE_HUMO_PAY -> R.drawable.ic_card_nfc
        App.SERVICE_PAYMENT, App.SERVICE_WALLETS -> R.drawable.ic_pay_black
        App.SERVICE_ACCOUNTS -> R.drawable.ic_bank_black
        App.SERVICE_DEPOSITS -> R.drawable.ic_deposit_black
        App.SERVICE_OFFICES -> R.drawable.ic_location_black
        App.SERVICE_MONEY_TRANSFER -> R.drawable.ic_money_transfer
        App.SERVICE_P2P -> R.drawable.ic_transfer_card
        App.SERVICE_NEWS -> R.drawable.ic_news_black
        else -> R.drawable.ic_card_black
    }
}
