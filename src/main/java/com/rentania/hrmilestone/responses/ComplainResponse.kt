/*
 * Gson model for a complaint-list reply. The outer object carries a status and a message next to a
 * list of complaint records. Each record joins the complaint with its user and society details.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and Gson leaves a field null when its JSON key is missing. So
 * complains is null, not empty, when absent.
 */
data class ComplainResponse(
    @SerializedName("complains")
    val complains: List<Complain>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * All values, ids and coordinates included, are kept as strings, so callers parse latitude and
     * longitude themselves.
     */
    data class Complain(
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("complain_date")
        val complainDate: String?,
        @SerializedName("local_service_provider_id")
        val localServiceProviderId: String?,
        @SerializedName("society_id")
        val societyId: String?,
        @SerializedName("society_name")
        val societyName: String?,
        @SerializedName("society_address")
        val society_address: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("user_mobile")
        val userMobile: String?,
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("user_profile_pic")
        val userProfilePic: String?,
        @SerializedName("society_latitude")
        val societyLatitude: String?,
        @SerializedName("society_longitude")
        val societyLongitude: String?
    )
}
