/*
 * Converts a SearchResult to and from a JSON object with "results" and "status" keys, passing each
 * value to an adapter fetched once from the Moshi instance in the constructor. Reading takes the
 * two keys in any order, skips unknown keys, and builds the result only after the object closes. A
 * key that is absent is therefore reported as missing, while an explicit null is reported as
 * unexpected as soon as it is read.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResultJsonAdapter : JsonAdapter<SearchResult> {
    private val options: JsonReader.Options

    private val listOfSimplePlaceAdapter: JsonAdapter<List<SimplePlace>>

    private val stringAdapter: JsonAdapter<String>

    public constructor(moshi: Moshi) {
        // The order here sets the indices that selectName returns: 0 is results and 1 is status,
        // matching the when branches in fromJson.
        this.options = JsonReader.Options.of("results", "status")
        this.listOfSimplePlaceAdapter =
            moshi.adapter(Types.newParameterizedType(List::class.java, SimplePlace::class.java),
                emptySet(), "results")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "status")
    }

    public override fun fromJson(reader: JsonReader) : SearchResult {
        var results: List<SimplePlace>? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> results = this.listOfSimplePlaceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("results", "results", reader)
                1 -> status = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Neither field has a default, so a missing key throws here after endObject; for example,
        // {"status":"OK"} fails on results.
        return SearchResult(
            results = results ?: throw Util.missingProperty("results", "results", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchResult?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in this fixed order, results then status, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("results")
        this.listOfSimplePlaceAdapter.toJson(writer, value_.results)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SearchResult").append(')')
    }
}
