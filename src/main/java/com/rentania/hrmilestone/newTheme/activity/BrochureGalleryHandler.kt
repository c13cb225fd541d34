/*
 * Runs once the permission is granted and opens ClickImageActivity in gallery mode for the
 * brochure images.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.content.DialogInterface
import android.content.Intent

import com.rentania.hrmilestone.ClickImageActivity
import com.rentania.hrmilestone.askPermission.PermissionHandler

class BrochureGalleryHandler(private val dialog: DialogInterface, private val activity: EditProfileActivity): PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()

        val intent = Intent(activity, ClickImageActivity::class.java)
        // Gallery mode passes a picCount of 4, and the camera variant passes 1.
        intent.putExtra("picCount", 4)
        intent.putExtra("isGallery", true)
        // This throws if the activity has not yet created waitResultForGalleryBrochure.
        activity.waitResultForGalleryBrochure!!.launch(intent)
    }
}
