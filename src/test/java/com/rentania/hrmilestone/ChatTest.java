package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rentania.hrmilestone.fireChat.ChatRecentMainActivity;
import com.rentania.hrmilestone.fireChat.FireChatViewActivity;
import com.rentania.hrmilestone.fireChat.model.MembersData;
import com.rentania.hrmilestone.fireChat.model.RecentChat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private static MembersData member(String chatId, String name) {
        MembersData m = new MembersData();
        m.setUserChatId(chatId);
        m.setUserName(name);
        m.setUserToken("token-" + chatId);
        return m;
    }

    /** A resident's conversation with this provider appears in the recent list; a tap opens it. */
    @Test
    public void recentChatsListTheProvidersConversationsAndOpenIt() throws Exception {
        Session.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.android.controller.ActivityController<ChatRecentMainActivity> recentScreen = Robolectric.buildActivity(ChatRecentMainActivity.class).setup();
        ChatRecentMainActivity recent = recentScreen.get();
        RecentChat chat = new RecentChat();
        chat.setRecentId("res77-1");
        chat.setRecentMsg("Is the plumber free today?");
        chat.setSingle(true);
        chat.setSocietyId("s1");
        chat.setUserChatIds(Arrays.asList("res77", "1"));
        chat.setUserDataList(Arrays.asList(member("1", "Provider"), member("res77", "Asha")));
        FirebaseFirestore.getInstance().collection("SP_Recent").document("res77-1").set(chat);
        RecyclerView list = recent.findViewById(R.id.rvChatRecentList);
        assertTrue(Host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertTrue(Host.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // OnSingleClickListener drops taps in the first second of uptime
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Host.nextStarted();
        assertEquals(FireChatViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("res77", open.getStringExtra("userChatId"));

        // Conversation: the resident's message appears live, and a sent text reaches the store and the recent chat.
        org.robolectric.android.controller.ActivityController<FireChatViewActivity> conversationScreen = Robolectric.buildActivity(FireChatViewActivity.class, open).setup();
        FireChatViewActivity conversation = conversationScreen.get();
        Map<String, Object> incoming = new HashMap<>();
        incoming.put("chatId", "m1");
        incoming.put("msgBy", "res77");
        incoming.put("msgData", "Hello from Asha");
        incoming.put("msgType", com.rentania.hrmilestone.utils.VariableBag.MSG_TYPE_TEXT);
        incoming.put("timeStamp", new java.util.Date());
        FirebaseFirestore.getInstance().collection("SP_Chat").document("res77-1").collection("res77-1").document("m1").set(incoming);
        RecyclerView messages = conversation.findViewById(R.id.rvChatView);
        assertTrue(Host.waitUntil(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1));
        ((EditText) conversation.findViewById(R.id.et_chat_view_message)).setText("Yes, at 5 pm");
        conversation.findViewById(R.id.ivBtnSendChatView).performClick();
        assertTrue(Host.waitUntil(() -> messages.getAdapter().getItemCount() == 2));
        boolean[] stored = {false};
        FirebaseFirestore.getInstance().collection("SP_Chat").document("res77-1").collection("res77-1")
                .whereEqualTo("msgData", "Yes, at 5 pm").get().addOnSuccessListener(s -> stored[0] = s.iterator().hasNext());
        assertTrue(Host.waitUntil(() -> stored[0]));
        assertTrue(Host.waitUntil(() -> {
            try {
                return Backend.log("push.log").stream().anyMatch(l -> l.contains("token-res77") && l.contains("Yes, at 5 pm"));
            } catch (Exception e) {
                return false;
            }
        }));
        conversationScreen.pause().stop().destroy(); // closed screens stop listening to the store, as on a device
        recentScreen.pause().stop().destroy();
    }
}
