/*
 * Models one place from a JSON search response, keyed by its @Json names. Only geometry and
 * placeId are required; the other five fields fall back to empty strings or empty lists when
 * absent.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimplePlace(
    @Json(name = "geometry")
    val geometry: Geometry,

    @Json(name = "name")
    val name: String = "",

    @Json(name = "photos")
    val photos: List<Photo> = emptyList(),

    @Json(name = "place_id")
    val placeId: String,

    @Json(name = "types")
    val types: List<String> = emptyList(),

    @Json(name = "vicinity")
    val vicinity: String = "",

    @Json(name = "formatted_address")
    val formattedAddress: String = ""
)
