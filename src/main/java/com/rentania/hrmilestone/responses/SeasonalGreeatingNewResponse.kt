/*
 * Gson model with its own status and message rather than inheriting them, plus a list of
 * greetings, each with a title and a list of ImageArray template records. Only ImageArray is
 * Serializable.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** getSeasonalGreetings reply: greetings (by title), each with its template images. */
class SeasonalGreeatingNewResponse {
    @SerializedName("status")
    val status: String? = null
    @SerializedName("message")
    val message: String? = null
    @SerializedName("seasonalGreetings")
    val seasonalGreetings: List<SeasonalGreeting>? = null

    class SeasonalGreeting(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("imageArray")
        val imageArray: List<ImageArray> = emptyList()
    )

    /**
     * Has a no-argument constructor, so its initialisers run and coverImage stays an empty string
     * when the key is absent.
     */
    class ImageArray : Serializable {
        @SerializedName("coverImage")
        var coverImage: String = ""
        @SerializedName("backgroundImage")
        var backgroundImage: String? = null
        @SerializedName("fromNameFontColor")
        var fromNameFontColor: String? = null
        @SerializedName("imageAlignment")
        var imageAlignment: String? = null
        @SerializedName("main_title")
        var main_title: String? = null
    }
}
