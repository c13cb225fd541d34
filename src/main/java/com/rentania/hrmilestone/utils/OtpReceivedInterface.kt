package com.rentania.hrmilestone.utils

/** Told by SmsBroadcastReceiver when the SMS Retriever delivers a code or times out. */
interface OtpReceivedInterface {
    fun onOtpReceived(otp: String?)
    fun onOtpTimeout()
}
