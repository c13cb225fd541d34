/*
 * Shows wallet transactions as RecyclerView rows. onCreateViewHolder inflates a RawWalletBinding
 * row and wraps it in a ViewHolder. onBindViewHolder then fills that row from the transaction at
 * the same position. Row backgrounds alternate by position, and the transaction type picks both
 * the arrow icon and the DR or CR suffix on the amount.
 */
package com.rentania.hrmilestone.newTheme.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.RawWalletBinding
import com.rentania.hrmilestone.responses.WalletResponse

class WalletAdapter(
    var context: Context,
    var walletList: List<WalletResponse.Transactions>
):RecyclerView.Adapter<WalletAdapter.ViewHolder>() {
    /**
     * Holds only the binding that was inflated most recently, because each onCreateViewHolder call
     * replaces it. Binding always goes through the holder's own binding instead.
     */
    private lateinit var id: RawWalletBinding
    lateinit var colorlistBg: ArrayList<Int>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        id = RawWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(id)
    }

    override fun getItemCount(): Int {
        return walletList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = walletList[position]
        // The two-color list is rebuilt on every bind. Even positions get colorPrimaryLight7 and
        // odd positions get grey10; for example, position 3 gives index 3 % 2 = 1, which is
        // grey10.
        colorlistBg = ArrayList()
        colorlistBg.add(R.color.colorPrimaryLight7)
        colorlistBg.add(R.color.grey10)

        // Alternate row backgrounds
        var color=colorlistBg[position % 2]
        holder.id.llMainLayout.setBackgroundColor(context.getColor(color))


        // The match is exact and case-sensitive. Any other value, including "debit" or null, is
        // shown as a credit.
        if(item.transactionType == "Debit") {
            holder.id.imgArrow.setImageResource(R.drawable.ic_down_arrow)
            holder.id.amount.text = item.transactionAmount + " DR"
        } else{
            holder.id.imgArrow.setImageResource(R.drawable.ic_up_arrow)
            holder.id.amount.text = item.transactionAmount + " CR"
        }
        holder.id.tvDate.text = item.transactionDate
        holder.id.tvRemark.text = item.remark
        holder.id.totalAmount.text = item.closingBalance
    }



    class ViewHolder(var id: RawWalletBinding) : RecyclerView.ViewHolder(id.root)

}
