/*
 * Shows one greeting group's cover images, one per cell, and reports the index of a tapped image
 * to the ImageClick listener. GreetingsAdapter creates one of these per row and installs its
 * listener through SetUpInterface.
 */
package com.rentania.hrmilestone.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.responses.SeasonalGreeatingNewResponse
import com.rentania.hrmilestone.utils.OnSingleClickListener
import com.rentania.hrmilestone.utils.Tools

class GreetingsImageAdapter(var context: Context , var imageArrays: List<SeasonalGreeatingNewResponse.ImageArray>, var imageClick: ImageClick? = null) : RecyclerView.Adapter<GreetingsImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = LayoutInflater.from(parent.context).inflate(R.layout.item_row_greetings_image, parent, false)
        return ViewHolder(itemBinding)
    }

    fun SetUpInterface(imageClick: ImageClick?){
     this.imageClick = imageClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loads the image's coverImage into the cell through Tools, without a placeholder.
        Tools.displayImageBannerNoPlaceHolder(context, holder.img_greeating, imageArrays[position].coverImage)

        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The listener must be set before any tap, because !! throws NullPointerException
                // when imageClick is null; position is the index captured at bind time.
                imageClick!!.GreeatingImageClick(position)
            }
        })
    }

    override fun getItemCount(): Int {
      return  imageArrays.size
    }

    interface ImageClick{
        fun GreeatingImageClick(pos: Int)
    }

    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        val img_greeating: ImageView = itemView.findViewById(R.id.img_greeating)
    }
}
