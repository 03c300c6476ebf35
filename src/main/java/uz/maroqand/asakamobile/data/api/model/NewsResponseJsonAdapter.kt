/*
 * Converts NewsResponse to and from JSON for the serverTime and news keys. The news list goes
 * through a non-null list adapter whose element type, News, is resolved by the Moshi instance. A
 * JSON null for news is therefore rejected rather than stored. hasNext and updatedAt are neither
 * read nor written here, so they keep their initial values.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uz.maroqand.asakamobile.data.model.News

class NewsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serverTime", "news")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "serverTime")

    private val listOfNewsAdapter: JsonAdapter<List<News>> =
        moshi.adapter<List<News>>(Types.newParameterizedType(List::class.java,
            News::class.java), emptySet<Annotation>(), "news")

    public override fun toString(): String = "GeneratedJsonAdapter(NewsResponse)"

    public override fun fromJson(reader: JsonReader): NewsResponse {
        var serverTime: String? = null
        var serverTime_set: Boolean = false
        // Unlike serverTime, news needs no _set flag because it can only be assigned a non-null
        // list, so a null local means the key was absent.
        var news: List<News>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    serverTime = nullableStringAdapter.fromJson(reader)
                    serverTime_set = true
                }
                // A null news value ends parsing with the exception from Util.unexpectedNull,
                // carrying the property name and the reader path.
                1 -> news = listOfNewsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("news", "news", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = NewsResponse()
        if (serverTime_set) {
            result.serverTime = serverTime
        }
        // When the news key is absent, the response keeps the empty list it starts with.
        result.news = news ?: result.news
        return result
    }

    public override fun toJson(writer: JsonWriter, value: NewsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serverTime")
        nullableStringAdapter.toJson(writer, value.serverTime)
        writer.name("news")
        listOfNewsAdapter.toJson(writer, value.news)
        writer.endObject()
    }
}
