/*
 * Moshi adapter between a JSON object holding id and name and a BranchEntity.Region. On read,
 * selectName maps id to index 0 and name to index 1, each value goes through the Long or String
 * adapter, and unrecognised keys are skipped with their values. On write, both fields are always
 * emitted, id first.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BranchEntity_RegionJsonAdapter(moshi: Moshi) : JsonAdapter<BranchEntity.Region>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun toString(): String {
    val sb = StringBuilder(41)
    sb.append("GeneratedJsonAdapter(").append("BranchEntity.Region").append(')')
    return sb.toString()
  }

  /**
   * A missing key leaves the default from a new Region in place, an explicit JSON null for either
   * field throws a JsonDataException, and if a key repeats its last value wins.
   */
  public override fun fromJson(reader: JsonReader): BranchEntity.Region {
    var id_: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BranchEntity.Region().apply {
        this.id = id_ ?: this.id
        this.name = name ?: this.name
    }
  }

  /**
   * A null Region throws rather than producing JSON null; wrap the adapter with nullSafe() to
   * accept nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: BranchEntity.Region?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
