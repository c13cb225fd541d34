/*
 * Gson model for a notification-list reply. A status and a message wrap a list of notifications,
 * each with title, description, date and target fields as nullable strings.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

/**
 * notifications is null, not an empty list, when the reply has no such key.
 */
data class NotificationResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("notifications")
    val notifications: List<Notification>?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * menuClick and notificationFor stay raw strings here, with no mapping of their values in this
     * class.
     */
    data class Notification(
        @SerializedName("notification_date")
        val notificationDate: String?,
        @SerializedName("notification_description")
        val notificationDescription: String?,
        @SerializedName("notification_for")
        val notificationFor: String?,
        @SerializedName("notification_id")
        val notificationId: String?,
        @SerializedName("notification_title")
        val notificationTitle: String?,
        @SerializedName("menu_click")
        val menuClick: String?,
        @SerializedName("service_provider_users_id")
        val serviceProviderUsersId: String?
    )
}
