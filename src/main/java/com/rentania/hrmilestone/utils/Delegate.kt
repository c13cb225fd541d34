/*
 * Holds process-wide, nullable references to particular activity and dialog-fragment instances in
 * companion fields, so other code can reach a live screen without passing it around. @JvmField
 * exposes each one to Java callers as a plain static field. Nothing here assigns or clears them,
 * so each reads null until some other code sets it.
 */
package com.rentania.hrmilestone.utils

import com.rentania.hrmilestone.businessCard.BusinessCardActivity
import com.rentania.hrmilestone.fireChat.FireChatViewActivity
import com.rentania.hrmilestone.newTheme.activity.AddVisitingCardNewActivity
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity
import com.rentania.hrmilestone.newTheme.activity.offers.EditUploadOffersFeedDialogFragment
import com.rentania.hrmilestone.newTheme.activity.offers.UploadOffersFeedDialogFragment
import com.rentania.hrmilestone.newTheme.subscriber.PackageListActivity

class Delegate {

    companion object {
        @JvmField
        var businessCardActivity: BusinessCardActivity? = null
        @JvmField
        var uploadOffersFeedDialogFragment: UploadOffersFeedDialogFragment? = null
        @JvmField
        var editUploadOffersFeedDialogFragment: EditUploadOffersFeedDialogFragment? = null
        @JvmField
        var packageListActivity: PackageListActivity? = null
        @JvmField
        var addVisitingCardNewActivity: AddVisitingCardNewActivity? = null
        @JvmField
        var fireChatViewActivity: FireChatViewActivity? = null
        @JvmField
        var HomePageNewActivity: HomePageNewActivity? = null
    }
}
