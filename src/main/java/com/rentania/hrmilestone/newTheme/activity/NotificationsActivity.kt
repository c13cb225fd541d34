/*
 * Shows the signed-in user's notifications fetched from the server, and lets the user open one,
 * delete one or delete them all. onCreate binds the views and listeners, reads the stored
 * LoginResponse, then calls callGetNotification. callDelete and callDeleteAll send a delete
 * request and, on success, call callGetNotification again to rebuild the list. Every request
 * subscribes on the io scheduler and observes on a new thread, so each callback moves its view
 * changes onto the main thread with runOnUiThread. A list status of "203" clears the stored
 * preferences and restarts at LoginActivity.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rentania.awesomedialog.AwesomeDialog
import com.rentania.awesomedialog.body
import com.rentania.awesomedialog.icon
import com.rentania.awesomedialog.onNegative
import com.rentania.awesomedialog.onPositive
import com.rentania.awesomedialog.position
import com.rentania.awesomedialog.title
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.activity.AllRatingActivity
import com.rentania.hrmilestone.activity.LoginActivity
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.activity.offers.OffersActivity
import com.rentania.hrmilestone.newTheme.adapter.NotificationsAdapter
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.responses.NotificationResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Subscriber
import rx.schedulers.Schedulers

class NotificationsActivity : AppCompatActivity() {
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private lateinit var imgBack: ImageView
    /**
     * Set in onCreate from preferences; its serviceProviderUsersId is the user id sent with every
     * list request.
     */
    private lateinit var loginResponse: LoginResponse
    private lateinit var rvNotification: RecyclerView
    private lateinit var layoutNoData: LinearLayout
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var btnDeleteAll: FincasysTextView
    /**
     * Replaced by a new adapter on each successful load that returns a non-empty list.
     */
    private lateinit var notificationsAdapter: NotificationsAdapter

    /**
     * Created in onCreate and used only to show and stop the loading overlay and for the
     * connection toast.
     */
    var tools: Tools? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        preferenceManager = PreferenceManager(this)
        // The service's base URL comes from preferences, so `!!` throws here if no base URL has
        // been stored.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        tools = Tools(this)
        imgBack = findViewById(R.id.imgBack)
        rvNotification = findViewById(R.id.rvNotification)
        swipe = findViewById(R.id.swipe)
        layoutNoData = findViewById(R.id.layoutNoData)
        btnDeleteAll = findViewById(R.id.btnDeleteAll)
        imgBack.setOnClickListener { onBackPressed() }
        // Pull-to-refresh passes true, so the loading overlay is not shown and the no-data layout
        // keeps its state; the swipe spinner itself is cleared in both the success and error
        // callbacks.
        swipe.setOnRefreshListener { callGetNotification(true) }

        // Reads the LoginResponse saved under its class's simple name; a null result makes `!!`
        // throw, which is caught and printed, and loginResponse is then left unassigned.
        try {
            loginResponse = preferenceManager.getObject(LoginResponse::class.simpleName, LoginResponse::class.java)!! as LoginResponse
        } catch (e: NullPointerException) {
            println(e)
        }

        rvNotification.setHasFixedSize(true)
        rvNotification.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The first load passes false, so the overlay is shown and the no-data layout is hidden
        // until a result arrives.
        callGetNotification(false)

        // Delete-all asks for confirmation first; only the positive button calls callDeleteAll,
        // and cancel does nothing.
        btnDeleteAll.setOnClickListener {
            AwesomeDialog.build(this)
                .title(resources.getString(R.string.delete_all))
                .body(resources.getString(R.string.delete_message))
                .icon(R.drawable.ic_baseline_delete_24)
                .position(AwesomeDialog.POSITIONS.CENTER)
                .onPositive(resources.getString(R.string.delete), R.drawable.layout_rounded_red) {
                    callDeleteAll()
                }
                .onNegative(resources.getString(R.string.cancel)) {}
        }
    }

    /**
     * Result paths: a success status with a non-empty list shows the list and the delete-all
     * button. A success status with an empty list, or any status other than "203", shows the
     * no-data layout instead. Status "203" logs out, and a request error shows no-data plus a
     * connection toast.
     */
    private fun callGetNotification(isSwipe: Boolean) {
        if (!isSwipe) {
            tools?.showLoading()
            layoutNoData.visibility = View.GONE
        }

        // Sends the action name, the user id from loginResponse and the stored "token" value.
        restCall.getNotificationList("getNotificationListNew",
            loginResponse.serviceProviderUsersId,
            preferenceManager.getKeyValueString("token")
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<NotificationResponse?>() {
                override fun onCompleted() {

                }

                // Hides the list and delete-all button and stops both the overlay and the swipe
                // spinner, so the screen never stays in a loading state after a failure.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        layoutNoData.visibility = View.VISIBLE
                        rvNotification.visibility = View.GONE
                        btnDeleteAll.visibility = View.GONE
                        swipe.isRefreshing = false
                        Tools.toast(this@NotificationsActivity, getString(R.string.check_internet_connection), Toast.LENGTH_LONG)
                    }
                }

                override fun onNext(notificationResponse: NotificationResponse?) {
                    runOnUiThread {
                        // Both indicators stop first, whichever branch below is taken.
                        swipe.isRefreshing = false
                        tools?.stopLoading()
                        // The status is compared as a string against VariableBag.SUCCESS converted
                        // with toString().
                        if (notificationResponse?.status == VariableBag.SUCCESS.toString()) {
                            if (notificationResponse != null) {
                                if (notificationResponse.notifications!!.size > 0) {
                                    btnDeleteAll.visibility = View.VISIBLE
                                    rvNotification.visibility = View.VISIBLE
                                    layoutNoData.visibility = View.GONE
                                    // The adapter is built around the response's list. Its
                                    // listener opens a confirmation dialog before deleting a
                                    // single item, and routes a tap on an item by its menuClick
                                    // value.
                                    notificationsAdapter = NotificationsAdapter(this@NotificationsActivity, notificationResponse.notifications!!, object : NotificationsAdapter.OnClickListener {
                                        override fun onDeleteClick(position: Int, notification: NotificationResponse.Notification) {
                                            AwesomeDialog.build(this@NotificationsActivity)
                                                .title(resources.getString(R.string.delete))
                                                .body(resources.getString(R.string.delete_single_message))
                                                .icon(R.drawable.ic_baseline_delete_24)
                                                .position(AwesomeDialog.POSITIONS.CENTER)
                                                .onPositive(resources.getString(R.string.delete), R.drawable.layout_rounded_red) {
                                                    // Deletes by the tapped notification's id; the
                                                    // position argument is not used, because the whole
                                                    // list is reloaded after a successful delete.
                                                    callDelete(notification.notificationId!!)
                                                }
                                                .onNegative(resources.getString(R.string.cancel)) {}
                                        }

                                        override fun onNotificationClick(
                                            position: Int,
                                            notification: NotificationResponse.Notification
                                        ) {
                                            // Four menuClick values each open their screen; any
                                            // other value, including null, matches no branch and
                                            // the tap does nothing.
                                            when (notification.menuClick) {
                                                "call_request" -> {
                                                    startActivity(Intent(this@NotificationsActivity, CallBackRequestNewActivity::class.java))
                                                }
                                                "rating" -> {
                                                    startActivity(Intent(this@NotificationsActivity, AllRatingActivity::class.java))
                                                }
                                                "complain" -> {
                                                    startActivity(Intent(this@NotificationsActivity, ReportsAndComplainsActivity::class.java))
                                                }
                                                "view_timeline" -> {
                                                    startActivity(Intent(this@NotificationsActivity, OffersActivity::class.java))
                                                }
                                            }
                                        }

                                    })

                                    rvNotification.adapter = notificationsAdapter
                                } else {
                                    rvNotification.visibility = View.GONE
                                    btnDeleteAll.visibility = View.GONE
                                    layoutNoData.visibility = View.VISIBLE
                                }
                            } else {
                                rvNotification.visibility = View.GONE
                                btnDeleteAll.visibility = View.GONE
                                layoutNoData.visibility = View.VISIBLE
                            }
                        } else if (notificationResponse?.status == "203"){
                            preferenceManager.clearPreferences()
                            val intent = Intent(this@NotificationsActivity, LoginActivity::class.java)
                            // CLEAR_TASK with NEW_TASK starts LoginActivity in a fresh task, so
                            // back cannot return to this screen; finish() then closes this
                            // activity too.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        } else {
                            rvNotification.visibility = View.GONE
                            btnDeleteAll.visibility = View.GONE
                            layoutNoData.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * Sends the notification id with preferenceManager.registeredUserId, not the loginResponse id
     * used by the list request. On error only the overlay is stopped and no message is shown.
     */
    fun callDelete(notificationId: String) {
        tools?.showLoading()
        restCall.deleteNotification("deleteNotification",notificationId, preferenceManager.registeredUserId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<CommonResponse?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(commonResponse: CommonResponse?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        if (commonResponse?.status == VariableBag.SUCCESS.toString()) {
                            // Turns on the swipe spinner and reloads with false, which also shows
                            // the overlay; callGetNotification's callbacks later stop both.
                            swipe.isRefreshing = true
                            callGetNotification(false)
                            KToasty.success(this@NotificationsActivity, commonResponse?.message!!, Toast.LENGTH_SHORT, true).show()
                        } else {
                            // Falls back to a fixed message when the response, or its message, is
                            // null.
                            KToasty.error(this@NotificationsActivity, commonResponse?.message ?: "Something went wrong", Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
            })
    }

    /**
     * Same flow as callDelete, but the request carries only the user id, so every notification for
     * that user is removed and the list is reloaded on success.
     */
    fun callDeleteAll() {
        tools?.showLoading()
        restCall.deleteAllNotification("deleteAllNotification", preferenceManager.registeredUserId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<CommonResponse?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(commonResponse: CommonResponse?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        if (commonResponse?.status == VariableBag.SUCCESS.toString()) {
                            swipe.isRefreshing = true
                            callGetNotification(false)
                            KToasty.success(this@NotificationsActivity, commonResponse?.message!!, Toast.LENGTH_SHORT, true).show()
                        } else {
                            KToasty.error(this@NotificationsActivity, commonResponse?.message ?: "Something went wrong", Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
            })
    }
}
