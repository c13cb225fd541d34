package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json

/** A photo reference of a place, as the Places search returns it. */
data class Photo(
    @Json(name = "height")
    val height: Int,

    @Json(name = "html_attributions")
    val html_attributions: List<String>,

    @Json(name = "photo_reference")
    val photo_reference: String,

    @Json(name = "width")
    val width: Int
)
