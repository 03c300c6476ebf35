/*
 * Enumerates eleven order card states, including separate front, back and both-design rejections.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

enum class OrderCardStatus {
    Start, Accepted, Ready, Error, InValidation, WaitingClient, CancelledByClient, FrontDesignRejected, BackDesignRejected, BothDesignsRejected, InProcess
}
