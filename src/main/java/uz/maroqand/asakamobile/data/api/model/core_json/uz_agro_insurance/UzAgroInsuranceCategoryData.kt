/*
 * Describes one insurance category for display, pairing a position with Android drawable and
 * string resource IDs rather than literal images or text.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class UzAgroInsuranceCategoryData(
    val position: Int,
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    @StringRes val description: Int
)
