/*
 * Shows callback requests in a RecyclerView and lets the user narrow them with a search term. The
 * adapter keeps two lists: list is the full set that search reads from, and callBackList is what
 * the rows display. search rebuilds callBackList, toggles between the recycler and an empty-state
 * layout, then calls notifyDataSetChanged so every row rebinds. onBindViewHolder fills each row
 * from callBackList and uses actionStatus to decide which action links appear. Taps go either to a
 * CallbackListener or to Tools for dialing and WhatsApp.
 */
package com.rentania.hrmilestone.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mikhaellopez.circularimageview.CircularImageView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.responses.CallbackRequestResponse
import com.rentania.hrmilestone.utils.Tools

import java.util.Locale

/**
 * Because search filters list rather than callBackList, each new term starts from the full set
 * instead of narrowing an earlier result.
 */
class CallbackRequestAdapter (
    var context: Context,
    var callBackList: List<CallbackRequestResponse.Request>,
    var list: List<CallbackRequestResponse.Request> ,
    val callbackListener: CallbackListener
) : RecyclerView.Adapter<CallbackRequestAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row_callbackrequest, parent, false)
        return ViewHolder(view)
    }

    fun search(
        charSequence: CharSequence,
        relativeLayout: LinearLayout,
        recyclerView: RecyclerView,
    ) {
        try {
            // The trim drops every character up to and including space at both ends, so "  abc\n"
            // becomes "abc". A blank term restores the full list.
            val strSearch = charSequence.toString().trim { it <= ' ' }
            if (strSearch.isEmpty()) {
                callBackList = list
                recyclerView.setVisibility(View.VISIBLE)
                relativeLayout.setVisibility(View.GONE)
                notifyDataSetChanged()
                return
            }
            var isFound = false
            val filteredList: MutableList<CallbackRequestResponse.Request> = ArrayList()
            // A request matches when any of five fields contains the term, ignoring case under
            // Locale.ROOT. For example, "pend" matches an actionStatus of "Pending". If any of
            // those fields is null, the !! throws. The catch below then discards the partial
            // result, and the shown list stays as it was with no refresh.
            for (request in list) {
                if (
                    request.userName!!
                        .lowercase(Locale.ROOT)
                        .contains(strSearch.lowercase(Locale.ROOT)) ||
                    request.societyName!!
                        .lowercase(Locale.ROOT)
                        .contains(strSearch.lowercase(Locale.ROOT)) ||
                    request.actionStatus!!
                        .lowercase(Locale.ROOT)
                        .contains(strSearch.lowercase(Locale.ROOT)) ||
                    request.requestDate!!
                        .lowercase(Locale.ROOT)
                        .contains(strSearch.lowercase(Locale.ROOT)) ||
                    request.society_address!!
                        .lowercase(Locale.ROOT)
                        .contains(strSearch.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(request)
                    isFound = true
                }
            }
            // isFound is true exactly when filteredList is non-empty. With no match, callBackList
            // keeps its previous rows; the recycler is only hidden and the empty-state layout is
            // shown instead.
            if (isFound) {
                callBackList = filteredList
                recyclerView.setVisibility(View.VISIBLE)
                relativeLayout.setVisibility(View.GONE)
            } else {
                recyclerView.setVisibility(View.GONE)
                relativeLayout.setVisibility(View.VISIBLE)
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvComplainUsername.text = callBackList[position].userName
        holder.tvSocietyName.text = callBackList[position].societyName
        holder.tvStatus.text = callBackList[position].actionStatus
        holder.tvRequestDate.text = callBackList[position].requestDate
        holder.tvSocietyAddress.text = callBackList[position].society_address
        // The select-action link shows unless the status, lowercased in the default locale, is
        // "rejected", "not interested" or "complete". For example, "Pending" shows it and
        // "Complete" hides it. A null status throws here.
        if (callBackList[position].actionStatus!!.lowercase(Locale.getDefault()) != "rejected") {
            if (callBackList[position].actionStatus!!.lowercase(Locale.getDefault()) != "not interested") {
                if (callBackList[position].actionStatus!!.lowercase(Locale.getDefault()) != "complete") {
                    holder.tvSelectAction.setVisibility(View.VISIBLE)
                } else {
                    holder.tvSelectAction.setVisibility(View.GONE)
                }
            } else {
                holder.tvSelectAction.setVisibility(View.GONE)
            }
        } else {
            holder.tvSelectAction.setVisibility(View.GONE)
        }
        Tools.displayImageProfileCir(context, holder.circularImageView, callBackList[position].userProfilePic)
        // The direction link appears only for the status "going for service".
        if(callBackList[position].actionStatus!!.lowercase(Locale.getDefault())=="going for service")
            holder.tvGetDirection.setVisibility(View.VISIBLE)
        else
            holder.tvGetDirection.setVisibility(View.GONE)

        // Each handler reads callBackList[position] when clicked, not when bound. Every bind
        // replaces the handlers, so a recycled view never keeps an older row's click target.
        holder.tvSelectAction.setOnClickListener {
            callbackListener.onActionClick(position, holder.tvSelectAction, callBackList[position])
        }
        holder.tvGetDirection.setOnClickListener {
            callbackListener.onDirectionClick(position, callBackList[position])
        }
        holder.btnCall.setOnClickListener {
            Tools.callDialer(context,callBackList[position].userMobile)
        }
        holder.btnWhatsApp.setOnClickListener {
            // userMobile is forced non-null here with !!, while the call button above passes it
            // through unchecked.
            Tools.openWhatsAppConversationUsingUri(context,callBackList[position].userMobile!!,"Hello,")
        }
    }

    /**
     * The count follows callBackList, so after a search it is the number of matches.
     */
    override fun getItemCount(): Int {
        return callBackList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvComplainUsername: TextView = itemView.findViewById(R.id.tvComplainUsername)

        internal val tvSocietyName: TextView = itemView.findViewById(R.id.tvSocietyName)

        internal val tvSocietyAddress: TextView = itemView.findViewById(R.id.tvSocietyAddress)


        internal val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        internal val tvSelectAction: TextView = itemView.findViewById(R.id.tvSelectAction)
        internal val tvGetDirection: TextView = itemView.findViewById(R.id.tvGetDirection)
        internal val tvRequestDate: TextView = itemView.findViewById(R.id.tvRequestDate)
        internal val btnCall: ImageView = itemView.findViewById(R.id.btnCall)
         internal val btnWhatsApp: ImageView = itemView.findViewById(R.id.btnWhatsApp)

        internal val circularImageView: CircularImageView = itemView.findViewById(R.id.circularImageView)
    }

    /**
     * onActionClick receives the tapped tvSelectAction view along with the position and request;
     * onDirectionClick receives only the position and request.
     */
    interface CallbackListener {

        fun onActionClick(
            position: Int,
            tvSelectAction: TextView,
            request: CallbackRequestResponse.Request
        )
        fun onDirectionClick(
            position: Int,
            request: CallbackRequestResponse.Request
        )
    }
}
