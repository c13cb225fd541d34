/*
 * Checks the Firestore chat screens against documents written the way a resident's app would write
 * them. It covers the recent list and opening a conversation, live incoming messages, sending with
 * a push the backend logs, the resident's presence and typing, the emoji panel across recreation,
 * and the provider's own presence following the app in and out of the foreground. recentWithAsha
 * logs in, opens the recent list and then writes two conversations into SP_Recent. open taps the
 * first row and builds the conversation from the intent that tap started.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rentania.hrmilestone.fireChat.ChatRecentMainActivity;
import com.rentania.hrmilestone.fireChat.FireChatViewActivity;
import com.rentania.hrmilestone.fireChat.model.MembersData;
import com.rentania.hrmilestone.fireChat.model.RecentChat;
import com.rentania.hrmilestone.fireChat.model.TypeData;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.utils.PreferenceManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * The token is derived from the chat id, so "res77" gets "token-res77", which is the value the
     * push log is searched for later.
     */
    private static MembersData member(String chatId, String name) {
        MembersData m = new MembersData();
        m.setUserChatId(chatId);
        m.setUserName(name);
        m.setUserToken("token-" + chatId);
        return m;
    }

    /** A resident's conversation with provider 1, as the resident's app creates it. */
    private static void residentChat(String chatId, String name, String message) {
        RecentChat chat = new RecentChat();
        // The recent id joins the resident's chat id and "1", as in "res77-1". The same id names
        // the conversation's document and its subcollection in SP_Chat.
        chat.setRecentId(chatId + "-1");
        chat.setRecentMsg(message);
        chat.setSingle(true);
        chat.setSocietyId("s1");
        chat.setUserChatIds(Arrays.asList(chatId, "1"));
        chat.setUserDataList(Arrays.asList(member("1", "Provider"), member(chatId, name)));
        chat.setTypeData(Arrays.asList(new TypeData(chatId, false))); // as the creating side writes it
        FirebaseFirestore.getInstance().collection("SP_Recent").document(chatId + "-1").set(chat);
    }

    /** Recent chats, where two residents' conversations with this provider appear, Asha's first. */
    static ActivityController<ChatRecentMainActivity> recentWithAsha() throws Exception {
        // Logs in first, then grants both storage permissions before the recent list is built.
        Session.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ChatRecentMainActivity> recentScreen = Robolectric.buildActivity(ChatRecentMainActivity.class).setup();
        ChatRecentMainActivity recent = recentScreen.get();
        // The chats are written after the screen is set up, so the rows must arrive through its
        // live listener; the wait ends at exactly two rows.
        residentChat("res77", "Asha", "Is the plumber free today?");
        residentChat("res88", "Ravi", "Can you fix a tap?");
        RecyclerView list = recent.findViewById(R.id.rvChatRecentList);
        assertTrue(Host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Returns the controller rather than the activity, so each test can destroy the screen
        // when it ends.
        return recentScreen;
    }

    /** The recent chat's row tapped → the conversation it opens. */
    static ActivityController<FireChatViewActivity> open(ChatRecentMainActivity recent) {
        RecyclerView list = recent.findViewById(R.id.rvChatRecentList);
        assertTrue(Host.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // OnSingleClickListener drops taps in the first second of uptime
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Host.nextStarted();
        assertEquals(FireChatViewActivity.class.getName(), open.getComponent().getClassName());
        // The first row is the chat written first, so the started conversation is for res77, not
        // res88.
        assertEquals("res77", open.getStringExtra("userChatId"));
        return Robolectric.buildActivity(FireChatViewActivity.class, open).setup();
    }

    /** Asha's chat opens (not Ravi's); her message appears live, and a sent text reaches her chat in the store and the recent chat. */
    @Test
    public void recentChatsListTheProvidersConversationsAndOpenIt() throws Exception {
        ActivityController<ChatRecentMainActivity> recentScreen = recentWithAsha();
        RecyclerView rows = recentScreen.get().findViewById(R.id.rvChatRecentList);
        assertTrue(Host.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        View row = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutParent);
        assertEquals(android.graphics.Color.TRANSPARENT, ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor()); // nothing selected, nothing darkened
        ActivityController<FireChatViewActivity> conversationScreen = open(recentScreen.get());
        FireChatViewActivity conversation = conversationScreen.get();
        Map<String, Object> incoming = new HashMap<>();
        incoming.put("chatId", "m1");
        incoming.put("msgBy", "res77");
        incoming.put("msgData", "Hello from Asha");
        incoming.put("msgType", com.rentania.hrmilestone.utils.VariableBag.MSG_TYPE_TEXT);
        incoming.put("timeStamp", new java.util.Date());
        // Messages live under SP_Chat/<recent id>/<recent id>/<message id>, which the open
        // conversation reads live.
        FirebaseFirestore.getInstance().collection("SP_Chat").document("res77-1").collection("res77-1").document("m1").set(incoming);
        Map<String, Object> mine = new HashMap<>(incoming); // a picture the provider sent from another device
        mine.put("chatId", "m2");
        mine.put("msgBy", "1");
        mine.put("msgData", "The new tap");
        mine.put("msgType", com.rentania.hrmilestone.utils.VariableBag.MSG_TYPE_IMAGE);
        FirebaseFirestore.getInstance().collection("SP_Chat").document("res77-1").collection("res77-1").document("m2").set(mine);
        RecyclerView messages = conversation.findViewById(R.id.rvChatView);
        assertTrue(Host.waitUntil(() -> messages.findViewHolderForAdapterPosition(1) != null));
        // A message from id "1" is the provider's own. The image message therefore sits at
        // position 1 on the right side, with its msgData as that view's text.
        assertEquals("The new tap", ((TextView) messages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvChatRightSideImageMSG)).getText().toString());
        ((EditText) conversation.findViewById(R.id.et_chat_view_message)).setText("Yes, at 5 pm");
        conversation.findViewById(R.id.ivBtnSendChatView).performClick();
        // The sent text makes a third row. The query below and the recent row then show that it
        // reached both SP_Chat and the recent chat.
        assertTrue(Host.waitUntil(() -> messages.getAdapter().getItemCount() == 3));
        // A one-element array, because the listener lambda cannot assign a local variable.
        boolean[] stored = {false};
        FirebaseFirestore.getInstance().collection("SP_Chat").document("res77-1").collection("res77-1")
                .whereEqualTo("msgData", "Yes, at 5 pm").get().addOnSuccessListener(s -> stored[0] = s.iterator().hasNext());
        assertTrue(Host.waitUntil(() -> stored[0]));
        RecyclerView recent = recentScreen.get().findViewById(R.id.rvChatRecentList);
        assertTrue(Host.waitUntil(() -> recent.findViewHolderForAdapterPosition(0) != null
                && "Yes, at 5 pm".contentEquals(((TextView) recent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLastMSG)).getText())));
        assertTrue(Host.waitUntil(() -> {
            try {
                // A push.log line naming the resident's token and the text shows the notice went
                // to that resident; a read error counts as not yet.
                return Backend.log("push.log").stream().anyMatch(l -> l.contains("token-res77") && l.contains("Yes, at 5 pm"));
            } catch (Exception e) {
                return false;
            }
        }));
        conversationScreen.pause().stop().destroy(); // closed screens stop listening to the store, as on a device
        recentScreen.pause().stop().destroy();
    }

    /** The resident's presence and typing, as the resident's app writes them, show live in the conversation. */
    @Test
    public void theResidentsPresenceAndTypingShowLive() throws Exception {
        ActivityController<ChatRecentMainActivity> recentScreen = recentWithAsha();
        ActivityController<FireChatViewActivity> conversationScreen = open(recentScreen.get());
        FireChatViewActivity conversation = conversationScreen.get();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Presence is read from Society/<society id>/Members/<chat id>, where "s1" is the society
        // id the recent chat was written with.
        DocumentReference asha = db.collection("Society").document("s1").collection("Members").document("res77");
        Map<String, Object> member = new HashMap<>();
        member.put("online", true);
        asha.set(member);
        TextView status = conversation.findViewById(R.id.tvChatViewUserStatus);
        assertTrue(Host.waitUntil(() -> "Online".contentEquals(status.getText())));
        member.put("online", false);
        member.put("lastSeen", "2026-12-17 09:00:00");
        asha.set(member);
        // With online false and a lastSeen value, the status reads "last seen " followed by some
        // form of the time.
        assertTrue(Host.waitUntil(() -> status.getText().toString().startsWith("last seen ")));

        Map<String, Object> typing = new HashMap<>();
        typing.put("typing", true);
        typing.put("userChatId", "res77");
        // Typing is an entry added to and removed from the recent chat's typeData array. Adding it
        // shows "<member name> is typing", and removing it hides the label.
        db.collection("SP_Recent").document("res77-1").update("typeData", FieldValue.arrayUnion(typing));
        TextView type = conversation.findViewById(R.id.tvChatViewType);
        assertTrue(Host.waitUntil(() -> type.getVisibility() == View.VISIBLE && "Asha is typing".contentEquals(type.getText())));
        db.collection("SP_Recent").document("res77-1").update("typeData", FieldValue.arrayRemove(typing));
        assertTrue(Host.waitUntil(() -> type.getVisibility() == View.GONE));
        conversationScreen.pause().stop().destroy();
        recentScreen.pause().stop().destroy();
    }

    /** getEmoji's list becomes one pager page per group; a tapped emoji goes into the message text. */
    @Test
    public void aTappedEmojiGoesIntoTheMessage() throws Exception {
        ActivityController<ChatRecentMainActivity> recentScreen = recentWithAsha();
        ActivityController<FireChatViewActivity> conversationScreen = open(recentScreen.get());
        FireChatViewActivity conversation = conversationScreen.get();
        ViewPager2 pager = conversation.findViewById(R.id.viewPagerStickerChatView);
        // The pager fills from getEmoji's list with one page per group, three here; the first tab
        // is titled with an emoji, not a word.
        assertTrue(Host.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3));
        assertEquals("\uD83D\uDE00", ((TabLayout) conversation.findViewById(R.id.tabLayoutStickerChatView)).getTabAt(0).getText().toString());
        conversation.findViewById(R.id.iv_keyboard_icon_chat_view).performClick(); // the emoji key opens the emoji panel
        RecyclerView[] grid = {null};
        assertTrue(Host.waitUntil(() -> (grid[0] = pager.findViewById(R.id.recyclerViewEmoji)) != null && grid[0].findViewHolderForAdapterPosition(1) != null));
        EditText message = conversation.findViewById(R.id.et_chat_view_message);
        message.setText("Thanks ");
        // The tapped emoji is appended after the text already typed, not put in its place.
        grid[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Thanks \uD83D\uDE02", message.getText().toString());

        conversationScreen.recreate(); // the phone is turned: the emoji pages come back with their emojis
        ViewPager2 turned = conversationScreen.get().findViewById(R.id.viewPagerStickerChatView);
        // The recreated screen is a new activity, so its own emoji key is tapped before its grid
        // is looked for.
        conversationScreen.get().findViewById(R.id.iv_keyboard_icon_chat_view).performClick();
        assertTrue(Host.waitUntil(() -> (grid[0] = turned.findViewById(R.id.recyclerViewEmoji)) != null && grid[0].findViewHolderForAdapterPosition(1) != null));
        conversationScreen.pause().stop().destroy();
        recentScreen.pause().stop().destroy();
    }

    /** The provider is online while a screen of the app is in front, and offline with a last-seen time once none is. */
    @Test
    public void presenceFollowsTheAppComingToTheFrontAndLeaving() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class); // what the app process's start does on a device
        Intent home = Session.login();
        // The provider's chat id from preferences names its SP_Service_Provider document. The
        // document is created here with only a name, so the online and lastSeen fields checked
        // later can come only from the app.
        String me = new PreferenceManager(RuntimeEnvironment.getApplication()).getChatUserId();
        DocumentReference doc = FirebaseFirestore.getInstance().collection("SP_Service_Provider").document(me);
        doc.set(new HashMap<>(Collections.singletonMap("name", "Provider")));
        ActivityController<HomePageNewActivity> homeScreen = Robolectric.buildActivity(HomePageNewActivity.class, home).setup();
        homeScreen.pause().stop(); // the app leaves the front
        assertTrue(Host.waitUntil(() -> Boolean.FALSE.equals(field(doc, "online"))));
        // lastSeen is stored as text shaped yyyy-MM-dd HH:mm:ss.
        assertTrue(String.valueOf(field(doc, "lastSeen")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        homeScreen.start().resume(); // and comes back
        // Resuming brings online back to true, so presence follows every return to the foreground,
        // not only the first.
        assertTrue(Host.waitUntil(() -> Boolean.TRUE.equals(field(doc, "online"))));
        homeScreen.destroy();
    }

    static Object field(DocumentReference doc, String name) {
        // Reads one field of the document's latest fetched snapshot. An absent field gives null,
        // which never equals TRUE or FALSE.
        return doc.get().getResult().get(name);
    }
}
