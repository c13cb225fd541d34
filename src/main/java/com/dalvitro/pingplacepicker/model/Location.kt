/*
 * Latitude and longitude, read from the JSON keys lat and lng.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json

data class Location(
    @Json(name = "lat")
    val lat: Double,

    @Json(name = "lng")
    val lng: Double
)
