package com.rentania.hrmilestone.fireChat

import com.google.gson.Gson
import com.rentania.hrmilestone.responses.EmojiResponse
import com.rentania.hrmilestone.utils.EmojiHelper
import com.rentania.hrmilestone.utils.Tools
import io.paperdb.Paper
import rx.Observable
import rx.Subscriber

class EmojiSubscriber(private val activity: FireChatViewActivity) : Subscriber<EmojiResponse?>() {

    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        activity.runOnUiThread {
            Tools.log("###", "onError: " + e.localizedMessage)
        }
    }

    override fun onNext(emojiResponse: EmojiResponse?) {
        // Grouping, storing and initEmojiView all run in one UI-thread block, so initEmojiView
        // runs only after the grouped list has been written.
        activity.runOnUiThread {
            val gson = Gson()
            gson.toJson(emojiResponse)
            val emojiHelperList = ArrayList<EmojiHelper>()
            // groupBy emits one group per distinct group value; each category is added to the list
            // of its group.
            // A response without a list keeps the stored list and the emoji view already shown.
            Observable.from(emojiResponse?.emojiCategory ?: return@runOnUiThread)
                    .groupBy(EmojiResponse.EmojiCategory::group)
                    .forEach { groupedObservable ->
                        val emojiCategoryTemp = ArrayList<EmojiResponse.EmojiCategory>()
                        groupedObservable.subscribe { e -> emojiCategoryTemp.add(e) }
                        val key = groupedObservable.key
                        emojiHelperList.add(EmojiHelper(key, emojiCategoryTemp))
                    }
            // Overwrites whatever list was stored under this key before.
            Paper.book().write("emojiHelperList", emojiHelperList)
            activity.initEmojiView()
        }
    }
}
