/*
 * Launches one system picker on a fresh start and turns its reply into file paths for the caller.
 * onCreate picks the gallery or camera intent. In camera mode it first creates the target file and
 * keeps it in photo, which onSaveInstanceState stores so a recreated activity still knows it.
 * onActivityResult tells the two modes apart by whether photo is set. It always finishes, so a
 * cancelled pick leaves the caller with the default cancelled result.
 */
package com.rentania.hrmilestone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.rentania.hrmilestone.utils.FileUtils
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import java.io.File

/**
 * Hands the choice to the system: the camera (extra isGallery false) or the gallery (isGallery
 * true, up to picCount pictures). Returns the photo's path as "onPhotoTaken", or the picked
 * pictures' paths as "listPic".
 */
class ClickImageActivity : AppCompatActivity() {
    private var photo: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the picker was already launched before recreation. Only the camera
        // file is restored, and the reply still arrives in onActivityResult.
        if (savedInstanceState != null) {
            photo = savedInstanceState.getString("photo")?.let { File(it) }
            return
        }
        val picker = if (intent.getBooleanExtra("isGallery", false)) {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra("picCount", 1) > 1)
        } else {
            // The camera writes into this file through a FileProvider content URI, and the
            // write-grant flag lets the camera app write there.
            photo = Tools.getOutputMediaFile(this)
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, VariableBag.AUTHORITY, photo!!))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        startActivityForResult(picker, 1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photo", photo?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (photo != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra("onPhotoTaken", photo!!.absolutePath))
            } else {
                val uris = ArrayList<Uri>()
                data?.clipData?.let { for (i in 0 until it.itemCount) uris.add(it.getItemAt(i).uri) }
                if (uris.isEmpty()) data?.data?.let { uris.add(it) }
                // Caps the picks at picCount: 5 chosen with picCount 3 gives the first 3. URIs
                // whose path cannot be resolved are dropped, so the list can be shorter or empty.
                val paths = uris.take(intent.getIntExtra("picCount", 1)).mapNotNull { FileUtils.getFilePath(this, it) }
                setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("listPic", ArrayList(paths)))
            }
        }
        finish()
    }
}
