/*
 * Holds one chat message for Firestore and Java serialization: text or image content, sender,
 * status, delete marker, optional reply preview, location and file name, plus a timestamp the
 * server fills in.
 */
package com.rentania.hrmilestone.fireChat.model

import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable
import java.util.Date

class ChatData : Serializable {
    /**
     * When the object is written with timeStamp still null, Firestore replaces it with the
     * server's time.
     */
    @get:ServerTimestamp
    var timeStamp: Date? =null
    var senderProfile: String? = null
    var societyId: String? = null
    var senderId: String? = null
    var  msgData: String? =null
    var  msgImg: String? =null
    var  msgDate: String?=null
    var msgStatus: String? =null
    var  msgBy: String? =null
    var  msgType: String? =null
    var  chatId: String? =null
    var  chatIdReply: String? =null
    var  msgFor: String? =null
    var  replyMsg: String? =null
    var  replyMsgImg: String? =null
    var  replyUserName: String? =null
    var  replyMsgType: String? =null
    var isUploading = false
    var  msgDelete: String? = null
    var location_lat_long: String? = null
    var  file_original_name: String? =null

}
