/*
 * Room converter that stores a list of favorite accounts as one JSON text column. Each account
 * becomes an object with "key" and "value" fields inside a JSON array, and reading rebuilds the
 * list in the same order. A null list maps to a null column and back.
 */
package uz.maroqand.asakamobile.data.db

import androidx.room.TypeConverter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse

class FavoriteAccountConverter {

    @TypeConverter
    fun fromAccountsList(value: List<UserFavoritesGetResponse.UserFavoriteModel.Account>?): String? {
        if (value != null) {
            val json = JSONArray()
            // For example, one account with key "a" and value "1" is written as
            // [{"key":"a","value":"1"}].
            for (i in value.indices) {
                val account = value[i]
                val `object` = JSONObject()
                `object`.put("key", account.key)
                `object`.put("value", account.value)
                json.put(`object`)
            }
            return json.toString()
        }
        return null
    }

    @TypeConverter
    @Throws(JSONException::class)
    fun toAccountsList(value: String?): List<UserFavoritesGetResponse.UserFavoriteModel.Account>? {
        if (value != null) {
            // JSONArray throws JSONException on malformed text, and getString throws when a field
            // is missing. A bad stored row therefore makes the read fail instead of returning a
            // partial list.
            val jsonArray = JSONArray(value)
            val size = jsonArray.length()
            val accountList: MutableList<UserFavoritesGetResponse.UserFavoriteModel.Account> = ArrayList()
            for (i in 0 until size) {
                val `object` = jsonArray.getJSONObject(i)
                val account = UserFavoritesGetResponse.UserFavoriteModel.Account()
                account.key = `object`.getString("key")
                account.value = `object`.getString("value")
                accountList.add(account)
            }
            return accountList
        }
        return null
    }
}
