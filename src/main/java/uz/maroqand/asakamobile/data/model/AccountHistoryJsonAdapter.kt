/*
 * Converts AccountHistory to and from JSON with Moshi. fromJson reads nine known keys into locals,
 * marks each one it sees, skips unknown keys, and copies only the marked values onto a new
 * AccountHistory, which keeps its own defaults for absent keys. toJson writes all nine names in a
 * fixed order.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<AccountHistory>() {

    /**
     * selectName returns the index of the key in this list, so the when branches in fromJson must
     * keep this order: name=0 through date=8.
     */
    private val options = JsonReader.Options.of("name", "amount", "type", "account", "accountName", "purpose", "mfo", "trx", "date")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Boxed Long is used so that a JSON null maps to a null amount or trx.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountHistory)"
    }

    override fun fromJson(reader: JsonReader): AccountHistory {
        reader.beginObject()
        var name: String? = null
        var amount: Long? = null
        var type: String? = null
        var account: String? = null
        var accountName: String? = null
        var purpose: String? = null
        var mfo: String? = null
        var trx: Long? = null
        var date: String? = null

        // The flags tell an absent key apart from an explicit JSON null. Both leave the local as
        // null, but only a key that is present overwrites the AccountHistory default.
        var nameSet = false
        var amountSet = false
        var typeSet = false
        var accountSet = false
        var accountNameSet = false
        var purposeSet = false
        var mfoSet = false
        var trxSet = false
        var dateSet = false

        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                1 -> {
                    amount = nullableLongAdapter.fromJson(reader)
                    amountSet = true
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                3 -> {
                    account = nullableStringAdapter.fromJson(reader)
                    accountSet = true
                }
                4 -> {
                    accountName = nullableStringAdapter.fromJson(reader)
                    accountNameSet = true
                }
                5 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    purposeSet = true
                }
                6 -> {
                    mfo = nullableStringAdapter.fromJson(reader)
                    mfoSet = true
                }
                7 -> {
                    trx = nullableLongAdapter.fromJson(reader)
                    trxSet = true
                }
                8 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    dateSet = true
                }
                -1 -> {
                    // An unmatched key returns -1. Its name and value must both be consumed, or
                    // the next hasNext/selectName would read the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For example, {"amount":5000,"x":1} sets only amountSet, so the result has amount 5000
        // and every other field keeps its constructor value.
        reader.endObject()
        val accountHistory = AccountHistory()
        if (nameSet) {
            accountHistory.name = name
        }
        if (amountSet) {
            accountHistory.amount = amount
        }
        if (typeSet) {
            accountHistory.type = type
        }
        if (accountSet) {
            accountHistory.account = account
        }
        if (accountNameSet) {
            accountHistory.accountName = accountName
        }
        if (purposeSet) {
            accountHistory.purpose = purpose
        }
        if (mfoSet) {
            accountHistory.mfo = mfo
        }
        if (trxSet) {
            accountHistory.trx = trx
        }
        if (dateSet) {
            accountHistory.date = date
        }
        return accountHistory
    }

    override fun toJson(writer: JsonWriter, value_: AccountHistory?) {
        // This adapter rejects a null object. Callers that need nulls must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, with the null passed to the nullable
        // adapter.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("amount")
        nullableLongAdapter.toJson(writer, value_.amount)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("account")
        nullableStringAdapter.toJson(writer, value_.account)
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("mfo")
        nullableStringAdapter.toJson(writer, value_.mfo)
        writer.name("trx")
        nullableLongAdapter.toJson(writer, value_.trx)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

}
