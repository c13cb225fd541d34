/*
 * Gson fills these classes from a slider list response. The outer object carries message, status
 * and a list of Slider entries, each made of nullable strings keyed by the JSON names in
 * @SerializedName. Every field has @Expose, so all of them are still mapped when Gson is set to
 * skip fields without it.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SliderResponse : Serializable{
    /**
     * With no no-argument constructor, Gson creates a Slider without calling this constructor, so
     * the sliderImageName parameter only seeds the field when code builds a Slider itself.
     */
    class Slider(sliderImageName: String?) : Serializable{
        @Expose
        @SerializedName("society_id")
        var societyId: String? = null

        @Expose
        @SerializedName("app_slider_id")
        var appSliderId: String? = null

        @Expose
        @SerializedName("slider_image_name")
        var sliderImageName: String? = sliderImageName

        @Expose
        @SerializedName("slider_status")
        var sliderStatus: String? = null

        @Expose
        @SerializedName("page_url")
        var page_url: String? = null

        @Expose
        @SerializedName("page_mobile")
        var page_mobile: String? = null

        @Expose
        @SerializedName("youtube_url")
        var youtubeUrl: String? = null

        @Expose
        @SerializedName("about_offer")
        var about_offer: String? = null
    }

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("slider")
    var slider: List<Slider>? = null
}
