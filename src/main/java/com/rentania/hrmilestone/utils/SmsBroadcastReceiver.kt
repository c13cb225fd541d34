/*
 * onReceive accepts only the SMS Retriever broadcast. It reads the status, then either passes the
 * code it finds or reports a timeout to the listener given to setOnOtpListeners.
 */
package com.rentania.hrmilestone.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** Takes the 6-digit code out of an SMS Retriever message and passes it to the listener. */
class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * Null until setOnOtpListeners runs. Broadcasts that arrive before then are read and dropped.
     */
    private var otpListener: OtpReceivedInterface? = null

    fun setOnOtpListeners(otpListener: OtpReceivedInterface) {
        this.otpListener = otpListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                // \b limits the match to a run of exactly six digits. In "Code 123456, ref
                // 98765432" it finds 123456. With no such run, the listener gets null.
                otpListener?.onOtpReceived(Regex("\\b\\d{6}\\b").find(message)?.value)
            }
            // Other status codes are ignored.
            CommonStatusCodes.TIMEOUT -> otpListener?.onOtpTimeout()
        }
    }
}
