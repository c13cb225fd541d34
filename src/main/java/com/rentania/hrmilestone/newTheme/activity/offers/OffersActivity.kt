/*
 * Shows a paged timeline of feed posts fetched with the "GetTimeline" request and reloads the
 * first page on every resume, on pull-to-refresh, after an add or edit response and after a delete
 * reported as successful. initCode resets the offset and replaces the adapter, then setListner
 * wires that adapter's delete, edit and end-of-list callbacks, and end-of-list raises loadMoreSize
 * by 10 so lodeMore can append the next page to the same adapter. A new post goes through two
 * chained dialogs whose result is turned into text/plain multipart fields and sent by addFeedPost.
 * Non-card edits take the same path through editFeedPost, while other posts open a separate editor
 * activity. The multipart fields are activity state shared by these requests, and onCreate also
 * creates a notification channel on API 26+ and registers a broadcast receiver.
 */
package com.rentania.hrmilestone.newTheme.activity.offers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.rentania.awesomedialog.AwesomeDialog
import com.rentania.awesomedialog.body
import com.rentania.awesomedialog.icon
import com.rentania.awesomedialog.onNegative
import com.rentania.awesomedialog.onPositive
import com.rentania.awesomedialog.position
import com.rentania.awesomedialog.title
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.activity.createPostOffers.EditCreatePostOffersActivity
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.FeedResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.UploadFeed
import com.rentania.hrmilestone.utils.VariableBag
import com.rentania.hrmilestone.utils.snappysmoothscroller.SnapType
import com.rentania.hrmilestone.utils.snappysmoothscroller.SnappyLinearLayoutManager

