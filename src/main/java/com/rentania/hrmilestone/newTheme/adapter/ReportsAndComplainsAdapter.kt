/*
 * Lists complaint entries in a RecyclerView and filters them with a free-text search. Two lists
 * are kept: list is the full set that every search scans, and complainList is what is shown and
 * counted. search replaces complainList and switches between the recycler and an empty-state
 * layout that the caller supplies. Each row shows the complainant's picture and details, with
 * buttons that open the dialer or a WhatsApp chat through Tools, and a direction link that is
 * reported to the CallbackListener.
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
import com.rentania.hrmilestone.responses.ComplainResponse.Complain
import com.rentania.hrmilestone.utils.Tools

class ReportsAndComplainsAdapter(
    var context: Context,
    var complainList: List<Complain>,
    var list: List<Complain>,
    val callbackListener: CallbackListener
) :
    RecyclerView.Adapter<ReportsAndComplainsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_row_reports_complains, parent, false)
        )
    }


    /**
     * Matching is a case-insensitive substring test on userName, societyName, society_address,
     * complainDate and comment, in that order. Because of the else-if chain, an entry is added
     * once even if several fields match. For example, " Ram " becomes "ram" and matches a userName
     * of "Ramesh". Null fields become empty strings, and since empty input is handled first, they
     * never match.
     */
    fun search(charSequence: CharSequence, relativeLayout: LinearLayout, recyclerView: RecyclerView) {
        try {
            // The predicate trims every leading and trailing character at or below a space, which
            // covers control characters as well as spaces.
            val searchValue = charSequence.toString().trim { it <= ' ' }
            // Blank input restores the full list and hides the empty-state view.
            if (searchValue.isEmpty()) {
                complainList = list
                recyclerView.visibility = View.VISIBLE
                relativeLayout.visibility = View.GONE
                notifyDataSetChanged()
            } else {
                // isJobFound is true exactly when resultList is not empty.
                var isJobFound = false
                val resultList = ArrayList<Complain>()
                for (notification in list) {
                    if (notification.userName.orEmpty().lowercase()
                            .contains(searchValue.lowercase())
                    ) {
                        resultList.add(notification)
                        isJobFound = true
                    } else if (notification.societyName.orEmpty().lowercase()
                            .contains(searchValue.lowercase())
                    ) {
                        resultList.add(notification)
                        isJobFound = true
                    } else if (notification.society_address.orEmpty().lowercase()
                            .contains(searchValue.lowercase())
                    ) {
                        resultList.add(notification)
                        isJobFound = true
                    } else if (notification.complainDate.orEmpty().lowercase()
                            .contains(searchValue.lowercase())
                    ) {
                        resultList.add(notification)
                        isJobFound = true
                    } else if (notification.comment.orEmpty().lowercase()
                            .contains(searchValue.lowercase())
                    ) {
                        resultList.add(notification)
                        isJobFound = true
                    }
                }
                if (isJobFound) {
                    complainList = resultList
                    recyclerView.visibility = View.VISIBLE
                    relativeLayout.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.GONE
                    relativeLayout.visibility = View.VISIBLE
                }
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Tools.displayImageProfileCir(context, holder.circularImageView, complainList[position].userProfilePic)

        holder.tvComplainUsername.text = complainList[position].userName
        holder.tvSocietyName.text = complainList[position].societyName
        holder.tvSocietyAddress.text = complainList[position].society_address
        // A null date leaves the text null, so the TextView shows nothing.
        holder.tvComplainDate.text = complainList[position].complainDate?.uppercase()
        holder.tvComplain.text = complainList[position].comment

        holder.btnCallComplain.setOnClickListener(View.OnClickListener {
            // The click reads the number from the row bound at this position.
            Tools.callDialer(context, complainList[position].userMobile)
        })
        holder.btnCallWhatsApp.setOnClickListener(View.OnClickListener {
            Tools.openWhatsAppConversationUsingUri(context, complainList[position].userMobile!!, "Hello,")
        })

        // What a direction does is left to the callback, which receives the bound complaint.
        holder.tvGetDirection.setOnClickListener(View.OnClickListener {
            callbackListener.onDirectionClick(position, complainList[position])
        })
    }

    override fun getItemCount(): Int {
        return complainList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvComplainUsername: TextView = itemView.findViewById(R.id.tvComplainUsername)
        internal val tvSocietyName: TextView = itemView.findViewById(R.id.tvSocietyName)
        internal val tvSocietyAddress: TextView = itemView.findViewById(R.id.tvSocietyAddress)
        internal val tvComplain: TextView = itemView.findViewById(R.id.tvComplain)
        internal val btnCallComplain: ImageView = itemView.findViewById(R.id.btnCallComplain)
        internal val btnCallWhatsApp: ImageView = itemView.findViewById(R.id.btnCallWhatsApp)
        internal val tvComplainDate: TextView = itemView.findViewById(R.id.tvComplainDate)
        internal val tvGetDirection: TextView = itemView.findViewById(R.id.tvGetDirection)
        internal val circularImageView: CircularImageView = itemView.findViewById(R.id.circularImageView)
    }

    /**
     * This is implemented by the screen that creates the adapter, to handle direction taps.
     */
    interface CallbackListener {
        fun onDirectionClick(position: Int, request: Complain)
    }
}
