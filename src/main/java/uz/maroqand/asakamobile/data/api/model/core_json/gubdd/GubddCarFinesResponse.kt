/*
 * Carries a list of Fine values under the name violations.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class GubddCarFinesResponse(val violations: List<Fine>)
