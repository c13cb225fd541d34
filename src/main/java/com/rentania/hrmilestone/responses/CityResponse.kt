/*
 * Gson model for a city list response, holding the message, the status and the cities themselves.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class CityResponse : Serializable {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Starts empty, so a response without this key leaves an empty list rather than null.
     */
    @SerializedName("city")
    var city = ArrayList<City>()


    data class City(
        @SerializedName("state_id")
        var stateId: String? = null,

        @SerializedName("city_id")
        var cityId: String? = null,

        @SerializedName("name")
        var name: String? = null
    )

}
