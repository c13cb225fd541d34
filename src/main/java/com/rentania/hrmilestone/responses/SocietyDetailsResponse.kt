/*
 * Gson fills this class with one society's details. Every field is a nullable String, filled from
 * the JSON key in its @SerializedName and left null when that key is absent. The class is open and
 * Serializable, so subclasses can add fields and instances can go through Java serialization.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class SocietyDetailsResponse : Serializable{
    @SerializedName("message")
    var message:String? = null
    @SerializedName("status")
    var status:String? = null
    @SerializedName("society_name")
    var societyName:String? = null
    @SerializedName("pan_number")
    var panNumber:String? = null
    @SerializedName("gst_no")
    var gstNo:String? = null
    @SerializedName("society_type")
    var societyType:String? = null
    @SerializedName("society_type_view")
    var societyTypeView:String? = null
    @SerializedName("association_type_view")
    var associationTypeView:String? = null
    @SerializedName("sub_domain")
    var subDomain:String? = null
    /**
     * Counts are kept as text, so code comparing activeUser with totalUser must parse both first.
     * Compared as strings, "9" sorts after "12".
     */
    @SerializedName("active_user")
    var activeUser:String? = null
    @SerializedName("total_user")
    var totalUser:String? = null
    @SerializedName("association_type")
    var associationType:String? = null
    /**
     * The JSON key is society_id_orignal, spelled exactly as here. Renaming the property is
     * harmless, but changing this string stops the field from being filled.
     */
    @SerializedName("society_id_orignal")
    var societyIdOrignal:String? = null
    @SerializedName("society_based")
    var societyBased:String? = null
    @SerializedName("society_logo")
    var societyLogo:String? = null
    @SerializedName("society_cover_photo")
    var societyCoverPhoto:String? = null
    @SerializedName("society_address")
    var societyAddress:String? = null
    @SerializedName("society_status")
    var societyStatus:String? = null
    /**
     * Latitude and longitude are strings as well, so they must be converted to numbers before any
     * calculation.
     */
    @SerializedName("society_latitude")
    var societyLatitude:String? = null
    @SerializedName("society_longitude")
    var societyLongitude:String? = null
    @SerializedName("allow_max_vendor")
    var allowMaxVendor:String? = null
    @SerializedName("city_id")
    var cityId:String? = null
    @SerializedName("city_name")
    var cityName:String? = null
    @SerializedName("max_vendor_per_category")
    var maxVendorPerCategory:String? = null
    @SerializedName("currency")
    var currency:String? = null
    @SerializedName("state_id")
    var stateId:String? = null
    @SerializedName("country_id")
    var countryId:String? = null
    @SerializedName("app_product_id")
    var appProductId:String? = null
    @SerializedName("society_pincode")
    var societyPincode:String? = null
    @SerializedName("society_id")
    var societyId:String? = null
    @SerializedName("api_key")
    var apiKey:String? = null
}
