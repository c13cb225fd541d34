/*
 * Summarises one conversation for a recent-chats list: last message details, a group or one-to-one
 * flag, participants, and per-user typing and unread entries, with a server-filled timestamp.
 */
package com.rentania.hrmilestone.fireChat.model

import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable
import java.util.Date

class RecentChat : Serializable {
    @get:ServerTimestamp
    var timeStamp: Date? = null
    var  recentId: String? = null
    var recentGroupName: String? = null
    var recentGroupProfile: String? = null
    var  unreadCount = 0
    var  isSingle = false
    var  recentMsg: String? = null
    var  recentMsgSenderName: String? = null
    var  recentMsgSenderId: String? = null
    var recentMsgDate: String? = null
    var recentMsgDeletedById: String? = null
    var recentTypeById: String? = null
    var sentTo: String? = null
    var societyId: String? = null
    var  withChat: String? = null
    var recentCreatedById: String? = null
    var recentBlockById: String? = null
    var userChatIds: List<String>? = null
    var userDataList: List<MembersData?>? = null
    /**
     * Entries in typeData and unReadData carry their own userChatId, so a user's state is found by
     * matching that id rather than by list position.
     */
    var typeData: List<TypeData>? = null
    var unReadData: List<UnReadData>? = null

}
