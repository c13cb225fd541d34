/*
 * Holds the version-check reply that Gson parses, with each @SerializedName mapping a snake_case
 * JSON key onto a property. Every property is a nullable String that defaults to null, so absent
 * keys stay null. Values such as version_code arrive as text and must be converted before any
 * numeric comparison.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

/**
 * All fourteen parameters have defaults, so Kotlin also emits a no-argument constructor on the
 * JVM.
 */
data class VersionResponse(
    @SerializedName("version_id") var versionId: String? = null,
    @SerializedName("version_app") var versionApp: String? = null,
    @SerializedName("version_code") var versionCode: String? = null,
    @SerializedName("version_name") var versionName: String? = null,
    @SerializedName("version_name_view") var versionNameView: String? = null,
    @SerializedName("language_version") var languageVersion: String? = null,
    @SerializedName("back_banner") var backBanner: String? = null,
    @SerializedName("chat_video") var chatVideo: String? = null,
    @SerializedName("timeline_video") var timelineVideo: String? = null,
    @SerializedName("app_url") var appUrl: String? = null,
    @SerializedName("share_app_content") var shareAppContent: String? = null,
    @SerializedName("share_image_url") var shareImageUrl: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: String? = null


)
