/*
 * Describes one chat participant as a serializable bean with identity, profile, contact, token and
 * presence fields; every field has a default, so the class keeps a no-argument constructor.
 */
package com.rentania.hrmilestone.fireChat.model

import java.io.Serializable

class MembersData : Serializable {
    var userId: String? = null
    var userChatId: String? = null
    var  userName: String? = null
    var  userProfile: String? = null
    var gender: String? = null
    var  userType: String? = null
    var userMobile: String? = null
    var userToken: String? = null
    var  userBlockName: String? = null
    var lastSeen: String? = null
    var isOnline = false
    var publicMobile: String? = null
}
