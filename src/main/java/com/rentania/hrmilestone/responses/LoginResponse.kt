/*
 * Holds a login reply as Gson reads it from JSON, with each property bound to its key through
 * @SerializedName, so the Kotlin name may differ from the key on the wire. Every value except
 * sp_category arrives as a nullable String, including ids, coordinates, ratings, times and counts.
 * Callers must therefore parse numbers and dates themselves and expect null wherever a key is
 * absent. sp_category is read as a nullable list of strings.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each annotation string exactly against the JSON key. Renaming a property is
 * harmless, but changing a key such as service_provider_logitude or sp_webiste stops that value
 * from loading and leaves it null. Two image keys are kept apart: contact_person_profile fills
 * serviceProviderUserImage, while service_provider_user_image fills its own property. As a data
 * class it also gets equals, hashCode, copy and toString over all of these properties.
 */
data class LoginResponse(
        @SerializedName("averageRating")
        val averageRating: String?,
        @SerializedName("city_id")
        val cityId: String?,
        @SerializedName("close_time")
        val closeTime: String?,
        @SerializedName("country_code")
        val country_code: String?,
        @SerializedName("country_id")
        val countryId: String?,
        @SerializedName("id_proof")
        val idProof: String?,
        @SerializedName("is_kyc")
        val isKyc: String?,
        @SerializedName("location_proof")
        val locationProof: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("open_time")
        val openTime: String?,
        @SerializedName("opening_time_view")
        val openingTimeView: String?,
        @SerializedName("service_provider_address")
        val serviceProviderAddress: String?,
        @SerializedName("service_provider_email")
        val serviceProviderEmail: String?,
        @SerializedName("service_provider_end_date")
        val serviceProviderEndDate: String?,
        @SerializedName("service_provider_latitude")
        val serviceProviderLatitude: String?,
        @SerializedName("service_provider_logitude")
        val serviceProviderLongitude: String?,
        @SerializedName("service_provider_name")
        val serviceProviderName: String?,
        @SerializedName("service_provider_phone")
        val serviceProviderPhone: String?,
        @SerializedName("service_provider_whatsapp_with_code")
        val serviceProviderWhatsappCode: String?,
        @SerializedName("service_provider_whatsapp")
        val serviceProviderWhatsapp: String?,
        @SerializedName("service_provider_whatsapp_country_code")
        val serviceProviderWhatsappCountryCode: String?,
        @SerializedName("service_provider_start_date")
        val serviceProviderStartDate: String?,
        @SerializedName("contact_person_profile")
        val serviceProviderUserImage: String?,
        @SerializedName("service_provider_users_id")
        val serviceProviderUsersId: String?,
        @SerializedName("service_provider_zipcode")
        val serviceProviderZipcode: String?,
        @SerializedName("sp_category")
        val spCategory: List<String>?,
        @SerializedName("state_id")
        val stateId: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("totalRatings")
        val totalRatings: String?,
        @SerializedName("unread_notification")
        val unreadNotification: String?,
        @SerializedName("contact_person_name")
        val contact_person_name: String?,
        @SerializedName("sp_webiste")
        val sp_webiste: String?,
        @SerializedName("work_description")
        val work_description: String?,
        @SerializedName("brochure_profile")
        val brochure_profile: String?,
        @SerializedName("gst_no")
        val gst_no: String?,
        @SerializedName("version_code")
        val version_code: String?,
        @SerializedName("visiting_card")
        val visiting_card: String?,
        @SerializedName("service_provider_user_image")
        val service_provider_user_image: String?,
)
