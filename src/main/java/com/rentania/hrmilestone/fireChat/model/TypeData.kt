/*
 * Records whether one chat member, keyed by userChatId, is typing; the empty constructor lets
 * Firestore build instances.
 */
package com.rentania.hrmilestone.fireChat.model

import java.io.Serializable

class TypeData : Serializable {
    var userChatId: String? = null
    var isTyping = false

    constructor() {}
    constructor(userChatId: String?, isTyping: Boolean) {
        this.userChatId = userChatId
        this.isTyping = isTyping
    }
}
