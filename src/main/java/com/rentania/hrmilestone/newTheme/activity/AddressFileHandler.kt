/*
 * Runs once the permission is granted and opens a file picker for the address proof document.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.content.DialogInterface
import android.content.Intent

import com.rentania.hrmilestone.PickFileActivity
import com.rentania.hrmilestone.askPermission.PermissionHandler
import com.rentania.hrmilestone.utils.VariableBag

class AddressFileHandler(private val dialog: DialogInterface, private val activity: EditProfileActivity): PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        // The PDF-conversion flag and the shared VariableBag.partsFilePick are reset so that
        // nothing left over from an earlier pick carries into this one.
        activity.docConvertPDF = false
        VariableBag.partsFilePick = null

        val intent = Intent(activity, PickFileActivity::class.java)
        intent.putExtra("partValue", "location_proof")
        // The activity must create this launcher first, because the !! throws if it is still null.
        activity.waitResultForFileAddress!!.launch(intent)
    }
}
