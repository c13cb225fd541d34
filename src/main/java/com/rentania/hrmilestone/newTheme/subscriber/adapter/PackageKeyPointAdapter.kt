/*
 * Displays a list of key-point strings, one text row per string, and serves as the nested list
 * inside each package card built by PackageAdapter.
 */
package com.rentania.hrmilestone.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rentania.hrmilestone.databinding.RawKeypointBinding

class PackageKeyPointAdapter(
    var context: Context,
    var packageKeyList: ArrayList<String>
) : RecyclerView.Adapter<PackageKeyPointAdapter.ViewHolder>() {

    lateinit var id: RawKeypointBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        id = RawKeypointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(id)
    }

    /**
     * Rows show only text and have no click listener, so binding just replaces the label of a
     * recycled row with the string at that position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.id.keyName.text = packageKeyList[position]
    }

    override fun getItemCount(): Int {
        return packageKeyList.size
    }

    class ViewHolder(val id: RawKeypointBinding) : RecyclerView.ViewHolder(id.root)
}
