/*
 * Sends a Volley JSON request with Authorization and Content-Type headers taken from the
 * constructor, so each request carries the server key and content type it was built with.
 */
package com.rentania.hrmilestone.fireChat

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject
import java.util.HashMap

class NotificationRequest(
    url: String,
    jsonRequest: JSONObject,
    private val serverKey: String,
    private val contentType: String,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) :
    JsonObjectRequest(url, jsonRequest, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        // Builds a new map on each call, and only these two entries are returned.
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = serverKey
        headers["Content-Type"] = contentType
        return headers
    }

}
