/*
 * Decodes a downscaled copy of a local picture, lets CropLayout frame it, and writes the crop to a
 * new JPEG file. Decoding takes two passes. The first reads only the size,
 * Tools.calculateInSampleSizeNew turns it into a sample size for a 1280 by 1280 target, and the
 * second decodes at that size. The Done item runs the crop and returns the path.
 */
package com.rentania.hrmilestone.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.ActivityCropResultBinding
import com.rentania.hrmilestone.utils.Tools
import java.io.FileOutputStream

/**
 * Crops the picture at extra "urlPic" (a local path) to the circle the user places it under, and
 * returns the cropped JPEG's path as extra "img". Back or an unreadable picture cancels.
 */
class CropResultActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCropResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = intent.getStringExtra("urlPic")
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so a large
        // photo is never loaded at full size.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = Tools.calculateInSampleSizeNew(options, 1280, 1280)
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(path, options)
        // A null path or an undecodable file gives null here, and the screen closes with no
        // result.
        if (bitmap == null) {
            finish()
            return
        }
        binding.cropView.setBitmap(bitmap)
        binding.toolbarSelectImage.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbarSelectImage.setNavigationOnClickListener { finish() }
        binding.toolbarSelectImage.menu.add("Done").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolbarSelectImage.setOnMenuItemClickListener {
            val cropped = binding.cropView.crop()
            val file = Tools.getOutputMediaFile(this)
            // If crop() gives null (no laid-out image) or no output file is available, the tap
            // does nothing and the screen stays open.
            if (cropped != null && file != null) {
                FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                setResult(Activity.RESULT_OK, Intent().putExtra("img", file.absolutePath))
                finish()
            }
            // Returning true marks the menu click as handled.
            true
        }
    }
}
