/*
 * Runs as an AsyncTask that writes the online flag and a lastSeen time string to the user's
 * document in the SP_Service_Provider Firestore collection. Callers give both values to the
 * constructor and then start the task, and no result is reported back.
 */
package com.rentania.hrmilestone.fireChat

import android.os.AsyncTask
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

open class OnlineOffline : AsyncTask<Void, Void, Void> {

    var b: Boolean = false
    var uId: String

    constructor(b: Boolean, uId: String) {
        this.b = b
        this.uId = uId
    }

    override fun doInBackground(vararg voids: Void): Void? {
        // Formatted with the device's default locale and time zone, so lastSeen is stored as text,
        // not as a Firestore timestamp.
        val timestamp = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(Date())
        val map: MutableMap<String, Any> = HashMap()
        map["online"] = b
        map["lastSeen"] = timestamp
        // update() fails if the document does not exist, and both listeners ignore the outcome.
        FirebaseFirestore.getInstance().collection("SP_Service_Provider")
            .document(uId)
            .update(map)
            .addOnSuccessListener {

            }.addOnFailureListener {

            }
        return null
    }

}
