/*
 * Gson model for a client list response, with one entry per society giving its user counts and
 * address.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ClientResponse : Serializable {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Starts empty, so a response missing this key still gives a list to iterate.
     */
    @SerializedName("client")
    var client = ArrayList<Client>()

    /**
     * Total and active user counts arrive as strings and need parsing before any arithmetic.
     */
    data class Client(

        @SerializedName("society_id")
        var societyId: String? = null,

        @SerializedName("society_name")
        var societyName: String? = null,

        @SerializedName("total_user")
        var totalUser: String? = null,

        @SerializedName("active_user")
        var activeUser: String? = null,

        @SerializedName("society_address")
        var societyAddress: String? = null
    )

}
