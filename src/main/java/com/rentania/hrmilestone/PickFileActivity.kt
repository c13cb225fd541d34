/*
 * Runs one document pick and prepares the chosen file for a multipart upload. onCreate launches
 * the picker only on a fresh start, because after recreation the result still comes back to
 * onActivityResult. The part goes into the shared VariableBag.partsFilePick, so the caller reads
 * it from there after this activity returns; the intent result carries only the path and name.
 */
package com.rentania.hrmilestone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rentania.hrmilestone.utils.FileUtils
import com.rentania.hrmilestone.utils.VariableBag
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/**
 * Lets the system picker choose a PDF or picture, then returns its "filePath" and "fileName" and
 * leaves the upload part, named by extra "partValue", in VariableBag.partsFilePick.
 */
class PickFileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/*")), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, a missing URI or an unresolvable path leaves the result unset, so the
        // caller gets the cancelled result.
        val path = if (resultCode == Activity.RESULT_OK && uri != null) FileUtils.getFilePath(this, uri) else null
        if (path != null) {
            val file = File(path)
            // The resolver's MIME type comes first, and a guess from the file name's extension is
            // the fallback. A null type gives a part with no media type.
            val type = contentResolver.getType(uri!!) ?: URLConnection.guessContentTypeFromName(file.name)
            VariableBag.partsFilePick = MultipartBody.Part.createFormData(intent.getStringExtra("partValue")!!, file.name, file.asRequestBody(type?.toMediaTypeOrNull()))
            setResult(Activity.RESULT_OK, Intent().putExtra("filePath", path).putExtra("fileName", file.name))
        }
        finish()
    }
}
