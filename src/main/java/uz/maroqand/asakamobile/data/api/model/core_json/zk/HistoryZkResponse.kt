/*
 * Wraps HistoryZk records in a list that cannot itself be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class HistoryZkResponse(
    val transfers: List<HistoryZk>
)
