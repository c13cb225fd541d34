/*
 * Extends PermissionHandler; its onGranted override and its onDenied method both do nothing.
 */
package com.rentania.hrmilestone.fireChat

import com.rentania.hrmilestone.askPermission.PermissionHandler

class FireChatPermissionHandler : PermissionHandler() {

    override fun onGranted() {

    }

    fun onDenied() {

    }

}
