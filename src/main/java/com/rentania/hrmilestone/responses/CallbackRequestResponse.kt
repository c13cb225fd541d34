/*
 * Describes the JSON body of a callback-request listing for Gson to fill: a message and status
 * plus a list of requests, each holding society, user and location details and nested action
 * options. Every property is nullable, so a missing key arrives as null.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

data class CallbackRequestResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("requests")
    val requests: List<Request>?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * One callback request. Ids, coordinates and the request date stay strings, so callers must
     * parse them before using them as numbers or dates.
     */
    data class Request(
        @SerializedName("action_options")
        val actionOptions: ActionOptions?,
        @SerializedName("action_status")
        val actionStatus: String?,
        @SerializedName("call_request_id")
        val callRequestId: String?,
        @SerializedName("local_service_provider_id")
        val localServiceProviderId: String?,
        @SerializedName("society_id")
        val societyId: String?,
        @SerializedName("society_name")
        val societyName: String?,
        @SerializedName("society_address")
        val society_address: String?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("user_mobile")
        val userMobile: String?,
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("builder_address")
        val builderAddress: String?,
        @SerializedName("society_longitude")
        val societyLongitude: String?,
        @SerializedName("society_latitude")
        val societyLatitude: String?,
        @SerializedName("otp")
        val otp: String?,
        @SerializedName("request_date")
        val requestDate: String?,
        @SerializedName("user_profile_pic")
        val userProfilePic: String?
    ) {
        /**
         * Holds the name and value lists under separate keys. The name elements are declared
         * nullable, but the value elements are not.
         */
        data class ActionOptions(
            @SerializedName("name")
            val name: List<String?>?,
            @SerializedName("value")
            val value: List<String>?
        )
    }
}
