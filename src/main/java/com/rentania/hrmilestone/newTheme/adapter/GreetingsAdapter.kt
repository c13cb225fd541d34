/*
 * Displays greeting groups as rows. Each row has a title and a nested three-column grid of that
 * group's images. The full data stays in list, while seasonalGreetings holds the rows currently
 * shown; search replaces it, and getItemCount and binding read it. A tap on a nested image reaches
 * this adapter through GreetingsImageAdapter.ImageClick, which adds the group's image object and
 * forwards both to MainGreetingClick. That listener may come from the constructor or from
 * SetUpInterface, and taps are dropped while it is null.
 */
package com.rentania.hrmilestone.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.responses.SeasonalGreeatingNewResponse

class GreetingsAdapter(var context: Context , var seasonalGreetings: List<SeasonalGreeatingNewResponse.SeasonalGreeting>,var list: List<SeasonalGreeatingNewResponse.SeasonalGreeting>,var mainGreetingClick: MainGreetingClick? = null) : RecyclerView.Adapter<GreetingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = LayoutInflater.from(parent.context).inflate(R.layout.item_row_greetings_list, parent, false)
        return ViewHolder(itemBinding)
    }

    // Filters greetings by title; shows the empty view when nothing matches
    fun search(charSequence: CharSequence, relativeLayout: RelativeLayout, recyclerView: RecyclerView) {
        try {
            // The trim predicate strips spaces and all control characters from both ends, so a
            // query of only whitespace counts as empty and restores every row.
            val charString = charSequence.toString().trim { it <= ' ' }
            if (charString.isEmpty()) {
                seasonalGreetings = list
                recyclerView.visibility = View.VISIBLE
                relativeLayout.visibility = View.GONE
                notifyDataSetChanged()
            } else {
                val filteredUsers = mutableListOf<SeasonalGreeatingNewResponse.SeasonalGreeting>()
                var isUserFound = false

                for (user in list) {
                    val userName = user.title.lowercase()
                    val searchQuery = charString.lowercase()

                    // Matching is a case-insensitive substring test on the title, so the query
                    // "diwali" matches the title "Happy Diwali".
                    if (userName.contains(searchQuery)) {
                        filteredUsers.add(user)
                        isUserFound = true
                    }
                }

                if (isUserFound) {
                    seasonalGreetings = filteredUsers
                    recyclerView.visibility = View.VISIBLE
                    relativeLayout.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.GONE
                    relativeLayout.visibility = View.VISIBLE
                }
                notifyDataSetChanged()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun SetUpInterface(mainGreetingClick: MainGreetingClick?){
        this.mainGreetingClick = mainGreetingClick
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.txt_event_name.text = ""+ seasonalGreetings[position].title
       // Each bind builds a fresh grid layout manager and child adapter for the row's images.
       holder.List_greetings.layoutManager = GridLayoutManager(context,3)
        val greetingsImageAdapter = GreetingsImageAdapter(context , seasonalGreetings[position].imageArray)
        holder.List_greetings.adapter = greetingsImageAdapter
        greetingsImageAdapter.SetUpInterface(object : GreetingsImageAdapter.ImageClick{
            override fun GreeatingImageClick(pos: Int) {
                // pos indexes this row's imageArray, which is read through the position captured
                // at bind time.
                mainGreetingClick?.MainClick(pos , seasonalGreetings[position].imageArray[pos])
            }
        })
    }

    interface MainGreetingClick{
        fun MainClick(pos: Int, imageArrays: SeasonalGreeatingNewResponse.ImageArray)
    }

    override fun getItemCount(): Int {
        return seasonalGreetings.size
    }

    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        val txt_event_name: TextView = itemView.findViewById(R.id.txt_event_name)
        val List_greetings: RecyclerView = itemView.findViewById(R.id.List_greetings)
    }
}
