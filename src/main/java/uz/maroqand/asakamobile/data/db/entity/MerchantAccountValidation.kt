/*
 * Holds an account field's validation settings: a nullable pattern, a required flag and a nullable
 * startWith.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantAccountValidation(
    var pattern: String?,
    var required: Boolean,
    var startWith: String?
)
