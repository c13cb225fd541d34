/*
 * Shows a single notification from its intent extras, which are the image URL, title, description
 * and time. The image card is shown only for a non-empty URL that does not contain "default_noti",
 * and tapping the image opens it in ImageViewFragment. On creation it also asks the home page
 * activity in Delegate, if present, to refresh its menu and profile data.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.rentania.hrmilestone.databinding.ActivityCustomNotificationBinding
import com.rentania.hrmilestone.fragment.ImageViewFragment
import com.rentania.hrmilestone.utils.Delegate
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools

class CustomNotificationActivity : AppCompatActivity() {
    lateinit var imageUrl: String
    lateinit var id: ActivityCustomNotificationBinding
    lateinit var preferenceManager: PreferenceManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityCustomNotificationBinding.inflate(layoutInflater)
        setContentView(id.root)
        preferenceManager = PreferenceManager(this)

        // When the intent has no extras at all, the card stays as the layout defines it and the
        // text fields stay blank.
        if (intent.extras != null) {
            // If extras exist but "img" is missing, getStringExtra returns null and the !! throws.
            imageUrl = intent.getStringExtra("img")!!
            if (imageUrl != "") {
                // A URL that contains "default_noti" is treated the same as an empty one, so the
                // card is hidden.
                if (!imageUrl.contains("default_noti")) {
                    id.cardImage.visibility = View.VISIBLE
                    Tools.displayImageBanner(this, id.imgUrl, imageUrl)
                    val urlString = intent.getStringExtra("img")
                    id.imgUrl.setOnClickListener {
                        ImageViewFragment(urlString!!).show(supportFragmentManager, "dialogPop")
                    }
                } else {
                    id.cardImage.visibility = View.GONE
                }
            } else {
                id.cardImage.visibility = View.GONE
            }
            // A missing extra passes null to the TextView, which then shows empty text.
            id.tvTitle.text = intent.getStringExtra("title")
            id.tvDesc.text = intent.getStringExtra("desc")
            id.tvTime.text = intent.getStringExtra("time")
        }

        id.imgBack.setOnClickListener {
            finish()
        }


        // Each call checks first that the home page activity is registered. Any exception is
        // printed and swallowed, so the notification still displays.
        try {
            if (Delegate.HomePageNewActivity != null) {
                Delegate.HomePageNewActivity!!.setMenu()
            }

            if (Delegate.HomePageNewActivity != null) {
                // The false argument is passed through unchanged to callProfileData.
                Delegate.HomePageNewActivity!!.callProfileData(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
