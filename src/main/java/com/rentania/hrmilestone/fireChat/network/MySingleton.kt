/*
 * Shares one Volley request queue across the app: getInstance creates the holder once under a
 * lock, and the queue is built from the application context.
 */
package com.rentania.hrmilestone.fireChat.network

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

class MySingleton private constructor(context: Context) {
    private val ctx: Context
    var requestQueue: RequestQueue? = null
        get() {
            if (field == null) {

                // getApplicationContext() is key, it keeps you from leaking the
                // Activity or BroadcastReceiver if someone passes one in.
                field = Volley.newRequestQueue(ctx.applicationContext)
            }
            return field
        }
        private set

    fun <T> addToRequestQueue(req: Request<T>) {
        requestQueue!!.add(req)
    }

    companion object {
        private var instance: MySingleton? = null

        @Synchronized
        fun getInstance(context: Context): MySingleton? {
            // Only the first caller's context is kept; contexts passed in later calls are ignored.
            if (instance == null) {
                instance = MySingleton(context)
            }
            return instance
        }
    }

    init {
        ctx = context
        // Reading requestQueue runs the lazy getter, so the queue is created here; ctx must be set
        // first because the getter uses it.
        requestQueue = requestQueue
    }
}
