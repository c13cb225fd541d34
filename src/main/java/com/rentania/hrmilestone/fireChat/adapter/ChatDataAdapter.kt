/*
 * Shows a live Firestore query of ChatData messages as a chat list in a RecyclerView, with four
 * row layouts chosen by whether the current chat user sent the message and whether it is text or
 * an image. FirestoreRecyclerAdapter supplies the items and change callbacks. getItemViewType
 * picks a view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * it from the model. A host registers a ChatInterFace through setUp to receive taps, long presses,
 * list-change and error signals, and requests to mark incoming messages read. The host also owns
 * the selection list passed to setSelectedIds, and rows whose model is in it are drawn with a dark
 * overlay.
 */
package com.rentania.hrmilestone.fireChat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.FirebaseFirestoreException
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.fireChat.model.ChatData
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.SeeMoreTextView
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import org.ocpsoft.prettytime.PrettyTime

/**
 * Because rows are recycled, every bind branch sets the visibility, background and listeners it
 * depends on, rather than relying on how the inflated layout starts.
 */
class ChatDataAdapter(var context: Context, options: FirestoreRecyclerOptions<ChatData>) : FirestoreRecyclerAdapter<ChatData, RecyclerView.ViewHolder>(options) {
    /**
     * Shared PrettyTime instance that turns each message timeStamp into a relative phrase for the
     * time label.
     */
    var p = PrettyTime()
    /**
     * Stays null until setUp is called, and every callback is invoked with ?. so events before
     * that are silently dropped.
     */
    private var chatInterFace: ChatInterFace? = null
    /**
     * Selection used only for highlighting. Membership is tested with ChatData's equals, so what
     * counts as the same message depends on that class.
     */
    private var selectedMessage: MutableList<ChatData> = mutableListOf()

    fun setUp(up: ChatInterFace?) {
        chatInterFace = up
    }

    /**
     * Its chatUserId is compared with msgBy to decide which side a message is drawn on, and with
     * msgDelete to decide whether it shows as deleted.
     */
    var preferenceManager: PreferenceManager = PreferenceManager(context)
    /**
     * FirestoreRecyclerAdapter calls this after a snapshot's changes have been applied, so the
     * host sees the list in its updated state.
     */
    override fun onDataChanged() {
        super.onDataChanged()
        chatInterFace?.dataChanged()

    }

