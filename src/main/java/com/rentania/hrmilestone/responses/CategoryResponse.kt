/*
 * Gson model that declares its own status and message rather than extending CommonResponse;
 * category starts as an empty list whose entries may be null.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

/** getCategory reply, shaped like SubCategoryResponse. */
class CategoryResponse {
    @SerializedName("message")
    var message: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("category")
    var category: ArrayList<Category?> = ArrayList()

    data class Category(
        @SerializedName("category_id")
        var categoryId: String? = null,
        @SerializedName("category_name")
        var categoryName: String? = null
    )
}
