/*
 * Supplies banner pages for a looping pager and hands the slider list and isInfinite to
 * LoopingPagerAdapter. Each page inflates custom_layout and loads the slider's sliderImageName
 * into its image. On a tap, it passes the list position and the slider to the PagerClickInterface
 * set by setUpInterface.
 */
package com.rentania.hrmilestone.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.rentania.fincasysapp.loopingviewpager.LoopingPagerAdapter
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.responses.AppMenuResponse
import com.rentania.hrmilestone.utils.OnSingleClickListener
import com.rentania.hrmilestone.utils.Tools
import javax.inject.Inject

class ImageSliderInfiniteAdapter @Inject constructor(
    context: Context,
    itemList: List<AppMenuResponse.Slider>,
    isInfinite: Boolean
) : LoopingPagerAdapter<AppMenuResponse.Slider?>(context, itemList, isInfinite) {
    private var pagerClickInterface: PagerClickInterface? = null
    fun setUpInterface(pagerClickInterface: PagerClickInterface?) {
        this.pagerClickInterface = pagerClickInterface
    }

    override fun inflateView(
        viewType: Int,
        container: ViewGroup,
        listPosition: Int
    ): View {
        return LayoutInflater.from(context).inflate(R.layout.custom_layout, container, false)
    }


    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imageView = convertView.findViewById<ImageView>(R.id.imageView)
        // listPosition is an index into itemList, and !! throws NullPointerException if that entry
        // is null.
        val slider = itemList?.get(listPosition)

        Tools.displayImageBanner(context, imageView, slider!!.sliderImageName)

        imageView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Taps are ignored while no listener is set.
                if (pagerClickInterface == null) {
                    return;
                }
                // Re-reads the slider from itemList at the same index used for the image.
                pagerClickInterface!!.click(
                    listPosition,
                    itemList!![listPosition]
                );
            }
        });
    }

    interface PagerClickInterface {
        fun click(pos: Int, sliderData: AppMenuResponse.Slider?)
    }

    /**
     * Maps 0 through 4 to the red, orange, green, blue and purple holo color resource IDs, and any
     * other number to black. It returns a resource ID, not a color value, so a caller has to
     * resolve it.
     */
    private fun getBackgroundColor(number: Int): Int {
        var color = android.R.color.black
        when (number) {
            0 -> {
                color = android.R.color.holo_red_light
            }
            1 -> {
                color = android.R.color.holo_orange_light
            }
            2 -> {
                color = android.R.color.holo_green_light
            }
            3 -> {
                color = android.R.color.holo_blue_light
            }
            4 -> {
                color = android.R.color.holo_purple
            }
        }

        return color
    }


    companion object {
        private const val VIEW_TYPE_NORMAL = 100
        private const val VIEW_TYPE_SPECIAL = 101
    }
}
