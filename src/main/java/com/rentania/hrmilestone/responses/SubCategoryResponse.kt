/*
 * Gson fills this class from a sub-category response, turning each element of the "sub_category"
 * array into a SubCategory with its category and sub-category ids and name.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class SubCategoryResponse : Serializable {
    @SerializedName("message")
    var message: String? = null
    @SerializedName("status")
    var status: String? = null
    /**
     * The list starts empty, so a response missing this key leaves an empty list rather than null.
     */
    @SerializedName("sub_category")
    var subCategory: ArrayList<SubCategory> = ArrayList()

    data class SubCategory(
        @SerializedName("category_id")
        var categoryId: String? = null,
        @SerializedName("sub_category_id")
        var subCategoryId: String? = null,
        @SerializedName("sub_category_name")
        var subCategoryName: String? = null
    )
}
