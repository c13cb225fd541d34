/*
 * Lists ProductResponse.Client rows with name, active/total user count and address. Every row
 * shows the same logo, taken from the image string given at construction. A tap on a row passes
 * that row's client to the registered listener.
 */
package com.rentania.hrmilestone.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.databinding.RawClientBinding
import com.rentania.hrmilestone.databinding.RawClientSmartsocBinding
import com.rentania.hrmilestone.responses.ProductResponse
import com.rentania.hrmilestone.utils.Tools

class ClientAdapter(
    var context: Context,
    var clientList: List<ProductResponse.Client>,
    var image: String
) :
    RecyclerView.Adapter<ClientAdapter.ViewHolder>() {
    /**
     * Overwritten on every inflate, so it refers only to the latest row; binding reads the
     * holder's own binding.
     */
    lateinit var id: RawClientBinding
    lateinit var idSoc: RawClientSmartsocBinding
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
        // For example, activeUser 3 and totalUser 10 show "3/10".
        id.totalUser.text = "${data.activeUser}/${data.totalUser}"
        id.clientAddress.text = data.societyAddress
        // The same image string is loaded into every row, whatever the client.
        Tools.displayImage(context,id.clientLogo, image)
        // If no listener has been set, the safe call makes the tap do nothing.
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
        fun onClick(client: ProductResponse.Client)
    }

    class ViewHolder(val id: RawClientBinding) : RecyclerView.ViewHolder(
        id.root
    )
}
