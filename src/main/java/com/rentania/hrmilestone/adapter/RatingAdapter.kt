/*
 * Fills a RecyclerView with user ratings, one row_rating row per entry in ratingList. Each bind
 * copies the user name, date and comment text into TextViews and sets the RatingBar from the
 * numeric rating point. The list is read directly, so the row count follows ratingList.size at the
 * time it is asked.
 */
package com.rentania.hrmilestone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.responses.RatingResponse.Rating

class RatingAdapter(
    var context: Context,
    var ratingList: List<Rating>
) :
    RecyclerView.Adapter<RatingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_rating, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return ratingList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvRatingUsername.text = ratingList[position].userName
        // The date string is shown as stored, without parsing or formatting.
        holder.tvReviewDate.text = ratingList[position].ratingDate
        holder.tvRatingReview.text = ratingList[position].ratingComment
        // A null ratingPoint throws here; otherwise the value is converted to a float for the
        // RatingBar, for example 4 becomes 4.0 stars.
        holder.rating.rating = ratingList[position].ratingPoint!!.toFloat()
    }

    /**
     * View lookups happen once per inflated row, not on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvRatingUsername: TextView = itemView.findViewById(R.id.tvRatingUsername)
        internal val rating: RatingBar = itemView.findViewById(R.id.rating)
        internal val tvReviewDate: TextView = itemView.findViewById(R.id.tvReviewDate)
        internal val tvRatingReview: TextView = itemView.findViewById(R.id.tvRatingReview)
    }
}
