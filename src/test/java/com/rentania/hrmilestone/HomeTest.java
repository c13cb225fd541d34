/*
 * Drives the provider's home screen under Robolectric against a backend that is started once for
 * the class. Each test builds HomePageNewActivity from the intent Session.login returns, waits on
 * the main looper through Host.waitUntil, then taps a tile, the bell, settings or a banner and
 * checks which activity starts or which dialog fragment shows. The post helper sends form requests
 * straight to the backend, so a test can end a session, register a provider or read a profile as
 * another client would. Host.nextStarted takes started intents in order, so each started() check
 * must follow the click that caused it.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.rentania.hrmilestone.activity.AllRatingActivity;
import com.rentania.hrmilestone.activity.LoginActivity;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.activity.NotificationsActivity;
import com.rentania.hrmilestone.newTheme.settings.SettingActivity;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.VariableBag;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 5-7: Home's tiles, drawer and bell; logout; the provider's ratings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Runs once before any test in the class, so every test shares one backend and whatever state
     * earlier tests left on it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** What another party (the publisher, another device) sends the backend stand-in directly. */
    static String post(String script, String form) throws Exception {
        // The script name is appended to the base URL from the HRM_BACKEND_URL system property
        // with no separator added.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("HRM_BACKEND_URL") + script).openConnection();
        // setDoOutput makes this a POST with a body; the body is written first, and getInputStream
        // then sends the request and reads the reply.
        c.setDoOutput(true);
        // The caller must URL-encode the form string itself, for example '+' for a space and %2B
        // for a plus sign, as in the registration call below.
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // HttpURLConnection's getInputStream throws an IOException for an error status, so a
        // failing script fails the test rather than returning a body.
        try (InputStream in = c.getInputStream()) {
            // Copies one byte at a time until read returns -1 at the end of the stream.
            for (int n; (n = in.read()) >= 0; ) b.write(n);
        }
        // Decodes the whole reply as UTF-8 so callers can search it for a substring.
        return b.toString("UTF-8");
    }

    /**
     * Returns Home only once its menu RecyclerView has an adapter and at least one laid-out row,
     * so callers can count items or tap tiles. The assertion fails if this takes longer than the
     * 15 s that waitUntil allows.
     */
    private static HomePageNewActivity home(Intent intent) {
        HomePageNewActivity home = Robolectric.buildActivity(HomePageNewActivity.class, intent).setup().get();
        RecyclerView tiles = home.findViewById(R.id.rvHomeMenu);
        assertTrue(Host.waitUntil(() -> tiles.getAdapter() != null && tiles.getChildCount() > 0));
        return home;
    }

    /**
     * Finds a tile by its visible label rather than by position. For each adapter position it
     * scrolls there, idles once so the row is bound, and reads the menuName text. It clicks the
     * first match and returns; if no row has that label it throws an AssertionError naming the
     * tile.
     */
    private static void tap(HomePageNewActivity home, String tile) {
        RecyclerView tiles = home.findViewById(R.id.rvHomeMenu);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            // The always-true condition makes waitUntil return after one 50 ms idle of the main
            // looper, which lays out the row just scrolled to.
            Host.waitUntil(() -> true);
            View row = tiles.findViewHolderForAdapterPosition(i).itemView;
            if (tile.equals(((TextView) row.findViewById(R.id.menuName)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + tile);
    }

    /**
     * Waits for the next intent the application started and returns the class name it targets, for
     * comparison with an activity class.
     */
    private static String started() {
        return Host.nextStarted().getComponent().getClassName();
    }

    @Test
    public void homeShowsServerTilesBellAndProfile() throws Exception {
        HomePageNewActivity home = home(Session.login());
        // The adapter's item count is checked rather than child views, because only the rows on
        // screen are laid out.
        assertEquals(19, ((RecyclerView) home.findViewById(R.id.rvHomeMenu)).getAdapter().getItemCount());
        TextView bell = home.findViewById(R.id.tvHomeBellCount);
        // The bell count is hidden until its value arrives, so the test waits instead of checking
        // at once.
        assertTrue(Host.waitUntil(() -> bell.getVisibility() == View.VISIBLE));
        assertTrue(Integer.parseInt(bell.getText().toString()) > 0);
        assertTrue(Host.waitUntil(() -> "Quick Fix Services".equals(((TextView) home.findViewById(R.id.tvUserName)).getText().toString())));
        // Each click is followed by a started() check that pops that click's intent. The started
        // screens are not built, so Home stays in front for the next click.
        tap(home, "Ratings");
        assertEquals(AllRatingActivity.class.getName(), started());
        home.findViewById(R.id.flHomeBell).performClick();
        assertEquals(NotificationsActivity.class.getName(), started());
        home.findViewById(R.id.menu_settings).performClick();
        assertEquals(SettingActivity.class.getName(), started());
        // Idles two seconds of virtual time so the slider's first page has its image view before
        // it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((ViewGroup) home.findViewById(R.id.vpHomeSlider)).getChildAt(0).findViewById(R.id.imageView).performClick();
        // The dialog fragment tag is spelled "advertisment", exactly as the lookup requires.
        assertTrue(Host.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("advertisment") != null));
    }

    /** A banner's offer dialog still shows its offer after the phone is turned. */
    @Test
    public void bannerOfferStaysWhenThePhoneIsTurned() throws Exception {
        // The ActivityController is kept, not just the activity, because recreate needs it and
        // replaces the instance that screen.get returns.
        ActivityController<HomePageNewActivity> screen = Robolectric.buildActivity(HomePageNewActivity.class, Session.login()).setup();
        ViewGroup banners = screen.get().findViewById(R.id.vpHomeSlider);
        assertTrue(Host.waitUntil(() -> banners.getChildCount() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        banners.getChildAt(0).findViewById(R.id.imageView).performClick();
        // offer is passed screen.get() on every poll so the lookup always uses the current
        // activity instance.
        assertTrue(Host.waitUntil(() -> offer(screen.get()) != null));
        String about = ((TextView) offer(screen.get()).findViewById(R.id.tv_desc)).getText().toString();
        assertFalse(about.isEmpty());
        // recreate destroys the activity and rebuilds it from its saved state, as a rotation does;
        // the dialog fragment must come back under the same tag with the same description.
        screen.recreate();
        assertTrue(Host.waitUntil(() -> offer(screen.get()) != null));
        assertEquals(about, ((TextView) offer(screen.get()).findViewById(R.id.tv_desc)).getText().toString());
    }

    /**
     * Returns the content view of the dialog fragment tagged advertisment, or null while it is not
     * added or has no view yet. The cast fails if a fragment of another type holds that tag.
     */
    private static View offer(HomePageNewActivity home) {
        DialogFragment shown = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("advertisment");
        return shown == null ? null : shown.getView();
    }

    @Test
    public void sessionEndedElsewhereLogsOut() throws Exception {
        Intent intent = Session.login();
        // Ends this provider's session on the server before Home is built, so Home's first session
        // check must find it already ended.
        post("serviceProviderLoginController.php", "logout=logout&service_provider_users_id=1");
        Robolectric.buildActivity(HomePageNewActivity.class, intent).setup();
        // LoginActivity must be the first activity Home starts; started() waits up to 15 s for it.
        assertEquals(LoginActivity.class.getName(), started());
        // The stored logged-in flag must be cleared as well as the screen switched.
        assertFalse(new PreferenceManager(RuntimeEnvironment.getApplication()).getKeyValueBoolean(VariableBag.IS_LOGGED_IN));
    }

    @Test
    public void logoutTileConfirmsAndReturnsToLogin() throws Exception {
        HomePageNewActivity home = home(Session.login());
        tap(home, "Logout");
        // The tile first shows a confirmation dialog fragment tagged logout instead of logging out
        // at once.
        assertTrue(Host.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("logout") != null));
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("logout");
        dialog.getView().findViewById(R.id.tvLogout).performClick();
        Intent login = Host.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flag is tested with a bitwise AND so other flags on the intent don't matter;
        // FLAG_ACTIVITY_CLEAR_TASK removes Home from the back stack.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(new PreferenceManager(home).getKeyValueBoolean(VariableBag.IS_LOGGED_IN));
        // Reads the profile from the server after logout; the check passes if the reply contains
        // the quoted string "203" anywhere.
        assertTrue(post("serviceProviderLoginController.php", "getProfileDetails=1&service_provider_users_id=1").contains("\"203\""));
    }

    @Test
    public void ratingsListOrEmptyState() throws Exception {
        HomePageNewActivity home = home(Session.login());
        tap(home, "Ratings");
        // The ratings screen is built from the intent the tile actually started, so it gets
        // whatever extras Home put on it.
        AllRatingActivity ratings = Robolectric.buildActivity(AllRatingActivity.class, Host.nextStarted()).setup().get();
        RecyclerView list = ratings.findViewById(R.id.rvRating);
        // Exactly two rating rows must be laid out for the first provider, and the reviewer name
        // in the first row is checked.
        assertTrue(Host.waitUntil(() -> list.getChildCount() == 2));
        assertEquals("Karan Patel", ((TextView) list.getChildAt(0).findViewById(R.id.tvRatingUsername)).getText().toString());

        // A new number is registered directly with the server below, so this provider has no
        // ratings yet.
        String mobile = Session.freshMobile("6");
        // Spaces go as '+', and the country code's plus goes as %2B. Field names such as logitude
        // are sent exactly as spelled.
        post("serviceProviderRegistrationController.php", "registrationSp=1&company_name=No+Ratings+Yet&contact_person_name=Nia"
                + "&country_code=%2B91&mobile=" + mobile + "&email=nia@example.com&category_id=3&sub_category_id=31&country_id=101"
                + "&state_id=12&city_id=784&area=&gst_no=&latitude=21.17&logitude=72.83&address=Surat");
        // home is reassigned to a second Home, opened for the newly registered provider's login.
        home = home(Session.login(mobile));
        tap(home, "Ratings");
        AllRatingActivity none = Robolectric.buildActivity(AllRatingActivity.class, Host.nextStarted()).setup().get();
        // With no ratings, the no-data layout must become visible and show its message.
        assertTrue(Host.waitUntil(() -> none.findViewById(R.id.layout_no_data_rating).getVisibility() == View.VISIBLE));
        assertEquals("No ratings yet", ((TextView) none.findViewById(R.id.tvNoDataRating)).getText().toString());
    }
}
