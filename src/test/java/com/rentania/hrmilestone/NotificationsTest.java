/*
 * Exercises the notification inbox, push messages handled by the app's Firebase messaging service
 * and the custom notification screen under Robolectric, against a backend started once for the
 * class. Helpers open Home for a logged-in provider, tap menu tiles by key, find laid-out rows,
 * press dialog buttons by text, call the backend through the app's own RestCall client and fire
 * pull-to-refresh. Push tests first cancel all notifications, then feed one data message to a
 * freshly created service and read the single posted notification's channel and saved tap intent.
 * Changes to the backend persist between tests, so counts are taken relative to what a screen
 * first showed.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bumptech.glide.request.Request;
import com.google.firebase.messaging.RemoteMessage;
import com.rentania.hrmilestone.activity.AllRatingActivity;
import com.rentania.hrmilestone.activity.LoginActivity;
import com.rentania.hrmilestone.firebase.MyFireBaseMessagingService;
import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.network.RestClient;
import com.rentania.hrmilestone.newTheme.activity.CallBackRequestNewActivity;
import com.rentania.hrmilestone.newTheme.activity.CustomNotificationActivity;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.activity.NotificationsActivity;
import com.rentania.hrmilestone.newTheme.activity.ReportsAndComplainsActivity;
import com.rentania.hrmilestone.newTheme.activity.SplashScreenNewActivity;
import com.rentania.hrmilestone.newTheme.adapter.HomeMenuAdapter;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.TouchImageView;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 11 jobs 1-3: the notifications inbox, a push message, the custom notification screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Runs once before any test in the class, so backend changes persist across tests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Logs in as this provider and opens Home. */
    static HomePageNewActivity home(String mobile) throws Exception {
        // Sends the sticky connectivity broadcast first, so screens that check the network when
        // they start find it up.
        Host.online();
        // The mobile number chooses which provider's session Home starts with.
        return Robolectric.buildActivity(HomePageNewActivity.class, Session.login(mobile)).setup().get();
    }

    /** Taps Home's tile with this menu key and sets up the screen it starts. */
    static <T extends Activity> T tile(HomePageNewActivity home, String key, Class<T> screen) {
        // Finds the tile by its menu key in the adapter's data, not by label, so the tile's text
        // doesn't matter.
        RecyclerView rv = home.findViewById(R.id.rvHomeMenu);
        assertTrue(Host.waitUntil(() -> rv.getAdapter() instanceof HomeMenuAdapter));
        List<com.rentania.hrmilestone.responses.AppMenuResponse.AppMenu> menu = ((HomeMenuAdapter) rv.getAdapter()).getAppMenuList();
        // Walks the list to the first item with this key; a key that isn't there runs past the end
        // and throws IndexOutOfBoundsException.
        int i = 0;
        while (!key.equals(menu.get(i).getAppMenuClick())) i++;
        // Scrolls first so the row at that position gets laid out before row() polls for its view
        // holder.
        rv.scrollToPosition(i);
        row(rv, i).performClick();
        return started(screen);
    }

    /**
     * Waits for the next started intent, checks that it targets this class, and builds the
     * activity from it so its extras carry over.
     */
    static <T extends Activity> T started(Class<T> screen) {
        Intent next = Host.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The laid-out row at this adapter position. */
    static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null until the row is bound, so it is polled;
        // the assertion fails after 15 s.
        assertTrue(Host.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts adapter items, not laid-out children. A hidden list or one with no adapter counts as
     * 0, so an inbox switched to its no-data layout reads empty.
     */
    static int rows(RecyclerView rv) {
        return rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null ? rv.getAdapter().getItemCount() : 0;
    }

    /** Presses the button with this text in the dialog shown last. */
    static void press(String text) {
        // getLatestDialog is the dialog shown most recently, so press must directly follow the
        // click that opened it.
        Dialog d = ShadowDialog.getLatestDialog();
        Button b = find(d.getWindow().getDecorView(), text);
        // The button text serves as the failure message, naming what was missing.
        assertNotNull(text, b);
        b.performClick();
    }

    /**
     * Depth-first search of the view tree that returns the first Button whose text equals the
     * string. contentEquals compares against any CharSequence, styled or plain.
     */
    private static Button find(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = find(((ViewGroup) v).getChildAt(i), text);
            if (b != null) return b;
        }
        return null;
    }

    static RestCall backendApi() {
        // Builds the app's REST client against the base URL stored in preferences, so direct calls
        // reach the same server the screens use.
        return RestClient.createService(RestCall.class, new PreferenceManager(RuntimeEnvironment.getApplication()).getBaseUrl());
    }

    /** Pull-to-refresh: Robolectric draws no frames, so the spinner's end, which calls the listener, is delivered here. */
    static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // Reads SwipeRefreshLayout's private mListener by reflection; getDeclaredField throws
        // NoSuchFieldException if that field name differs.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) shows the spinner without calling the listener, so onRefresh is then
        // called by hand; the test later waits for isRefreshing to turn false.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void bellOpensInboxThatRoutesRefreshesAndDeletesAfterConfirming() throws Exception {
        HomePageNewActivity home = home(Session.MOBILE);
        home.findViewById(R.id.flHomeBell).performClick();
        NotificationsActivity inbox = started(NotificationsActivity.class);
        RecyclerView rv = inbox.findViewById(R.id.rvNotification);
        // At least three rows are needed because the loop below clicks a callback, a complaint and
        // a rating notification.
        assertTrue(Host.waitUntil(() -> rows(rv) >= 3));
        // n is the starting count, so later checks are relative and still hold with rows other
        // tests left behind.
        int n = rows(rv);
        String[][] routes = {{"New callback request", CallBackRequestNewActivity.class.getName()},
                {"New complaint", ReportsAndComplainsActivity.class.getName()}, {"New rating", AllRatingActivity.class.getName()}};
        // For each title, every row with that title is clicked, and the next started intent must
        // target the matching screen. Those screens are not built, so the inbox stays in front.
        for (String[] r : routes) {
            for (int i = 0; i < n; i++) {
                View item = row(rv, i);
                if (r[0].contentEquals(((TextView) item.findViewById(R.id.tvNotificationTitle)).getText())) item.performClick();
            }
            assertEquals(r[1], Host.nextStarted().getComponent().getClassName());
        }

        // Deletes one notification on the server behind the inbox's back, blocking for the reply,
        // so only a refresh can show the change.
        backendApi().deleteNotification("deleteNotification", "2", "1").toBlocking().value();
        SwipeRefreshLayout swipe = inbox.findViewById(R.id.swipe);
        pullDown(swipe);
        // The refresh must reload one fewer row and also clear the spinner.
        assertTrue(Host.waitUntil(() -> rows(rv) == n - 1 && !swipe.isRefreshing()));

        // The first delete tap is cancelled and must leave the list as it was; the second is
        // confirmed.
        row(rv, 0).findViewById(R.id.imgDeleteNotification).performClick();
        press(inbox.getString(R.string.cancel));
        row(rv, 0).findViewById(R.id.imgDeleteNotification).performClick();
        press(inbox.getString(R.string.delete));
        // After the confirmed delete, two rows are gone in all, and the server's own list must
        // agree, so the delete reached the backend.
        assertTrue(Host.waitUntil(() -> rows(rv) == n - 2));
        assertEquals(n - 2, backendApi().getNotificationList("getNotificationListNew", "1", "").toBlocking().value().getNotifications().size());

        // Delete-all also asks for confirmation; once the list is empty the no-data layout shows
        // and the delete-all button is hidden.
        inbox.findViewById(R.id.btnDeleteAll).performClick();
        press(inbox.getString(R.string.delete));
        assertTrue(Host.waitUntil(() -> inbox.findViewById(R.id.layoutNoData).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, inbox.findViewById(R.id.btnDeleteAll).getVisibility());
    }

    @Test
    public void inboxLogsOutWhenServerEndedTheSession() throws Exception {
        // Logs in with another number so that ending this session doesn't log out the
        // Session.MOBILE provider.
        HomePageNewActivity home = home("5550001234");
        // Ends the session on the server before the inbox opens.
        backendApi().logout("logout", "2").toBlocking().value();
        home.findViewById(R.id.flHomeBell).performClick();
        NotificationsActivity inbox = started(NotificationsActivity.class);
        // The inbox itself starts first, then LoginActivity must start next; the inbox must be
        // finishing and the stored user id cleared.
        Intent next = Host.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(inbox.isFinishing());
        assertEquals("", new PreferenceManager(inbox).getRegisteredUserId());
    }

    /** What FCM hands the app's messaging service for one data message. */
    static void push(String... keyValues) {
        // Cancels every posted notification first, so lastNotification sees only this push.
        notifications().cancelAll();
        Bundle data = new Bundle();
        // Reads the arguments as key/value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        // Creates a new service instance for each push and calls onMessageReceived directly with a
        // RemoteMessage built from the bundle.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The one notification the last push posted. */
    static Notification lastNotification() {
        // Exactly one notification must be present, which the cancelAll in push makes possible.
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    static Intent tap(Notification n) {
        // Returns the intent saved in the notification's PendingIntent, which is what a tap would
        // start, without starting it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void pushShowsNotificationOnItsChannelAndItsTapOpensTheScreen() throws Exception {
        // Only the login matters here; the returned Home is not used.
        home(Session.MOBILE);
        push("title", "New callback request", "body", "Meera asked for a callback", "menuClick", "call_request", "click_action", "2");
        Notification n = lastNotification();
        // A callback-request push must post on channel 333.
        assertEquals("333", n.getChannelId());
        assertEquals("New callback request", n.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = tap(n);
        assertEquals(CallBackRequestNewActivity.class.getName(), tap.getComponent().getClassName());
        // Building the screen from the tap intent proves the notification's extras are enough for
        // it to load a non-empty list.
        CallBackRequestNewActivity screen = Robolectric.buildActivity(CallBackRequestNewActivity.class, tap).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rvCallBackRequest);
        assertTrue(Host.waitUntil(() -> rows(rv) > 0));
    }

    @Test
    public void pushRoutesEachMenuClickToItsChannelAndScreen() throws Exception {
        // Each row gives a menu key, the expected channel id and the expected tap target. An
        // unknown key such as "anything" must fall back to channel 100 and Home, the same channel
        // as fire_chat.
        String[][] routes = {{"complain", "111", ReportsAndComplainsActivity.class.getName()},
                {"rating", "222", AllRatingActivity.class.getName()},
                {"view_timeline", "444", com.rentania.hrmilestone.newTheme.activity.offers.OffersActivity.class.getName()},
                {"fire_chat", "100", com.rentania.hrmilestone.fireChat.FireChatViewActivity.class.getName()},
                {"anything", "100", HomePageNewActivity.class.getName()}};
        for (String[] r : routes) {
            // Every push carries the same empty click action and empty JSON extras, so only
            // menuClick differs between rows.
            push("title", "T " + r[0], "body", "B", "menuClick", r[0], "click_action", "", "jsonDataMyUser", "{}", "jsonDataRecent", "{}");
            Notification n = lastNotification();
            // The menu key serves as the failure message, naming the failing row.
            assertEquals(r[0], r[1], n.getChannelId());
            assertEquals(r[2], tap(n).getComponent().getClassName());
        }
    }

    @Test
    public void logoutPushClearsTheSessionAndRestarts() throws Exception {
        home(Session.MOBILE);
        // A push titled logout needs no menuClick; it must clear the stored user id and restart
        // the app at the splash screen.
        push("title", "logout", "body", "logout");
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertEquals("", prefs.getRegisteredUserId());
        assertEquals(SplashScreenNewActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void customPushShowsTitleTextTimeAndZoomableImage() throws Exception {
        home(Session.MOBILE);
        // Builds the image URL from the app's stored base URL so the screen loads it from the
        // backend.
        String img = new PreferenceManager(RuntimeEnvironment.getApplication()).getBaseUrl() + "img/offer.png";
        // For a custom notification, the click action carries JSON with the display time and the
        // image URL.
        push("title", "Diwali offer", "body", "20% off this week", "menuClick", "custom_notification",
                "click_action", "{\"notification_time\":\"2026-12-17 10:00\",\"img_url\":\"" + img + "\"}");
        Notification n = lastNotification();
        // Custom notifications must post on channel 100.
        assertEquals("100", n.getChannelId());
        CustomNotificationActivity screen = Robolectric.buildActivity(CustomNotificationActivity.class, tap(n)).setup().get();
        assertEquals("Diwali offer", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("20% off this week", ((TextView) screen.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("2026-12-17 10:00", ((TextView) screen.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardImage).getVisibility());
        screen.findViewById(R.id.imgUrl).performClick();
        // Tapping the image opens a zoom dialog fragment tagged dialogPop.
        Host.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("dialogPop") != null);
        DialogFragment zoom = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogPop");
        Host.waitUntil(() -> zoom.getView() != null);
        TouchImageView image = zoom.getView().findViewById(R.id.ivPostImage);
        // Waits for a drawable and a non-zero width, because the bitmap below and the pinch centre
        // are both sized from the view.
        assertTrue(Host.waitUntil(() -> image.getDrawable() != null && image.getWidth() > 0));
        // Glide keeps its Request in the view's tag under its own id; isComplete turns true once
        // that load has finished.
        assertTrue(Host.waitUntil(() -> ((Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete())); // the pushed image, not the placeholder
        // Robolectric draws no frames, so the view is drawn once by hand into a bitmap of its own
        // size before its matrix is read.
        image.draw(new Canvas(Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888)));
        float[] before = new float[9], after = new float[9];
        image.getImageMatrix().getValues(before);
        pinch(image);
        image.getImageMatrix().getValues(after);
        // The pinch must raise the horizontal scale by more than half, for example from 1.0 to
        // above 1.5.
        assertTrue(after[Matrix.MSCALE_X] > before[Matrix.MSCALE_X] * 1.5f);

        // A second push whose image URL points at the default notification image must leave the
        // image card hidden.
        push("title", "Plain", "body", "No picture", "menuClick", "custom_notification",
                "click_action", "{\"notification_time\":\"now\",\"img_url\":\"" + img.replace("offer", "default_noti") + "\"}");
        CustomNotificationActivity plain = Robolectric.buildActivity(CustomNotificationActivity.class, tap(lastNotification())).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.cardImage).getVisibility());
    }

    /** Two fingers spread apart over the view. */
    static void pinch(View v) {
        // Every event shares the down time t, making them one gesture; each event time is an
        // offset from t.
        long t = SystemClock.uptimeMillis();
        float cx = v.getWidth() / 2f, cy = v.getHeight() / 2f;
        // Finger 0 goes down at the centre; the second event adds pointer index 1, shifted into
        // the action, with both fingers 10 px either side.
        v.dispatchTouchEvent(fingers(t, t, MotionEvent.ACTION_DOWN, 1, cx, cy, 0));
        v.dispatchTouchEvent(fingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, 10));
        // Fifteen moves spread the fingers from 20 to 300 px either side of the centre, so the gap
        // between them grows from 40 to 600 px.
        for (int d = 20; d <= 300; d += 20) v.dispatchTouchEvent(fingers(t, t + 10 + d, MotionEvent.ACTION_MOVE, 2, cx, cy, d));
        // Lifts pointer index 1 at the full 300 px spread.
        v.dispatchTouchEvent(fingers(t, t + 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, 300));
    }

    /**
     * Builds a MotionEvent with count fingers on the horizontal line through the centre: pointer 0
     * is spread to the left, the others to the right, each a finger tool with pressure and size 1.
     */
    private static MotionEvent fingers(long down, long time, int action, int count, float cx, float cy, float spread) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = cx + (i == 0 ? -spread : spread);
            coords[i].y = cy;
            coords[i].pressure = coords[i].size = 1;
        }
        // The trailing arguments are meta state, button state, x and y precision of 1, device id,
        // edge flags, source and flags, all 0.
        return MotionEvent.obtain(down, time, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
