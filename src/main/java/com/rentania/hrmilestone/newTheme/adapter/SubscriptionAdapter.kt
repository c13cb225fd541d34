/*
 * Shows association entries in a RecyclerView and filters them by society name. associationList
 * holds the full set, while onBindViewHolder and getItemCount read associationListSearch. search
 * changes what is shown by swapping that second list and calling notifyDataSetChanged. It also
 * switches between the list and an empty-result layout passed in by the caller, and sends each
 * non-blank result to the OnAdapterItemClick listener set through onSetUp.
 */
package com.rentania.hrmilestone.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.rentania.hrmilestone.databinding.RawSubscriptionItemBinding
import com.rentania.hrmilestone.responses.AssociationListResponse

import java.util.Locale

class SubscriptionAdapter(var context: Context, var associationList: List<AssociationListResponse.AssociationList>,
                          var associationListSearch: List<AssociationListResponse.AssociationList>) : RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>() {

    /**
     * Every onCreateViewHolder call overwrites this, so it holds only the most recently inflated
     * row binding; bound rows use their holder's own binding.
     */
    lateinit var id: RawSubscriptionItemBinding

    lateinit var onAdapterItemClick: OnAdapterItemClick


    /**
     * Must run before search gets non-blank text, because search calls this listener then.
     */
    fun onSetUp(onAdapterItemClick: OnAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    class ViewHolder(val id: RawSubscriptionItemBinding) : RecyclerView.ViewHolder(id.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionAdapter.ViewHolder {
        val inflate = RawSubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        id = inflate
        return ViewHolder(id)
    }


    override fun onBindViewHolder(holder: SubscriptionAdapter.ViewHolder, position: Int) {
        // Rows read from associationListSearch, not associationList, so positions follow the
        // current filter result.
        holder.id.tvSocietyName.setText("" + associationListSearch.get(position).societyName)
        holder.id.societyAddress.setText("" + associationListSearch.get(position).societyAddress)
        holder.id.tvTotalUser.setText("" + associationListSearch.get(position).totalPrimaryMembers)

    }

    override fun getItemCount(): Int {
        return associationListSearch.size
    }

    fun search(
        charSequence: CharSequence,
        relativeLayout: RelativeLayout,
        recyclerView: RecyclerView
    ) {
        try {
            // Strips leading and trailing characters up to and including the space, so a query of
            // only spaces or control characters counts as empty.
            val trim = charSequence.toString().trim { it <= ' ' }
            if (trim.isEmpty()) {
                // A blank query restores the full list without calling the listener.
                associationListSearch = associationList
                recyclerView.setVisibility(View.VISIBLE)
                relativeLayout.setVisibility(View.GONE)
                notifyDataSetChanged()
                return
            }
            val arrayList: MutableList<AssociationListResponse.AssociationList> =
                ArrayList<AssociationListResponse.AssociationList>()
            val iterator: Iterator<AssociationListResponse.AssociationList> =
                associationList.iterator()
            var found = false
            while (iterator.hasNext()) {
                val associationList: AssociationListResponse.AssociationList =
                    iterator.next()
                // A null societyName never matches. Matching ignores case, so " green " finds "Greenwood
                // Society".
                if (associationList.societyName?.lowercase(Locale.ROOT)
                        ?.contains(
                            trim.lowercase(
                                Locale.ROOT
                            ), false
                        ) == true
                ) {
                    arrayList.add(associationList)
                    found = true
                }
            }
            if (found) {
                associationListSearch = arrayList
                recyclerView.setVisibility(View.VISIBLE)
                relativeLayout.setVisibility(View.GONE)
            } else {
                // With no match, associationListSearch keeps its previous contents; only the list
                // is hidden and the empty layout shown.
                recyclerView.setVisibility(View.GONE)
                relativeLayout.setVisibility(View.VISIBLE)
            }
            // Runs on both branches, so the listener receives an empty list when nothing matched.
            onAdapterItemClick.onClick(arrayList)
            notifyDataSetChanged()
            return
        } catch (e: java.lang.Exception) {
            // Any exception, including an unset listener, ends the search here; visibility may
            // already have changed, but notifyDataSetChanged is skipped.
            e.printStackTrace()
        }
    }


    interface OnAdapterItemClick {
        fun onClick(associationListSearch: List<AssociationListResponse.AssociationList>)
    }
}
