/*
 * Shows each emoji category's character as a row in a RecyclerView and reports taps to the
 * supplied listener. Rows are inflated from list_emoji, filled in onBindViewHolder from emojiList
 * by position, and each tap passes that position, the item and true to ClickImage.
 */
package com.rentania.hrmilestone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.responses.EmojiResponse.EmojiCategory

class ChatEmojiAdapter(
    val context: Context,
    val emojiList: List<EmojiCategory>,
    val onClickListener: OnClickListener

) :
    RecyclerView.Adapter<ChatEmojiAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_emoji, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The emoji character is rendered through an EmojiTextView.
        holder.ivSticker.text = emojiList.get(position).character
        // The click lambda uses the position and item from the last bind of this row.
        holder.itemView.setOnClickListener {
            onClickListener.ClickImage(
                position, emojiList.get(position),
                true
            )
        }
    }

    override fun getItemCount(): Int {
        return emojiList.size
    }

    interface OnClickListener {
        /**
         * This adapter always passes true for isSelect and a non-null category.
         */
        fun ClickImage(position: Int, emojiCategory: EmojiCategory?, isSelect: Boolean?)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val ivSticker: EmojiTextView = itemView.findViewById(R.id.ivSticker)


    }
}
