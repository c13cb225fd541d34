/*
 * Shows ClientResponse.Client rows in the same row layout as the product screen's client list,
 * without a logo. A tap on a row hands that row's client to the registered listener.
 */
package com.rentania.hrmilestone.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.databinding.RawClientBinding
import com.rentania.hrmilestone.responses.ClientResponse

class ClientListAdapter(var context: Context, var clientList: List<ClientResponse.Client>) :
    RecyclerView.Adapter<ClientListAdapter.ViewHolder>() {
    /**
     * Only the latest inflated binding; rows are bound through holder.id instead.
     */
    lateinit var id: RawClientBinding
    private var onAdapterItemClick: OnAdapterItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
        id = RawClientBinding.inflate(view, parent, false)
        return ViewHolder(id)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind to the recycled holder's own views, not the last inflated binding
        val id = holder.id
        val data = clientList[position]
        id.clientName.text = data.societyName
        // Shows active over total users, e.g. 5 and 12 become "5/12".
        id.totalUser.text = "${data.activeUser}/${data.totalUser}"
        id.clientAddress.text = data.societyAddress
        // With no listener registered, the tap is ignored.
        id.root.setOnClickListener {
            onAdapterItemClick?.onClick(
                data
            )
        }

    }

    override fun getItemCount(): Int {
        return clientList.size
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    interface OnAdapterItemClick {
        fun onClick(client: ClientResponse.Client)
    }

    class ViewHolder(val id: RawClientBinding) : RecyclerView.ViewHolder(
        id.root
    )
}
