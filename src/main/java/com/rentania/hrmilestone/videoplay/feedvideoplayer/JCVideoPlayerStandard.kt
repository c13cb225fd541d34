package com.rentania.hrmilestone.videoplay.feedvideoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The full-screen player view of activity_fullscreen_video. */
class JCVideoPlayerStandard(context: Context, attrs: AttributeSet?) : VideoView(context, attrs)
