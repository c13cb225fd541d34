/*
 * Maps a rating reply into a message, a numeric status and a list of ratings; the list itself and
 * each entry may be null.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

data class RatingResponse(

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("ratings")
	val ratings: List<Rating?>?,

	@field:SerializedName("status")
	val status: Int?
) {
    /**
     * Holds one rating's comment, date, point and user name, all nullable strings.
     */
    class Rating(

        @field:SerializedName("rating_comment")
        val ratingComment: String?,

        @field:SerializedName("rating_date")
        val ratingDate: String?,

        @field:SerializedName("rating_point")
        val ratingPoint: String?,

        @field:SerializedName("user_name")
        val userName: String?
    )
}
