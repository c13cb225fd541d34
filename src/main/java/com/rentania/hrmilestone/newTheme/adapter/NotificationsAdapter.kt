/*
 * Shows notifications in a RecyclerView, one row per entry, each with a title, description, date,
 * a delete image and an icon chosen by the entry's menuClick value. The adapter changes no data
 * itself: row taps and delete taps go to the caller's OnClickListener along with the row position
 * and the notification. The notifications list is read on every bind and count, so after replacing
 * or changing it the caller must notify the adapter.
 */
package com.rentania.hrmilestone.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.responses.NotificationResponse

class NotificationsAdapter(
    var context: Context,
    var notifications: List<NotificationResponse.Notification>,
    var onClickListener: OnClickListener
) :
    RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_row_notifications, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvNotificationTitle.text = notifications[position].notificationTitle
        holder.tvNotificationDescription.text = notifications[position].notificationDescription
        holder.tvNotificationDate.text = notifications[position].notificationDate

        holder.imgDeleteNotification.setOnClickListener(View.OnClickListener {
            onClickListener.onDeleteClick(position, notifications[position])
        })
        holder.itemView.setOnClickListener(View.OnClickListener {
            onClickListener.onNotificationClick(position, notifications[position])
        })
        // The icon comes from menuClick: "call_request" gets the call-back icon and "rating" the
        // rating icon. Any other value shows the layout's own icon.
        holder.ivNotificationIcon.setImageDrawable(holder.defaultNotificationIcon)
        // The reset to the default icon just above is needed because holders are recycled, and a
        // row reused from a "call_request" or "rating" entry would otherwise keep that icon.
        when (notifications[position].menuClick) {
            "call_request" -> {
                holder.ivNotificationIcon.setImageResource(R.drawable.ic_call_back_icon)
            }
        }

        // This runs separately from the check above, but a value cannot equal both strings, so at
        // most one override applies.
        when (notifications[position].menuClick) {
            "rating" -> {
                holder.ivNotificationIcon.setImageResource(R.drawable.ic_rating_icon)
            }
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvNotificationTitle: TextView = itemView.findViewById(R.id.tvNotificationTitle)
        internal val tvNotificationDescription: TextView = itemView.findViewById(R.id.tvNotificationDescription)
        internal val tvNotificationDate: TextView = itemView.findViewById(R.id.tvNotificationDate)
        internal val imgDeleteNotification: ImageView = itemView.findViewById(R.id.imgDeleteNotification)
        internal val ivNotificationIcon: ImageView = itemView.findViewById(R.id.ivNotificationIcon)
        /**
         * Read once when the holder is created, before any bind changes the image, so it keeps the
         * layout's original drawable for restoring recycled rows.
         */
        internal val defaultNotificationIcon = ivNotificationIcon.drawable
    }

    /**
     * Both callbacks receive the position and item as they were at bind time.
     */
    interface OnClickListener {
        fun onDeleteClick(position: Int, notification: NotificationResponse.Notification)
        fun onNotificationClick(position: Int, notification: NotificationResponse.Notification)
    }
}
