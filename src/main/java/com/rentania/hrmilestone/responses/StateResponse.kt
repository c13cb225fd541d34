/*
 * Gson fills this class from a state list response, turning each element of the JSON "state" array
 * into a State.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class StateResponse : Serializable {
    @SerializedName("message")
    var message: String? = null
    @SerializedName("status")
    var status: String? = null
    /**
     * The list starts empty, so a response without a "state" key leaves an empty list rather than
     * null.
     */
    @SerializedName("state")
    var state: ArrayList<State> = ArrayList()

    data class State(
        @SerializedName("country_id")
        var countryId: String? = null,
        @SerializedName("state_id")
        var stateId: String? = null,
        @SerializedName("name")
        var name: String? = null
    )
}
