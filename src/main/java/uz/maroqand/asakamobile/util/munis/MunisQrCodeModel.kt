package uz.maroqand.asakamobile.util.munis

class MunisQrCodeModel {

    var id: String? = null
    var isS: Boolean = false
    var l: Int = 0
    var sv: String? = null
    /**
     * Entries with isS false hold nested entries in v, otherwise the raw text in sv.
     */
    var v: ArrayList<MunisQrCodeModel>? = null
}
