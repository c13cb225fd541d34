/*
 * Maps a server reply into a message, a status string and a list of products, where each product
 * holds its own list of client records; Gson fills every field from the key named in its
 * annotation.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductResponse : Serializable {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Starts empty, as does each product's client list, so a missing key leaves an empty list
     * rather than null.
     */
    @SerializedName("product")
    var product: ArrayList<Product> = ArrayList()

    data class Product (

        @SerializedName("app_product_id")
        var appProductId: String? =null,

        @SerializedName("app_product_name")
        var appProductName: String? = null,

        @SerializedName("app_product_master_url")
        var appProductMasterUrl: String? = null,

        @SerializedName("app_product_logo")
        var appProductLogo: String? = null,

        @SerializedName("client")
        var client: ArrayList<Client> = ArrayList(),
            )

    /**
     * User counts arrive as strings, so callers must parse them before doing arithmetic.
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
