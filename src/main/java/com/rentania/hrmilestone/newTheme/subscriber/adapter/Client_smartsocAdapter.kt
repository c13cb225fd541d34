/*
 * Shows each society client in a RecyclerView row with its name, address and active/total user
 * count. A tap on a row goes to the listener registered through setOnAdapterItemsClickListener.
 * The listener field is read only when a tap happens, so it may be set or replaced at any time.
 * With no listener set, taps do nothing.
 */
package com.rentania.hrmilestone.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rentania.hrmilestone.databinding.RawClientSmartsocBinding
import com.rentania.hrmilestone.responses.ProductResponse

class Client_smartsocAdapter(
    var context: Context,
    var clientList: List<ProductResponse.Client>,
    var image: String
) : RecyclerView.Adapter<Client_smartsocAdapter.ViewHolder>() {

    private var onAdapterItemClick: OnAdapterItemClick? = null
    lateinit var id: RawClientSmartsocBinding
    lateinit var idSoc: RawClientSmartsocBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        id = RawClientSmartsocBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(id)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val client = clientList[position]

        holder.id.clientName.text = client.societyName
        // The two counts are joined as text, so an active count of 3 and a total of 10 show as "3
        // / 10".
        holder.id.tvTotalUser.text = client.activeUser + " / " + client.totalUser
        holder.id.clientAddress.text = client.societyAddress

        // The listener is checked when the click fires, not when the row is bound, so one
        // registered after binding still receives taps.
        holder.id.root.setOnClickListener {
            if (onAdapterItemClick != null) {
                onAdapterItemClick!!.onClick(client)
            }
        }

    }

    override fun getItemCount(): Int {
        return clientList.size
    }

    class ViewHolder(val id: RawClientSmartsocBinding) : RecyclerView.ViewHolder(id.root)

    /*init items click interface*/
    interface OnAdapterItemClick {
        fun onClick(client: ProductResponse.Client)
    }

    /*initializing items click listener*/
    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }
}