    /**
     * Rebinds every row with the current selection, for when the host has changed the list it
     * passed earlier without passing a new one.
     */
    fun setSelectedIds() {
         notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so the removals made while
     * binding deleted rows also change the host's list.
     */
    fun setSelectedIds(messageModels: MutableList<ChatData>) {
        this.selectedMessage = messageModels
        notifyDataSetChanged()
    }

    /**
     * The "" + prefix turns a null localizedMessage into text before it is shown, and the host is
     * told after the toast is shown.
     */
    override fun onError(e: FirebaseFirestoreException) {
        super.onError(e)
        Toast.makeText(context, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
        chatInterFace?.error()
    }


    /**
     * Dispatches on the holder class that onCreateViewHolder created for this position, so each
     * branch only touches the views of its own layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, model: ChatData) {
        if (holder is MyTextHolderChat) {
            // A message counts as deleted only when msgDelete equals the current chat user's id.
            // Any other msgDelete value, including another user's id, leaves it shown normally.
            if (model.msgDelete != null && model.msgDelete == preferenceManager.chatUserId) {

                holder.tvChatRightSideMSG.setContent("You deleted this message")
                holder.tvChatRightSideTime.visibility = View.GONE
                holder.imgChatRightSideSingleTick.visibility = View.GONE
                holder.imgChatRightSideDoubleTick.visibility = View.GONE
                holder.rootViewChatRightSide.setBackgroundColor(context.let { ContextCompat.getColor(it, android.R.color.transparent) })

                // A deleted row drops out of the selection so it can't stay highlighted or be
                // acted on as selected.
                selectedMessage.remove(model);
                // Clearing the long-click listener and setting an empty click listener replaces
                // the handlers a recycled holder may still carry from a live message.
                holder.rootViewChatRightSide.setOnLongClickListener(null)
                holder.rootViewChatRightSide.setOnClickListener {

                }

            } else {
                // Shown again here because a recycled holder may have hidden it in the deleted
                // branch.
                holder.tvChatRightSideTime.visibility = View.VISIBLE
                if (selectedMessage.contains(model)) {
                    holder.rootViewChatRightSide.setBackgroundColor(context.let {
                        ContextCompat.getColor(
                            it,
                            R.color.overlay_dark_30
                        )
                    })
                } else {
                    holder.rootViewChatRightSide.setBackgroundColor(context.let {
                        ContextCompat.getColor(
                            it,
                            android.R.color.transparent
                        )
                    })
                }
                holder.tvChatRightSideMSG.setContent(model.msgData)
                // The reply card is always hidden and given a no-op listener, so a tap on it does
                // nothing.
                holder.cardChatRightSideReplyView.visibility = View.GONE
                holder.cardChatRightSideReplyView.setOnClickListener(View.OnClickListener { })
                holder.tvChatRightSideTime.text = p.format(model.timeStamp)
                // MSG_SENDED shows the single tick, MSG_READED the double tick, and any other
                // status shows neither.
                if (model.msgStatus == VariableBag.MSG_SENDED) {
                    holder.imgChatRightSideSingleTick.visibility = View.VISIBLE
                    holder.imgChatRightSideDoubleTick.visibility = View.GONE
                } else if (model.msgStatus == VariableBag.MSG_READED) {
                    holder.imgChatRightSideSingleTick.visibility = View.GONE
                    holder.imgChatRightSideDoubleTick.visibility = View.VISIBLE
                } else {
                    holder.imgChatRightSideSingleTick.visibility = View.GONE
                    holder.imgChatRightSideDoubleTick.visibility = View.GONE
                }
                // A tap on the row passes the model to the host, which decides what a tap means,
                // for example toggling selection.
                holder.rootViewChatRightSide.setOnClickListener { v: View? ->
                    chatInterFace?.onClick(
                        model
                    )
                }
                // Returning false reports the long press as not consumed, after deleteChat has
                // been handed the model.
                holder.rootViewChatRightSide.setOnLongClickListener { v ->
                    chatInterFace?.deleteChat(model)
                    false
                }
            }
        } else if (holder is OtherTextHolderChat) {
            // Incoming text row: same deleted test as the own-side branch, but ticks stay hidden
            // and read status is reported instead.
            if (model.msgDelete != null && model.msgDelete == preferenceManager.chatUserId) {
                holder.tvChatLeftSideMSG.setContent("You deleted this message")
                holder.tvChatLeftSideTime.visibility = View.GONE
                holder.imgChatLeftSideSingleTick.visibility = View.GONE
                holder.imgChatLeftSideDoubleTick.visibility = View.GONE
                holder.rootViewChatLeftSide.setBackgroundColor(context.let {
                    ContextCompat.getColor(
                        it,
                        android.R.color.transparent
                    )
                })
                selectedMessage.remove(model);

                // Replaces a live row's click handler with a no-op so tapping a deleted message
                // does nothing.
                holder.rootViewChatLeftSide.setOnClickListener {

                };
            } else {
                // Restores the time that the deleted branch may have hidden on this recycled
                // holder.
                holder.tvChatLeftSideTime.visibility = View.VISIBLE
                if (selectedMessage.contains(model)) {
                    holder.rootViewChatLeftSide.setBackgroundColor(context.let {
                        ContextCompat.getColor(
                            it,
                            R.color.overlay_dark_30
                        )
                    })
                } else {
                    holder.rootViewChatLeftSide.setBackgroundColor(context.let {
                        ContextCompat.getColor(
                            it,
                            android.R.color.transparent
                        )
                    })
                }
                holder.tvChatLeftSideMSG.setContent(model.msgData)
                holder.cardChatLeftSideReplyView.visibility = View.GONE
                holder.cardChatLeftSideReplyView.setOnClickListener(View.OnClickListener { })
                holder.tvChatLeftSideTime.text = p.format(model.timeStamp)
                holder.imgChatLeftSideSingleTick.visibility = View.GONE
                holder.imgChatLeftSideSingleTick.visibility = View.GONE
                // An incoming message still at MSG_SENDED asks the host to mark it read. This runs
                // on every bind until the status changes, so readData can be called more than once
                // per message.
                if (model.msgStatus == VariableBag.MSG_SENDED) {
                    chatInterFace?.readData(model)
                }
            }
        } else if (holder is MyImageHolderChat) {
            // Own image row. When deleted, the caption view carries the placeholder, and the
            // image, progress bar, time and ticks are all hidden.
            if (model.msgDelete != null && model.msgDelete == preferenceManager.chatUserId) {
                holder.tvChatLeftSideImageMSG.setContent("You deleted this message")
                holder.tvChatLeftSideImageMSG.visibility = View.VISIBLE
                holder.tvChatRightSideImageTime.visibility = View.GONE
                holder.imgChatRightSideImageSingleTick.visibility = View.GONE
                holder.imgChatRightSideImageDoubleTick.visibility = View.GONE
                holder.psBarChatRightSideImage.visibility = View.GONE
                holder.imgChatRightSideImage.visibility = View.GONE
                holder.rootViewChatRightSideImage.setBackgroundColor(context.let {
                    ContextCompat.getColor(
                        it,
                        android.R.color.transparent
                    )
                })
                selectedMessage.remove(model);

                holder.rootViewChatRightSideImage.setOnLongClickListener(null)
                holder.rootViewChatRightSideImage.setOnClickListener {

                }
            } else {
                // Shown again here because a recycled holder may have hidden it in the deleted
                // branch.
                holder.tvChatRightSideImageTime.visibility = View.VISIBLE
                if (selectedMessage.contains(model)) {
                    holder.rootViewChatRightSideImage.setBackgroundColor(context.let {
                        ContextCompat.getColor(
                            it,
                            R.color.overlay_dark_30
                        )
                    })
                } else {
                    holder.rootViewChatRightSideImage.setBackgroundColor(context.let {
                        ContextCompat.getColor(
                            it,
                            android.R.color.transparent
                        )
                    })
                }
                // The caption shows only when msgData is non-null and not blank after trimming.
                // For example, "  " or null hides it, while " hi " shows it.
                if (model.msgData != null) {
                    if (!model.msgData!!.trim().isEmpty()) {
                        holder.tvChatLeftSideImageMSG.setContent(model.msgData)
                        holder.tvChatLeftSideImageMSG.visibility = View.VISIBLE
                    } else {
                        holder.tvChatLeftSideImageMSG.visibility = View.GONE
                    }
                } else {
                    holder.tvChatLeftSideImageMSG.visibility = View.GONE
                }
                if (model.msgStatus == VariableBag.MSG_SENDED) {
                    holder.imgChatRightSideImageSingleTick.visibility = View.VISIBLE
                    holder.imgChatRightSideImageDoubleTick.visibility = View.GONE
                } else if (model.msgStatus == VariableBag.MSG_READED) {
                    holder.imgChatRightSideImageSingleTick.visibility = View.GONE
                    holder.imgChatRightSideImageDoubleTick.visibility = View.VISIBLE
                } else {
                    holder.imgChatRightSideImageSingleTick.visibility = View.GONE
                    holder.imgChatRightSideImageDoubleTick.visibility = View.GONE
                }
                holder.tvChatRightSideImageTime.text = p.format(model.timeStamp)
                // The progress bar is always hidden once the row is bound.
                holder.psBarChatRightSideImage.visibility = View.GONE

                    holder.imgChatRightSideImage.visibility = View.VISIBLE
                    // The image is made visible again because the deleted branch hides it, and
                    // msgImg is handed to Tools.displayImage for this view.
                    Tools.displayImage(context, holder.imgChatRightSideImage, model.msgImg)
                    // A tap on the picture goes to onImageClick, separately from a tap on the row
                    // around it, which goes to onClick.
                    holder.imgChatRightSideImage.setOnClickListener { v ->
                        chatInterFace?.onImageClick(
                            model
                        )
                    }

                holder.rootViewChatRightSideImage.setOnClickListener { v -> chatInterFace?.onClick(model) }
                holder.rootViewChatRightSideImage.setOnLongClickListener {
                    chatInterFace?.deleteChat(model)
                    false
                }
            }
        } else if (holder is OtherImageHolderChat) {
            // Incoming image row. When deleted, the placeholder goes in the caption and the
            // picture is hidden.
            if (model.msgDelete != null && model.msgDelete == preferenceManager.chatUserId) {
                holder.tvChatLeftSideImageMSG.setContent("You deleted this message")
                holder.tvChatLeftSideImageMSG.visibility = View.VISIBLE
                holder.tvChatLeftSideImageTime.visibility = View.GONE
                holder.imgChatLeftSideImageSingleTick.visibility = View.GONE
                holder.imgChatLeftSideImageDoubleTick.visibility = View.GONE
                holder.imgChatLeftSideImage.visibility = View.GONE
                holder.rootViewChatLeftSideImage.setBackgroundColor(context.let {
                    ContextCompat.getColor(
                        it,
                        android.R.color.transparent
                    )
                })
                selectedMessage.remove(model);

                holder.rootViewChatLeftSideImage.setOnClickListener {

                }
            } else {
                // Both the time and the picture are shown again because a recycled holder may have
                // had them hidden by the deleted branch.
                holder.tvChatLeftSideImageTime.visibility = View.VISIBLE
                holder.imgChatLeftSideImage.visibility = View.VISIBLE
                Tools.displayImage(context, holder.imgChatLeftSideImage, model.msgImg)
                // Same caption rule as the own-image row: non-null and non-blank after trim, or
                // hidden.
                if (model.msgData != null) {
                    if (!model.msgData!!.trim().isEmpty()) {
                        holder.tvChatLeftSideImageMSG.setContent(model.msgData)
                        holder.tvChatLeftSideImageMSG.visibility = View.VISIBLE
                    } else {
                        holder.tvChatLeftSideImageMSG.visibility = View.GONE
                    }
                } else {
                    holder.tvChatLeftSideImageMSG.visibility = View.GONE
                }
                holder.imgChatLeftSideImageDoubleTick.visibility = View.GONE
                holder.imgChatLeftSideImageDoubleTick.visibility = View.GONE
                // Relative time from the shared PrettyTime instance, for example a timeStamp a few
                // minutes old.
                holder.tvChatLeftSideImageTime.text = p.format(model.timeStamp)
                holder.imgChatLeftSideImage.setOnClickListener { v ->
                    chatInterFace?.onImageClick(
                        model
                    )
                }
                // Same read request as incoming text: sent on each bind while the status is still
                // MSG_SENDED.
                if (model.msgStatus == VariableBag.MSG_SENDED) {
                    chatInterFace?.readData(model)
                }
            }
        }
    }

    // View types: 0 own text, 1 other text, 2 own image, 3 other image
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each type maps to one layout and holder class. getItemViewType only ever returns 0 to 3.
        return when (viewType) {
            0 -> MyTextHolderChat(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.my_silde_chat_view, viewGroup, false)
            )

            1 -> OtherTextHolderChat(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.otther_side_chat_view, viewGroup, false)
            )

            2 -> MyImageHolderChat(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.my_silde_img_chat_view, viewGroup, false)
            )


            3 -> OtherImageHolderChat(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.otther_side_img_chat_view, viewGroup, false)
            )

            else -> MyTextHolderChat(null!!)
        }
    }

    /**
     * Example: msgBy equals chatUserId with msgType MSG_TYPE_IMAGE gives 2. A different sender
     * with an unrecognised msgType falls back to 1, the text layout for that side.
     */
    override fun getItemViewType(position: Int): Int {
        // getItem is looked up again for each comparison. All lookups read the same snapshot item
        // for this position.
        return if (getItem(position).msgBy == preferenceManager.chatUserId) {
            if (getItem(position).msgType == VariableBag.MSG_TYPE_TEXT) {
                0
            } else if (getItem(position).msgType == VariableBag.MSG_TYPE_IMAGE) {
                2
            } else {
                0
            }
        } else {
            if (getItem(position).msgType == VariableBag.MSG_TYPE_TEXT) {
                1
            } else if (getItem(position).msgType == VariableBag.MSG_TYPE_IMAGE) {
                3
            } else {
                1
            }
        }
    }

    /**
     * Looks up the own text row's views once, when the row is inflated, so binding reuses them
     * without searching the view tree again.
     */
    class MyTextHolderChat(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvChatRightSideMSG: SeeMoreTextView = itemView.findViewById(R.id.tvChatRightSideMSG)
        internal val tvChatRightSideTime: TextView = itemView.findViewById(R.id.tvChatRightSideTime)
        internal val imgChatRightSideSingleTick: ImageView = itemView.findViewById(R.id.imgChatRightSideSingleTick)
        internal val imgChatRightSideDoubleTick: ImageView = itemView.findViewById(R.id.imgChatRightSideDoubleTick)
        internal val cardChatRightSideReplyView: CardView = itemView.findViewById(R.id.cardChatRightSideReplyView)
        internal val rootViewChatRightSide: RelativeLayout = itemView.findViewById(R.id.rootViewChatRightSide)

    }


    /**
     * View references for an incoming text row, looked up once when the row is inflated.
     */
    class OtherTextHolderChat(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvChatLeftSideMSG: SeeMoreTextView = itemView.findViewById(R.id.tvChatLeftSideMSG)
        internal val tvChatLeftSideTime: TextView = itemView.findViewById(R.id.tvChatLeftSideTime)
        internal val imgChatLeftSideSingleTick: ImageView = itemView.findViewById(R.id.imgChatLeftSideSingleTick)
        internal val imgChatLeftSideDoubleTick: ImageView = itemView.findViewById(R.id.imgChatLeftSideDoubleTick)
        internal val cardChatLeftSideReplyView: CardView = itemView.findViewById(R.id.cardChatLeftSideReplyView)
        internal val rootViewChatLeftSide: RelativeLayout = itemView.findViewById(R.id.rootViewChatLeftSide)

    }


    /**
     * View references for an incoming image row. Unlike the own image row, it has no progress bar.
     */
    class OtherImageHolderChat(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvChatLeftSideImageMSG: SeeMoreTextView = itemView.findViewById(R.id.tvChatLeftSideImageMSG)
        internal val tvChatLeftSideImageTime: TextView = itemView.findViewById(R.id.tvChatLeftSideImageTime)
        internal val imgChatLeftSideImageSingleTick: ImageView = itemView.findViewById(R.id.imgChatLeftSideImageSingleTick)
        internal val imgChatLeftSideImageDoubleTick: ImageView = itemView.findViewById(R.id.imgChatLeftSideImageDoubleTick)
        internal val rootViewChatLeftSideImage: RelativeLayout = itemView.findViewById(R.id.rootViewChatLeftSideImage)
        internal val imgChatLeftSideImage: ImageView = itemView.findViewById(R.id.imgChatLeftSideImage)

    }

    /**
     * View references for an own image row. Its caption field is found by the
     * tvChatRightSideImageMSG id.
     */
    class MyImageHolderChat(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvChatLeftSideImageMSG: SeeMoreTextView = itemView.findViewById(R.id.tvChatRightSideImageMSG)
        internal val tvChatRightSideImageTime: TextView = itemView.findViewById(R.id.tvChatRightSideImageTime)
        internal val imgChatRightSideImageSingleTick: ImageView = itemView.findViewById(R.id.imgChatRightSideImageSingleTick)
        internal val imgChatRightSideImageDoubleTick: ImageView = itemView.findViewById(R.id.imgChatRightSideImageDoubleTick)
        internal val rootViewChatRightSideImage: RelativeLayout = itemView.findViewById(R.id.rootViewChatRightSideImage)
        internal val psBarChatRightSideImage: ProgressBar = itemView.findViewById(R.id.psBarChatRightSideImage)
        internal val imgChatRightSideImage: ImageView = itemView.findViewById(R.id.imgChatRightSideImage)

    }


    /**
     * Returns R.drawable.document_new for any url.
     */
    private fun getDocTypeImage(url: String): Int {
        return R.drawable.document_new
    }

    /**
     * Callbacks the host implements. Clicks, long presses and read requests are raised from
     * binding, while dataChanged and error come from the Firestore adapter's lifecycle.
     */
    interface ChatInterFace {
        fun onClick(chatData: ChatData)
        fun dataChanged()
        fun deleteChat(chat: ChatData)
        fun error()
        fun onImageClick(model: ChatData)
        /**
         * Raised from onBindViewHolder for incoming messages at MSG_SENDED, so it runs on the main
         * thread during layout and can repeat as rows scroll back into view.
         */
        fun readData(chat: ChatData)
    }
}
