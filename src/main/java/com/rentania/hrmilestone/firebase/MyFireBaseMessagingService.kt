/*
 * Receives Firebase data messages and turns each one into either a logout or a system
 * notification. onMessageReceived creates a PreferenceManager and hands the message to
 * messageReceive. messageReceive reads the title, body, menuClick and click_action keys, stores a
 * custom notification's time and image in fields, and then either clears the login session or
 * calls showNotification. showNotification picks a target activity from menuClick, plays a raw
 * sound resource, wraps the intent in a PendingIntent, picks a channel on Android O and later, and
 * posts under a random id. ForegroundCheckTask decides whether a logout also restarts the app at
 * the splash screen.
 */
package com.rentania.hrmilestone.firebase

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.activity.AllRatingActivity
import com.rentania.hrmilestone.fireChat.FireChatViewActivity
import com.rentania.hrmilestone.fireChat.model.MembersData
import com.rentania.hrmilestone.fireChat.model.RecentChat
import com.rentania.hrmilestone.newTheme.activity.CallBackRequestNewActivity
import com.rentania.hrmilestone.newTheme.activity.CustomNotificationActivity
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity
import com.rentania.hrmilestone.newTheme.activity.ReportsAndComplainsActivity
import com.rentania.hrmilestone.newTheme.activity.SplashScreenNewActivity
import com.rentania.hrmilestone.newTheme.activity.offers.OffersActivity
import com.rentania.hrmilestone.utils.Delegate
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.VariableBag

import java.io.Serializable
import java.util.Random

import org.json.JSONObject

class MyFireBaseMessagingService : FirebaseMessagingService() {

    /**
     * Rebuilt on every showNotification call on Android O and later; it stays null on older
     * versions, where nothing reads it.
     */
    var notificationChannel: NotificationChannel? = null
    /**
     * Channel ids, one each for complain, rating, call_request and view_timeline; every other
     * menuClick value uses the normal id. Once an id is registered, the system keeps its first
     * importance and sound, so changing those settings below takes a new id.
     */
    private var NOTIFICATION_CHANNEL_ID_TIMELINE = "444"
    private var NOTIFICATION_CHANNEL_ID_COMPLAIN = "111"
    private var NOTIFICATION_CHANNEL_ID_RATING = "222"
    private var NOTIFICATION_CHANNEL_ID_CALLBACK_REQUEST = "333"
    private var NOTIFICATION_CHANNEL_ID_NORMAL = "100"

    /**
     * Both are recreated for each notification and only carry state between the building steps of
     * showNotification.
     */
    private var mBuilder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null
    /**
     * Set in onMessageReceived before messageReceive runs, so the ?. calls in messageReceive
     * always reach it.
     */
    var preferenceManager: PreferenceManager? = null
    /**
     * Filled from click_action only for custom_notification messages and read by
     * showNotification's custom_notification branch; the values stay until the next such message
     * overwrites them.
     */
    var time :String = ""
    var image :String = ""

