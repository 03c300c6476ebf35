package uz.maroqand.asakamobile.data.model

import uz.maroqand.asakamobile.data.db.entity.UserAccountPaymentEntity
import uz.maroqand.asakamobile.data.db.entity.UserAmountPaymentEntity

// Настройки поля ввода платёжного счёта
class PaymentAccountField {
    var id: Long = 0
    var key: String = ""                   // Ключ поля
    var title: String = ""                 // Название поля
    var type: String = "TEXT"              // Тип поля
    var placeholder: String = ""           // Подсказка
    /**
     * When true, the mask's literal characters are presumably to be stripped from the value.
     */
    var unmask: Boolean = true
    var prefix: String = ""                // Префикс
    var prefixType: String = ""            // Тип префикса
    var mask: String? = null               // Маска ввода
    var validationRequired: Boolean = true
    var validationPattern: String? = null
    /**
     * Null means no start constraint on the input.
     */
    var validationStartWith: String? = null// С каких символов должен начинаться ввод
    var digits: String? = null             // Допустимые цифры
    /**
     * These lists start empty rather than null, so a field with no saved amounts or accounts can
     * be iterated without null checks.
     */
    var userAmounts: List<UserAmountPaymentEntity> = ArrayList() // Список сохраненных сумм
    var userAccounts: List<UserAccountPaymentEntity> = ArrayList()// Список сохраненных счетов
}
