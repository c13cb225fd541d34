package com.rentania.hrmilestone.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * This is a helper class to store Preference
 *
 */
class PreferenceManager(context: Context) {

    private var mEditor: SharedPreferences.Editor
    private var mSharedPreferences: SharedPreferences

    init {

        mSharedPreferences = context.getSharedPreferences(VariableBag.PREF_NAME, Context.MODE_PRIVATE)
        // This one editor is shared by most setters. Values put on it are written only when a
        // commit or apply on it runs.
        mEditor = mSharedPreferences.edit()
    }

    fun clearPreferences() {
        // At commit, clear wipes every key in the PREF_NAME file, including ones written through
        // separate editors.
        mEditor.clear()
        mEditor.commit()
    }

    fun removePref(context: Context, keyToRemove: String?) {
        // Reloads the file from the given context and replaces the shared editor that later
        // setters use.
        mSharedPreferences = context.getSharedPreferences(VariableBag.PREF_NAME, Context.MODE_PRIVATE)
        mEditor = mSharedPreferences.edit()
        mEditor.remove(keyToRemove)
        mEditor.apply()
    }

    fun getRegisteredUserId(): String? {
        return mSharedPreferences.getString(VariableBag.USER_ID, "")
    }

    fun setRegisteredUserId(strUserId: String?) {
        mEditor.putString(VariableBag.USER_ID, strUserId).commit()
    }

    fun getFCMToken(): String? {
        return mSharedPreferences.getString(VariableBag.FCM_TOKEN, "")
    }

    fun setFCMToken(fcmToken: String?) {
        mEditor.putString(VariableBag.FCM_TOKEN, fcmToken).commit()
    }

    fun getBaseUrl(): String? {
        return mSharedPreferences.getString("baseurl", "")
    }


    fun setBaseUrl(wiFiSession: String?) {
        mEditor.putString("baseurl", wiFiSession).commit()
    }

    fun setLoginSession(value: Boolean) {
        mEditor.putBoolean(VariableBag.LOGIN, value)
    }

    fun setLangaugeLocale(value: Boolean) {
        mEditor.putBoolean(VariableBag.localeLang, value)
    }

    fun setChatUserId(strUserId: String?) {
        mEditor.putString(VariableBag.USER_CHAT_ID, strUserId).commit()
    }

    fun setCurrentLanguage(language: String?) {

        mEditor.putString(VariableBag.PREF_LANG, language)
        mEditor.apply()

    }


    fun getCurrentLanguage(): String {
        // Defaults to "eng". toString only turns the nullable return into a String type.
        return mSharedPreferences.getString(VariableBag.PREF_LANG, "eng").toString()
    }

    fun setTodayDate(date: String?) {
        mEditor.putString(VariableBag.DATE, date)
        mEditor.apply()
    }


    fun getTodayDate(): String {
        return mSharedPreferences.getString(VariableBag.DATE, "").toString()
    }

    fun setVersionCode(date: String?) {
        mEditor.putString(VariableBag.VERSION_CODE, date)
        mEditor.apply()
    }


    fun getVersionCode(): String {
        return mSharedPreferences.getString(VariableBag.VERSION_CODE, "").toString()
    }

    fun setLanguageId(language: String?) {
        mEditor.putString(VariableBag.LANG_ID, language)
        mEditor.apply()
    }


    fun getLanguageId(): String {
        // Defaults to "1" when no language id has been stored.
        return mSharedPreferences.getString(VariableBag.LANG_ID, "1").toString()
    }


    fun getChatUserId(): String? {
        // The default is "0" here, while most other string getters default to "".
        return mSharedPreferences.getString(VariableBag.USER_CHAT_ID, "0")
    }

    fun getLoginSession(): Boolean {
        return mSharedPreferences.getBoolean(VariableBag.LOGIN, false)
    }

    fun getLocalelang(): Boolean {
        return mSharedPreferences.getBoolean(VariableBag.localeLang, false)
    }


    fun setKeyValueString(key: String?, value: String?) {
        mEditor.putString(key, value).commit()
    }

    fun setKeyValueInt(key: String?, value: Int) {
        mEditor.putInt(key, value).commit()
    }

    /**
     * Returns the value passed in, whatever commit reports.
     */
    fun setKeyValueBoolean(key: String?, value: Boolean): Boolean {
        mEditor.putBoolean(key, value).commit()
        return value
    }

    fun getKeyValueString(key: String?): String? {
        return mSharedPreferences.getString(key, "")
    }

    fun getKeyValueInt(key: String?): Int {
        return mSharedPreferences.getInt(key, 0)
    }

    fun getKeyValueBoolean(key: String?): Boolean {
        return mSharedPreferences.getBoolean(key, false)
    }

    fun setObject(key: String?, obj: Any?) {
        val gson = Gson()
        val jsonObject = gson.toJson(obj)
        // Logs the full serialized value at error level.
        Log.e("**** Json Object - ", jsonObject)
        // Uses its own editor with apply, so the write finishes in the background and leaves the
        // shared editor untouched.
        mSharedPreferences.edit().putString(key, jsonObject).apply()
    }

    /**
     * A missing key reads as an empty string, which Gson turns into null. Parse failures are
     * caught and also return null.
     */
    fun <GenericClass> getObject(key: String?, obj: Class<GenericClass>?): GenericClass? {
        var aObj: GenericClass?
        try {
            val gson = Gson()
            val jsonObject = mSharedPreferences.getString(key, "")
            aObj = gson.fromJson(jsonObject, obj)
        } catch (e: Exception) {
            aObj = null
            e.printStackTrace()
        }

        return aObj
    }

    fun setJSONPref(key: String?, json: String?) {
        mSharedPreferences.edit().putString(key, json).apply()
    }


