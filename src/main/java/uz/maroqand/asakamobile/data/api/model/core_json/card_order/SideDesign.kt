/*
 * One card side's image, template flag and logo color, each nullable.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

data class SideDesign(
    val designImageId: Long?,
    val isFromTemplate: Boolean?,
    val logoColor: ColorEnum?
)
