/*
 * Gson model for the association list response: a list of associations plus message and status
 * strings.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use. Keys
 * missing from the JSON therefore keep their defaults: an empty list or null.
 */
data class AssociationListResponse(
    @SerializedName("association_list")
    var associationList: ArrayList<AssociationList> = arrayListOf(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: String? = null
) {
    /**
     * Coordinates and member counts arrive as strings, so callers must parse them into numbers and
     * handle null.
     */
    data class AssociationList(
        @SerializedName("society_id")
        var societyId: String? = null,
        @SerializedName("society_name")
        var societyName: String? = null,
        @SerializedName("society_address")
        var societyAddress: String? = null,
        @SerializedName("society_latitude")
        var societyLatitude: String? = null,
        @SerializedName("society_longitude")
        var societyLongitude: String? = null,
        @SerializedName("society_logo")
        var societyLogo: String? = null,
        @SerializedName("total_primary_members")
        var totalPrimaryMembers: String? = null,
        @SerializedName("total_sub_members")
        var totalSubMembers: String? = null,
        @SerializedName("association_phone_number")
        var associationPhoneNumber: String? = null,
        @SerializedName("association_email")
        var associationEmail: String? = null,
        @SerializedName("association_website")
        var associationWebsite: String? = null
    )
}
