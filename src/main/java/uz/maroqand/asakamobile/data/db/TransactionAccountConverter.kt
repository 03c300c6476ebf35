/*
 * Room converters that store a transaction's account list in one text column and rebuild it on
 * read: fromAccountsList writes the JSON, toAccountsList parses it back, and a round trip keeps
 * the order and any null fields.
 */
package uz.maroqand.asakamobile.data.db

import androidx.room.TypeConverter
import org.json.JSONArray
import org.json.JSONObject
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse

/**
 * Converts a transaction's account list to and from a JSON array of key and value objects, in the
 * form FavoriteAccountConverter uses for favorites.
 */
class TransactionAccountConverter {

    @TypeConverter
    fun fromAccountsList(value: List<UserTransactionsResponse.UserTransactionModel.Account>?): String? {
        // A null list stays a null column, unlike an empty list, which is written as [].
        if (value == null) return null
        val json = JSONArray()
        for (account in value) {
            val `object` = JSONObject()
            // A null key or value is left out of its object and reads back as null.
            `object`.put("key", account.key)
            `object`.put("value", account.value)
            json.put(`object`)
        }
        return json.toString()
    }

    @TypeConverter
    fun toAccountsList(value: String?): List<UserTransactionsResponse.UserTransactionModel.Account>? {
        if (value == null) return null
        // Text that is not a JSON array of objects makes JSONArray or getJSONObject throw a
        // JSONException.
        val jsonArray = JSONArray(value)
        val accountList: MutableList<UserTransactionsResponse.UserTransactionModel.Account> = ArrayList()
        for (i in 0 until jsonArray.length()) {
            val `object` = jsonArray.getJSONObject(i)
            accountList.add(
                UserTransactionsResponse.UserTransactionModel.Account(
                    if (`object`.has("key")) `object`.getString("key") else null,
                    if (`object`.has("value")) `object`.getString("value") else null
                )
            )
        }
        return accountList
    }
}
