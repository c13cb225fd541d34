/*
 * Binds RecentChat entries into recycled rows of a chat list and passes row clicks to a
 * RecentChatInterFace that the host sets. For single chats, it compares the first listed member's
 * chat id with the stored chatUserId. That choice decides which member's name and picture are
 * shown and which member is handed to click. Each row also shows an unread badge with the count
 * stored for the current user. setSelectedIds swaps the highlight list and redraws every row.
 */
package com.rentania.hrmilestone.fireChat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.fireChat.model.MembersData
import com.rentania.hrmilestone.fireChat.model.RecentChat
import com.rentania.hrmilestone.utils.OnSingleClickListener
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools

/**
 * Rows are bound from recentChatModels, and highlighting is checked against selectedMessage,
 * which starts empty until setSelectedIds is called.
 */
class RecentChatListAdapterWithQuery(
    var context: Context,
    private var recentChatModels: List<RecentChat>
) : RecyclerView.Adapter<RecentChatListAdapterWithQuery.RecentChatHolder>() {
    /**
     * Supplies chatUserId, the current user's id, which is read on every bind.
     */
    var preferenceManager: PreferenceManager = PreferenceManager(context)
    /**
     * Null until setUpInterface is called, and clicks are ignored while it is null.
     */
    private var recentChatInterFace: RecentChatInterFace? = null
    /**
     * Rows are matched with contains, so highlighting depends on how RecentChat defines equality.
     */
    private var selectedMessage: List<RecentChat> = ArrayList()

    /**
     * For single chats, userData is the member other than the current user, and isSingle passes
     * model.isSingle through.
     */
    interface RecentChatInterFace {
        fun click(chat: RecentChat, userData: MembersData, isSingle: Boolean)
        fun deleteChat(chat: RecentChat)
    }

    fun setUpInterface(upInterface: RecentChatInterFace?) {
        recentChatInterFace = upInterface
    }

    /**
     * Keeps the caller's list reference and rebinds all rows, so highlights show at once.
     */
    fun setSelectedIds(messageModels: List<RecentChat>) {
        selectedMessage = messageModels
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecentChatHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still gets layout params from parent.
        return RecentChatHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.chat_list_recent_layout, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecentChatHolder,
        position: Int
    ) {
        val model = recentChatModels[position]
        // Single chats get name, picture, last message, background and click handling. Other
        // chats get their last message and the rest is cleared, so a recycled row keeps nothing
        // of a single chat. The unread count below is set for both. The !! calls require
        // getUserDataList() to be non-null with at least two entries, or binding throws.
        if (model.isSingle) {
            holder.tvLastMSG.setText(model.recentMsg)
            // Selected rows get a dark overlay. Other rows are reset to transparent, so a recycled
            // row does not keep an old highlight.
            if (selectedMessage.contains(model)) {
              holder.layoutParent.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.overlay_dark_50
                    )
                )
            } else {
                holder.layoutParent.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
            }
            // show the member of the chat who is not the current user
            if (model.userDataList?.get(0)!!
                    .userChatId == preferenceManager.chatUserId
            ) {
                // The first member is the current user, so the second member is shown and passed
                // to click.
                holder.itemView.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        if (recentChatInterFace != null)
                            recentChatInterFace!!.click(
                                model,
                                model.userDataList?.get(1)!!,
                                model.isSingle
                            );
                    }
                })
                holder.tvRecentChatUserName.setText(model.userDataList?.get(1)!!.userName)
                Tools.displayImageURL(
                    context,
                    holder.userPic,
                    model.userDataList?.get(1)!!.userProfile
                )

            } else {
                // Here the first member is the other user. The name shown adds userBlockName after
                // userName, which the other branch does not do.
                holder.itemView.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        if (recentChatInterFace != null)
                            recentChatInterFace!!.click(model, model.userDataList?.get(0)!!, model.isSingle);
                    }
                })
                holder.tvRecentChatUserName.text =model.userDataList?.get(0)!!.userName + " " + model.userDataList?.get(0)!!.userBlockName
                Tools.displayImageURL(
                    context,
                    holder.userPic,
                    model.userDataList?.get(0)!!.userProfile
                )
            }
        } else {
            holder.tvLastMSG.setText(model.recentMsg)
            holder.layoutParent.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            holder.itemView.setOnClickListener(null)
            holder.tvRecentChatUserName.text = ""
            holder.userPic.setImageDrawable(null)
        }

        // The badge is hidden first. It is then shown only for the first entry whose userChatId
        // equals chatUserId (ignoring case) and whose count is non-null and not "0". For example,
        // entries [{other,"5"},{me,"3"}] show "3", and an entry for me with "0" leaves the badge
        // hidden.
        if (model.unReadData != null && !model.unReadData!!.isEmpty()) {
            holder.tvMSGCount.setVisibility(View.GONE)

            for (chatData in model.unReadData!!) {
                if (chatData.userChatId.equals(preferenceManager.chatUserId,true)) {
                    if (chatData.countUnread != null && !chatData.countUnread.equals(
                            "0",
                            true
                        )
                    ) {
                        holder.tvMSGCount.setVisibility(View.VISIBLE)
                        // The count string is shown as stored, with no parsing or limit, so "120"
                        // is shown as 120.
                        holder.tvMSGCount.setText(chatData.countUnread)
                        break
                    }
                }
            }
        } else {
            holder.tvMSGCount.setVisibility(View.GONE)
        }
    }

    /**
     * This is the size of the list passed to the constructor; setSelectedIds does not change it.
     */
    override fun getItemCount(): Int {
        return recentChatModels.size
    }

    /**
     * Looks up each view once when a row is inflated, so binding does not search the view tree
     * again.
     */
    class RecentChatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal val layoutParent: LinearLayout =
            itemView.findViewById(R.id.layoutParent)
        internal val layoutImage: LinearLayout =
            itemView.findViewById(R.id.layoutImage)
        internal val userPic: CircularImageView =
            itemView.findViewById(R.id.userPic)
        internal val tvRecentChatUserName: TextView =
            itemView.findViewById(R.id.tvRecentChatUserName)
        internal val imgGender: ImageView =
            itemView.findViewById(R.id.imgGender)
        internal val tvMSGCount: TextView =
            itemView.findViewById(R.id.tvMSGCount)
        internal val tvLastMSG: EmojiTextView =
            itemView.findViewById(R.id.tvLastMSG)

    }
}
