/*
 * Gathers the app's constants in one object: the backend address, response codes, preference key
 * names, chat values, a file provider authority, and one mutable slot for the last picked file
 * part.
 */
package com.rentania.hrmilestone.utils

import okhttp3.MultipartBody

/** Constants shared by the app: server base URLs, status codes, preference keys and chat values. */
object VariableBag {
    /** The one backend address (system property or environment variable HRM_BACKEND_URL); RestCall's paths are relative to it, so it ends in "/". */
    private val BASE_URL: String = (System.getProperty("HRM_BACKEND_URL") ?: System.getenv("HRM_BACKEND_URL") ?: "http://127.0.0.1:8765/").let { if (it.endsWith("/")) it else "$it/" }
    @JvmField val COMMON_URL = BASE_URL
    @JvmField val COMMON_URL_MAIN = BASE_URL
    @JvmField val COMMON_URL_REG = BASE_URL
    @JvmField val COMMON_URL_test = BASE_URL
    @JvmField val COMMON_URL_CONDITION = BASE_URL

    /**
     * SUCCESS is the numeric code and SUCSESS_CODE the same value as text, for a status that
     * arrives as a string.
     */
    const val SUCCESS = 200
    const val SUCSESS_CODE = "200"
    const val ERROR = 0

    const val PREF_NAME = "hrmilestone_prefs"
    const val IS_LOGGED_IN = "is_logged_in"
    const val LOGIN = "login"
    const val USER_ID = "user_id"
    const val USER_CHAT_ID = "user_chat_id"
    const val FCM_TOKEN = "fcm_token"
    const val localeLang = "locale_lang"
    const val PREF_LANG = "pref_lang"
    const val LANG_ID = "lang_id"
    const val LANGUAGE = "language"
    const val DATE = "date"
    const val VERSION_CODE = "version_code"
    const val City_Id = "city_id"
    const val State_Id = "state_id"
    const val country_id = "country_id"
    /**
     * Same string as country_id, so both names read and write one preference entry.
     */
    const val Country_id = "country_id"
    const val SHARE_APP_CONTENT = "share_app_content"
    const val NOTI_SYSTEM_LOCK = "noti_system_lock"
    const val NOTI_SOUND_SETTING = "noti_sound_setting"
    const val DND_STATUS = "dnd_status"
    const val DND_CALLBACK = "dnd_callback"
    const val DND_REPORT = "dnd_report"
    const val DND_CUSTOM = "dnd_custom"
    const val DND_START_TIME = "dnd_start_time"
    const val DND_END_TIME = "dnd_end_time"
    const val DND_END_DATE = "dnd_end_date"
    const val RINGTONE_NOTIFICATION = "ringtone_notification"
    const val RINGTONE_CALLBACK = "ringtone_callback"
    const val RINGTONE_REPORT = "ringtone_report"
    const val RINGTONE_NOTIFICATION_NAME = "ringtone_notification_name"
    const val RINGTONE_CALLBACK_NAME = "ringtone_callback_name"
    const val RINGTONE_REPORT_NAME = "ringtone_report_name"

    const val FIRE_CHAT = "fire_chat"
    const val RESIDENT = "resident"
    const val CHAT_WITH_RESIDENT = "1"
    /**
     * Message types and message states share the strings "0" and "1", so a value has meaning only
     * together with the field it is compared with.
     */
    const val MSG_TYPE_TEXT = "0"
    const val MSG_TYPE_IMAGE = "1"
    const val MSG_SENDED = "0"
    const val MSG_READED = "1"

    const val AUTHORITY = "com.rentania.hrmilestone.droidninja.filepicker.provider"

    /** The file part PickFileActivity picked last (name = the requested part name). */
    @JvmField var partsFilePick: MultipartBody.Part? = null
}
