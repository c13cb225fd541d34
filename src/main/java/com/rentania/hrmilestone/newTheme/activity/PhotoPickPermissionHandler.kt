/*
 * Runs once the permission is granted and opens the droidninja file picker for a single image,
 * with videos, GIFs and select-all turned off.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.app.Activity

import com.rentania.hrmilestone.askPermission.PermissionHandler

import droidninja.filepicker.FilePickerBuilder

class PhotoPickPermissionHandler(private val activity: EditProfileActivity) : PermissionHandler() {
    override fun onGranted() {

        FilePickerBuilder.instance
            .setMaxCount(1)
            .setActivityTitle("Select Photo")
            .enableVideoPicker(false)
            .showGifs(false)
            .showFolderView(true)
            .enableSelectAll(false)
            .enableImagePicker(true)
            .withOrientation(12)
            .pickPhoto((activity as Activity), activity.pickPhoto)
    }
}
