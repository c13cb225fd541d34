/*
 * Shows a one-to-one chat between the signed-in user and one other member, with Firestore as the
 * backing store. onCreate reads the partner from the intent extras and the own profile from Paper.
 * recent() then looks for an existing SP_Recent document shared by the two users. When it finds
 * one, getChatData binds a FirebaseUI adapter to SP_Chat/{recentId}/{recentId}, and snapshot
 * listeners drive the typing banner, the block banner and the partner's online or last-seen line.
 * Sending writes a ChatData document, updates the SP_Recent summary and unread counts, and posts a
 * push over Volley. Most Firestore calls rely on db, recentId, recentChat and userData being set
 * first.
 */
package com.rentania.hrmilestone.fireChat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.gson.Gson
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.adapter.EmojiFragmentPagerAdapterNew
import com.rentania.hrmilestone.askPermission.PermissionHandler
import com.rentania.hrmilestone.askPermission.Permissions
import com.rentania.hrmilestone.fireChat.adapter.ChatDataAdapter
import com.rentania.hrmilestone.fireChat.model.ChatData
import com.rentania.hrmilestone.fireChat.model.MembersData
import com.rentania.hrmilestone.fireChat.model.RecentChat
import com.rentania.hrmilestone.fireChat.model.TypeData
import com.rentania.hrmilestone.fireChat.model.UnReadData
import com.rentania.hrmilestone.fireChat.network.MySingleton
import com.rentania.hrmilestone.fireChat.network.Sender
import com.rentania.hrmilestone.fragment.ImageViewFragment
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.Delegate
import com.rentania.hrmilestone.utils.EmojiHelper
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag

import io.paperdb.Paper

import com.rentania.hrmilestone.databinding.ActivityFireChatViewBinding

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Objects

import org.json.JSONException
import org.json.JSONObject
import org.ocpsoft.prettytime.PrettyTime

import rx.schedulers.Schedulers

/**
 * Implements ActionMode.Callback so that a long-press in the adapter can start a contextual
 * selection mode with this activity as its callback.
 */
class FireChatViewActivity : AppCompatActivity() , ActionMode.Callback {
    /**
     * Turns the partner's parsed lastSeen date into a relative phrase for the status line in
     * watchUser.
     */
    var p: PrettyTime = PrettyTime()
    var preferenceManager: PreferenceManager? = null
    private var userData: MembersData? = null
    private var userMyData: MembersData? = null
    private var recentChat: RecentChat? = null
    var userName: String? = null
    var userType: String? = null
    var userBlockUnitName: String? = null
    var sentTo: String? = null
    var userProfileUrl: String? = null
    var userMobile: String? = null
    var userChatId: String? = null
    /**
     * Names the SP_Recent document, and is also used as both the document id and the subcollection
     * name under SP_Chat. While it is null or empty the send button takes the createRecentUser
     * path.
     */
    var recentId: String? = null
    /**
     * listenTyping sets this to "Unblock" when the own user is the blocker, and back to "Block"
     * otherwise.
     */
    var strBlockUnBlock = "Block"
    /**
     * "0" together with an empty chatReplyMessage means no reply is pending; both are reset when
     * the reply bar is closed and on every send.
     */
    var chatReplyId = "0"
    var chatReplyMessage = ""
    var userPublicMobile: String? = null
    private lateinit var loginResponse: LoginResponse
    /**
     * Written by the global layout listener in initEmojiView. mainHeight is the visible height
     * without the keyboard and afterHeight is the height with it; their difference sizes the emoji
     * panel.
     */
    var heightDiff = 0
    var mainHeight = 0
    var afterHeight = 0
    var isImageReply = false;
    var selfBlock = false
    /**
     * Recomputed from scratch on each getUnreadChatMagCount call, then written as the partner's
     * unread count.
     */
    var countC = 0
    /**
     * Inflated on first access. onCreate passes its root to setContentView, so every getter below
     * resolves against that same view tree.
     */
    private val b by lazy { ActivityFireChatViewBinding.inflate(layoutInflater) }
    private val btnChatViewAudioCall get() = b.btnChatViewAudioCall
    private val imgChatBack get() = b.imgChatBack
    private val ivBtnSendChatView get() = b.ivBtnSendChatView
    private val ivDeleteCharChatView get() = b.ivDeleteCharChatView
    private val ivReplyClose get() = b.ivReplyClose
    private val linLayChatViewMessage get() = b.linLayChatViewMessage
    private val mainLayout get() = b.mainLayout
    private val prBarChatView get() = b.prBarChatView
    private val relEmojikeyChatView get() = b.relEmojikeyChatView
    private val relLayChatView get() = b.relLayChatView
    private val relLayChatViewNewMessage get() = b.relLayChatViewNewMessage
    private val rlReplyLayoutChatView get() = b.rlReplyLayoutChatView
    private val rvChatView get() = b.rvChatView
    private val swipeRefreshChatView get() = b.swipeRefreshChatView
    private val tabLayoutStickerChatView get() = b.tabLayoutStickerChatView
    private val tvChatViewBlockText get() = b.tvChatViewBlockText
    private val tvChatViewStartChat get() = b.tvChatViewStartChat
    private val tvChatViewType get() = b.tvChatViewType
    private val tvChatViewUserStatus get() = b.tvChatViewUserStatus
    private val tvChatViewUsername get() = b.tvChatViewUsername
    private val userProfileChatView get() = b.userProfileChatView
    private val viewPagerStickerChatView get() = b.viewPagerStickerChatView
    /**
     * Looked up with findViewById on each access and typed nullable, which is why callers use safe
     * calls on it.
     */
    private val etChatViewMessage: android.widget.EditText? get() = findViewById(R.id.et_chat_view_message)
    private val ivKeyboardIconChatView: ImageView? get() = findViewById(R.id.iv_keyboard_icon_chat_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)


