package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

/** The emoji list from getEmoji; each emoji belongs to a group (one pager tab per group). */
class EmojiResponse {
    @SerializedName("emojiCategory")
    var emojiCategory: List<EmojiCategory>? = null

    class EmojiCategory : java.io.Serializable {
        @SerializedName("character")
        var character: String? = null
        @SerializedName("group")
        var group: String = ""
    }
}
