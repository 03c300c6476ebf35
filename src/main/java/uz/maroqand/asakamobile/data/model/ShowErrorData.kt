package uz.maroqand.asakamobile.data.model

/**
 * Either a raw message or a message resource id may be set; both default to null.
 */
data class ShowErrorData(
        var msg: String? = null,
        var msgId: Int? = null,
) {
    /**
     * The other names that view models give the message text (a String) and its string resource
     * (an Int); message may be either.
     */
    constructor(
        message: Any? = null,
        serverMessage: String? = null, errorMessage: String? = null, errorString: String? = null,
        errorStringValue: String? = null, errorDescription: String? = null, error: String? = null,
        mMessage: String? = null,
        messageRes: Int? = null, errorMessageId: Int? = null, mResourceId: Int? = null, resId: Int? = null,
        messageResId: Int? = null, errorRes: Int? = null, errorMessageRes: Int? = null, rId: Int? = null,
        messageSource: Int? = null, errorStringResId: Int? = null, msgResId: Int? = null, errorResId: Int? = null,
        errorMsgId: Int? = null, stringResId: Int? = null, resourceId: Int? = null, messageId: Int? = null,
        errorResourceId: Int? = null, responseErrorTextRes: Int? = null, resourceErrorMessage: Int? = null,
        resError: Int? = null, messageInt: Int? = null, errorTextId: Int? = null, errorStringResource: Int? = null,
        errorStringId: Int? = null, errorMsgRes: Int? = null,
    ) : this(
        message as? String ?: serverMessage ?: errorMessage ?: errorString ?: errorStringValue ?: errorDescription
            ?: error ?: mMessage,
        message as? Int ?: listOfNotNull(
            messageRes, errorMessageId, mResourceId, resId, messageResId, errorRes, errorMessageRes, rId,
            messageSource, errorStringResId, msgResId, errorResId, errorMsgId, stringResId, resourceId, messageId,
            errorResourceId, responseErrorTextRes, resourceErrorMessage, resError, messageInt, errorTextId,
            errorStringResource, errorStringId, errorMsgRes
        ).firstOrNull()
    )
}
