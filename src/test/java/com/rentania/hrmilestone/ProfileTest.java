/*
 * Exercises the provider's own profile screen under Robolectric: it is reached from Home's drawer
 * after a login, shows stored details, keeps a full-screen picture through recreation, replaces
 * the picture through a picker and crop screen, and handles a refused camera and an unreadable
 * picture. Screens that would launch one another are built by hand. startedBy() takes the intent
 * an activity started for a result, a screen is built from that intent, and its result is fed back
 * to the caller with callOnActivityResult. pick() and then crop() run in that order after the
 * change-photo tap.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rentania.hrmilestone.activity.AllRatingActivity;
import com.rentania.hrmilestone.activity.CropResultActivity;
import com.rentania.hrmilestone.askPermission.PermissionsActivity;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.activity.MyProfileActivity;
import com.rentania.hrmilestone.newTheme.adapter.CategoryProfileAdapter;
import droidninja.filepicker.FilePickerActivity;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Issue 5 jobs 1, 4, 5: My profile from Home's drawer; its picture picked, cropped and uploaded; permissions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /**
     * Every permission the picture flow may ask for. Granting all of them keeps
     * PermissionsActivity out of the upload test.
     */
    static final String[] DEVICE = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** A new provider registered on the server (so edits leave the shared providers alone); returns its mobile. */
    static String fresh() throws Exception {
        String mobile = Session.freshMobile("7");
        // Posts the registration form straight to the server as URL-encoded fields. The new mobile
        // from freshMobile keeps each run's provider separate.
        HomeTest.post("serviceProviderRegistrationController.php", "registrationSp=1&company_name=Fresh+Works&contact_person_name=Asha"
                + "&country_code=%2B91&mobile=" + mobile + "&email=asha@example.com&category_id=1&sub_category_id=11&country_id=101"
                + "&state_id=12&city_id=784&area=&gst_no=&latitude=21.17&logitude=72.83&address=Surat");
        return mobile;
    }

    /** Logs in, opens Home's drawer item My profile and returns the screen it starts. */
    static MyProfileActivity myProfile(String mobile, String... granted) throws Exception {
        // Permissions are granted before any screen is built, so checks made during setup already
        // see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        Host.online();
        // Session.login(mobile) supplies the intent that Home is built from.
        HomePageNewActivity home = Robolectric.buildActivity(HomePageNewActivity.class, Session.login(mobile)).setup().get();
        home.findViewById(R.id.menu_my_profile).performClick();
        Intent next = Host.nextStarted();
        assertEquals(MyProfileActivity.class.getName(), next.getComponent().getClassName());
        // The drawer only records the started intent, so the profile screen is built from it here.
        return Robolectric.buildActivity(MyProfileActivity.class, next).setup().get();
    }

    static IntentForResult startedBy(Activity a) {
        IntentForResult[] r = new IntentForResult[1];
        // Assigns inside the condition so the first non-null result is kept. Each call takes the
        // next intent started for a result from the activity's queue.
        assertTrue(Host.waitUntil(() -> (r[0] = shadowOf(a).getNextStartedActivityForResult()) != null));
        return r[0];
    }

    /** A JPEG the host's gallery or file app offers under this content Uri. */
    static Uri offered(String name, int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A solid fill gives the JPEG real pixels to encode.
        b.eraseColor(Color.rgb(30, 120, 200));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + name);
        // The supplier hands out a new stream on each open, so every reader gets the whole file
        // again.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(out.toByteArray()));
        return uri;
    }

    /** The picker screen the caller started (cls) opens the system's picker or camera; the host answers it with
     *  the offered file, and the picker screen's answer goes back to the caller. */
    static void pick(Activity caller, Class<? extends Activity> cls, Uri file) throws Exception {
        IntentForResult open = startedBy(caller);
        // The caller must have started cls for a result; any other screen fails here.
        assertEquals(cls.getName(), open.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(cls, open.intent).setup().get();
        IntentForResult system = startedBy(picker);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(system.intent.getAction())) { // the camera writes where it is told
            // Writes the offered file's bytes into the output Uri the picker gave the camera. The
            // camera's answer then carries no intent data.
            try (OutputStream o = picker.getContentResolver().openOutputStream(system.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                o.write(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(file).readAllBytes());
            }
            shadowOf(picker).callOnActivityResult(system.requestCode, Activity.RESULT_OK, null);
        } else {
            // A gallery or file app answers with the chosen Uri as the intent's data.
            shadowOf(picker).callOnActivityResult(system.requestCode, Activity.RESULT_OK, new Intent().setData(file));
        }
        // The picker screen must have finished with its own result before that result is
        // forwarded.
        assertTrue(picker.isFinishing());
        // Forwards the picker's result code and intent unchanged, under the caller's own request
        // code.
        shadowOf(caller).callOnActivityResult(open.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Crops in the CropResultActivity the caller started (Done in its toolbar) and returns the result to it. */
    static Bitmap crop(Activity caller) {
        IntentForResult open = startedBy(caller);
        assertEquals(CropResultActivity.class.getName(), open.intent.getComponent().getClassName());
        CropResultActivity crop = Robolectric.buildActivity(CropResultActivity.class, open.intent).setup().get();
        // Waits until the crop view has a laid-out width before the crop is run.
        assertTrue(Host.waitUntil(() -> crop.findViewById(R.id.crop_view).getWidth() > 0));
        androidx.appcompat.widget.Toolbar bar = crop.findViewById(R.id.toolbarSelectImage);
        // Runs the toolbar's first menu item, which is Done.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        shadowOf(caller).callOnActivityResult(open.requestCode, Activity.RESULT_OK, result);
        // The crop screen returns a file path in the img extra. Decoding that file lets the test
        // check the crop's shape.
        return BitmapFactory.decodeFile(result.getStringExtra("img"));
    }

    @Test
    public void myProfileShowsStoredProfileAndOpensRatings() throws Exception {
        MyProfileActivity profile = myProfile(Session.MOBILE);
        assertEquals("Quick Fix Services", ((TextView) profile.findViewById(R.id.tvSPName)).getText().toString());
        assertEquals("Ravi Shah", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
        RecyclerView categories = profile.findViewById(R.id.rvCategory);
        // The category adapter must hold exactly one entry, the stored one.
        assertEquals(java.util.Arrays.asList("Pipe Repair"), ((CategoryProfileAdapter) categories.getAdapter()).getCategories());
        profile.findViewById(R.id.tvTotalRatingCount).performClick();
        // Tapping the rating count starts the all-ratings screen.
        assertEquals(AllRatingActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    /** The profile picture opens full screen and is still shown there after the phone is turned. */
    @Test
    public void fullScreenPictureStaysWhenThePhoneIsTurned() throws Exception {
        Session.login();
        // Built without an intent, so it relies on the login just stored.
        ActivityController<MyProfileActivity> screen = Robolectric.buildActivity(MyProfileActivity.class).setup();
        screen.get().findViewById(R.id.circularImageView).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity as a rotation would. The dialog must come
        // back through the fragment manager under the tag dialogPop.
        screen.recreate();
        androidx.fragment.app.DialogFragment shown = (androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("dialogPop");
        android.widget.ImageView picture = shown.requireView().findViewById(R.id.ivPostImage);
        // the 48 x 48 picture from the server, not the 64 x 32 placeholder
        assertTrue(Host.waitUntil(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == picture.getDrawable().getIntrinsicHeight()));
    }

    @Test
    public void pictureIsPickedCroppedToSquareAndUploaded() throws Exception {
        String mobile = fresh();
        MyProfileActivity profile = myProfile(mobile, DEVICE);
        profile.findViewById(R.id.linProfilePhotoChange).performClick();
        // A 400x300 JPEG, which the crop must turn into a square.
        pick(profile, FilePickerActivity.class, offered("photo.jpg", 400, 300));
        Bitmap cropped = crop(profile);
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // A square between 101 and 300 px wide fits within the 300 px short side of the 400x300
        // source.
        assertTrue(cropped.getWidth() > 100 && cropped.getWidth() <= 300);
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("Profile picture updated")));
        // Reads the user id the login stored, then asks the server directly whether the profile's
        // picture path now points under uploads/.
        String id = new com.rentania.hrmilestone.utils.PreferenceManager(profile).getRegisteredUserId();
        assertTrue(HomeTest.post("serviceProviderLoginController.php", "getProfileDetails=1&service_provider_users_id=" + id)
                .contains("uploads/"));
    }

    @Test
    public void cameraRefusedClosesProfileAndUnreadablePictureCancelsCrop() throws Exception {
        MyProfileActivity profile = myProfile(Session.MOBILE);
        // No permissions were granted this time, so choosing an image first starts
        // PermissionsActivity.
        profile.findViewById(R.id.layoutChooseImage).performClick();
        Intent ask = Host.nextStarted();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        PermissionsActivity asking = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        // -1 is PERMISSION_DENIED. Answering request 1 with it makes the profile screen finish.
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertTrue(profile.isFinishing());

        // A crop screen given a path that does not exist finishes at once, cancelled and with no
        // result intent.
        CropResultActivity crop = Robolectric.buildActivity(CropResultActivity.class,
                new Intent().putExtra("urlPic", "/nowhere/photo.jpg")).setup().get();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        assertNull(shadowOf(crop).getResultIntent());
    }
}
