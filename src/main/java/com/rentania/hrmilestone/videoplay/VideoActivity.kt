/*
 * Shows the fullscreen video layout and, straight from onCreate, plays the address the starting
 * intent carries under ARG_VIDEO_URL; a caller must put that string extra on the intent.
 */
package com.rentania.hrmilestone.videoplay

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rentania.hrmilestone.databinding.ActivityFullscreenVideoBinding

/** Plays the video URL of a slider banner full screen. */
class VideoActivity : AppCompatActivity() {
    companion object {
        const val ARG_VIDEO_URL = "video_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFullscreenVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.videoView.setVideoURI(Uri.parse(intent.getStringExtra(ARG_VIDEO_URL)))
        binding.videoView.start()
    }
}
