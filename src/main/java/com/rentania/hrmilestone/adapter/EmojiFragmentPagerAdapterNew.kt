/*
 * Feeds a ViewPager2. The page count is the list size, and each page gets a new EmojiViewFragment
 * for that position's category, carrying the isGroup and isAddTimeline flags.
 */
package com.rentania.hrmilestone.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rentania.hrmilestone.fragment.EmojiViewFragment
import com.rentania.hrmilestone.utils.EmojiHelper

/** One EmojiViewFragment page per emoji group. */
class EmojiFragmentPagerAdapterNew(
    activity: FragmentActivity,
    private val emojiHelperList: List<EmojiHelper>,
    private val isGroup: Boolean,
    private val isAddTimeline: Boolean
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = emojiHelperList.size

    /**
     * FragmentStateAdapter may call this again for a position after that page was destroyed.
     */
    override fun createFragment(position: Int): Fragment =
        EmojiViewFragment(emojiHelperList[position].emojiCategory, isGroup, isAddTimeline)
}
