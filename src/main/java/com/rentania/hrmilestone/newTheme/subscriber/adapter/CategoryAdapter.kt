/*
 * Shows category cards that the user can toggle on and off. The selection state lives in each
 * UserCategory's mutable selected flag, not in the adapter. Because of that, getList returns items
 * whose flags show what the user has picked. The listener's onClick carries no arguments, so
 * callers read getList after each tap to see the current state.
 */
package com.rentania.hrmilestone.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.RawUserCategoryBinding
import com.rentania.hrmilestone.responses.UserCategoryResponse

class CategoryAdapter(
    var context: Context,
    var categoryList: List<UserCategoryResponse.UserCategory>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently inflated binding; binding uses each holder's own binding
     * instead.
     */
    private lateinit var id: RawUserCategoryBinding
    private var onAdapterItemClick: OnAdapterItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        id = RawUserCategoryBinding.inflate(view, parent, false)
        return ViewHolder(id)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // bind to the recycled holder's own views, not the last inflated binding
        val id = (holder as ViewHolder).id
        val data = categoryList[position]
        id.categoryName.text = data.categoryName
        id.subCategoryName.text = data.subCategoryName
        // A selected card gets a primary background, white text and a check icon; an unselected
        // one gets white, grey text and the uncheck icon. Both branches set every view so recycled
        // rows don't keep the old styling.
        when (data.selected) {
            true -> {
                id.llCardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary))
                id.categoryName.setTextColor(ContextCompat.getColor(context,R.color.white))
                id.subCategoryName.setTextColor(ContextCompat.getColor(context,R.color.white_80))
                id.imgCheck.setImageResource(R.drawable.ic_check)
            }
            else->{
                id.llCardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white))
                id.categoryName.setTextColor(ContextCompat.getColor(context,R.color.grey_90))
                id.subCategoryName.setTextColor(ContextCompat.getColor(context,R.color.grey_50))
                id.imgCheck.setImageResource(R.drawable.ic_uncheck)
            }
        }
        // Flips the flag on the shared item, then notifyDataSetChanged rebinds all rows so the
        // colours follow. Nothing clears other items, so several categories can be selected at
        // once.
        id.llCardView.setOnClickListener {
            data.selected=!data.selected
            notifyDataSetChanged()
            onAdapterItemClick?.onClick()
        }
    }

    /**
     * Returns the adapter's own list reference, so the flags it holds change as the user taps.
     */
    fun getList(): List<UserCategoryResponse.UserCategory> {
        return categoryList
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    interface OnAdapterItemClick {
        fun onClick()
    }

    class ViewHolder(val id: RawUserCategoryBinding) : RecyclerView.ViewHolder(
        id.root
    )
}
