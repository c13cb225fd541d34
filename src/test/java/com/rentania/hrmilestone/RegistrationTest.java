/*
 * Covers a new provider's sign-up and the form's validation. The registration screen is reached
 * from Login's register link, and its chained spinners are filled from server lookups. The
 * location comes from a place picker whose result is handed back by hand, and a successful
 * submission is followed by a real login. pick() waits for a spinner's options and calls settle()
 * before and after choosing, so late lookup replies cannot reset a selection.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import com.dalvitro.pingplacepicker.PlacePickerActivity;
import com.rentania.hrmilestone.activity.LoginActivity;
import com.rentania.hrmilestone.databinding.ActivityRegistrationBinding;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.activity.RegistrationActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 4: a new service provider registers from Login's Register link, then logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private static RegistrationActivity open() {
        // Login only records the intent it starts, so the registration screen is built from that
        // intent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.findViewById(R.id.llRegister).performClick();
        Intent reg = Host.nextStarted();
        assertEquals(RegistrationActivity.class.getName(), reg.getComponent().getClassName());
        return Robolectric.buildActivity(RegistrationActivity.class, reg).setup().get();
    }

    /** Lets the lookups already asked for answer, so a late reply for the placeholder cannot undo a choice. */
    private static void settle() {
        // Ten rounds of a waitUntil call plus a 30 ms sleep give background replies at least 300
        // ms to reach the main thread.
        for (int i = 0; i < 10; i++) {
            Host.waitUntil(() -> true);
            try {
                Thread.sleep(30);
            } catch (InterruptedException ignored) {
            }
        }
    }

    private static void pick(Spinner spinner, String name) {
        // More than one item means the real options have arrived alongside the placeholder.
        assertTrue(Host.waitUntil(() -> spinner.getCount() > 1));
        settle();
        // There is no break, so if a name repeats the last match is selected. A name that is
        // absent leaves the selection unchanged.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        settle();
    }

    @Test
    public void newProviderRegistersThenLogsIn() throws Exception {
        String mobile = Session.freshMobile("7");
        RegistrationActivity reg = open();
        ActivityRegistrationBinding id = reg.getId();
        // Picks are made in chain order, because each choice triggers the lookup that fills the
        // next spinner.
        pick(id.spinnerCategory, "Electrical");
        pick(id.spinnerSubCategory, "Wiring");
        pick(id.spinnerCountry, "India");
        pick(id.spinnerState, "Maharashtra");
        pick(id.spinnerCity, "Pune");
        id.etCompanyName.setText("Spark Electricals");
        id.etContactPersonName.setText("Asha Rao");
        id.etMobileNumber.setText(mobile);
        id.etEmailID.setText("asha@spark.example");
        id.etAddress.setText("4 Station Road, Pune");
        // Each comma-ended entry becomes a chip, so the two entries give two chips.
        id.etArea.setText("Kothrud,");
        id.etArea.setText("Aundh,");
        assertEquals(2, id.chipArea.getChildCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        id.etLatitude.performClick();
        ShadowActivity.IntentForResult picking = shadowOf(reg).getNextStartedActivityForResult();
        assertEquals(PlacePickerActivity.class.getName(), picking.intent.getComponent().getClassName());
        // The same intent also appears in the plain list of started intents.
        assertEquals(picking.intent, Host.nextStarted());
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, picking.intent).setup().get();
        // The picker's form is reached by child position: name, latitude and longitude fields,
        // then the confirm control at index 3.
        ViewGroup form = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Spark Electricals");
        ((EditText) form.getChildAt(1)).setText("18.5074");
        ((EditText) form.getChildAt(2)).setText("73.8077");
        form.getChildAt(3).performClick();
        // Delivers the picker's result to the registration screen as the system would, which fills
        // in the latitude.
        shadowOf(reg).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("18.5074", id.etLatitude.getText().toString());

        id.llRegister.performClick();
        assertTrue(Host.waitUntil(reg::isFinishing));
        assertTrue(Session.toasts().contains("Registration successful, please login"));
        // The new mobile must log in straight to Home.
        assertEquals(HomePageNewActivity.class.getName(), Session.login(mobile).getComponent().getClassName());
    }

    @Test
    public void missingRequiredFieldsShowTheirErrors() {
        RegistrationActivity reg = open();
        ActivityRegistrationBinding id = reg.getId();
        // Category is checked first and reported as a toast. After that, company name and contact
        // name show their errors on the fields.
        id.llRegister.performClick();
        assertTrue(Session.toasts().contains("Please Select Category"));
        pick(id.spinnerCategory, "Plumbing");
        id.llRegister.performClick();
        assertEquals("Please enter company name", id.etCompanyName.getError().toString());
        id.etCompanyName.setText("Acme");
        id.etContactPersonName.setText("A");
        id.llRegister.performClick();
        // A one-letter contact name is refused as not valid, and the screen stays open.
        assertEquals("Please enter valid  contact person name", id.etContactPersonName.getError().toString());
        assertFalse(reg.isFinishing());
    }
}
