/*
 * Pairs a nullable list of ProjectInfoEntity rows with the server's time string; both stay null
 * until filled.
 */
package uz.maroqand.asakamobile.data.api.model

import uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity

class ProjectInfoResponse {
    var infos: List<ProjectInfoEntity>? = null
    var serverTime: String? = null
}
