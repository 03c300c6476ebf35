/*
 * Holds one nullable url string, which stays null until a parser fills it.
 */
package uz.maroqand.asakamobile.data.api.model

class FileUploadResponse {
    var url: String? = null
}
