/*
 * Callback through which the date-picker view model opens the document view after a successful
 * request.
 */
package uz.maroqand.asakamobile.ui.card.insurance.date_picker

interface CardInsuranceDatePickerNavigation {
    fun navigateToDocumentView(
        url: String?,
        cardId: Long,
        lastDate: Long,
        policyId: Long?,
        dateFrom: Long,
        dateTo: Long,
    )
}
