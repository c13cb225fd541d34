/*
 * Reacts to the result of a permission request from MyProfileActivity. When granted, it opens a
 * single-image picker with camera capture available, and the result returns under the activity's
 * PICK_IMAGE_MULTIPLE code. When denied, it runs the base handling.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.content.Context

import com.rentania.hrmilestone.askPermission.PermissionHandler

import droidninja.filepicker.FilePickerBuilder

class MyProfileCameraPermissionHandler(private val activity: MyProfileActivity) : PermissionHandler() {

    override fun onGranted() {

        val imagePicker = FilePickerBuilder.getInstance().setMaxCount(1).setActivityTitle("Select Photo").enableCameraOpen(false).enableVideoPicker(false).showGifs(false).enableCameraSupport(true).showFolderView(true).enableSelectAll(false).enableImagePicker(true).withOrientation(12)



        imagePicker.pickPhoto(activity, activity.PICK_IMAGE_MULTIPLE)
    }


    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>) {



        super.onDenied(context, deniedPermissions)


        // The activity is closed only after the base denial handling has run.
        activity.finish()
    }
}
