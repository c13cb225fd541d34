/*
 * Sets up process-wide state when the app starts: it stores the context and a main-thread handler
 * in the companion, then initializes Firebase, EmojiCompat and Paper storage. It registers itself
 * with the process lifecycle, so each time the app enters the foreground or background it writes
 * "online" or "offline" under status/<chatUserId> in Firebase Realtime Database and runs an
 * OnlineOffline task with the same flag. The companion's network helpers query ConnectivityManager
 * on every call and map exceptions to a fixed answer. They dereference applicationContext with !!,
 * so they work only after onCreate has stored it.
 */
package com.rentania.hrmilestone

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.rentania.hrmilestone.fireChat.OnlineOffline
import com.rentania.hrmilestone.utils.PreferenceManager
import io.paperdb.Paper

import java.io.File

class AppLevel : MultiDexApplication(), LifecycleObserver {
    private var preferenceManager: PreferenceManager? = null

    override fun onCreate() {
        try {
            // Stored before super.onCreate() inside a catch-all, so a Throwable here is swallowed;
            // the null check after super.onCreate() stores it again in that case.
            AppLevel.applicationContext = this.applicationContext
            System.gc()
        } catch (ignore: Throwable) {
        }
        // Built before the lifecycle observer is registered, because the foreground and background
        // callbacks read chatUserId from it.
        preferenceManager = PreferenceManager(this)
        super.onCreate()
        // Until this runs, the instence getter throws a NullPointerException.
        instance = this
        if (AppLevel.applicationContext == null) {
            AppLevel.applicationContext = this.applicationContext
        }


        MultiDex.install(this)

        FirebaseApp.initializeApp(this)
        initEmojiCompat()
        Paper.init(this)

        // Runnables posted to this handler run on the UI thread; the !! throws if no context could
        // be stored above.
        applicationHandler = Handler(AppLevel.applicationContext!!.mainLooper)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        // Firebase accepts this setting only before the database instance is first used, so it
        // must stay ahead of the observer registration, whose callbacks call getReference.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_PAUSE when
        // the last one pauses, so the status changes once per app-level transition, not per
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)



    }

    /**
     * Requests the emoji font as a downloadable font from the Google Play services font provider,
     * which is checked against the certificate array resource; EmojiCompat then loads it in the
     * background.
     */
    private fun initEmojiCompat() {
        val config: EmojiCompat.Config
        val fontRequest = FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs)
        config = FontRequestEmojiCompatConfig(this, fontRequest)
        EmojiCompat.init(config)
    }

    companion object {
        @Volatile
        var applicationContext: Context? = null
        var instance: AppLevel? = null
            private set
        @Volatile
        var applicationHandler: Handler? = null

        private val connectivityManager: ConnectivityManager? = null

        @Volatile
        var currentNetworkInfo: NetworkInfo? = null

        /**
         * Retries filesDir up to 10 times with no delay, then falls back to <dataDir>/files, and
         * finally to a hard-coded path; for example, if all 10 calls return null, the result is
         * dataDir plus "files".
         */
        val filesDirFixed: File
            get() {
                // getFilesDir() may return null; retry before building the path manually
                var i = 0
                while (i < 10) {
                    val dir = applicationContext!!.filesDir
                    if (dir != null) {
                        return dir
                    }
                    i++
                }
                try {
                    val info = applicationContext!!.applicationInfo
                    val path = File(info.dataDir, "files")
                    // The result of mkdirs is not checked, so the path is returned whether or not
                    // the directory now exists.
                    path.mkdirs()
                    return path
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return File("/data/data/com.rentania.hrmilestone/files")
            }

        @SuppressLint("MissingPermission")
        fun isRoaming(): Boolean {
            try {
                val connectivityManager = applicationContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                @SuppressLint("MissingPermission") val netInfo = connectivityManager.activeNetworkInfo
                return netInfo?.isRoaming ?: false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        /**
         * SUSPENDED also counts, so a paused Wi-Fi link reports true; a null Wi-Fi NetworkInfo
         * throws at the !!, which the catch turns into false.
         */
        fun isConnectedOrConnectingToWiFi(): Boolean {
            try {
                val connectivityManager = applicationContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                val state = netInfo.state
                if (state === NetworkInfo.State.CONNECTED || state === NetworkInfo.State.CONNECTING || state === NetworkInfo.State.SUSPENDED) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        /**
         * Stricter than the method above: only the CONNECTED state returns true.
         */
        fun isConnectedToWiFi(): Boolean {
            try {
                val connectivityManager = applicationContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (netInfo != null && netInfo.state === NetworkInfo.State.CONNECTED) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        /**
         * True only when the active network is mobile and its subtype is CDMA, 1xRTT, EDGE, GPRS
         * or iDEN; Wi-Fi, other mobile subtypes and any Throwable give false.
         */
        fun isConnectionSlow(): Boolean {
            try {
                val connectivityManager = applicationContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                @SuppressLint("MissingPermission") val netInfo = connectivityManager.activeNetworkInfo
                if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    val subType = netInfo.subtype
                    if (subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_1xRTT || subType == TelephonyManager.NETWORK_TYPE_EDGE || subType == TelephonyManager.NETWORK_TYPE_GPRS || subType == TelephonyManager.NETWORK_TYPE_IDEN) {
                        return true
                    }
                }
            } catch (ignore: Throwable) {

            }

            return false
        }

        /**
         * Checks the active network first, which passes even if it is only available, then mobile,
         * then Wi-Fi, each of which must be connected or connecting; an exception while querying
         * returns true, so a failed check counts as online.
         */
        fun isNetworkOnline(): Boolean {
            try {
                val connectivityManager = applicationContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var netInfo: NetworkInfo?
                netInfo = connectivityManager.activeNetworkInfo
                if (netInfo != null && (netInfo.isConnectedOrConnecting || netInfo.isAvailable)) {
                    return true
                }

                netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                if (netInfo != null && netInfo.isConnectedOrConnecting) {
                    return true
                }

                netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (netInfo != null && netInfo.isConnectedOrConnecting) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }

            return false
        }

        @Volatile
        var unableGetCurrentNetwork: Boolean = false
        private val applicationInited = false

        @JvmStatic
        val instence: AppLevel
            get() = instance!!


    }

    /**
     * Returns true only for ConnectionResult.SUCCESS, but an exception during the check is treated
     * as available.
     */
    private fun checkPlayServices(): Boolean {
        try {
            val resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this@AppLevel)
            return resultCode == ConnectionResult.SUCCESS

        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }

    }

    /**
     * Runs on ON_START despite its name; the database write comes before the OnlineOffline task,
     * and both use the same chatUserId.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onResume() {
        Log.e("####################", "ON_START: ")
        FirebaseDatabase.getInstance().getReference("status/" + preferenceManager?.chatUserId).setValue("online");
        OnlineOffline(true, preferenceManager?.chatUserId!!).execute()

    }

    /**
     * Runs on ON_PAUSE and mirrors the ON_START handler with the value "offline" and the flag
     * false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onStop() {
        Log.e("####################", "ON_PAUSE: ")
        FirebaseDatabase.getInstance().getReference("status/" + preferenceManager?.chatUserId).setValue("offline");
        OnlineOffline(false, preferenceManager?.chatUserId!!).execute()
    }
}
