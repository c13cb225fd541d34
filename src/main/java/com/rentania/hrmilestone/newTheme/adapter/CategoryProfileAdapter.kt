/*
 * Shows a plain list of category names in a RecyclerView, one row per string. Each row is inflated
 * from item_row_category_profile and its text is set in tvCategoryName.
 */
package com.rentania.hrmilestone.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentania.hrmilestone.R

class CategoryProfileAdapter (
    var context: Context, var categories: List<String>

) : RecyclerView.Adapter<CategoryProfileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row_category_profile, parent, false)
        return ViewHolder(view)
    }


    /**
     * Rows are bound by index alone. categories is a var, so after it is replaced the adapter must
     * be notified before the rows refresh.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvCategoryName.text=categories[position]
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvCategoryName: TextView = itemView.findViewById(R.id.tvCategoryName)






    }
}
