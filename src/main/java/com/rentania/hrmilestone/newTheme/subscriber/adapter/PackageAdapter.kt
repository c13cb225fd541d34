/*
 * Lists wallet packages as selectable cards, each with a name, a rupee amount, a point count and a
 * nested list of key points. The selected and expanded flags live on the package objects
 * themselves. setSelected clears both flags on every item, sets them on one item and rebinds all
 * rows, and onBindViewHolder styles each card from those flags. While isFirstTime is true, the
 * first card is also drawn as selected and its package is passed to the activity held in Delegate.
 * Taps report the position and the package to the registered listener.
 */
package com.rentania.hrmilestone.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.RawPackageBinding
import com.rentania.hrmilestone.newTheme.subscriber.PackageListActivity
import com.rentania.hrmilestone.responses.PackageResponse
import com.rentania.hrmilestone.utils.Delegate

class PackageAdapter(
    var context: Context,
    var isFirstTime: Boolean = false,
    var packageList: List<PackageResponse.Package>
) : RecyclerView.Adapter<PackageAdapter.ViewHolder>() {

    lateinit var id: RawPackageBinding
    /**
     * Holds only the nested adapter created most recently, because every bind replaces it.
     */
    private lateinit var packageKeyAdapter: PackageKeyPointAdapter
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        id = RawPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(id)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val packageData = packageList[position]

        holder.id.packageName.text = packageData.wallletPackageName
        holder.id.tvAmount.text = "₹" + packageData.wallletPackageAmount
        holder.id.tvPoint.text = "/ " + packageData.wallletPackagePoint + " Points"

        //bind PackageKey Adapter
        holder.id.rvKeyPoint.layoutManager = LinearLayoutManager(context)
        // A new key-point adapter is built on every bind, so a recycled row shows the current
        // package's points instead of the previous package's.
        packageKeyAdapter =
            PackageKeyPointAdapter(context, packageData.wallletPackageKeyPoints)
        holder.id.rvKeyPoint.adapter = packageKeyAdapter

        // Both branches set every styled view because rows are recycled, and a colour left over
        // from a previously selected package would otherwise remain. A selected card inverts the
        // scheme: it gets a primary background, white text and a white amount card.
        if (packageData.selected) {
            holder.id.llCardView.setBackgroundResource(R.drawable.bg_corner_primary)
            holder.id.packageName.setTextColor(context.getColor(R.color.white))
            holder.id.tvPoint.setTextColor(context.getColor(R.color.white))
            holder.id.tvAmount.setTextColor(context.getColor(R.color.colorPrimary))
            holder.id.llExpand.setBackgroundResource(R.drawable.bg_bottom_corner_colorprimary)
            holder.id.cardAmount.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.white)
            )
            holder.id.downArraow.setImageResource(if (packageData.expanded) R.drawable.ic_down_arrow_spinner else R.drawable.ic_side_arrow_white)

        } else {
            holder.id.llCardView.setBackgroundResource(R.drawable.bg_corner_border_colorprimary)
            holder.id.packageName.setTextColor(context.getColor(R.color.colorPrimary))
            holder.id.tvPoint.setTextColor(context.getColor(R.color.colorPrimary))
            holder.id.tvAmount.setTextColor(context.getColor(R.color.white))
            holder.id.llExpand.setBackgroundResource(R.drawable.bg_bottom_corner_white)
            holder.id.cardAmount.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            holder.id.downArraow.setImageResource(if (packageData.expanded) R.drawable.ic_down_arrow_spinner else R.drawable.ic_side_arrow)

        }

        // This block runs after the flag-based styling and overrides it for position 0. On a first
        // load, row 0 therefore looks selected even when its selected flag is false. Its arrow and
        // its expand section still follow its expanded flag.
        if (isFirstTime) {
            if (position == 0) {
                holder.id.llCardView.setBackgroundResource(R.drawable.bg_corner_primary)
                holder.id.packageName.setTextColor(context.getColor(R.color.white))
                holder.id.tvPoint.setTextColor(context.getColor(R.color.white))
                holder.id.tvAmount.setTextColor(context.getColor(R.color.colorPrimary))
                holder.id.llExpand.setBackgroundResource(R.drawable.bg_bottom_corner_colorprimary)
                holder.id.cardAmount.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.white)
                )
                holder.id.downArraow.setImageResource(if (packageData.expanded) R.drawable.ic_down_arrow_spinner else R.drawable.ic_side_arrow_white)

                // Passes row 0's package to the activity through setPackageKeyData, and does this
                // again each time row 0 is rebound. The call is skipped when no activity is
                // registered.
                if (Delegate.packageListActivity != null) {
                    Delegate.packageListActivity!!.setPackageKeyData(packageData)
                }
            }
        }

        // A collapsed package hides its expand section with GONE, so the section takes no space in
        // the card.
        holder.id.llExpand.visibility = if (packageData.expanded) View.VISIBLE else View.GONE

        holder.id.llCardView.setOnClickListener {
            if (onAdapterItemClick != null) {
                onAdapterItemClick!!.onClick(position, packageData)
            }
        }
    }

    /**
     * Leaves exactly one package selected and expanded. position must be a valid index and
     * isFirstTime must not be null, or the call throws. For example, setSelected(2, false) on
     * three packages flags only item 2 and turns off the row-0 override. notifyDataSetChanged
     * rebinds every row because any row's flags may have changed.
     */
    fun setSelected(position: Int, isFirstTime: Boolean?) {
        this.isFirstTime = isFirstTime!!
        for (i in packageList.indices) {
            packageList[i].selected = false
            packageList[i].expanded = false
        }
        packageList[position].selected = true
        packageList[position].expanded = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return packageList.size
    }

    class ViewHolder(val id: RawPackageBinding) : RecyclerView.ViewHolder(id.root)

    /*init items click interface*/
    interface OnAdapterItemClick {
        fun onClick(position: Int, packageList: PackageResponse.Package)
    }

    /*initializing items click listener*/
    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }
}
