/*
 * Pairs a member's userChatId with that member's unread count, stored as a String, with a
 * no-argument constructor for deserialisers.
 */
package com.rentania.hrmilestone.fireChat.model

import java.io.Serializable

class UnReadData : Serializable {
    var userChatId: String? = null
    var countUnread: String? = null

    constructor() {}
    constructor(userChatId: String?, countUnread: String?) {
        this.userChatId = userChatId
        this.countUnread = countUnread
    }
}
