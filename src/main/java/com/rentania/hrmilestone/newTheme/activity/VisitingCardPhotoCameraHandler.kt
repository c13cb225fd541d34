/*
 * Runs once the permission is granted and opens ClickImageActivity in camera mode for the visiting
 * card.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.content.DialogInterface
import android.content.Intent

import com.rentania.hrmilestone.ClickImageActivity
import com.rentania.hrmilestone.askPermission.PermissionHandler

class VisitingCardPhotoCameraHandler(private val dialog: DialogInterface, private val activity: EditProfileActivity): PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        val intent = Intent(activity, ClickImageActivity::class.java)
        // Camera mode passes a picCount of 1 with isGallery false, unlike the gallery handler's 4
        // and true.
        intent.putExtra("picCount", 1)
        intent.putExtra("isGallery", false)
        // The activity must set up this launcher beforehand, because the !! throws if it is null.
        activity.waitResultForPhotoVisitingCard!!.launch(intent)
    }
}
