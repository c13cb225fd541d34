/*
 * Shows the current user's recent chats from the Firestore collection "SP_Recent", keeping the
 * list live through a snapshot listener. onCreate puts the screen into a loading state, stores the
 * user's chat profile with Paper, and then starts the listener. Each snapshot's document changes
 * are merged into one list that lives across snapshots, and a new adapter is then built over that
 * list. Tapping a row opens FireChatViewActivity. The listener is detached in onDestroy, and
 * deleteMessage either hides a chat for this user or deletes it outright.
 */
package com.rentania.hrmilestone.fireChat

import io.paperdb.Paper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.fireChat.adapter.RecentChatListAdapterWithQuery
import com.rentania.hrmilestone.fireChat.model.MembersData
import com.rentania.hrmilestone.fireChat.model.RecentChat
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.VariableBag

class ChatRecentMainActivity : AppCompatActivity() {

    /**
     * Created in onCreate before any other use, and later code force-unwraps it, so nothing may
     * read it before onCreate runs.
     */
    var preferenceManager: PreferenceManager? = null
    /**
     * Lateinit and assigned in onCreate, which must happen before checkLoginFireBase reads the
     * provider name and phone from it.
     */
    private lateinit var loginResponse: LoginResponse

    /**
     * Used as the value that deleteMessage removes from a group's userDataList; Firestore
     * arrayRemove drops only elements equal to it.
     */
    private var userMyData: MembersData? = null

    private lateinit var db: FirebaseFirestore
    /**
     * Kept so onDestroy can detach the snapshot listener that withQuery registers.
     */
    private var registerUserRecent: ListenerRegistration? = null

