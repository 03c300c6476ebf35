/*
 * Pairs a charge's value with its type; both may be null.
 */
package uz.maroqand.asakamobile.data.db.entity

class TransactionServiceCharge(
    var value: Double?,
    var type: String?
)