    /**
     * A missing key gives an empty string, which JSONObject rejects with JSONException, so the
     * result is null.
     */
    fun getJSONObject(key: String?): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(mSharedPreferences.getString(key, ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    fun getJSONArray(key: String?): JSONArray? {
        var jsonArray: JSONArray? = null
        try {
            // Same as getJSONObject: a missing or non-array value returns null.
            jsonArray = JSONArray(mSharedPreferences.getString(key, ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonArray
    }


    /**
     * Looks only inside the object stored under VariableBag.LANGUAGE. Returns "" when stringKey is
     * null, nothing is stored, or the key is absent.
     */
    fun getJSONKeyStringObject(stringKey: String?): String? {
        val objRequired = getJSONObject(VariableBag.LANGUAGE)

        var retVal: String? = ""
        if (stringKey != null && objRequired != null) {
            try {
                if (objRequired.has(stringKey)) {
                    retVal = objRequired.getString(stringKey)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        return retVal
    }

    /**
     * Returns "" when objKey is null or when the object has no stringKey, since getString then
     * throws JSONException.
     */
    fun getJSONKeyString(objKey: String?, stringKey: String?): String? {
        val objRequired = getJSONObject(objKey)
        val retVal = ""
        if (objKey != null) {
            try {
                return objRequired!!.getString(stringKey)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        return retVal
    }

    var systemLockSetting: Boolean
        get() = mSharedPreferences.getBoolean(VariableBag.NOTI_SYSTEM_LOCK, false)
        set(v) {
            mEditor.putBoolean(VariableBag.NOTI_SYSTEM_LOCK, v)
            mEditor.commit()
        }

    var dNDStatus: Boolean
        get() = mSharedPreferences.getBoolean(VariableBag.DND_STATUS, false)
        set(v) {
            mEditor.putBoolean(VariableBag.DND_STATUS, v)
            mEditor.commit()
        }

    /**
     * This defaults to true, like isReportDNDInclude and notificationSoundSetting; the other DND
     * flags default to false.
     */
    val isCallbackDNDInclude: Boolean
        get() = mSharedPreferences.getBoolean(VariableBag.DND_CALLBACK, true)

    fun setCallbackDND(v: Boolean) {
        mEditor.putBoolean(VariableBag.DND_CALLBACK, v)
        mEditor.commit()
    }

    val isReportDNDInclude: Boolean
        get() = this.mSharedPreferences.getBoolean(VariableBag.DND_REPORT, true)

    fun setReportDND(v: Boolean) {
        mEditor.putBoolean(VariableBag.DND_REPORT, v)
        mEditor.commit()
    }

    var notificationSoundSetting: Boolean
        get() = this.mSharedPreferences.getBoolean(VariableBag.NOTI_SOUND_SETTING, true)
        set(v) {
            mEditor.putBoolean(VariableBag.NOTI_SOUND_SETTING, v)
            mEditor.commit()
        }

    var dNDIsCustom: Boolean
        get() = this.mSharedPreferences.getBoolean(VariableBag.DND_CUSTOM, false)
        set(v) {
            mEditor.putBoolean(VariableBag.DND_CUSTOM, v)
            mEditor.commit()
        }

    var dNDStartTime: String?
        get() = this.mSharedPreferences.getString(VariableBag.DND_START_TIME, "")
        set(v) {
            mEditor.putString(VariableBag.DND_START_TIME, v)
            mEditor.commit()
        }

    var dNDEndTime: String?
        get() = this.mSharedPreferences.getString(VariableBag.DND_END_TIME, "")
        set(eTime) {
            mEditor.putString(VariableBag.DND_END_TIME, eTime)
            mEditor.commit()
        }

    var dNDEndDate: String?
        get() = this.mSharedPreferences.getString(VariableBag.DND_END_DATE, "")
        set(v) {
            mEditor.putString(VariableBag.DND_END_DATE, v)
            mEditor.commit()
        }

    /**
     * When nothing is stored, Uri.parse("") gives an empty Uri, not null. The setter stores
     * Uri.toString(), so a round trip returns the same string.
     */
    var ringtoneNotification: Uri
        get() = Uri.parse(this.mSharedPreferences.getString(VariableBag.RINGTONE_NOTIFICATION, ""))
        set(v) {
            mEditor.putString(VariableBag.RINGTONE_NOTIFICATION, v.toString())
            mEditor.commit()
        }

    var ringtoneCallback: Uri
        get() = Uri.parse(mSharedPreferences.getString(VariableBag.RINGTONE_CALLBACK, ""))
        set(v) {
            mEditor.putString(VariableBag.RINGTONE_CALLBACK, v.toString())
            mEditor.commit()
        }

    var ringtoneReport: Uri
        get() = Uri.parse(mSharedPreferences.getString(VariableBag.RINGTONE_REPORT, ""))
        set(v) {
            mEditor.putString(VariableBag.RINGTONE_REPORT, v.toString())
            mEditor.commit()
        }

    var ringtoneNotificationName: String?
        get() = mSharedPreferences.getString(VariableBag.RINGTONE_NOTIFICATION_NAME, "")
        set(v) {
            mEditor.putString(VariableBag.RINGTONE_NOTIFICATION_NAME, v)
            mEditor.commit()
        }

    var ringtoneCallbackName: String?
        get() = mSharedPreferences.getString(VariableBag.RINGTONE_CALLBACK_NAME, "")
        set(v) {
            mEditor.putString(VariableBag.RINGTONE_CALLBACK_NAME, v)
            mEditor.commit()
        }

    var ringtoneReportName: String?
        get() = mSharedPreferences.getString(VariableBag.RINGTONE_REPORT_NAME, "")
        set(v) {
            mEditor.putString(VariableBag.RINGTONE_REPORT_NAME, v)
            mEditor.commit()
        }
}
