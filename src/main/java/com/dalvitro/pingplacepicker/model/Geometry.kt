package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json

/** Where a place is. */
data class Geometry(
    @Json(name = "location")
    val location: Location
)
