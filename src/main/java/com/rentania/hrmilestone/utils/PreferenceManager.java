/*
 * Keeps the app's settings in one private SharedPreferences file named by VariableBag.PREF_NAME.
 * Typed getters and setters cover fixed keys (user and chat ids, FCM token, base URL, login flag,
 * language, do-not-disturb times, ringtones), generic methods read and write any key, and whole
 * objects are stored as JSON text through Gson or org.json. The setters share the editor made in
 * the constructor: some write with commit, which blocks until the file is saved, and others with
 * apply, which saves in the background. Each getter returns a fixed default when its key is
 * absent.
 */
package com.rentania.hrmilestone.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import com.google.gson.Gson;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a helper class to store Preference
 *
 */
public class PreferenceManager {

    /**
     * Shared by every setter, so any change that was put but not yet written goes out with the
     * next commit or apply made on it.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;

    public PreferenceManager(Context context) {

        // Every instance opens the same named file, so a value set through one instance can be
        // read through another.
        mSharedPreferences = context.getSharedPreferences(VariableBag.PREF_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Removes every key in the file, the login flag and language included, and commit blocks until
     * the empty file is saved.
     */
    public void clearPreferences() {
        mEditor.clear();
        mEditor.commit();
    }

    /**
     * Reopens the file through the given context and replaces both fields, so every later setter
     * on this instance uses the new editor.
     */
    public void removePref(Context context, String keyToRemove) {
        mSharedPreferences = context.getSharedPreferences(VariableBag.PREF_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.remove(keyToRemove);
        mEditor.apply();
    }

    public String getRegisteredUserId() {
        return mSharedPreferences.getString(VariableBag.USER_ID, "");
    }

    public void setRegisteredUserId(String strUserId) {
        mEditor.putString(VariableBag.USER_ID, strUserId).commit();
    }

    public String getFCMToken() {
        return mSharedPreferences.getString(VariableBag.FCM_TOKEN, "");
    }

    public void setFCMToken(String fcmToken) {
        mEditor.putString(VariableBag.FCM_TOKEN, fcmToken).commit();
    }

    /**
     * Read under the literal key "baseurl", not a VariableBag constant; setBaseUrl writes the same
     * literal, so both must change together.
     */
    public String getBaseUrl() {
        return mSharedPreferences.getString("baseurl", "");
    }


    public void setBaseUrl(String wiFiSession) {
        mEditor.putString("baseurl", wiFiSession).commit();
    }

    public void setLoginSession(boolean value) {
        mEditor.putBoolean(VariableBag.LOGIN, value).commit();
    }

    public void setLangaugeLocale(boolean value) {
        mEditor.putBoolean(VariableBag.localeLang, value).commit();
    }

    public void setChatUserId(String strUserId) {
        mEditor.putString(VariableBag.USER_CHAT_ID, strUserId).commit();
    }

    public void setCurrentLanguage(String language) {

        mEditor.putString(VariableBag.PREF_LANG, language);
        mEditor.apply();

    }


    public String getCurrentLanguage() {
        // Defaults to "eng". valueOf only turns a null return into a String.
        return String.valueOf(mSharedPreferences.getString(VariableBag.PREF_LANG, "eng"));
    }

    public void setTodayDate(String date) {
        mEditor.putString(VariableBag.DATE, date);
        mEditor.apply();
    }


    public String getTodayDate() {
        return String.valueOf(mSharedPreferences.getString(VariableBag.DATE, ""));
    }

    public void setVersionCode(String date) {
        mEditor.putString(VariableBag.VERSION_CODE, date);
        mEditor.apply();
    }


    public String getVersionCode() {
        return String.valueOf(mSharedPreferences.getString(VariableBag.VERSION_CODE, ""));
    }

    public void setLanguageId(String language) {
        mEditor.putString(VariableBag.LANG_ID, language);
        mEditor.apply();
    }


    /**
     * Unlike the other string getters, it falls back to "1" rather than "".
     */
    public String getLanguageId() {
        return String.valueOf(mSharedPreferences.getString(VariableBag.LANG_ID, "1"));
    }


    /**
     * Falls back to "0", whereas getRegisteredUserId falls back to "".
     */
    public String getChatUserId() {
        return mSharedPreferences.getString(VariableBag.USER_CHAT_ID, "0");
    }

    public boolean getLoginSession() {
        return mSharedPreferences.getBoolean(VariableBag.LOGIN, false);
    }

    public boolean getLocalelang() {
        return mSharedPreferences.getBoolean(VariableBag.localeLang, false);
    }


    public void setKeyValueString(String key, String value) {
        mEditor.putString(key, value).commit();
    }

    public void setKeyValueInt(String key, int value) {
        mEditor.putInt(key, value).commit();
    }

    /**
     * Returns the value it was given, not whether commit succeeded.
     */
    public boolean setKeyValueBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value).commit();
        return value;
    }

    public String getKeyValueString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public int getKeyValueInt(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public boolean getKeyValueBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Logs the full JSON at error level and writes through its own edit() call rather than
     * mEditor.
     */
    public void setObject(String key, Object obj) {
        Gson gson = new Gson();
        String jsonObject = gson.toJson(obj);
        Log.e("**** Json Object - ", jsonObject);
        mSharedPreferences.edit().putString(key, jsonObject).apply();
    }

    /**
     * A missing key reads as "", for which Gson returns null; text that doesn't fit the class
     * throws, and that is also turned into null after printing the stack trace.
     */
    public <GenericClass> GenericClass getObject(String key, Class<GenericClass> obj) {
        GenericClass aObj;
        try {
            Gson gson = new Gson();
            String jsonObject = mSharedPreferences.getString(key, "");
            aObj = gson.fromJson(jsonObject, obj);
        } catch (Exception e) {
            aObj = null;
            e.printStackTrace();
        }

        return aObj;
    }

    public void setJSONPref(String key, String json) {
        mSharedPreferences.edit().putString(key, json).apply();
    }


    /**
     * A missing key reads as "", which is not a JSON object, so the JSONException is caught and
     * null is returned; getJSONArray does the same for arrays.
     */
    public JSONObject getJSONObject(String key) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(mSharedPreferences.getString(key, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public JSONArray getJSONArray(String key) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(mSharedPreferences.getString(key, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray;
    }


    /**
     * Looks up one string in the object stored under VariableBag.LANGUAGE, parsing it again on
     * each call. For example, with {"save":"Save"} stored, "save" returns "Save", while "exit", a
     * null key or no stored object returns "".
     */
    public String getJSONKeyStringObject(String stringKey) {
        JSONObject objRequired = getJSONObject(VariableBag.LANGUAGE);

        String retVal = "";
        if (stringKey != null && objRequired != null) {
            try {
                if (objRequired.has(stringKey)) {
                    retVal = objRequired.getString(stringKey);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return retVal;
    }

    /**
     * Unlike getJSONKeyStringObject, it doesn't check has() first: a missing stringKey makes
     * getString throw, and the catch leaves "" as the result.
     */
    public String getJSONKeyString(String objKey, String stringKey) {
        JSONObject objRequired = getJSONObject(objKey);
        String retVal = "";
        if (objKey != null && objRequired != null) {
            try {
                return objRequired.getString(stringKey);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return retVal;
    }

    public boolean getSystemLockSetting() {
        return mSharedPreferences.getBoolean(VariableBag.NOTI_SYSTEM_LOCK, false);
    }

    public void setSystemLockSetting(boolean v) {
        mEditor.putBoolean(VariableBag.NOTI_SYSTEM_LOCK, v);
        mEditor.commit();
    }

    public boolean getDNDStatus() {
        return mSharedPreferences.getBoolean(VariableBag.DND_STATUS, false);
    }

    public void setDNDStatus(boolean v) {
        mEditor.putBoolean(VariableBag.DND_STATUS, v);
        mEditor.commit();
    }

    /**
     * Defaults to true, as do isReportDNDInclude and getNotificationSoundSetting, so these
     * settings count as on until they are first set.
     */
    public boolean isCallbackDNDInclude() {
        return mSharedPreferences.getBoolean(VariableBag.DND_CALLBACK, true);
    }

    public void setCallbackDND(boolean v) {
        mEditor.putBoolean(VariableBag.DND_CALLBACK, v);
        mEditor.commit();
    }

    public boolean isReportDNDInclude() {
        return this.mSharedPreferences.getBoolean(VariableBag.DND_REPORT, true);
    }

    public void setReportDND(boolean v) {
        mEditor.putBoolean(VariableBag.DND_REPORT, v);
        mEditor.commit();
    }

    public boolean getNotificationSoundSetting() {
        return this.mSharedPreferences.getBoolean(VariableBag.NOTI_SOUND_SETTING, true);
    }

    public void setNotificationSoundSetting(boolean v) {
        mEditor.putBoolean(VariableBag.NOTI_SOUND_SETTING, v);
        mEditor.commit();
    }

    public boolean getDNDIsCustom() {
        return this.mSharedPreferences.getBoolean(VariableBag.DND_CUSTOM, false);
    }

    public void setDNDIsCustom(boolean v) {
        mEditor.putBoolean(VariableBag.DND_CUSTOM, v);
        mEditor.commit();
    }

    public String getDNDStartTime() {
        return this.mSharedPreferences.getString(VariableBag.DND_START_TIME, "");
    }

    public void setDNDStartTime(String v) {
        mEditor.putString(VariableBag.DND_START_TIME, v);
        mEditor.commit();
    }

    public String getDNDEndTime() {
        return this.mSharedPreferences.getString(VariableBag.DND_END_TIME, "");
    }

    public void setDNDEndTime(String eTime) {
        mEditor.putString(VariableBag.DND_END_TIME, eTime);
        mEditor.commit();
    }

    public String getDNDEndDate() {
        return this.mSharedPreferences.getString(VariableBag.DND_END_DATE, "");
    }

    public void setDNDEndDate(String v) {
        mEditor.putString(VariableBag.DND_END_DATE, v);
        mEditor.commit();
    }

    /**
     * When nothing is stored, parses "", which gives an empty Uri rather than null; the other
     * ringtone getters behave the same way.
     */
    public Uri getRingtoneNotification() {
        return Uri.parse(this.mSharedPreferences.getString(VariableBag.RINGTONE_NOTIFICATION, ""));
    }

    /**
     * v must not be null, because toString is called on it before anything is stored.
     */
    public void setRingtoneNotification(Uri v) {
        mEditor.putString(VariableBag.RINGTONE_NOTIFICATION, v.toString());
        mEditor.commit();
    }

    public Uri getRingtoneCallback() {
        return Uri.parse(mSharedPreferences.getString(VariableBag.RINGTONE_CALLBACK, ""));
    }

    public void setRingtoneCallback(Uri v) {
        mEditor.putString(VariableBag.RINGTONE_CALLBACK, v.toString());
        mEditor.commit();
    }

    public Uri getRingtoneReport() {
        return Uri.parse(mSharedPreferences.getString(VariableBag.RINGTONE_REPORT, ""));
    }

    public void setRingtoneReport(Uri v) {
        mEditor.putString(VariableBag.RINGTONE_REPORT, v.toString());
        mEditor.commit();
    }

    public String getRingtoneNotificationName() {
        return mSharedPreferences.getString(VariableBag.RINGTONE_NOTIFICATION_NAME, "");
    }

    public void setRingtoneNotificationName(String v) {
        mEditor.putString(VariableBag.RINGTONE_NOTIFICATION_NAME, v);
        mEditor.commit();
    }

    public String getRingtoneCallbackName() {
        return mSharedPreferences.getString(VariableBag.RINGTONE_CALLBACK_NAME, "");
    }

    public void setRingtoneCallbackName(String v) {
        mEditor.putString(VariableBag.RINGTONE_CALLBACK_NAME, v);
        mEditor.commit();
    }

    public String getRingtoneReportName() {
        return mSharedPreferences.getString(VariableBag.RINGTONE_REPORT_NAME, "");
    }

    public void setRingtoneReportName(String v) {
        mEditor.putString(VariableBag.RINGTONE_REPORT_NAME, v);
        mEditor.commit();
    }
}