    /**
     * Returns min up to max - 1; for (1, 10000) that is 1..9999. A repeated id replaces the
     * earlier notification, so distinct ids let several stay visible.
     */
    private fun getRandomNumber(min: Int, max: Int) = Random().nextInt(max - min) + min

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        preferenceManager = PreferenceManager(this)
        Log.e("**** data - ", remoteMessage.data.toString())
        messageReceive(this, remoteMessage)
    }


    /**
     * A title or body equal to logout, ignoring case, is treated as a command and never shown;
     * every other message goes to showNotification with the raw data values, any of which may be
     * null.
     */
    private fun messageReceive(context: Context, remoteMessage: RemoteMessage) {
        // Refreshes the menu of the home screen held by Delegate only when it exists and isn't
        // destroyed.
        if (Delegate.HomePageNewActivity != null && !Delegate.HomePageNewActivity!!.isDestroyed) {
            Delegate.HomePageNewActivity!!.setMenu()
        }

        // get the title, body, menuClick and click_action values from the message data
        val title: String? = remoteMessage.data["title"]
        val body: String? = remoteMessage.data["body"]
        val menuClick: String? = remoteMessage.data["menuClick"]
        val clickAction: String? = remoteMessage.data["click_action"]

        // equals on a nullable String accepts null in Kotlin, so a message without menuClick skips
        // this block. Here click_action must hold a JSON object with notification_time and
        // img_url; otherwise JSONObject or get throws before any notification is built.
        if (menuClick.equals("custom_notification"))
        {
            val jsonObject = JSONObject(clickAction)
            time = jsonObject.get("notification_time").toString()
            image = jsonObject.get("img_url").toString()
        }

        // handle title & body for logout
        if (title.equals("logout", ignoreCase = true) || body.equals("logout", ignoreCase = true)) {
            // execute(...).get() blocks this thread until the background check returns its
            // Boolean.
            val isForeground = ForegroundCheckTask().execute(context).get()
            if (isForeground) {

                // Stored preferences are cleared first, then loginSession is set to false
                // explicitly.
                preferenceManager?.clearPreferences()
                preferenceManager?.loginSession = false


                val intent = Intent(context, SplashScreenNewActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is needed because a service context has no activity task
                // to start into.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                context.startActivity(intent)

            } else {
                // handle when app in background or closed
                preferenceManager?.clearPreferences()
                preferenceManager?.loginSession = false

            }
        } else {
            showNotification(context, title, body, clickAction, menuClick, remoteMessage)
        }
    }


    /**
     * Runs the foreground check on an AsyncTask worker; the first parameter must be a non-null
     * Context, or the !! throws.
     */
    class ForegroundCheckTask : AsyncTask<Context?, Void?, Boolean>() {
        override fun doInBackground(vararg params: Context?): Boolean {
            val context = params[0]?.applicationContext!!
            return isAppOnForeground(context)
        }

        /**
         * True only when a running process has exactly the app's package name as its process name
         * and foreground importance. A null process list counts as not foreground, and a process
         * with any other name doesn't count.
         */
        private fun isAppOnForeground(context: Context): Boolean {
            val activityManager =
                    context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses ?: return false
            val packageName = context.packageName
            for (appProcess in appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Returns true unless the app is found in front. Above KITKAT_WATCH it scans every package of
     * each foreground process; on older versions it compares the package of the top activity in
     * the first running task.
     */
    private fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            val taskInfo = am.getRunningTasks(1)
            val componentInfo = taskInfo[0].topActivity
            if (componentInfo!!.packageName == context.packageName) {
                isInBackground = false
            }
        }
        return isInBackground
    }

    /**
    this method is used for playing notification sounds(beep) for callback request
     */
    private fun playNotificationSoundCallBack() {
        try {
            // Builds an android.resource URI to the raw resource named notification in this
            // package. Any failure, such as a missing resource, is printed and ignored, so the
            // notification still posts.
            val alarmSound = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/raw/notification"
            )
            val ring = RingtoneManager.getRingtone(applicationContext, alarmSound)
            ring.play()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
    this method is used for playing notification sounds(beep)
     */
    private fun playNotificationSound() {
        try {
            // Works like the callback sound but uses the raw resource notification_normal; it
            // plays for every menuClick except call_request and the chat case.
            val alarmSound = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/raw/notification_normal"
            )
            val ring = RingtoneManager.getRingtone(applicationContext, alarmSound)
            ring.play()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the tap intent, channel and notification for one message. The raw sound is played
     * while the intent is chosen, separately from the channel or builder sound.
     */
    fun showNotification(
            context: Context?, title: String?, message: String?, clickAction: String?,
            menuClick: String?, remoteMessage: RemoteMessage
    ) {
        var intent: Intent? = null
        // For chat messages, an intent is built only when no live chat screen exists; with the
        // chat open, intent stays null and the notification gets no tap action. jsonDataRecent and
        // jsonDataMyUser are parsed with Gson and passed as Serializable extras.
        if (menuClick == VariableBag.FIRE_CHAT) {
            if (Delegate.fireChatViewActivity == null || Delegate.fireChatViewActivity?.isDestroyed!!) {
                intent = Intent(context, FireChatViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val jsonDataRecent = remoteMessage.data["jsonDataRecent"]
                val recentChat = Gson().fromJson(jsonDataRecent, RecentChat::class.java)

                val jsonDataMyUserId = remoteMessage.data["jsonDataMyUser"]
                val myUser = Gson().fromJson(jsonDataMyUserId, MembersData::class.java)
                // Only a resident user adds sentTo; other user types leave it unset.
                if (myUser.userType == VariableBag.RESIDENT) {
                    intent.putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT)
                }
                val args = Bundle()
                args.putSerializable("UserData", myUser as Serializable)
                args.putSerializable("RecentChat", recentChat as Serializable)
                intent.putExtras(args)
            } else {
                intent = null
            }
        } else {
            try {
                when (menuClick) {
                    "complain" -> {
                        intent = Intent(
                                this,
                                ReportsAndComplainsActivity::class.java
                        )
                        playNotificationSound()
                    }
                    "rating" -> {
                        intent = Intent(
                                this,
                                AllRatingActivity::class.java
                        )
                        playNotificationSound()
                    }
                    "view_timeline" -> {
                        intent = Intent(
                                this,
                                OffersActivity::class.java
                        )
                        playNotificationSound()
                    }
                    "call_request" -> {
                        intent = Intent(
                                this,
                                CallBackRequestNewActivity::class.java
                        )
                        // Passes click_action through as the request id; the other branches don't
                        // use it.
                        intent.putExtra("id", clickAction)
                        playNotificationSoundCallBack()
                    }
                    "custom_notification" -> {
                        // Reads the time and image fields that messageReceive set from this same
                        // message.
                        intent = Intent(
                                this,
                                CustomNotificationActivity::class.java
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("img", image)
                        intent.putExtra("title", title)
                        intent.putExtra("desc", message)
                        intent.putExtra("time", time)
                        playNotificationSound()
                    }

                    else -> {
                        // Any unknown or null menuClick opens the home screen.
                        intent = Intent(
                                this,
                                HomePageNewActivity::class.java
                        )
                        playNotificationSound()
                    }
                }
            } catch (e: Exception) {
                // the notification is still shown with whatever intent was built
            }
        }

        // Masks the current time to its low 28 bits, so the request code fits a non-negative Int
        // from 0 to 268435455. Distinct request codes keep each PendingIntent separate instead of
        // reusing one with an equal intent.
        val requestID = (System.currentTimeMillis() and 0xfffffffL).toInt()

        // These flags are added to whatever the branch set, and only the chat and custom branches
        // set FLAG_ACTIVITY_NEW_TASK themselves. Android applies CLEAR_TASK only together with
        // NEW_TASK.
        intent?.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_FROM_BACKGROUND
        )

        // pending Intent
        val pendingIntent = if (intent == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and later require every PendingIntent to state its mutability; older
            // versions use FLAG_ONE_SHOT, so the intent fires once.
            PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_ONE_SHOT)
        }

        // manager
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel is assigned later, and only on Android O and later.
        mBuilder = NotificationCompat.Builder(this)


        // setup builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder!!.setSmallIcon(R.drawable.logo_white)
        } else {
            mBuilder!!.setSmallIcon(R.drawable.logo_white)
        }


        // setup notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is rebuilt and registered again for every notification; registering an
            // existing id again doesn't change its stored sound or importance.
            notificationChannel =
                    if (menuClick == "complain") {
                        NotificationChannel(
                                NOTIFICATION_CHANNEL_ID_COMPLAIN,
                                "Complain",
                                NotificationManager.IMPORTANCE_HIGH
                        )
                    } else if (menuClick == "rating") {
                        NotificationChannel(
                                NOTIFICATION_CHANNEL_ID_RATING,
                                "Rating",
                                NotificationManager.IMPORTANCE_HIGH
                        )
                    } else if (menuClick == "call_request") {
                        NotificationChannel(
                                NOTIFICATION_CHANNEL_ID_CALLBACK_REQUEST,
                                "Callback Request",
                                NotificationManager.IMPORTANCE_HIGH
                        )
                    } else if (menuClick == "view_timeline") {
                        NotificationChannel(
                                NOTIFICATION_CHANNEL_ID_TIMELINE,
                                "ViewTimeline",
                                NotificationManager.IMPORTANCE_HIGH
                        )
                    } else {
                        NotificationChannel(
                                NOTIFICATION_CHANNEL_ID_NORMAL,
                                "Normal",
                                NotificationManager.IMPORTANCE_HIGH
                        )
                    }
            val attributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            notificationChannel!!.enableLights(true)
            notificationChannel!!.lightColor = Color.RED
            notificationChannel!!.setSound(
                    RingtoneManager.getDefaultUri(
                            RingtoneManager.TYPE_NOTIFICATION
                    ), attributes
            )
            notificationChannel!!.enableVibration(true)
            // The pattern is in milliseconds: wait 0, vibrate 500, pause 1000.
            notificationChannel!!.vibrationPattern = longArrayOf(
                    0, 500, 1000
            )
            // This chain must match the one above, so the builder posts to the channel just
            // registered.
            if (menuClick == "complain") {
                mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_COMPLAIN)
            } else if (menuClick == "rating") {
                mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_RATING)
            } else if (menuClick == "call_request") {
                mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_CALLBACK_REQUEST)
            } else if (menuClick == "view_timeline") {
                mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_TIMELINE)
            } else {
                mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_NORMAL)
            }
            mNotificationManager!!.createNotificationChannel(notificationChannel!!)
        }

        // setLights means 1000 ms on and 300 ms off. On Android O and later, the channel's lights,
        // sound and vibration take over from these builder settings.
        mBuilder!!.setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)) // set the sound
                .setContentIntent(pendingIntent)
        // Posts under a random id from 1 to 9999.
        mNotificationManager!!.notify(getRandomNumber(1, 10000), mBuilder!!.build())
        mBuilder!!.build()
    }
}
