/*
 * Holds a list of Long category ids under the singular name categoryId.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class HomeAvailableCategoriesResponse(
    val categoryId: List<Long>
)
