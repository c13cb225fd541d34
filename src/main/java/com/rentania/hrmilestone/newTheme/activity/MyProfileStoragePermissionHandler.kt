/*
 * Chains a second permission check behind a granted one. When the outer request succeeds, it asks
 * for storage read, storage write and camera together. Only the inner handler's onGranted opens a
 * single-image picker, whose result comes back under the activity's pickPhoto code.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.Manifest

import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.askPermission.PermissionHandler
import com.rentania.hrmilestone.askPermission.Permissions

import droidninja.filepicker.FilePickerBuilder

class MyProfileStoragePermissionHandler(private val activity: MyProfileActivity) : PermissionHandler() {

    override fun onGranted() {
        Permissions.check(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), R.string.storege_per, null, object : PermissionHandler() {

            override fun onGranted() {
                val imagePicker = FilePickerBuilder.getInstance().setMaxCount(1).setActivityTitle("Select Photo").enableVideoPicker(false).showGifs(false).showFolderView(true).enableSelectAll(false).enableImagePicker(true).withOrientation(12)



                imagePicker.pickPhoto(activity, activity.pickPhoto)
            }

        })
    }

}
