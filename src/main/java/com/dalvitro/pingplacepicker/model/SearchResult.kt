package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A Places search reply; parsed by the checked-in SearchResultJsonAdapter. */
@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "results")
    val results: List<SimplePlace>,

    @Json(name = "status")
    val status: String
)