import java.io.File
import java.util.Objects

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OffersActivity : AppCompatActivity() {

    /**
     * The builder and, on API 26+, the channel created in onCreate both use this ID, so they must
     * match for the builder's notifications to go to that channel.
     */
    private val NOTIFICATION_CHANNEL_ID = "10001"
    private val id = 1
    /**
     * Created in onCreate, and used by setUploadInterface to cancel all of this app's
     * notifications when an upload reports failure.
     */
    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null

    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private lateinit var loginResponse: LoginResponse
    private lateinit var rvOffers: RecyclerView
    private lateinit var floatingBtn: FloatingActionButton
    private lateinit var swipeOffers: SwipeRefreshLayout
    private lateinit var snappyLinearLayoutManager: SnappyLinearLayoutManager

    private lateinit var layoutNoData: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var imgBack: ImageView

    private lateinit var adapter: OffersFeedAdapter

    lateinit var tools: Tools
    /**
     * Must be assigned before setUploadInterface is called, because that method dereferences it
     * with !!.
     */
    var uploadFeed : UploadFeed? = null

    /**
     * These multipart fields are kept on the activity rather than per request. feedId is set only
     * on the edit paths and is never cleared, so it keeps its last value when later requests are
     * built.
     */
    var parts : MultipartBody.Part? = null
    var oldPic : RequestBody? = null
    var cardColour : RequestBody? = null
    var textColour : RequestBody? = null
    var feedId : RequestBody? = null

    /**
     * Offset sent as the last getFeed argument. It is 0 for the first page and grows by 10 on each
     * qualifying end-of-list callback, so after two load-more triggers it is 20; initCode with v
     * false resets it to 0.
     */
    private var loadMoreSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offers)

        preferenceManager = PreferenceManager(this@OffersActivity)

        tools = Tools(this@OffersActivity)

        val baseUrl = preferenceManager.baseUrl
        // The !! throws if no base URL is stored, so preferences must hold one before this
        // activity starts.
        restCall = RestClient.createService(RestCall::class.java, baseUrl!!)

        // Throws a NullPointerException if no login object was saved under the LoginResponse class
        // name.
        loginResponse = preferenceManager.getObject(LoginResponse::class.simpleName, LoginResponse::class.java)!!

        rvOffers = findViewById(R.id.rvOffers)
        floatingBtn = findViewById(R.id.floatingBtn)
        swipeOffers = findViewById(R.id.swipeOffers)

        layoutNoData = findViewById(R.id.layoutNoData)
        progressBar = findViewById(R.id.progressBar)
        imgBack = findViewById(R.id.imgBack)
        imgBack.setOnClickListener { onBackPressed() }
        // Snapping layout manager that settles a scroll with a row centred, slowing down as the
        // row approaches the centre.
        snappyLinearLayoutManager = SnappyLinearLayoutManager(this)
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER)
        snappyLinearLayoutManager.setSnapInterpolator(DecelerateInterpolator())
        rvOffers.setLayoutManager(snappyLinearLayoutManager)

        // Pull-to-refresh reloads the first page without the blocking loader. The spinner is
        // turned off by a fixed 2500 ms timer, not by the request finishing, so it can stop before
        // or after the data arrives.
        swipeOffers.setOnRefreshListener {
            initCode(0,false,false)
            val handler = android.os.Handler(Looper.myLooper()!!)
            handler.postDelayed({
                swipeOffers.isRefreshing = false
            }, 2500)
        }

        floatingBtn.setOnClickListener {
           val dialog = ChooseOffersFeedTypeFragment()
            dialog.show(supportFragmentManager,"Choose")
            // The chooser reports a Boolean, and only true leads on to the upload dialog; false
            // does nothing here.
            dialog.SetUpInterface { upload ->
                if (upload) {
                    val dialog = UploadOffersFeedDialogFragment("",0,true,null)
                    dialog.show(supportFragmentManager,"dialog")
                    dialog.isCancelable = true
                    dialog.setUpInterface { _, filePaths, editText, isAdd, feed, getGroupId, getPostedBy ->
                        val isActive = "0".toRequestBody("text/plain".toMediaTypeOrNull())
                        // Every field is wrapped as a text/plain RequestBody so it can be sent as
                        // a multipart form part next to the optional image.
                        val fincasysUserId = preferenceManager.registeredUserId!!.toRequestBody("text/plain".toMediaTypeOrNull())

                        val groupId = getGroupId.toRequestBody("text/plain".toMediaTypeOrNull())
                        val postedBy = getPostedBy.toRequestBody("text/plain".toMediaTypeOrNull())
                        val text = editText.toRequestBody("text/plain".toMediaTypeOrNull())
                        val shareProvider = StringBuilder()
                        // The tag selects the server action: "AddTimelineNew" when isAdd is true,
                        // otherwise "editFeed", with feedId taken from the passed feed.
                        val tag =
                            if (isAdd) {
                                "AddTimelineNew".toRequestBody("text/plain".toMediaTypeOrNull())
                            } else {
                                "editFeed".toRequestBody("text/plain".toMediaTypeOrNull())
                            }
                        if (!isAdd) {
                            feedId = feed.feedId.toRequestBody("text/plain".toMediaTypeOrNull())
                            try {
                                if (shareProvider.toString().isNotEmpty() && shareProvider.toString().length > 0) {
                                    // Drops the final character, so a built string of length 6
                                    // becomes its first 5 characters.
                                    val strDarshIds = shareProvider.substring(0, shareProvider.length - 1)
                                    oldPic = strDarshIds.toRequestBody("text/plain".toMediaTypeOrNull())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Only the first selected file is uploaded, under the form field
                        // "feed_pic". The cast throws ClassCastException if that element is
                        // another type. With a null list, parts is cleared so an image from an
                        // earlier request is not sent again.
                        if (filePaths != null) {
                            parts = prepareFilePart("feed_pic", (filePaths[0] as UpdateOffersImageHelper).url)
                        } else parts = null
                        tools.showLoading()
                        val addFeed = restCall.addFeedPost(tag, fincasysUserId, isActive, parts, text, groupId, postedBy, oldPic, cardColour, textColour, feedId)
                        // The request runs on the io scheduler but results arrive on a new
                        // background thread, so every UI change in this subscriber has to be
                        // wrapped in runOnUiThread.
                        addFeed?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
                            ?.subscribe(object : Subscriber<CommonResponse?> () {
                                // Any failure is reported with the same connection toast, whatever
                                // its cause.
                                override fun onError(e: Throwable) {
                                    runOnUiThread {
                                        tools.stopLoading()
                                        Tools.toast(this@OffersActivity, " No Internet Connection!!", 1)
                                    }
                                }

                                // Shows the server message, or an empty toast when the response or
                                // its message is null, then reloads the first page whatever status
                                // came back.
                                override fun onNext(commonResponse: CommonResponse?) {
                                    runOnUiThread {
                                        tools.stopLoading()
                                        Toast.makeText(this@OffersActivity, "" + (commonResponse?.message ?: ""), Toast.LENGTH_SHORT).show()
                                        initCode(0,false,false)
                                    }
                                }

                                override fun onCompleted() {

                                }
                            })
                    }
                }
            }
        }

        // Creates the builder against the channel ID here. Before API 26 the builder needs no
        // channel to exist.
        mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        mBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

        // On API 26+ a channel must exist before notifications on it can show. This one uses high
        // importance, a red light and vibration. In the pattern the first value is the initial
        // delay in milliseconds, and later values alternate between on and off durations.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) { //Build.VERSION_CODES.O = 26
            val notificationChannel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME",NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.enableLights(true)
            notificationChannel.lightColor= Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.setVibrationPattern(longArrayOf(100,200,300,400,500,400))

            mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID)
            mNotifyManager!!.createNotificationChannel(notificationChannel)
        }

        // Reads the secure setting that lists enabled notification listener components and checks
        // it for this package name by substring. The result is only logged and changes nothing
        // else.
        val enabledNotificationListeners = Settings.Secure.getString(contentResolver,
            "enabled_notification_listeners")
        val packageName = packageName
        if (enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName)) {
            /**
             * When user do Enable the NOTIFICATION ACCESS, this block gets executed
             */
            Log.i("ACC", "Have Notification access")
        } else {
            /**
             * Dont Have Notification access
             */
            Log.i("ACC", "Dont Have Notification access")
        }

        /**
         * Notification Listener Broadcast Receiver
         */

        val br = NotificationReceiver()
        // The receiver gets only broadcasts carrying this app-defined action string.
        val filter = IntentFilter()
        filter.addAction("com.rentania.hrmilestone")

        registerReceiver(br, filter)
    }

    /**
     * Success reloads the first page, deletes the images directory with everything in it and
     * toasts the returned text. Failure cancels every notification posted through mNotifyManager.
     */
    fun setUploadInterface() {
        uploadFeed!!.setUpInterface { isFeedUpload, actualImage ->
            runOnUiThread {
                if (isFeedUpload) {
                    // Fixed external-storage path. deleteRecursive removes the directory itself as
                    // well as its contents.
                    val dir = File("/storage/emulated/0/AppMedia/.Images/")
                    initCode(0,false,false)
                    deleteRecursive(dir)
                    Toast.makeText(this, actualImage, Toast.LENGTH_SHORT).show()
                } else {
                    mNotifyManager!!.cancelAll()
                }
            }
        }
    }

    /**
     * Method to prepare file part.
     *
     * @param partName the part name
     * @param fileUri  the file uri
     * @return the multi part . body. part
     */

    private fun prepareFilePart(partName: String, fileUri: String) : MultipartBody.Part {
        // The form-data filename is the file's last path segment, so "/a/b/pic.jpg" is sent as
        // "pic.jpg" under the given part name.
        val file = File(fileUri)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestBody)
    }

    /**
     * The toolbar home button finishes the activity but still passes the item to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * When v is false the offset resets to 0, so every shown caller fetches the first page; pos
     * does not affect the request. The loading flag controls the blocking loader both at the start
     * and when the response arrives.
     */
    internal fun initCode(pos: Int, v: Boolean, loading: Boolean) {
        if (!v) {
            loadMoreSize = 0
        }
        if (loading) {
            tools.showLoading()
        }
        val feed = restCall.getFeed("GetTimeline", "android", preferenceManager.registeredUserId, loadMoreSize)
        feed?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<FeedResponse?>() {
            // A failed fetch hides the list and shows the empty-state layout instead of keeping
            // the old rows.
            override fun onError(e: Throwable?) {
                runOnUiThread {
                    if (loading) {
                        tools.stopLoading()
                    }
                    rvOffers.visibility = View.GONE
                    layoutNoData.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    Tools.toast(this@OffersActivity, " No Internet Connection ", 1)
                }

            }

            override fun onNext(feedResponse: FeedResponse?) {
                runOnUiThread {
                    if (loading) {
                        tools.stopLoading()
                    }
                    // A null response throws here on the UI thread. On success a new adapter
                    // replaces the old one, which resets the scroll position and drops any
                    // appended pages.
                    if (feedResponse!!.status == VariableBag.SUCSESS_CODE) {
                        rvOffers.visibility = View.VISIBLE
                        layoutNoData.visibility = View.GONE
                        progressBar.visibility = View.GONE

                        adapter = OffersFeedAdapter(feedResponse, this@OffersActivity)
                        rvOffers.adapter = adapter

                        // The callbacks belong to the adapter instance, so they must be wired
                        // again each time a new adapter is created.
                        setListner()

                    } else {
                        rvOffers.visibility = View.GONE
                        layoutNoData.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }
                }
            }

            override fun onCompleted() {}
        })
    }

    private fun setListner() {
        adapter.setUpInterface(object : OffersFeedAdapter.FeedInterface {
            override fun delete(newsfeeds: FeedResponse.Feed?, pos: Int) {
                // A confirmation dialog. Only the positive button calls callDelete with the post's
                // serviceProviderTimelineId; the negative button just closes it.
                AwesomeDialog.build(this@OffersActivity)
                    .title(this@OffersActivity.resources.getString(R.string.delete))
                    .body(this@OffersActivity.resources.getString(R.string.message_delete))
                    .icon(R.drawable.logo_transparent)
                    .position(AwesomeDialog.POSITIONS.CENTER)
                    .onPositive(this@OffersActivity.resources.getString(R.string.yes), ) {
                        callDelete(newsfeeds!!.serviceProviderTimelineId, pos)
                    }
                    .onNegative(this@OffersActivity.resources.getString(R.string.no), ) {

                    }
            }

            /**
             * Edit Post
             */

            override fun edit(newsfeeds: FeedResponse.Feed?, pos: Int) {
               // This is true only when newsfeeds is non-null and is_card is exactly false. A null
               // post or a null or true is_card goes to the full editor.
               if (newsfeeds?.is_card==false){
                   /**
                    * Non-card posts are edited in a dialog
                    */

                   val editFragment = EditUploadOffersFeedDialogFragment("",0,false,newsfeeds)
                   editFragment.show(supportFragmentManager,"dialog")
                   editFragment.isCancelable = true
                   // This callback adds isChagepic, which decides whether a new image is attached
                   // to the edit.
                   editFragment.setUpInterface { _, filePaths, editText, isAdd, feedIds, getGroupId, getPostedBy,isChagepic ->
                       val isActive = "0".toRequestBody("text/plain".toMediaTypeOrNull())
                       val fincasysUserId = preferenceManager.registeredUserId!!.toRequestBody("text/plain".toMediaTypeOrNull())

                       val groupId = getGroupId.toRequestBody("text/plain".toMediaTypeOrNull())
                       val postedBy = getPostedBy.toRequestBody("text/plain".toMediaTypeOrNull())

                       val text = editText.toRequestBody("text/plain".toMediaTypeOrNull())
                       val shareProvider = StringBuilder()
                       // The edit action here is "EditTimeline", not the "editFeed" tag used in
                       // the add dialog's flow.
                       val tag =
                           if (isAdd) {
                               "AddTimelineNew".toRequestBody("text/plain".toMediaTypeOrNull())
                           } else {
                               "EditTimeline".toRequestBody("text/plain".toMediaTypeOrNull())
                           }
                       if (!isAdd) {
                           feedId = feedIds.toRequestBody("text/plain".toMediaTypeOrNull())
                           try {
                               if (shareProvider.toString().isNotEmpty() && shareProvider.toString().length > 0) {
                                   val strDarshIds = shareProvider.substring(0, shareProvider.length - 1)
                                   oldPic = strDarshIds.toRequestBody("text/plain".toMediaTypeOrNull())
                               }
                           } catch (e: Exception) {
                               e.printStackTrace()
                           }
                       }
                       // The image part is sent only when the picture was changed and files were
                       // supplied. Otherwise parts is null and the post's image is left out of the
                       // request.
                       if (isChagepic && filePaths != null) {
                           parts = prepareFilePart("feed_pic", (filePaths[0] as UpdateOffersImageHelper).url)
                       } else parts = null
                       tools.showLoading()
                       // feedId fills both of the last two parameters of editFeedPost.
                       val addFeed = restCall.editFeedPost(tag, fincasysUserId, isActive, parts, text, groupId, postedBy, oldPic, cardColour, textColour, feedId, feedId)
                       addFeed?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<CommonResponse?>() {
                           override fun onError(e: Throwable) {
                               runOnUiThread {
                                   tools.stopLoading()
                                   Tools.toast(this@OffersActivity, " No Internet Connection ", 1)
                                   e.printStackTrace()
                               }
                           }

                           override fun onNext(commonResponse: CommonResponse?) {
                               runOnUiThread {
                                   tools.stopLoading()
                                   Toast.makeText(this@OffersActivity, "" + (commonResponse?.message ?: ""), Toast.LENGTH_SHORT).show()
                                   initCode(0,false,false)
                               }
                           }

                           override fun onCompleted() {

                           }
                       })
                   }

               }else{
                   /**
                    * Other posts open the full editor
                    */

                   val intent = Intent(this@OffersActivity, EditCreatePostOffersActivity::class.java)
                   val bundle = Bundle()
                   // Passes the post to the editor as a Serializable extra under
                   // "timelineResponse". The editor's changes show up here because onResume
                   // reloads the list.
                   bundle.putSerializable("timelineResponse", newsfeeds)
                   intent.putExtras(bundle)
                   this@OffersActivity.startActivity(intent)
               }
            }

            // Fetches the next page only while limit is below totalSize. For example, with limit
            // 10 and totalSize 25, the offset becomes 10 and the next page is requested; once
            // limit reaches 25 nothing more is fetched.
            override fun atLast(isLast: Boolean, pos: Int, newsfeeds: String?, totalSize: Int, pos1SErver: Int, limit: Int) {
                if (limit<totalSize){
                    loadMoreSize += 10
                    lodeMore(loadMoreSize, pos, pos1SErver)
                }
            }
        })
    }

    /**
     * The parameter shadows the field of the same name, and its value is already increased by the
     * caller. Errors are ignored, so a failed page leaves the list as it was.
     */
    private fun lodeMore(loadMoreSize: Int, pos: Int, pos1SErver: Int) {
        val feed = restCall.getFeed("GetTimeline", "android", preferenceManager.registeredUserId, loadMoreSize)
        feed?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object:Subscriber<FeedResponse?>() {
            override fun onError(e: Throwable?) {

            }

            override fun onNext(feedResponse: FeedResponse?) {
                runOnUiThread {
                    if (feedResponse!!.status == VariableBag.SUCSESS_CODE){
                        // Later pages are appended to the existing adapter instead of replacing
                        // it, after its last row. An error or a non-success status leaves the list
                        // unchanged.
                        adapter.upEnddData(feedResponse,adapter.itemCount)
                    }
                }
            }

            override fun onCompleted() {

            }
        })
    }

    private fun deleteRecursive(fileOrDirectory: File) {
        // Children are deleted before their parent, because a directory can only be deleted once
        // it is empty.
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()) deleteRecursive(child)
        fileOrDirectory.delete()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Method used to call delete feed post
     */

    internal fun callDelete(feedId: String, pos: Int) {
        // Here results are observed on the main thread, so the subscriber updates nothing through
        // runOnUiThread.
        val commonResponceCall = restCall.deleteFeed("deleteFeed", feedId, preferenceManager.registeredUserId)
        commonResponceCall?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<CommonResponse?>() {

                override fun onNext(commonResponce: CommonResponse?) {
                    val commonResponcesonRes = Gson().toJson(commonResponce)
                    // On success the first page is reloaded; because v is false the offset resets,
                    // whatever pos is. A non-success status or an error shows nothing to the user.
                    if (commonResponce!!.status == VariableBag.SUCSESS_CODE) {
                        initCode(pos,false,false)
                    }
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable) {}
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first display and on every return to this activity, for example
        // from the post editor, with the blocking loader shown.
        initCode(0,false,true)
    }

    /**
     * Notification Listener Broadcast Receiver
     */

    class NotificationReceiver : BroadcastReceiver() {

        /**
         * Throws if the intent has no extras. The "not_key" message is logged, then trimmed of
         * leading and trailing spaces and control characters before it is compared with "REMOVED".
         */
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            var msg: String? = Objects.requireNonNull(bundle)!!.getString("not_key")
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : $msg")
            if (msg != null) {
                msg = msg.trim { it <= ' ' }
            }
            if (msg != null) {
                if (msg.contentEquals("REMOVED")) {

                }
            }
        }
    }
}
