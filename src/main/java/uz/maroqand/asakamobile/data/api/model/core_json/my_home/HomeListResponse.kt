/*
 * Wraps a List of MyHome entries in its single field, myHomes.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class HomeListResponse(
    val myHomes: List<MyHome>
)
