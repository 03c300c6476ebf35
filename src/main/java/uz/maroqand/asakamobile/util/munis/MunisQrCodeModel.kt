package uz.maroqand.asakamobile.util.munis

class MunisQrCodeModel {

    var id: String? = null
    var isString: Boolean = false
    var length: Int = 0
    var stringValue: String? = null
    /**
     * Entries with isString false hold nested entries in children, otherwise the raw text in stringValue.
     */
    var children: ArrayList<MunisQrCodeModel>? = null
}
