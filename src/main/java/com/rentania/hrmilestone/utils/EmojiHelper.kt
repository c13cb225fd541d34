/*
 * Pairs a group name with that group's possibly null list of emoji categories.
 */
package com.rentania.hrmilestone.utils

import com.rentania.hrmilestone.responses.EmojiResponse

class EmojiHelper(var group: String, var emojiCategory: List<EmojiResponse.EmojiCategory>?)
