package com.rentania.hrmilestone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.FragmentImageViewBinding
import com.rentania.hrmilestone.utils.Tools

/** Full-screen view of one image (URL or local path) that can be pinch-zoomed; back closes it. */
class ImageViewFragment(url: String? = null) : DialogFragment() {

    init {
        // Kept in the arguments, so the dialog the system rebuilds after a rotation or a restore
        // shows the image again.
        arguments = Bundle().apply { putString("url", url) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.full_screen_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImageViewBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener { dismiss() }
        Tools.displayImage(requireContext(), binding.ivPostImage, requireArguments().getString("url"))
        return binding.root
    }
}
