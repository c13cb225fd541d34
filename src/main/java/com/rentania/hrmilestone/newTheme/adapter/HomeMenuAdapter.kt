/*
 * Renders app menu entries, each from a RawHomeMenuBinding that holds two cards: a single-style
 * card and a standard card, chosen per entry by menuViewType. Both cards get the entry's image and
 * name, and each card's background comes from menuBackgroundColor. Taps go to the
 * OnAdapterItemClick set by onSetUp, which must be called before the first tap because the field
 * is lateinit.
 */
package com.rentania.hrmilestone.newTheme.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.databinding.RawHomeMenuBinding
import com.rentania.hrmilestone.responses.AppMenuResponse
import com.rentania.hrmilestone.utils.Tools

class HomeMenuAdapter(var context: Context, var appMenuList:List<AppMenuResponse.AppMenu>):RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {

 /**
  * Holds only the most recently inflated binding; binding reads the holder's own binding instead.
  */
 lateinit var id:RawHomeMenuBinding
 lateinit var onAdapterItemClick:OnAdapterItemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        id = RawHomeMenuBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(id)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = holder.id
        // A null or empty menuViewType leaves the visibility of both cards unchanged.
        if(!appMenuList[position].menuViewType.isNullOrEmpty()) {
            if (appMenuList[position].menuViewType == "1") {
                id.cardMenuBankDetailsSingle.visibility = View.VISIBLE
                id.cardMenuBankDetails.visibility = View.GONE

                Tools.displayImage(context, id.menuImgSingle, appMenuList[position].appMenuImage)
                id.menuNameSingle.text = appMenuList[position].appMenuName
                // Color.parseColor expects a form such as #RRGGBB or #AARRGGBB.
                id.bankDetailLayoutSingle.setBackgroundColor(Color.parseColor(appMenuList[position].menuBackgroundColor.toString()))
            }
            else{
                id.cardMenuBankDetailsSingle.visibility = View.GONE
                // "0" hides both cards, and any other non-empty value shows only the standard
                // card.
                if(appMenuList[position].menuViewType == "0")
                    id.cardMenuBankDetails.visibility = View.GONE
                else
                    id.cardMenuBankDetails.visibility = View.VISIBLE
            }
        }
        // A null or blank color falls back to #F5F5FF, so a value of "  " gives that default.
        val color = appMenuList[position].menuBackgroundColor?.toString() ?: ""

        if(color.trim().isNotEmpty()) {
            id.bankDetailLayout.setBackgroundColor(Color.parseColor(color))
        }
        else{
            id.bankDetailLayout.setBackgroundColor(Color.parseColor("#F5F5FF"))
        }


        Tools.displayImage(context, id.menuImg, appMenuList[position].appMenuImage)
        id.menuName.text = appMenuList[position].appMenuName

        id.root.setOnClickListener {
            // Reports the entry and the position captured when the view was bound.
            onAdapterItemClick.onMenuClick(appMenuList[position],position)
        }

    }

    override fun getItemCount(): Int {
        return appMenuList.size
    }
    fun onSetUp(onAdapterItemClick: OnAdapterItemClick)
    {
      this.onAdapterItemClick = onAdapterItemClick
    }
    class ViewHolder(val id: RawHomeMenuBinding):RecyclerView.ViewHolder(id.root)
    interface OnAdapterItemClick
    {
        fun onMenuClick(appMenuList: AppMenuResponse.AppMenu, position:Int)
    }
}
