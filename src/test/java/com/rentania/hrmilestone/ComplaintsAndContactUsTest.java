/*
 * Robolectric tests that open the complaints screen and the contact-us screen from Home's tiles
 * against the backend started once for the class. Complaint tests wait for the list to load, then
 * filter it through the search field and check the empty-state layout. Feedback tests fill the
 * contact form and submit it. They then read the backend's stored state through feedback() to see
 * what reached the server. The refusal test compares the stored count before and after, so it also
 * proves no request was sent.
 */
package com.rentania.hrmilestone;

import static com.rentania.hrmilestone.NotificationsTest.home;
import static com.rentania.hrmilestone.NotificationsTest.rows;
import static com.rentania.hrmilestone.NotificationsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rentania.hrmilestone.newTheme.activity.ContactUsNewActivity;
import com.rentania.hrmilestone.newTheme.activity.ReportsAndComplainsActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 11 jobs 5 and 6: reports and complaints, contact us with feedback, both from Home's tiles. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsAndContactUsTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the whole class; every test depends on the data this backend already holds
        // for the numbers it uses.
        Backend.start();
    }

    @Test
    public void complainTileListsAndSearchesComplaints() throws Exception {
        // Uses the helpers shared with NotificationsTest to open Home for Session.MOBILE, tap its
        // "complain" tile and take the screen it starts as a ReportsAndComplainsActivity.
        ReportsAndComplainsActivity screen = tile(home(Session.MOBILE), "complain", ReportsAndComplainsActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rvReportsAndComplains);
        // The list fills only after the request returns, so the test polls; the backend must hold
        // exactly two complaints for this number.
        assertTrue(Host.waitUntil(() -> rows(rv) == 2));
        TextView search = screen.findViewById(R.id.etSearch);
        // The filter is applied as the text changes, so the row count is checked at once with no
        // wait; "karan" matches one of the two rows.
        search.setText("karan");
        assertEquals(1, rows(rv));
        search.setText("nobody");
        assertEquals(0, rows(rv));
        // When a search matches nothing, the no-data layout is shown in place of the rows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNoData).getVisibility());
    }

    @Test
    public void providerWithoutComplaintsSeesTheEmptyState() throws Exception {
        // This number has no complaints on the backend, so the screen must reach its empty state
        // by itself.
        ReportsAndComplainsActivity screen = tile(home("5550001234"), "complain", ReportsAndComplainsActivity.class);
        assertTrue(Host.waitUntil(() -> screen.findViewById(R.id.layoutNoData).getVisibility() == View.VISIBLE));
        // With nothing loaded at all, the search bar is hidden as well.
        assertEquals(View.GONE, screen.findViewById(R.id.llSearchbar).getVisibility());
        assertEquals(0, rows(screen.findViewById(R.id.rvReportsAndComplains)));
    }

    /**
     * Backend.log returns the lines of state.json, which are joined with newlines to rebuild the
     * JSON text. The "feedback" array is returned with the newest submission last, which the tests
     * rely on.
     */
    static JSONArray feedback() throws Exception {
        return new JSONObject(String.join("\n", Backend.log("state.json"))).getJSONArray("feedback");
    }

    @Test
    public void contactUsShowsSupportAndSendsFeedbackWithAttachment() throws Exception {
        ContactUsNewActivity screen = tile(home(Session.MOBILE), "contact_us", ContactUsNewActivity.class);
        // Waits for the support number to load; contentEquals compares the CharSequence from
        // getText without converting it.
        assertTrue(Host.waitUntil(() -> "+91 9000000000".contentEquals(((TextView) screen.findViewById(R.id.tvContactNo)).getText())));
        assertEquals("support@example.com", ((TextView) screen.findViewById(R.id.tvEmailId)).getText().toString());

        // Granting these permissions lets the choose-file tap start a picker directly instead of
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.imgChooseFile).performClick();
        // The started intent is handed back through receiveResult, as if the picker had returned.
        Intent pick = Host.nextStarted();
        File photo = File.createTempFile("receipt", ".png");
        // Writes the first four bytes of the PNG signature, so the temp file has a PNG header to
        // match its .png name.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picked path travels in a string list under "SELECTED_PHOTOS".
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));

        ((TextView) screen.findViewById(R.id.etSubject)).setText("Invoice");
        ((TextView) screen.findViewById(R.id.etDescription)).setText("Please send last month's invoice.");
        // Submission is asynchronous; the confirmation toast marks that the server answered.
        screen.findViewById(R.id.submitLayout).performClick();
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("we received your feedback")));
        // A successful send clears the form.
        assertEquals("", ((TextView) screen.findViewById(R.id.etSubject)).getText().toString());
        JSONArray sent = feedback();
        // The entry just sent is the last one in the stored array.
        JSONObject last = sent.getJSONObject(sent.length() - 1);
        assertEquals("Please send last month's invoice.", last.getString("feedback_msg"));
        // The stored attachment keeps the temp file's name.
        assertTrue(last.getString("attachment").contains(photo.getName()));
    }

    @Test
    public void feedbackWithoutMessageIsRefused() throws Exception {
        ContactUsNewActivity screen = tile(home(Session.MOBILE), "contact_us", ContactUsNewActivity.class);
        // Counts the stored feedback first, so the end of the test can show nothing was added.
        int before = feedback().length();
        ((TextView) screen.findViewById(R.id.etSubject)).setText("Invoice");
        ((TextView) screen.findViewById(R.id.etDescription)).setText("  ");
        screen.findViewById(R.id.submitLayout).performClick();
        assertTrue(Session.toasts().contains("Please enter message"));
        // Checked straight after the click with no wait, so the refusal must happen before any
        // request is made.
        assertEquals(before, feedback().length());
    }
}