        // Keeps the soft keyboard closed when the screen first opens; initEmojiView's layout
        // listener later tracks when it appears.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        preferenceManager = PreferenceManager(this)
        // Must be assigned before recent() and every later Firestore call, since they all
        // dereference db with !!.
        db = FirebaseFirestore.getInstance()
        val extras = intent.extras
        // Registers this instance globally. onPause clears the reference and onResume sets it
        // again, so it is non-null only while the screen is in the foreground.
        Delegate.fireChatViewActivity = this
        // A stored LoginResponse is a precondition; if getObject returns null, the non-null cast
        // throws and the activity fails to start.
        loginResponse = preferenceManager!!.getObject(
                LoginResponse::class.simpleName, LoginResponse::class.java) as LoginResponse

        tools = Tools(this)
        val file = File(Environment.getExternalStorageDirectory(), "Recorder")
        if (!file.exists())
            file.mkdir()
        // Shows the empty-chat placeholder until getChatData has a query to show.
        showStartChat()
        if (extras != null) {
            etChatViewMessage?.requestFocus()
            // The own profile comes from the Paper key "userData" and the partner's profile from
            // the "UserData" extra; both feed the typing, unread and push payloads.
            userMyData = Paper.book().read("userData")
            userData = extras.getSerializable("UserData") as MembersData?
            recentChat = extras.getSerializable("RecentChat") as RecentChat?
            userName = userData?.userName
            userType = userData?.userType
            userChatId = userData?.userChatId
            userProfileUrl = userData?.userProfile
            sentTo = VariableBag.CHAT_WITH_RESIDENT
            userBlockUnitName = userData?.userBlockName
            userMobile = userData?.userMobile
            userPublicMobile = userData?.publicMobile
            // Copies the passed recent id only when it is present and non-empty, so an empty id
            // still leads to createRecentUser on the first send.
            if (recentChat != null) {
                if (recentChat?.recentId != null) {
                    if (recentChat?.recentId!!.isNotEmpty()) {
                        recentId = recentChat?.recentId
                    }
                }
            }
            // Runs asynchronously. When it matches a conversation it may replace userData and
            // recentId and start the chat query on its own.
            recent()
            // All chat UI setup happens only after the storage permissions are granted; if they
            // are denied, the screen closes.
            Permissions.check(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), null, null, object : PermissionHandler() {
                override fun onGranted() {
                    val ivBtnSendChatView = findViewById(R.id.ivBtnSendChatView) as ImageView
                    ivBtnSendChatView.isEnabled = true
                    if (userChatId.equals(preferenceManager?.chatUserId, ignoreCase = true) || userMobile.equals(loginResponse.serviceProviderPhone, ignoreCase = true)) {
                        initCodeData()
                    } else {
                        initCodeData()
                    }
                    initEmojiView()
                    // Pull-to-refresh only shows the indicator and clears it after 2500 ms; it
                    // does not re-run any query.
                    swipeRefreshChatView.setOnRefreshListener {
                        val mPullRefreshListView = findViewById(R.id.swipeRefreshChatView) as SwipeRefreshLayout
                        mPullRefreshListView.isRefreshing = true
                        Handler().postDelayed({
                            val mPullRefreshListView = findViewById(R.id.swipeRefreshChatView) as SwipeRefreshLayout
                            mPullRefreshListView.isRefreshing = false
                        }, 2500)

                    }
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>) {
                    super.onDenied(context, deniedPermissions)
                    finish()
                }
            })
            // Asks for camera and storage together; the grant callback does nothing further.
            Permissions.check(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), null, null,
                    object : PermissionHandler() {
                        override fun onGranted() {}
                    })
            if (etChatViewMessage != null) {
                etChatViewMessage?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                    // A non-empty field adds the own {typing:true,userChatId} entry to typeData,
                    // and an empty field removes that same map. For example, typing "h" adds the
                    // entry and deleting back to "" removes it, because arrayRemove matches on the
                    // identical map.
                    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                        if (charSequence.isNotEmpty()) {
                            upDateTyping("", false)
                        } else {
                            upDateTypingAndBlock("", false)
                        }
                    }

                    override fun afterTextChanged(editable: Editable) {}
                })
            }
        } else {
            // Without extras there is no partner to chat with, so the activity closes.
            finish()
        }

        imgChatBack.setOnClickListener { finish() }
        // Discards the pending reply so that the next message is sent as a plain message.
        ivReplyClose.setOnClickListener {
            rlReplyLayoutChatView.visibility = View.GONE
            chatReplyId = "0"
            chatReplyMessage = ""
            isImageReply=false
        }
        // Trims every character at or below a space from both ends, so "  hi \n" becomes "hi" and
        // whitespace-only input sends nothing. An existing conversation goes straight to
        // addTextMsg; otherwise createRecentUser creates the conversation and then sends. The
        // field is cleared without waiting for either write.
        ivBtnSendChatView.setOnClickListener {
            val text = Objects.requireNonNull(etChatViewMessage?.text).toString().trim { it <= ' ' }
            if (text.isNotEmpty()) {
                if (recentId != null && recentId!!.isNotEmpty()) {
                    addTextMsg(text,VariableBag.MSG_TYPE_TEXT)
                } else {
                    createRecentUser(text ,VariableBag.MSG_TYPE_TEXT)
                }
                etChatViewMessage?.text?.clear()
            }
        }
        // Sends a backspace key-down to the field, so one character before the cursor is removed
        // just as the keyboard would remove it.
        ivDeleteCharChatView.setOnClickListener {
            etChatViewMessage?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
        // Hides the new-message banner and jumps to the last item, if the adapter exists.
        relLayChatViewNewMessage.setOnClickListener {
            relLayChatViewNewMessage.visibility = View.GONE
            if (findViewById<RecyclerView>(R.id.rvChatView) != null) {
                if (chatDataAdapter != null) rvChatView.scrollToPosition(chatDataAdapter!!.itemCount - 1)
            }
        }
        btnChatViewAudioCall.setOnClickListener { Tools.callDialer(this, userMobile) }
    }

    /**
     * Sets the call-button visibility and the header, then loads messages when a conversation id
     * is known.
     */
    fun initCodeData() {
        Tools.log("@@", userProfileUrl)

        // userPublicMobile "1" hides the call button, any other non-blank value shows it, and null
        // or blank hides it. The sentTo check that follows can then force the button visible
        // whatever this decided.
        if (userPublicMobile != null) {

            if (userPublicMobile!!.trim { it <= ' ' }.isNotEmpty()) {

                if (userPublicMobile.equals("1", ignoreCase = true)) {
                    btnChatViewAudioCall.visibility = View.GONE
                } else {
                    btnChatViewAudioCall.visibility = View.VISIBLE
                }
            } else {
                btnChatViewAudioCall.visibility = View.GONE
            }
        } else {
            btnChatViewAudioCall.visibility = View.GONE
        }
        if (sentTo.equals("1", ignoreCase = true)) {
            btnChatViewAudioCall.visibility = View.VISIBLE
        }
        // Requires more than one character, so a one-character id loads nothing here.
        if (recentId != null && recentId!!.length > 1) getChatData()
        if (findViewById<FincasysTextView>(R.id.tvChatViewUsername) != null) tvChatViewUsername.text = Tools.capitalize(userName)
        tvChatViewUsername.isSelected = true

        Tools.displayImageURL(this,userProfileChatView,userProfileUrl)
        // Hides the keyboard and then requests focus on the message field, keeping the field ready
        // for input.
        Tools.hideSoftKeyboard(this, mainLayout as View?)
        etChatViewMessage?.requestFocus()
    }

    /**
     * Creates the SP_Recent document for a first message. Its id joins the own chat id and the
     * partner's, for example "A12" + "B34" gives "A12B34". userChatIds is stored as [own, partner]
     * and userDataList as [partner, own]. recent() reads those two lists by index, so the order
     * matters. Both unread entries start at "0".
     */
    private fun createRecentUser(msg: String, msgType:String) {
        recentId = preferenceManager?.chatUserId.toString() + userData?.userChatId!!
        val recent = RecentChat()
        recent.recentId = recentId
        recent.recentMsg = msg
        recent.recentMsgDate = Tools.getCurrentDateTime()
        recent.recentMsgSenderId = preferenceManager?.chatUserId
        recent.recentCreatedById = preferenceManager?.chatUserId
        recent.recentMsgSenderName = loginResponse.serviceProviderName
        recent.isSingle=true
        val userChatIds: MutableList<String> = ArrayList()
        userChatIds.add(preferenceManager?.chatUserId!!)
        userChatIds.add(userData?.userChatId!!)
        recent.userChatIds = userChatIds
        recent.withChat = userType
        recent.sentTo = sentTo
        val typeData: MutableList<TypeData> = ArrayList()
        val unReadData: MutableList<UnReadData> = ArrayList()
        typeData.add(TypeData(userMyData?.userChatId, false))
        unReadData.add(UnReadData(userData?.userChatId, "0"))
        unReadData.add(UnReadData(userMyData?.userChatId, "0"))
        recent.unReadData = unReadData
        recent.typeData = typeData
        val userDataList: MutableList<MembersData?> = java.util.ArrayList()
        userDataList.add(userData)
        userDataList.add(userMyData)
        recent.userDataList = userDataList
        // Kept locally at once so that sendFcmToUser and updateChatCount can use it before the
        // set() completes.
        recentChat = recent
        // Not awaited. addTextMsg below issues the message write right away, so the two writes run
        // in parallel.
        db!!.collection("SP_Recent").document(recentId!!).set(recent)
                .addOnSuccessListener { Log.e("##", "Recent Created/Updated") }
                .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
        addTextMsg(msg,msgType)
    }

    /**
     * Writes one ChatData document, sends a push, and on success refreshes the recent summary. The
     * document id is generated from the top-level SP_Chat collection, but the document is stored
     * under SP_Chat/{recentId}/{recentId}.
     */
    private fun addTextMsg(msg: String, msgType:String) {
        rlReplyLayoutChatView.visibility = View.GONE
        val documentReference2: DocumentReference = db!!.collection("SP_Chat").document()
        val chatchatId: String = documentReference2.id
        chatReplyId="0"
        chatReplyMessage=""
        val data = ChatData()
        data.chatId = chatchatId
        data.societyId = ""
        data.msgBy = preferenceManager!!.chatUserId!!
        data.msgFor = userData?.userChatId!!
        data.msgType = msgType
        data.msgImg = ""
        data.msgData = msg
        data.msgStatus = VariableBag.MSG_SENDED
        data.msgDelete = ""
        data.msgDate = Tools.getCurrentDateTime()
        data.isUploading = false
        db!!.collection("SP_Chat").document(recentId!!).collection(recentId!!).document(chatchatId).set(data)
                .addOnSuccessListener {
                    Log.e("##", "User Created/Updated")
                    // If no adapter exists yet, this was the first message of a new conversation,
                    // so the query and typing listener start here. That also guarantees an adapter
                    // before updateRecentData counts unread messages.
                    if (chatDataAdapter != null) rvChatView.scrollToPosition(chatDataAdapter!!.itemCount - 1) else {
                        if (recentId != null) {
                            getChatData()
                            listenTyping()
                        }
                    }
                    // Runs only after the message write succeeds, so the summary never names a
                    // message that failed to save.
                    updateRecentData(msg, preferenceManager?.chatUserId!!)
                }
                .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
        // Sent right after the write is issued, without waiting for it. A missing partner token
        // throws here.
        sendFcmToUser(userData?.userToken!!, data);
    }

    /**
     * Overwrites the summary fields of SP_Recent and clears recentMsgDeletedById. update() fails
     * if the document does not exist yet; the failure is only logged.
     */
    private fun updateRecentData(s: String, senderId: String) {
        val map = HashMap<String, Any>()
        map["recentMsgDate"] = Tools.getCurrentDateTime().toString()
        map["recentMsg"] = s
        map["recentMsgSenderId"] = senderId
        map["recentMsgSenderName"] = loginResponse.serviceProviderName!!
        map["recentMsgDeletedById"] = ""
        db!!.collection("SP_Recent").document(recentId!!).update(map)
                .addOnSuccessListener { Tools.log("ClearFromRecentService", "updated") }
                .addOnFailureListener { e -> Tools.log("ClearFromRecentService", "Error adding document" + e.localizedMessage) }
        // Called whether or not the update succeeds. It dereferences chatDataAdapter, which
        // addTextMsg's success path has already created.
        getUnreadChatMagCount()
    }

    /**
     * Finds the SP_Recent document for this pair among the single chats that contain the own id.
     * If list[0] is the own id, the creator was this user, so userDataList[0] is the partner. If
     * list[1] is the own id, the partner created it and userDataList[1] is the partner. After
     * checking the partner id, it starts the chat query and typing listener and resets the own
     * unread count to "0".
     */
    private fun recent() {
        db!!.collection("SP_Recent")
                .whereArrayContains("userChatIds", preferenceManager?.chatUserId!!).whereEqualTo("single", true)
                .get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.e("####", "onComplete: $task")
                        for (document in task.result!!) {
                            val list: List<String> = (document.get("userChatIds") as List<String>?)!!
                            // Skips conversations that do not include the partner being opened.
                            if (list.none { it.equals(userChatId, true) }) continue
                            recentChat = document.toObject(RecentChat::class.java)
                            Log.e("####", "onComplete: $document")
                            if (list.get(0).equals(preferenceManager?.chatUserId!!)) {
                                userData = recentChat?.userDataList?.get(0)
                                if (list.get(1).equals(userData?.userChatId!!, true)) {
                                    recentId = document.getString("recentId")
                                    if (recentId != null) {
                                        getChatData()
                                        listenTyping()
                                        // The true flag makes updateChatCount also refresh the
                                        // partner's profile from Members before saving the recent
                                        // document.
                                        updateChatCount(userMyData?.userChatId!!, "0", true)
                                    }
                                }
                            } else if (list.get(1).equals(preferenceManager?.chatUserId!!)) {
                                userData = recentChat?.userDataList?.get(1)
                                if (list.get(0).equals(userData?.userChatId!!)) {
                                    recentId = document.getString("recentId")
                                    if (recentId != null) {
                                        getChatData()
                                        listenTyping()
                                        updateChatCount(userMyData?.userChatId!!, "0", true)
                                    }
                                }
                            }
                            // Presence watching needs recentChat.societyId to be non-null;
                            // watchUser dereferences it with !!.
                            if (userData != null)
                                watchUser(userData!!)
                            Log.e("###", document.id + " => " + document.data)
                        }
                    } else {
                        Log.e("###", "Error getting documents: ", task.exception)
                    }
                }
                .addOnFailureListener { exception -> Log.e("###", "Error getting documents: " + exception.localizedMessage) }
    }

    private var chatDataAdapter: ChatDataAdapter? = null
    /**
     * Rebinds the message list to a fresh FirebaseUI query. stackFromEnd keeps the newest rows at
     * the bottom.
     */
    private fun getChatData() {
        showProgress()
        val manager = LinearLayoutManager(this)
        manager.stackFromEnd = true
        rvChatView.layoutManager = manager
        val reference = FirebaseFirestore.getInstance().collection("SP_Chat")
        var query: Query = reference.document(recentId!!).collection(recentId!!)
        // An ascending order with limit(500) returns the 500 lowest timeStamp values, which are
        // the earliest messages in the conversation.
        query = query.orderBy("timeStamp").limit(500)
        val options = FirestoreRecyclerOptions.Builder<ChatData>().setQuery(query, ChatData::class.java).build()
        // Detaches the old adapter's listener before it is replaced, so an earlier query does not
        // keep updating.
        if (chatDataAdapter != null) chatDataAdapter!!.stopListening()
        chatDataAdapter = ChatDataAdapter(this, options)
        rvChatView.adapter = chatDataAdapter
        if (chatDataAdapter != null) chatDataAdapter!!.startListening()
        // Snapshots arrive asynchronously after startListening, so this first check usually sees 0
        // items. dataChanged then switches the view to the list.
        if (chatDataAdapter!!.itemCount > 0) {
            showChatRecycle()
        } else {
            showStartChat()
        }
        if (chatDataAdapter != null) {
            chatDataAdapter!!.setUp(object : ChatDataAdapter.ChatInterFace {
                override fun dataChanged() {
                    if (chatDataAdapter!!.itemCount > 0) {
                        showChatRecycle()
                        rvChatView.scrollToPosition(chatDataAdapter!!.itemCount - 1)
                    } else {
                        showStartChat()
                    }
                }

                // Marks the given message as read by writing MSG_READED to its msgStatus field.
                override fun readData(model: ChatData) {
                    val map = java.util.HashMap<String, Any>()
                    map["msgStatus"] = VariableBag.MSG_READED
                    db!!.collection("SP_Chat").document(recentId!!).collection(recentId!!).document(model.chatId!!).update(map)
                            .addOnSuccessListener { Log.e("###", "onSuccess: " + model.chatId) }
                }

                // The first long-press opens multi-select and the action mode; every call then
                // toggles the pressed message.
                override fun deleteChat(chatData: ChatData) {
                    if (!isMultiSelect) {
                        selectedMessage = ArrayList()
                        isMultiSelect = true
                        if (actionMode == null) {
                            actionMode = startSupportActionMode(this@FireChatViewActivity)
                        }
                    }
                    multiSelect(chatData)
                }

                // Taps change the selection only while multi-select is active; otherwise they do
                // nothing here.
                override fun onClick(model: ChatData) {
                    if (isMultiSelect) multiSelect(model)
                }

                override fun onImageClick(model: ChatData) {
                    val imageViewFragment = ImageViewFragment(model.msgImg)
                    imageViewFragment.show(supportFragmentManager, "dialogPop")
                }

                override fun error() {}
            })
        }
    }

    /**
     * Shows the loading state: the chat container and spinner are visible and the list is hidden.
     */
    fun showProgress() {
        relLayChatView.visibility = View.VISIBLE
        linLayChatViewMessage.visibility = View.VISIBLE
        swipeRefreshChatView.visibility = View.GONE
        rvChatView.visibility = View.GONE
        prBarChatView.visibility = View.VISIBLE
        tvChatViewStartChat.visibility = View.GONE
    }

    fun showChatRecycle() {
        relLayChatView.visibility = View.VISIBLE
        swipeRefreshChatView.visibility = View.VISIBLE
        rvChatView.visibility = View.VISIBLE
        linLayChatViewMessage.visibility = View.VISIBLE
        prBarChatView.visibility = View.GONE
        tvChatViewStartChat.visibility = View.GONE
    }

    /**
     * Hides the whole chat container, and with it the list and spinner, showing only the
     * placeholder and the input row.
     */
    fun showStartChat() {
        relLayChatView.visibility = View.GONE
        tvChatViewStartChat.visibility = View.VISIBLE
        linLayChatViewMessage.visibility = View.VISIBLE
    }

    /**
     * Opens a local file in another app. The type is chosen by substring tests on the whole path
     * in the order below, and the first match wins. For example, "report.docx" matches ".doc",
     * "a.mp3" is sent as audio/x-wav, and ".png" is sent as image/jpeg. A path such as
     * "/x.pdf/y.txt" is treated as PDF.
     */
    fun openFile(url: File) {
        try {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val uri = Uri.fromFile(url)
            val intent = Intent(Intent.ACTION_VIEW)
            if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword")
            } else if (url.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf")
            } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            } else if (url.toString().contains(".zip") || url.toString().contains(".rar")) {
                // ZIP or RAR archive
                intent.setDataAndType(uri, if (url.toString().contains(".rar")) "application/x-rar-compressed" else "application/zip")
            } else if (url.toString().contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf")
            } else if (url.toString().contains(".wav") || url.toString().contains(".mp3")) {
                // WAV audio file
                intent.setDataAndType(uri, "audio/x-wav")
            } else if (url.toString().contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif")
            } else if (url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(".png")) {
                // JPG file
                intent.setDataAndType(uri, "image/jpeg")
            } else if (url.toString().contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain")
            } else if (url.toString().contains(".3gp") || url.toString().contains(".mpg") || url.toString().contains(".mpeg") || url.toString().contains(".mpe") || url.toString().contains(".mp4") || url.toString().contains(".avi")) {
                // Video files
                intent.setDataAndType(uri, "video/*")
            } else {
                // Nothing matched, so any app that can view the file may be offered.
                intent.setDataAndType(uri, "*/*")
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Second attempt: a plain view intent with no type, and the path parsed as a Uri. If
            // this also fails, a toast is shown.
            try {
                val intent2 = Intent(Intent.ACTION_VIEW)
                intent2.data = Uri.parse(url.absolutePath)
                startActivity(intent2)
            } catch (e1: Exception) {
                e1.printStackTrace()
                KToasty.error(this, "No any document viewer found", Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    /**
     * Counts the own messages in the loaded snapshot whose status is still MSG_SENDED and stores
     * the total as the partner's unread count. For example, with 3 own messages of which 1 is
     * read, the count written is "2". The last such message's text becomes recentChat.recentMsg.
     * Both branches give the same result; the SDK check only picks a loop or a filter/forEach.
     */
    fun getUnreadChatMagCount() {
        countC = 0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (model in chatDataAdapter!!.snapshots) {
                if (model.msgBy.equals(userMyData?.userChatId) && model.msgStatus.equals(VariableBag.MSG_SENDED)) {
                    countC++
                    recentChat?.recentMsg = model.msgData
                }
            }
        } else {
            chatDataAdapter!!.snapshots
                    .filter {model -> model.msgBy.equals(userMyData?.userChatId) && model.msgStatus.equals(VariableBag.MSG_SENDED) }
                    .forEach {
                        countC++
                        recentChat?.recentMsg = it.msgData
                    }
        }
        updateChatCount(userData?.userChatId!!, countC.toString(), false)
    }

    /**
     * Listens to the partner's Members document inside the society. The online flag must exist
     * because of the !!. When offline, lastSeen is parsed as "yyyy-MM-dd HH:mm:ss" and shown as a
     * relative phrase. A parse failure leaves the status text as it was. The registration is
     * removed in onDestroy.
     */
    private fun watchUser(userData: MembersData) {
        Log.e("###", "watchUser: " + userChatId)
        val docRef = db!!.collection("Society").document(recentChat?.societyId!!)
        .collection("Members").document(userData.userChatId!!)
        registerUserWatch=docRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Log.e("##", "Listen failed.", e)
                return@addSnapshotListener
            }

            if (snapshot != null && snapshot.exists()) {
                Log.e("##", "Current data: " + snapshot.data)
                val onlineStatus: Boolean = snapshot.getBoolean("online")!!

                if (onlineStatus) {
                    tvChatViewUserStatus.text = "Online"
                } else {
                    val time = "${snapshot["lastSeen"]}"
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val mDate: Date = sdf.parse(time)!!
                        tvChatViewUserStatus.text = "last seen ${p.format(mDate)}"
                        println(mDate)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Log.e("##", "Current data: null")
            }
        }
    }

    /**
     * Sets countUnread on the unReadData entry matching userChId (ignoring case) in the local
     * recentChat; nothing happens if recentChat or unReadData is null. With the flag set, it
     * re-reads the partner's profile and saves the whole recent document. Otherwise it updates
     * only the unReadData field.
     */
    private fun updateChatCount(userChId: String, count: String, isUpDataMemberModel: Boolean) {
        if (recentChat != null)
            if (recentChat!!.unReadData != null) {
                for (i in 0 until recentChat!!.unReadData!!.size) {
                    if (userChId.equals(recentChat!!.unReadData!![i].userChatId, ignoreCase = true)) {
                        val unReadData = if (recentChat!!.unReadData != null) recentChat!!.unReadData!![i] else null
                        if (unReadData != null) unReadData.countUnread = count
                    }
                }
                if(isUpDataMemberModel){
                    db!!.collection("Society")
                            .document(recentChat?.societyId!!)
                            .collection("Members").document(userData?.userChatId!!)
                            .get()
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    val document = task.result
                                    // Each value goes through a string template, so an absent
                                    // field is stored as the text "null".
                                    userData?.userToken= "${document!!.data!!["userToken"]}"
                                    userData?.userName= "${document.data!!["userName"]}"
                                    userData?.userBlockName= "${document.data!!["userBlockName"]}"
                                    userData?.userProfile= "${document.data!!["userProfile"]}"
                                    userData?.publicMobile= "${document.data!!["publicMobile"]}"
                                    val userDataList: MutableList<MembersData> =  ArrayList()
                                    // Rebuilds userDataList so that the own profile stays at the
                                    // index it already had. recent() depends on that order to pick
                                    // the partner.
                                    if (recentChat?.userDataList?.get(0)?.userChatId==userMyData?.userChatId){
                                        userDataList.add(userMyData!!)
                                        userDataList.add(userData!!)
                                    }else{
                                        userDataList.add(userData!!)
                                        userDataList.add(userMyData!!)
                                    }
                                    recentChat?.userDataList=userDataList
                                    db!!.collection("SP_Recent").document(recentId!!).set(recentChat!!)
                                            .addOnSuccessListener {
                                                Log.e("##", "Type Created/Updated")
                                            }
                                            .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }

                                }
                            }
                            .addOnFailureListener { e -> Log.e("@@", "Error getting document" + e.localizedMessage) }
                }else{

                    db!!.collection("SP_Recent").document(recentId!!).update("unReadData", recentChat!!.unReadData)
                            .addOnSuccessListener {
                                Log.e("##", "Type Created/Updated")
                            }
                            .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
                }
            }


    }

    /**
     * Adds the own typing entry when a conversation exists. arrayUnion adds it only if an equal
     * map is absent, so repeated keystrokes leave a single entry.
     */
    private fun upDateTyping(s: String, b1: Boolean) {
        if (recentId == null) return
        val ap = java.util.HashMap<String, Any>()
        ap["typing"] = true
        ap["userChatId"] = userMyData?.userChatId!!
        db!!.collection("SP_Recent").document(recentId!!).update("typeData", FieldValue.arrayUnion(ap))
                .addOnSuccessListener { Log.e("##", "Type Created/Updated") }
                .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
    }

    /**
     * With b1 true it writes recentBlockById = s. Otherwise it removes the exact own typing map
     * added by upDateTyping. Without a recentId it does nothing.
     */
    private fun upDateTypingAndBlock(s: String, b1: Boolean) {
        if (recentId!=null) {
            val ap = java.util.HashMap<String, Any>()
            if (b1) {
                ap["recentBlockById"] = s
                db!!.collection("SP_Recent").document(recentId!!).update(ap)
                        .addOnSuccessListener { Log.e("##", "Type Created/Updated") }
                        .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
            } else {
                ap["typing"] = true
                ap["userChatId"] = userMyData?.userChatId!!
                db!!.collection("SP_Recent").document(recentId!!).update("typeData", FieldValue.arrayRemove(ap))
                        .addOnSuccessListener { Log.e("##", "Type Created/Updated") }
                        .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
            }
        }
    }

    /**
     * Clears the global reference and the own typing entry, so the partner stops seeing "is
     * typing" once this screen leaves the foreground.
     */
    override fun onPause() {
        Delegate.fireChatViewActivity = null
        upDateTypingAndBlock("", false)
        super.onPause()
    }

    /**
     * Both listener registrations are held so that onDestroy can remove them.
     */
    var registerUserType: ListenerRegistration? = null
    var registerUserWatch: ListenerRegistration? = null
    private var db: FirebaseFirestore? = null
    var tools: Tools? = null
    /**
     * Listens to the recent document and redraws the typing and block banners on each change. In
     * the typing loop the banner is hidden for each non-matching entry until a partner entry with
     * isTyping shows it and the loop stops. So [own typing, partner typing] ends up visible.
     */
    private fun listenTyping() {
        if (recentId != null) {
            val docRef = db!!.collection("SP_Recent").document(recentId!!)
            registerUserType = docRef.addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Log.e("##", "Listen failed.", e)
                    return@addSnapshotListener
                }
                if (snapshot != null && snapshot.exists()) {
                    Log.e("##", "Current data: " + snapshot.data)
                    val model: RecentChat = snapshot.toObject(RecentChat::class.java)!!
                    if (model.typeData != null) {
                        for (data in model.typeData!!) {
                            if (data.userChatId==userData?.userChatId!! && data.isTyping) {
                                tvChatViewType.visibility = View.VISIBLE
                                tvChatViewType.text = userData!!.userName + " is typing"
                                break
                            } else tvChatViewType.visibility = View.GONE
                        }
                    } else {
                        tvChatViewType.visibility = View.GONE
                    }
                    // If the partner is the blocker, input is hidden with the closed message. If
                    // the own user is the blocker, the state becomes "Unblock" and input is
                    // hidden. Each of those cases returns early, so only an unblocked conversation
                    // reaches the reset below.
                    if (snapshot.contains("recentBlockById")) {
                        if (snapshot.getString("recentBlockById")
                                != null){

                                if(snapshot.getString("recentBlockById").equals(userData?.userChatId!!,true)) {
                                    linLayChatViewMessage.visibility = View.GONE
                                    tvChatViewBlockText.text = "Conversation is closed by customer"
                                    tvChatViewBlockText.visibility=View.VISIBLE
                                    return@addSnapshotListener
                                }
                        }
                        if (snapshot.getString("recentBlockById")
                                != null)
                            if(snapshot.getString("recentBlockById").equals(preferenceManager?.chatUserId,true)) {
                                strBlockUnBlock = "Unblock"
                                linLayChatViewMessage.visibility = View.GONE
                                tvChatViewBlockText.text = "You blocked ${userData?.userName ?: ""}"
                                tvChatViewBlockText.visibility=View.VISIBLE
                                return@addSnapshotListener
                            }
                        strBlockUnBlock = "Block"
                        linLayChatViewMessage.visibility = View.VISIBLE
                        tvChatViewBlockText.text = ""
                        tvChatViewBlockText.visibility = View.GONE
                    } else {
                        strBlockUnBlock = "Block"
                        linLayChatViewMessage.visibility = View.VISIBLE
                        tvChatViewBlockText.text = ""
                        tvChatViewBlockText.visibility=View.GONE
                    }
                } else {
                    Log.e("##", "Current data: null")
                }
            }
        }
    }

    /**
     * Resumes the adapter's snapshot listening and registers the activity globally again.
     */
    override fun onResume() {
        if (chatDataAdapter != null) chatDataAdapter!!.startListening()
        Delegate.fireChatViewActivity = this
        super.onResume()
    }

    /**
     * Removes both snapshot listeners and stops the adapter, so no callback touches the views
     * after destruction.
     */
    override fun onDestroy() {
        if (registerUserWatch != null) {
            registerUserWatch!!.remove()
        }
        if (registerUserType != null) {
            registerUserType!!.remove()
        }
        if (chatDataAdapter != null) chatDataAdapter!!.stopListening()
        super.onDestroy()
    }

    private var isMultiSelect = false
    private var actionMode: ActionMode? = null
    /**
     * Messages currently selected for deletion; replaced with a new empty list each time selection
     * ends.
     */
    private var selectedMessage = ArrayList<ChatData>()
    /**
     * Ignored unless an action mode is active. Only messages whose msgBy equals the own chat id
     * are toggled; any other message only shows a toast. When the selection drops to zero,
     * finishing the mode triggers onDestroyActionMode, which resets all selection state.
     */
    private fun multiSelect(data: ChatData?) {
        if (data != null) {
            if (actionMode == null) return
            if (data.msgBy.equals(preferenceManager?.chatUserId)) {
                if (selectedMessage.contains(data)) selectedMessage.remove(data) else selectedMessage.add(data)
            }else{
                KToasty.error(
                        this,
                        "You can only delete your own messages",
                        Toast.LENGTH_SHORT,
                        true
                ).show()
            }
            if (selectedMessage.size > 0) {
                actionMode!!.title = selectedMessage.size.toString()
            } else {
                actionMode!!.title = ""
                actionMode!!.finish()
            }
            if (chatDataAdapter != null) chatDataAdapter!!.setSelectedIds(selectedMessage)
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.chat_select_menu, menu)
        return true
    }

    /**
     * Returning false tells the action mode that the menu needed no refresh.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    /**
     * Deletes every selected message, then finishes the mode and clears the selection and the
     * adapter's highlights.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            for (i in selectedMessage.indices) {
                deleteMessage(selectedMessage[i])
            }
            actionMode!!.finish()
            isMultiSelect = false
            selectedMessage = ArrayList<ChatData>()
            if (chatDataAdapter != null) chatDataAdapter!!.setSelectedIds(ArrayList<ChatData>())
            return true
        }
        return false
    }

    /**
     * A two-step delete. When msgDelete is empty, null or already the own id, the message is only
     * marked with the own id. When it holds the other user's id, meaning the partner deleted it
     * first, the document is removed. For example, with msgDelete "B34", this user's delete erases
     * it.
     */
    private fun deleteMessage(chat: ChatData) {
        if (chat.msgDelete == null || chat.msgDelete!!.isEmpty() || chat.msgDelete ==preferenceManager?.chatUserId) {
            val map = java.util.HashMap<String, Any>()
            map["msgDelete"] =preferenceManager?.chatUserId!!
            db!!.collection("SP_Chat").document(recentId!!).collection(recentId!!).document(chat.chatId!!).update(map)
                    .addOnSuccessListener { Log.e("###", "onSuccess: " + chat.chatId) }
        }else {
            db!!.collection("SP_Chat").document(recentId!!).collection(recentId!!).document(chat.chatId!!).delete()
                    .addOnSuccessListener { Log.e("###", "onSuccess: " + chat.chatId) }
        }
    }

    /**
     * Runs whether the mode ends from the delete action, from an empty selection or from the user
     * dismissing it.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
        isMultiSelect = false
        selectedMessage = ArrayList<ChatData>()
        if (chatDataAdapter != null) chatDataAdapter!!.setSelectedIds(ArrayList<ChatData>())
    }

    var popupMenu: PopupMenu? = null
    /**
     * Builds the emoji pager from the list cached in Paper; without a cache it fetches the list
     * instead. The keyboard/emoji toggle and the layout listener are wired only in the cached
     * path.
     */
    internal fun initEmojiView() {
        var emojiHelperList: List<EmojiHelper>? = null
        try {
            emojiHelperList = Paper.book().read("emojiHelperList")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (emojiHelperList != null && !emojiHelperList.isEmpty()) {
            val emojiFragmentPagerAdapterNew = EmojiFragmentPagerAdapterNew(this, emojiHelperList, false, false)
            viewPagerStickerChatView.adapter = emojiFragmentPagerAdapterNew

            // Each tab's label is the first character of its category's first entry.
            TabLayoutMediator(tabLayoutStickerChatView, viewPagerStickerChatView) { tab, position ->
                tab.text = emojiHelperList!![position].emojiCategory!![0].character
            }.attach()
            etChatViewMessage?.clearFocus()
            // Treats a gap of more than 200 dp between the root height and the layout height as an
            // open keyboard. It records the visible height with the keyboard open and without it.
            // For example, 1800 px without and 1100 px with gives a 700 px emoji panel.
            mainLayout!!.viewTreeObserver.addOnGlobalLayoutListener {
                if (mainLayout != null) {
                    heightDiff = mainLayout.rootView.height - mainLayout.height
                    if (heightDiff > Tools.dpToPx(this, 200)) { // if more than 200 dp, it's probably a keyboard...
                        val r = Rect()
                        mainLayout.getWindowVisibleDisplayFrame(r)
                        afterHeight = r.bottom - r.top
                        ivKeyboardIconChatView!!.visibility = View.VISIBLE
                        relEmojikeyChatView!!.visibility = View.GONE
                    } else {
                        val r = Rect()
                        mainLayout.getWindowVisibleDisplayFrame(r)
                        mainHeight = r.bottom - r.top
                        if (relEmojikeyChatView!!.visibility != View.VISIBLE) ivKeyboardIconChatView!!.visibility = View.GONE
                    }
                }
            }
            // Tag "0" means keyboard mode. A click then hides the keyboard and, after 180 ms,
            // shows the panel at the measured keyboard height. Any other tag, including one never
            // set, takes the else branch: it hides the panel, shows the keyboard and restores the
            // icon after 200 ms.
            ivKeyboardIconChatView!!.setOnClickListener {
                if (ivKeyboardIconChatView!!.tag == "0") {
                    Tools.hideSoftKeyboard(this)
                    ivKeyboardIconChatView!!.tag = "1"
                    ivKeyboardIconChatView!!.setImageResource(R.drawable.keyboard)
                    Handler().postDelayed({
                        relEmojikeyChatView!!.layoutParams.height = mainHeight - afterHeight
                        relEmojikeyChatView!!.visibility = View.VISIBLE
                        ivKeyboardIconChatView!!.visibility = View.VISIBLE
                        if (findViewById<RecyclerView>(R.id.rvChatView) != null) {
                            if (chatDataAdapter != null) rvChatView.scrollToPosition(chatDataAdapter!!.itemCount - 1)
                        }
                    }, 180)
                } else {
                    relEmojikeyChatView!!.visibility = View.GONE
                    ivKeyboardIconChatView!!.setImageResource(R.drawable.emoji)
                    ivKeyboardIconChatView!!.tag = "0"
                    Tools.showSoftKeyboard(this, etChatViewMessage as View?)

                    Handler().postDelayed({
                        ivKeyboardIconChatView!!.setImageResource(R.drawable.emoji)
                        ivKeyboardIconChatView!!.visibility = View.VISIBLE
                        if (findViewById<RecyclerView>(R.id.rvChatView) != null) {
                            if (chatDataAdapter != null) rvChatView.scrollToPosition(chatDataAdapter!!.itemCount - 1)
                        }
                    }, 200)
                }
            }
        } else {
            getEmojies()
        }
    }

    /**
     * Fetches the emoji list on an IO thread and observes on a new thread; EmojiSubscriber
     * receives this activity to handle the result.
     */
    private fun getEmojies() {
        RestClient.createService(RestCall::class.java, preferenceManager?.baseUrl!!).getEmoji("getEmoji")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(EmojiSubscriber(this))
    }

    /**
     * Always appends at the end, whatever the cursor position, then moves the cursor to the end.
     * Setting the text also fires the TextWatcher, which updates the typing entry.
     */
    fun setEmoji(strChar: String) {
        if (etChatViewMessage != null) {
            etChatViewMessage!!.setText(etChatViewMessage?.text.toString() + strChar)
        }
        etChatViewMessage?.setSelection(etChatViewMessage?.text?.length!!)
    }

    /**
     * The first back press only closes an open emoji panel; the next one leaves the screen.
     */
    override fun onBackPressed() {
        if (findViewById<RelativeLayout>(R.id.rel_emojikeyChatView) != null) {
            if (relEmojikeyChatView!!.visibility == View.VISIBLE) {
                relEmojikeyChatView!!.visibility = View.GONE
                return
            }
        }
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val PLACE_PICKER_REQUEST = 111
        private const val PICK_CONTACT = 555
        private const val VCF_DIRECTORY = "/Fincasys/FincasysContacts"
    }

    /**
     * Embeds Gson JSON of recentChat and the own profile as strings in the push data. The image is
     * attached only for image messages. If either object fails to become a JSONObject, no push is
     * sent.
     */
    private fun sendFcmToUser(userToken: String, chatData:ChatData){
        var jsonRecent: JSONObject? = null
        var jsonMyUser: JSONObject? = null
        try {
            jsonRecent = JSONObject(Gson().toJson(recentChat))
            jsonMyUser = JSONObject(Gson().toJson(userMyData))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if(jsonRecent != null && jsonMyUser!=null){
            val sender= Sender()
            sender.setTo(userToken)
            val data= Sender.Data()
            data.setTitle(loginResponse.serviceProviderName+" sent you message")
            data.setMessage(chatData.msgData)
            if(chatData.msgType==VariableBag.MSG_TYPE_IMAGE){
                data.setImage(chatData.msgImg)
            }
            data.setJsonDataRecent(jsonRecent.toString())
            data.setJsonDataMyUser(jsonMyUser.toString())
            data.setMsgType(chatData.msgType)
            data.setBy(chatData.senderId)
            data.setClick_action(VariableBag.FIRE_CHAT)
            data.setMenuClick(VariableBag.FIRE_CHAT)

            sender.setData(data)
            val json=sender
            Log.e("sended data", "sendUpstream: " +Gson().toJson(json))
            try {
                val jsonObject: JSONObject = JSONObject(Gson().toJson(json))
                sendNotification(jsonObject);
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("###", "sendUpstream: "+e.localizedMessage );
            }
        }
    }
    /**
     * Posts the payload to COMMON_URL + "fcm/send" with an Authorization header of "key=" plus
     * Tools.getServerKey and a JSON content type. Volley's JsonObjectRequest uses POST when a body
     * is given. The request goes on the singleton queue built from the application context, and
     * failures are only logged.
     */
    private fun sendNotification(notification: JSONObject) {
        val KEY = "key=" + Tools.getServerKey(this);
        val contentType = "application/json"
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(VariableBag.COMMON_URL + "fcm/send", notification,
                Response.Listener<JSONObject> { response -> Log.e("******", "onResponse: ${response}") },
                Response.ErrorListener { Log.e("*******", "onErrorResponse: Didn't work") }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Authorization"] = KEY
                params["Content-Type"] = contentType
                return params
            }
        }

        MySingleton.getInstance(this.applicationContext)?.addToRequestQueue(jsonObjectRequest);
    }
}
