/*
 * Reads and writes SimplePlace as a JSON object, using one Moshi adapter per value type. The same
 * string adapter serves name, place_id, vicinity and formatted_address. While reading, fromJson
 * records in a bit mask which defaulted fields appeared. If all five appeared, it calls the
 * constructor directly; otherwise it calls Kotlin's defaults constructor by reflection, so each
 * missing field takes its declared default. geometry and place_id have no defaults and are
 * required on both paths.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SimplePlaceJsonAdapter : JsonAdapter<SimplePlace> {
    private val options: JsonReader.Options

    private val geometryAdapter: JsonAdapter<Geometry>

    private val stringAdapter: JsonAdapter<String>

    private val listOfPhotoAdapter: JsonAdapter<List<Photo>>

    private val listOfStringAdapter: JsonAdapter<List<String>>

    /**
     * Caches the reflective constructor, which is looked up on the first read that lacks a
     * defaulted field. It is volatile so other threads see the stored reference, although two
     * threads may both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SimplePlace>? = null

    public constructor(moshi: Moshi) {
        // Key order fixes the index that selectName returns for each key, and so which when branch
        // handles it.
        this.options = JsonReader.Options.of("geometry", "name", "photos", "place_id",
            "types", "vicinity", "formatted_address")
        this.geometryAdapter = moshi.adapter(Geometry::class.java, emptySet(), "geometry")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
        this.listOfPhotoAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
            Photo::class.java), emptySet(), "photos")
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "types")
    }

    public override fun fromJson(reader: JsonReader) : SimplePlace {
        var geometry: Geometry? = null
        var name: String? = null
        var photos: List<Photo>? = null
        var placeId: String? = null
        var types_: List<String>? = null
        var vicinity: String? = null
        var formattedAddress: String? = null
        // Starts with every bit set. Reading a defaulted field clears the bit at that parameter's
        // constructor position. Bits 0 (geometry) and 3 (placeId) are never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    geometry = this.geometryAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("geometry", "geometry", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                    // Clears bit 1 (0x2), the position of name.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    photos = this.listOfPhotoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("photos", "photos", reader)
                    // Clears bit 2 (0x4), the position of photos.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    placeId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("placeId", "place_id", reader)
                }
                4 -> {
                    types_ = this.listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("types_", "types", reader)
                    // Clears bit 4 (0x10). Bit 3 is skipped because it belongs to placeId, which
                    // has no default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    vicinity = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vicinity", "vicinity", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    formattedAddress = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("formattedAddress", "formatted_address", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffff89 is -1 with bits 1, 2, 4, 5 and 6 cleared (0x76 in total). It matches only
        // when name, photos, types, vicinity and formatted_address were all read, which is what
        // makes the unchecked casts below hold.
        if (mask0 == 0xffffff89.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SimplePlace(
                geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
                name = name as String,
                photos = photos as List<Photo>,
                placeId = placeId ?: throw Util.missingProperty("placeId", "place_id", reader),
                types = types_ as List<String>,
                vicinity = vicinity as String,
                formattedAddress = formattedAddress as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SimplePlace> = this.constructorRef ?:
                SimplePlace::class.java.getDeclaredConstructor(Geometry::class.java, String::class.java,
                List::class.java, String::class.java, List::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing null for unread fields works because the defaults constructor substitutes
            // the declared default for each parameter whose mask bit is still set. For example,
            // with only geometry and place_id present the mask stays -1, and all five defaulted
            // fields become empty. The final null fills the marker parameter.
            return localConstructor.newInstance(
                geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
                name, photos,
                placeId ?: throw Util.missingProperty("placeId", "place_id", reader),
                types_, vicinity, formattedAddress,
                mask0, null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SimplePlace?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including empty defaults, so an object read with missing keys
        // is written back out with those keys present.
        writer.beginObject()
        writer.name("geometry")
        this.geometryAdapter.toJson(writer, value_.geometry)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("photos")
        this.listOfPhotoAdapter.toJson(writer, value_.photos)
        writer.name("place_id")
        this.stringAdapter.toJson(writer, value_.placeId)
        writer.name("types")
        this.listOfStringAdapter.toJson(writer, value_.types)
        writer.name("vicinity")
        this.stringAdapter.toJson(writer, value_.vicinity)
        writer.name("formatted_address")
        this.stringAdapter.toJson(writer, value_.formattedAddress)
        writer.endObject()
    }

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SimplePlace").append(')')
    }
}
