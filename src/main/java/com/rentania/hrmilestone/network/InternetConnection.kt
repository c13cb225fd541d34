/*
 * Turns each connectivity broadcast into one online flag for the shared ConnectivityListner
 * instance, so its listeners learn the state without querying the system themselves.
 */
package com.rentania.hrmilestone.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.rentania.hrmilestone.utils.ConnectivityListner

/** Receives CONNECTIVITY_ACTION and passes the current online state to ConnectivityListner. */
class InternetConnection : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        // A missing active network counts as offline, the same as one that exists but is not yet
        // connected.
        ConnectivityListner.getInstance().changeState(info != null && info.isConnected)
    }
}
