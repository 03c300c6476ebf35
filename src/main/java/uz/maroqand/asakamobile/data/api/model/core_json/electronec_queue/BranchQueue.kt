/*
 * Holds a branch's id, name, address and open flag, and each of them may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue

import java.io.Serializable

data class BranchQueue(
    val id: Long?,
    val name: String?,
    val address: String?,
    val branchOpen: Boolean?
) : Serializable
