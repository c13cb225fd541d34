/*
 * Drives the callback request screen opened from Home's tile, using NotificationsTest's home,
 * tile, row and rows helpers and the shared backend process. One test covers listing, text search,
 * a row action that changes the status, and directions with and without the maps app installed.
 * The other covers completing a request through an OTP dialog. That dialog refuses a short code
 * and a wrong one, and accepts the code the server logged for the customer's number.
 */
package com.rentania.hrmilestone;

import static com.rentania.hrmilestone.NotificationsTest.home;
import static com.rentania.hrmilestone.NotificationsTest.row;
import static com.rentania.hrmilestone.NotificationsTest.rows;
import static com.rentania.hrmilestone.NotificationsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.rentania.hrmilestone.newTheme.activity.CallBackRequestNewActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** Issue 11 job 4: callback requests from Home's tile: list, search, row actions, OTP completion, directions. */
@RunWith(RobolectricTestRunner.class)
public class CallbackRequestTest {
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** The row showing this customer. */
    static View customer(RecyclerView rv, String name) {
        for (int i = 0; i < rows(rv); i++) {
            View v = row(rv, i);
            // Binds rows one at a time through row, and fails the test when none shows the name.
            if (name.contentEquals(((TextView) v.findViewById(R.id.tvComplainUsername)).getText())) return v;
        }
        throw new AssertionError(name + " not listed");
    }

    static String status(RecyclerView rv, String name) {
        return ((TextView) customer(rv, name).findViewById(R.id.tvStatus)).getText().toString();
    }

    /** Opens the row's action menu and picks the option with this value. */
    static void action(RecyclerView rv, String name, int value) {
        customer(rv, name).findViewById(R.id.tvSelectAction).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not tapped on screen; instead its click listener is called with the item
        // whose id is the given value.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(value));
    }

    @Test
    public void tileListsSearchesActsAndGivesDirections() throws Exception {
        CallBackRequestNewActivity screen = tile(home(Session.MOBILE), "call_request", CallBackRequestNewActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rvCallBackRequest);
        assertTrue(Host.waitUntil(() -> rows(rv) == 2));
        ((TextView) screen.findViewById(R.id.etSearch)).setText("anita");
        // The search filters as soon as the text is set, with no wait, and clearing it brings both
        // rows back.
        assertEquals(1, rows(rv));
        ((TextView) screen.findViewById(R.id.etSearch)).setText("");
        assertEquals(2, rows(rv));

        action(rv, "Anita Mehta", 1);
        assertTrue(Host.waitUntil(() -> "Going For Service".equals(status(rv, "Anita Mehta"))));
        customer(rv, "Anita Mehta").findViewById(R.id.tvGetDirection).performClick();
        // With no maps app installed the tap only shows a toast. Once the package is installed,
        // the same tap starts a navigation intent to the customer's coordinates, tied to that
        // package.
        assertTrue(Session.toasts().contains(screen.getString(R.string.google_map_not_found)));
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(screen.getPackageManager()).installPackage(maps);
        customer(rv, "Anita Mehta").findViewById(R.id.tvGetDirection).performClick();
        Intent nav = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        assertEquals("google.navigation:q=23.0300,72.5070", nav.getDataString());
        assertEquals("com.google.android.apps.maps", nav.getPackage());
    }

    @Test
    public void completingNeedsTheCustomersOtpAndRefusesAWrongOne() throws Exception {
        CallBackRequestNewActivity screen = tile(home(Session.MOBILE), "call_request", CallBackRequestNewActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rvCallBackRequest);
        assertTrue(Host.waitUntil(() -> rows(rv) > 0));
        action(rv, "Meera Iyer", 3);
        Host.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("OTP Dialog") != null);
        DialogFragment otp = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("OTP Dialog");
        assertTrue(Host.waitUntil(() -> otp.getView() != null));
        View v = otp.getView();
        ((TextView) v.findViewById(R.id.otpView)).setText("123");
        v.findViewById(R.id.btnSubmitNow).performClick();
        // Three digits are refused with a toast, before any code has been sent.
        assertTrue(Session.toasts().contains("Please enter OTP"));
        v.findViewById(R.id.btnSendSMS).performClick();
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("OTP sent to Meera Iyer")));
        String sent = Backend.lastOtp("9833333333");
        ((TextView) v.findViewById(R.id.otpView)).setText(sent.equals("000000") ? "111111" : "000000");
        v.findViewById(R.id.btnSubmitNow).performClick();
        // The toast record must end with the refusal right after the sent notice. The status is
        // unchanged and the dialog stays open.
        assertTrue(Host.waitUntil(() -> Session.toasts().endsWith("OTP sent to Meera Iyer | Invalid OTP | ")));
        assertEquals("Going For Service", status(rv, "Meera Iyer"));
        assertTrue(otp.isAdded());

        ((TextView) v.findViewById(R.id.otpView)).setText(sent);
        v.findViewById(R.id.btnSubmitNow).performClick();
        // The logged code completes the request, dismisses the dialog and hides the row's action
        // button.
        assertTrue(Host.waitUntil(() -> "Complete".equals(status(rv, "Meera Iyer"))));
        assertFalse(otp.isAdded());
        assertEquals(View.GONE, customer(rv, "Meera Iyer").findViewById(R.id.tvSelectAction).getVisibility());
    }
}
