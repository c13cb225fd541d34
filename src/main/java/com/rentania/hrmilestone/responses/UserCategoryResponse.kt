/*
 * Gson fills this class from a user category response, with one UserCategory for each element of
 * the "user_category" array.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class UserCategoryResponse : Serializable {
    @SerializedName("message")
    var message: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("user_category")
    var userCategory: ArrayList<UserCategory> = ArrayList()

    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor and selected starts
     * false. As a data class, selected counts in equals, so the same category with selected true
     * and with selected false compares unequal.
     */
    data class UserCategory(
        @SerializedName("users_category_id")
        var usersCategoryId: String? = null,
        @SerializedName("category_id")
        var categoryId: String? = null,
        @SerializedName("category_name")
        var categoryName: String? = null,
        @SerializedName("sub_category_name")
        var subCategoryName: String? = null,
        var selected: Boolean = false
    ) : Serializable
}
