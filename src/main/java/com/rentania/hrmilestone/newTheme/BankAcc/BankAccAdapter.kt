/*
 * Shows a list of ListData bank records as rows inflated from raw_bank_details, filling in the
 * bank name and account type. Taps on the whole row and on its edit, share and delete icons go to
 * the caller's OnClickListener, along with the row position and its record. Rows read bankListData
 * by index each time they are bound, so after the list is replaced or changed the adapter must be
 * notified before the rows update.
 */
package com.rentania.hrmilestone.newTheme.BankAcc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.responses.BankAccResponse.ListData

class BankAccAdapter(
    var context: Context,
    var bankListData: List<ListData>,
    var onClickListener: OnClickListener
) :
    RecyclerView.Adapter<BankAccAdapter.ViewHolder>() {


    /**
     * Looks up each row's child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val bankName: TextView = itemView.findViewById(R.id.bankName)
        internal val accountType: TextView = itemView.findViewById(R.id.accountType)
        internal val bankImage: ImageView = itemView.findViewById(R.id.bankImage)
        internal val accDelete: ImageView = itemView.findViewById(R.id.accDelete)
        internal val accEdit: ImageView = itemView.findViewById(R.id.accEdit)
        internal val accShare: ImageView = itemView.findViewById(R.id.accShare)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_bank_details, parent, false)
        return ViewHolder(view)
    }


    /**
     * Each listener captures this bind's position and reads the record only when tapped. The
     * record therefore comes from bankListData as it is at tap time, while the position is the one
     * seen at the last bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bankName.setText(bankListData[position].bankName)
        holder.accountType.setText(bankListData[position].accountType)

        holder.accDelete.setOnClickListener {
            onClickListener.onDeleteClick(position, bankListData[position])

        }

        holder.accShare.setOnClickListener {
            onClickListener.onShareClick(position, bankListData[position])
        }

        holder.accEdit.setOnClickListener {
            onClickListener.onEditClick(position, bankListData[position])

        }
        holder.itemView.setOnClickListener {
            onClickListener.onClick(position, bankListData[position])
        }


    }

    override fun getItemCount(): Int {
        // An empty list shows no rows and never calls onBindViewHolder.
        return bankListData.size
    }

    /**
     * Callbacks the host implements to act on a row; each one receives the tapped row's position
     * and record.
     */
    interface OnClickListener {
        fun onClick(position: Int, bankListResponse: ListData)
        fun onEditClick(position: Int, bankListResponse: ListData)
        fun onShareClick(position: Int, bankListResponse: ListData)
        fun onDeleteClick(position: Int, bankListResponse: ListData)

    }
}
