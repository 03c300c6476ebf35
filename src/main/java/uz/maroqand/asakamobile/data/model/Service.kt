package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonClass

/**
 * A service shown on the home screen, with its title in the chosen language.
 */
@JsonClass(generateAdapter = true)
class Service(
    var id: Int,
    var title: String,
    var position: Int,
    var isSelected: Boolean
)
