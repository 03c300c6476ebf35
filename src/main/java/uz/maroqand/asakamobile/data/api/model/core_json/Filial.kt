/*
 * Branch record whose toString yields only the name, or the text "null" when the name is missing.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

data class Filial(val id: Long?, val regionId: Long?, val name: String?) {
    override fun toString(): String {
        return "$name"
    }
}
