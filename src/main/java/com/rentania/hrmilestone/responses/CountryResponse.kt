/*
 * Gson model for a country-list reply, with status, message and countries by id and name.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class CountryResponse : Serializable {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * The class has a no-argument constructor, so the empty list stays when the key is absent.
     */
    @SerializedName("country")
    var country = ArrayList<Country>()

    data class Country(
        @SerializedName("country_id")
        var countryId: String? = null,

        @SerializedName("name")
        var name: String? = null,
    )
}
