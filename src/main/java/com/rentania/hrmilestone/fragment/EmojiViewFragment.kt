/*
 * Shows the emoji of the given categories as a grid of eight per row and hands the character of a
 * tapped emoji to one of two receivers. The isAddTimeline flag picks the receiver: the upload
 * dialog held by Delegate, or the hosting FireChatViewActivity. Constructor values are copied into
 * the arguments bundle and read back through getters. onCreateView inflates and binds the layout,
 * then onViewCreated builds the grid and its adapter.
 */
package com.rentania.hrmilestone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.adapter.ChatEmojiAdapter
import com.rentania.hrmilestone.fireChat.FireChatViewActivity
import com.rentania.hrmilestone.responses.EmojiResponse
import com.rentania.hrmilestone.utils.Delegate

class EmojiViewFragment(
    emojiCategories: List<EmojiResponse.EmojiCategory>? = null,
    private val isGroup: Boolean = false,
    isAddTimeline: Boolean = false
) :
    Fragment() {
    init {
        // Kept in the arguments, so a page the system rebuilds after a rotation or a restore gets
        // them back.
        arguments = Bundle().apply {
            // The list is copied into an ArrayList because the bundle needs a Serializable value;
            // a null list is stored as null.
            putSerializable("emojiCategories", emojiCategories?.let { ArrayList(it) })
            putBoolean("isAddTimeline", isAddTimeline)
        }
    }

    /**
     * These getters read the bundle on every access, not the constructor values, so they give the
     * same result after the system has rebuilt the page.
     */
    @Suppress("UNCHECKED_CAST")
    private val emojiCategories
        get() = requireArguments().getSerializable("emojiCategories") as List<EmojiResponse.EmojiCategory>?
    private val isAddTimeline get() = requireArguments().getBoolean("isAddTimeline")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_emoji_view, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initComponent runs here because it finds its views through requireView, which only works
        // once onCreateView has returned the view.
        initComponent()
    }

    private fun initComponent() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewEmoji).setHasFixedSize(true)
        // A span count of 8 fills rows of eight cells, so 20 emoji lie in rows of 8, 8 and 4.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewEmoji).layoutManager =
            GridLayoutManager(activity, 8)
        val adapter =
            ChatEmojiAdapter(
                requireActivity(),
                emojiCategories!!,
                object : ChatEmojiAdapter.OnClickListener {
                    override fun ClickImage(
                        position: Int,
                        emojiCategory: EmojiResponse.EmojiCategory?,
                        isSelect: Boolean?
                    ) {
                        // Timeline posts receive the emoji in the upload dialog, chats in the chat screen
                        if (isAddTimeline) {
                            // When no upload dialog is set on Delegate, the tap is dropped.
                            if (Delegate.uploadOffersFeedDialogFragment != null) {
                                Delegate.uploadOffersFeedDialogFragment!!
                                    .setEmoji(emojiCategory?.character)
                            }
                        } else {
                            (activity as FireChatViewActivity?)!!.setEmoji(emojiCategory?.character!!)
                        }


                    }
                })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewEmoji).adapter = adapter
    }
}
