package com.rentania.hrmilestone.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.security.MessageDigest

/**
 * Computes the app hash an SMS Retriever message must end with: SHA-256 of "<package> <signature>",
 * first 9 bytes, Base64 without padding, first 11 characters; one per signing certificate.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {
    fun getAppSignatures(): ArrayList<String> {
        val hashes = ArrayList<String>()
        try {
            @Suppress("DEPRECATION")
            val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: return hashes
            for (signature in signatures) {
                val digest = MessageDigest.getInstance("SHA-256").digest("$packageName ${signature.toCharsString()}".toByteArray(Charsets.UTF_8))
                hashes.add(Base64.encodeToString(digest.copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppSignatureHelper", "Package not found", e)
        }
        return hashes
    }
}