    /**
     * Sets up EmojiCompat to fetch a downloadable emoji font from the Google Play services font
     * provider, checked against the certificate array in resources. It is called before
     * setContentView, so the inflated views can use it.
     */
    private fun initEmojiCompat() {
        val config = FontRequestEmojiCompatConfig(
            this,
            FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
            )
        )
        EmojiCompat.init(config)
    }

    /**
     * Replaced with a new instance on every snapshot in setUpAdapter; checkSizeData force-unwraps
     * it, so it is only called after that assignment.
     */
    var adapter: RecentChatListAdapterWithQuery? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEmojiCompat()
        setContentView(R.layout.activity_chat_recent_main)

        preferenceManager = PreferenceManager(this)

        setSupportActionBar(findViewById(R.id.toolBarRecentChat))

        // Starts in the loading state: list hidden, progress bar shown, empty text hidden, until
        // checkSizeData runs after the first snapshot. The empty-text view is found with a safe
        // call, so if it is missing it is skipped.
        findViewById<RecyclerView>(R.id.rvChatRecentList).visibility = View.GONE
        findViewById<ProgressBar>(R.id.psBarRecentChat).visibility = View.VISIBLE
        findViewById<FincasysTextView>(R.id.tvNoDataChatRecent)?.visibility = View.GONE

        // The login object is stored under the class's simple name; either !! throws if nothing is
        // stored, so this screen needs a saved login.
        loginResponse =
            preferenceManager!!.getObject(
                LoginResponse::class.simpleName,
                LoginResponse::class.java
            )!! as LoginResponse

        db = FirebaseFirestore.getInstance()
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvChatRecentList).layoutManager = layoutManager

        // Must come after loginResponse is assigned; setUpChat needs db, which is set above.
        checkLoginFireBase()
        setUpChat()

        // The !! throws if no chat user id is stored in preferences.
        OnlineOffline(true, preferenceManager?.chatUserId!!).execute()

        findViewById<ImageView>(R.id.imgBackRecentChat).setOnClickListener { finish() }

    }

    /**
     * Builds a MembersData for the current user from preferences and the login response. It writes
     * it to Paper's default book under "userData", replacing any earlier value; the public mobile,
     * profile and block name are stored as empty strings.
     */
    private fun checkLoginFireBase() {
        val userData = MembersData()
        userData.userChatId = preferenceManager?.chatUserId
        userData.userId = preferenceManager?.registeredUserId
        userData.publicMobile = ""
        userData.userMobile = loginResponse.serviceProviderPhone
        userData.userProfile = ""
        userData.userType = VariableBag.PREF_NAME
        userData.userBlockName = ""
        userData.userToken = preferenceManager?.getKeyValueString("token")
        userData.userName = loginResponse.serviceProviderName
        Paper.book().write("userData", userData)
    }

    private fun setUpChat() {
        withQuery()
    }

    /**
     * Either the list or the empty text is shown; the progress bar is hidden in both cases, so it
     * never comes back after the first snapshot.
     */
    private fun checkSizeData() {
        if (adapter!!.itemCount > 0) {
            findViewById<RecyclerView>(R.id.rvChatRecentList).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.psBarRecentChat).visibility = View.GONE
            findViewById<FincasysTextView>(R.id.tvNoDataChatRecent)?.visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rvChatRecentList).visibility = View.GONE
            findViewById<ProgressBar>(R.id.psBarRecentChat).visibility = View.GONE
            findViewById<FincasysTextView>(R.id.tvNoDataChatRecent)?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the listener would keep calling setUpAdapter on the views of a destroyed
        // activity.
        registerUserRecent?.remove()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow closes the screen, but the item is still passed to super, whose result is
        // returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun withQuery() {
        // Created once per withQuery call and captured by the listener lambda. Snapshots after the
        // first carry only changes, so this list is what holds the full state between them.
        val messageList: MutableList<RecentChat> = ArrayList<RecentChat>()
        messageList.clear()
        // Matches documents whose userChatIds array contains this user's chat id. The first
        // snapshot reports every match as ADDED.
        registerUserRecent =
            db.collection("SP_Recent").whereArrayContains("userChatIds", preferenceManager?.chatUserId!!)
                .addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        // On error, the method returns without touching the list or the adapter,
                        // so a failure before any data arrives leaves the progress bar showing.
                        Log.e("##", "listen:error", e)
                        return@addSnapshotListener
                    }
                    for (dc in snapshot!!.getDocumentChanges()) {
                        // A document is added unless an equal entry is already in the list or the
                        // current user has hidden it. With own id "u1", a deletedById of "u1" is
                        // skipped, while null or "u2" is added. Both branches below use the same
                        // filter; the duplicate check runs only when the list is not empty.
                        if (dc.type == DocumentChange.Type.ADDED) {
                            val recentChat = dc.document.toObject(RecentChat::class.java)
                            Log.e("##", "New city: " + dc.document.data)
                            if (messageList.size > 0) {
                                if (!messageList.contains(recentChat)) {
                                    if (recentChat.recentMsgDeletedById == null)
                                        messageList.add(recentChat)
                                    else if (recentChat.recentMsgDeletedById != preferenceManager?.chatUserId!!)
                                        messageList.add(recentChat)
                                }
                            } else {
                                if (recentChat.recentMsgDeletedById == null)
                                    messageList.add(recentChat)
                                else if (recentChat.recentMsgDeletedById != preferenceManager?.chatUserId!!)
                                    messageList.add(recentChat)
                            }
                        } else if (dc.type == DocumentChange.Type.MODIFIED) {
                            val recentChat = dc.document.toObject(RecentChat::class.java)
                            Log.e("##", "Modified city: " + dc.document.data)

                            // The loop runs backwards, so removeAt does not shift entries that
                            // have not been visited yet. Every entry with a matching recentId is
                            // handled, not just the first.
                            if (messageList.size > 0) {
                                var found = false
                                for (i in messageList.indices.reversed()) {
                                    if (messageList[i].recentId == recentChat.recentId) {
                                        found = true
                                        // An entry is dropped only when deletedById is longer than
                                        // 2 characters and equals the user's own id. Otherwise
                                        // each field is copied onto the existing object, so its
                                        // place in the list is kept.
                                        if (recentChat.recentMsgDeletedById != null && recentChat.recentMsgDeletedById!!.length > 2 && recentChat.recentMsgDeletedById == preferenceManager?.chatUserId!!) {
                                            messageList.removeAt(i)
                                        } else {
                                            messageList[i].userChatIds = recentChat.userChatIds
                                            messageList[i].userDataList = recentChat.userDataList
                                            messageList[i].isSingle = recentChat.isSingle
                                            messageList[i].recentId = recentChat.recentId
                                            messageList[i].recentMsgDate = recentChat.recentMsgDate
                                            messageList[i].recentMsgSenderId =
                                                recentChat.recentMsgSenderId
                                            messageList[i].recentMsgSenderName =
                                                recentChat.recentMsgSenderName
                                            messageList[i].recentMsg = recentChat.recentMsg
                                            messageList[i].recentCreatedById =
                                                recentChat.recentCreatedById
                                            messageList[i].recentGroupProfile =
                                                recentChat.recentGroupProfile
                                            messageList[i].recentGroupName =
                                                recentChat.recentGroupName
                                            messageList[i].recentMsgDeletedById =
                                                recentChat.recentMsgDeletedById
                                        }
                                    }
                                }
                                // When no entry matched, the document is appended unless this user
                                // hid it. A null deletedById never equals the id, so such a
                                // document is added.
                                if (!found && recentChat.recentMsgDeletedById != preferenceManager?.chatUserId!!) {
                                    messageList.add(recentChat)
                                }
                            } else {
                                // With an empty list, the document is added unless deletedById is
                                // set to this user's own id.
                                if (recentChat.recentMsgDeletedById != null && recentChat.recentMsgDeletedById == preferenceManager?.chatUserId!!) {
                                } else {
                                    messageList.add(recentChat)
                                }
                            }
                        } else if (dc.type == DocumentChange.Type.REMOVED) {
                            val recentChat = dc.document.toObject(RecentChat::class.java)
                            Log.e("##", "Removed city: " + dc.document.data)

                            // Removes every entry that shares the removed document's recentId; the
                            // loop runs backwards so the indices stay valid.
                            for (i in messageList.indices.reversed()) {
                                if (messageList[i].recentId == recentChat.recentId) {
                                    messageList.removeAt(i)
                                }
                            }
                        }
                    }
                    // Runs after every snapshot, even one with no relevant changes, and rebuilds
                    // the adapter over the same shared list.
                    setUpAdapter(messageList)
                }
    }

    /**
     * Builds a new adapter over the shared list, attaches it, updates the empty state, and then
     * registers the row callbacks.
     */
    private fun setUpAdapter(messageList: MutableList<RecentChat>) {
        adapter = RecentChatListAdapterWithQuery(this, messageList)
        findViewById<RecyclerView>(R.id.rvChatRecentList).adapter = adapter
        checkSizeData()
        adapter!!.setUpInterface(object : RecentChatListAdapterWithQuery.RecentChatInterFace {
            override fun deleteChat(item: RecentChat) {
            }

            // withChat and sentTo come from the recent chat; the other string extras come from the
            // tapped member. Both objects are also passed as Serializable entries in the bundle.
            override fun click(recentChat: RecentChat, member: MembersData, isSingle: Boolean) {
                val intent = Intent(this@ChatRecentMainActivity, FireChatViewActivity::class.java)
                intent.putExtra("userType", recentChat.withChat)
                intent.putExtra("userChatId", member.userChatId)
                intent.putExtra("userProfileUrl", member.userProfile)
                intent.putExtra("userName", member.userName)
                intent.putExtra("sentTo", recentChat.sentTo)
                intent.putExtra("userBlockUnitName", member.userBlockName)
                intent.putExtra("userMobile", member.userMobile)
                intent.putExtra("userPublicMobile", member.publicMobile)
                val bundle = Bundle()
                bundle.putSerializable("UserData", member)
                bundle.putSerializable("RecentChat", recentChat)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }

    /**
     * The branch depends on recentMsgDeletedById. If it holds an id longer than 6 characters that
     * is not this user's, another member has already hidden the chat. In that case both the
     * SP_Recent and SP_Chat documents are deleted. If it is null, short or equal to the user's own
     * id, the chat is only hidden for this user.
     */
    private fun deleteMessage(recentChat: RecentChat) {
        if (recentChat.recentMsgDeletedById != null && recentChat.recentMsgDeletedById!!.length > 6 && recentChat.recentMsgDeletedById != preferenceManager!!.chatUserId) {
            db.collection("SP_Recent").document(recentChat.recentId!!).delete()
                .addOnSuccessListener {
                    Log.e("###", "onSuccess: ${recentChat.recentId}")
                }

            // The chat document shares its id with the recent document.
            db.collection("SP_Chat").document(recentChat.recentId!!).delete()
                .addOnSuccessListener {
                    Log.e("###", "onSuccess: ${recentChat.recentId}")
                }
        } else {
            // For a one-to-one chat, this user's id is written into recentMsgDeletedById. The
            // MODIFIED branch of the listener then drops the entry for this user.
            if (recentChat.isSingle) {
                val updateUnreadCount: MutableMap<String, Any> = HashMap()
                updateUnreadCount["recentMsgDeletedById"] = preferenceManager?.chatUserId!!

                db.collection("SP_Recent").document(recentChat.recentId!!).update(updateUnreadCount)
                    .addOnSuccessListener {
                        Log.e("###", "onSuccess: ${recentChat.recentId}")
                    }

            } else {
                // For a group, this user's id and member data are removed from the arrays. The
                // document then stops matching the query and reaches this user's listener as
                // REMOVED.
                val updateUnreadCount: MutableMap<String, Any> = HashMap()
                updateUnreadCount["userChatIds"] =
                    FieldValue.arrayRemove(preferenceManager!!.chatUserId)
                updateUnreadCount["userDataList"] =
                    FieldValue.arrayRemove(userMyData)

                db.collection("SP_Recent").document(recentChat.recentId!!).update(updateUnreadCount)
                    .addOnSuccessListener {
                        Log.e("###", "onSuccess: ${recentChat.recentId}")
                    }
            }
        }
    }
}
