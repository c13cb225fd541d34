/*
 * Robolectric tests for editing a provider profile from My profile. Tapping Edit starts
 * EditProfileActivity for a result; each test builds that activity itself from the captured
 * intent. The tests drive its place picker and document choosers, and return the activity's result
 * to My profile with callOnActivityResult. The outcome is checked both on screen and in the raw
 * profile fetched by profileOnServer. Further tests cover field validation and a mobile change
 * verified by OTP, including a screen rotation while the OTP dialog is open.
 */
package com.rentania.hrmilestone;

import static com.rentania.hrmilestone.ProfileTest.DEVICE;
import static com.rentania.hrmilestone.ProfileTest.offered;
import static com.rentania.hrmilestone.ProfileTest.pick;
import static com.rentania.hrmilestone.ProfileTest.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.dalvitro.pingplacepicker.PlacePickerActivity;
import com.rentania.hrmilestone.newTheme.activity.EditProfileActivity;
import com.rentania.hrmilestone.newTheme.activity.MyProfileActivity;
import com.rentania.hrmilestone.utils.PreferenceManager;
import droidninja.filepicker.FilePickerActivity;
import android.widget.LinearLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Issue 5 jobs 2, 3 (and the pickers of 5): edit profile with logo, documents and place; change of mobile by OTP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class; the profiles used below must already exist on this backend.
        Backend.start();
    }

    /** My profile's Edit: the EditProfileActivity it starts for a result (returned with it). */
    static IntentForResult edit(MyProfileActivity profile) {
        // startedBy (from ProfileTest) returns the intent and request code the profile started for
        // a result.
        profile.findViewById(R.id.linLayEdit).performClick();
        IntentForResult open = startedBy(profile);
        // Fails here if Edit opens any screen other than EditProfileActivity.
        assertEquals(EditProfileActivity.class.getName(), open.intent.getComponent().getClassName());
        return open;
    }

    /**
     * Casting to TextView covers EditText fields as well.
     */
    static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a document's button and the option of its chooser dialog. */
    static void choose(Activity a, int button, String option) {
        // The chooser must be the latest dialog shown after this tap.
        a.findViewById(button).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < d.getListView().getCount(); i++) {
            // Matches the option by the list item's toString. The first match is clicked with a
            // null view and its position as both position and id.
            if (option.equals(d.getListView().getItemAtPosition(i).toString())) {
                d.getListView().performItemClick(null, i, i);
                return;
            }
        }
        // No item had this text; the option's label is the failure message.
        throw new AssertionError(option);
    }

    /**
     * Posts getProfileDetails=1 with the registered user id stored in preferences and returns the
     * raw response. Tests search this text directly rather than parsing it.
     */
    static String profileOnServer(Activity a) throws Exception {
        return HomeTest.post("serviceProviderLoginController.php", "getProfileDetails=1&service_provider_users_id="
                + new PreferenceManager(a).getRegisteredUserId());
    }

    @Test
    public void editWithLogoDocumentsAndPlaceIsSeenInMyProfile() throws Exception {
        // Uses a profile from ProfileTest.fresh(), whose name reads "Fresh Works", so the edits do
        // not touch shared data.
        MyProfileActivity profile = ProfileTest.myProfile(ProfileTest.fresh(), DEVICE);
        IntentForResult open = edit(profile);
        // Robolectric does not start the captured intent, so the edit screen is built from it,
        // which keeps its extras.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, open.intent).setup().get();
        assertEquals("Fresh Works", ((TextView) edit.findViewById(R.id.edtSPName)).getText().toString());
        set(edit, R.id.edtSPName, "Fresh Works Plus");
        set(edit, R.id.edtSPZipCode, "395007");

        // Tapping the latitude field starts the place picker for a result.
        edit.findViewById(R.id.edtSPLatitude).performClick();
        IntentForResult place = startedBy(edit);
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, place.intent).setup().get();
        // The picker's fields are found by position under its content root. The test assumes child
        // 1 is latitude, child 2 longitude and child 3 the confirm control, so a change in their
        // order breaks it.
        LinearLayout fields = (LinearLayout) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(1)).setText("21.2");
        ((EditText) fields.getChildAt(2)).setText("72.8");
        fields.getChildAt(3).performClick();
        // Returns the picker's result under the edit screen's request code, as Android would on
        // the picker's finish.
        shadowOf(edit).callOnActivityResult(place.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("21.2", ((TextView) edit.findViewById(R.id.edtSPLatitude)).getText().toString());

        edit.findViewById(R.id.layoutChooseLogo).performClick();
        // After the logo is picked it passes through ProfileTest.crop before it is set.
        pick(edit, FilePickerActivity.class, offered("logo.jpg", 300, 300));
        ProfileTest.crop(edit);
        // The option chosen decides which picker must start: "Choose From File" leads to
        // PickFileActivity, and "Choose From Gallery" and "Take Photo" both lead to
        // ClickImageActivity.
        choose(edit, R.id.btnChooseIdProof, "Choose From File");
        pick(edit, PickFileActivity.class, offered("id_proof.jpg", 60, 40));
        choose(edit, R.id.btnChoosebrochureProfile, "Choose From Gallery");
        pick(edit, ClickImageActivity.class, offered("brochure.jpg", 60, 40));
        choose(edit, R.id.btnChooseLocationProof, "Take Photo");
        pick(edit, ClickImageActivity.class, offered("bill.jpg", 60, 40));
        choose(edit, R.id.btnVisitingCard, "Choose From Gallery");
        pick(edit, ClickImageActivity.class, offered("card.jpg", 60, 40));
        // The ID proof label shows the name of the picked file.
        assertEquals("id_proof.jpg", ((TextView) edit.findViewById(R.id.tvIDProof)).getText().toString());

        // This control saves the profile; success finishes the edit screen.
        edit.findViewById(R.id.lin_lay_login).performClick();
        assertTrue(Host.waitUntil(edit::isFinishing));
        assertTrue(Session.toasts().contains("Profile updated"));
        // Hands the edit screen's result back under the original request code so My profile
        // refreshes.
        shadowOf(profile).callOnActivityResult(open.requestCode, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TextView name = profile.findViewById(R.id.tvSPName);
        assertTrue(Host.waitUntil(() -> "Fresh Works Plus".equals(name.getText().toString())));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardIDProof).getVisibility());
        String server = profileOnServer(profile);
        for (String part : new String[]{"id_proof", "brochure_profile", "location_proof", "service_provider_user_image"}) {
            assertTrue(part, server.matches(".*\"" + part + "\": ?\"http[^\"]*uploads/.*"));
        }
        // The zip code and latitude only need to appear somewhere in the response.
        assertTrue(server.contains("395007") && server.contains("21.2"));

        // the uploaded visiting card: viewed full screen, then deleted
        assertEquals(View.VISIBLE, profile.findViewById(R.id.card_visiting_card).getVisibility());
        // Tapping the visiting card opens a full-screen DialogFragment tagged "dialogPop", which
        // is dismissed before the delete tap.
        profile.findViewById(R.id.iv_visiting_card).performClick();
        assertTrue(Host.waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("dialogPop") != null));
        ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("dialogPop")).dismiss();
        profile.findViewById(R.id.ivDeleteVisitingCard).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitUntil(() -> profile.findViewById(R.id.card_visiting_card).getVisibility() == View.GONE));
        assertTrue(Session.toasts().contains("Visiting card deleted"));
    }

    @Test
    public void emptyOrInvalidRequiredFieldsShowTheirErrors() throws Exception {
        // An existing profile is enough here because nothing is saved.
        MyProfileActivity profile = ProfileTest.myProfile(Session.MOBILE);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, edit(profile).intent).setup().get();
        TextView name = edit.findViewById(R.id.edtSPName), email = edit.findViewById(R.id.edtSPEmailID);
        // A name of a single space counts as empty; the error is set on the field itself.
        name.setText(" ");
        edit.findViewById(R.id.lin_lay_login).performClick();
        assertEquals("Please enter vendor name", name.getError().toString());
        name.setText("Quick Fix Services");
        // The name is valid now, so only the email can be at fault; "ravi@" has no domain.
        email.setText("ravi@");
        edit.findViewById(R.id.lin_lay_login).performClick();
        assertEquals("Please enter valid email id", email.getError().toString());
    }

    /** With no FCM token (as under this host) the OTP dialog still opens and verifies the new number. */
    @Test
    public void changedMobileIsVerifiedByServerOtp() throws Exception {
        // A fresh profile keeps the mobile change away from the shared account.
        MyProfileActivity profile = ProfileTest.myProfile(ProfileTest.fresh());
        ActivityController<EditProfileActivity> screen = Robolectric.buildActivity(EditProfileActivity.class, edit(profile).intent).setup();
        // Session.freshMobile gives a number not yet registered.
        String mobile = Session.freshMobile("8");
        set(screen.get(), R.id.edtSPMobileNumber, mobile);
        // Saving with a changed number opens the OTP dialog instead of saving at once.
        screen.get().findViewById(R.id.lin_lay_login).performClick();
        assertTrue(Host.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("OTP Dialog") != null));
        screen.recreate(); // the phone is turned: the dialog has lost its number and listener, so it closes
        // Runs the queued main-thread work so the dialog's closing has happened before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("OTP Dialog"));

        // After recreate the controller holds a new activity instance, so the number is entered
        // again on it.
        EditProfileActivity edit = screen.get();
        set(edit, R.id.edtSPMobileNumber, mobile);
        edit.findViewById(R.id.lin_lay_login).performClick();
        assertTrue(Host.waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("OTP Dialog") != null));
        DialogFragment otp = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("OTP Dialog");
        View v = otp.requireView();
        // Backend.lastOtp returns the latest code the backend issued for this number.
        String first = Backend.lastOtp(mobile);

        ((TextView) v.findViewById(R.id.otpView)).setText(String.format("%06d", (Integer.parseInt(first) + 1) % 1000000));
        v.findViewById(R.id.btnSubmitNow).performClick();
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("Invalid OTP")));
        // A wrong code leaves the dialog open for another try.
        assertTrue(otp.isAdded());

        // After resending, the button reads "Resend OTP" again with the resend layout hidden;
        // lastOtp then gives the resent code.
        v.findViewById(R.id.btnResendOTP).performClick();
        assertTrue(Host.waitUntil(() -> "Resend OTP".equals(((TextView) v.findViewById(R.id.btnResendOTP)).getText().toString())));
        assertEquals(View.GONE, v.findViewById(R.id.layoutResendOTP).getVisibility());
        ((TextView) v.findViewById(R.id.otpView)).setText(Backend.lastOtp(mobile));
        v.findViewById(R.id.btnSubmitNow).performClick();
        assertTrue(Host.waitUntil(edit::isFinishing));
        assertTrue(Session.toasts().contains("Verified"));
        // The server profile now holds the new number as a quoted value.
        assertTrue(profileOnServer(edit).contains("\"" + mobile + "\""));
        assertNull(edit.getSupportFragmentManager().findFragmentByTag("OTP Dialog"));
    }
}
