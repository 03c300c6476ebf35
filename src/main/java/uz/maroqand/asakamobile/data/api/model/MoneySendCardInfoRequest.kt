/*
 * Carries the card number that a money-send card info lookup is made for.
 */
package uz.maroqand.asakamobile.data.api.model

class MoneySendCardInfoRequest(
    var cardNumber: String
)
