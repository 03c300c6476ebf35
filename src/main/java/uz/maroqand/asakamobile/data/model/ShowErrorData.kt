package uz.maroqand.asakamobile.data.model

/**
 * Either a raw message or a message resource id may be set; both default to null.
 */
data class ShowErrorData(
        var msg: String? = null,
        var msgId: Int? = null,
)
