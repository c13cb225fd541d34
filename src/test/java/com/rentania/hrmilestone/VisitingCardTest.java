/*
 * Robolectric checks, drawn with native graphics, of the visiting card and business card screens.
 * fromHome logs in, waits for Home's tile menu, taps the tile with the given key and builds the
 * screen from the intent that tap started. chooseTemplate then opens the screen's template sheet
 * and picks the first template, which fills the card preview from the stored profile. Share taps
 * are read back with sharedImage or image, which open the shared Uri through the app's
 * FileProvider and require a decodable JPEG. Class setup starts the backend and switches on
 * activity contexts, and before each test FileProvider's static root cache is emptied.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.rentania.hrmilestone.businessCard.BusinessCardActivity;
import com.rentania.hrmilestone.newTheme.activity.AddVisitingCardNewActivity;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.adapter.HomeMenuAdapter;
import com.rentania.hrmilestone.responses.AppMenuResponse;
import com.rentania.hrmilestone.utils.PreferenceManager;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Visiting cards: a template from the server filled from the stored profile, shared, uploaded, sent on WhatsApp. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitingCardTest {
    /**
     * Authority of the app's FileProvider; image() resolves it to register the provider before
     * reading a shared Uri.
     */
    static final String FILES = "com.rentania.hrmilestone.droidninja.filepicker.provider";

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, before any test builds Home.
        Backend.start();
        // activities get display-bound contexts, as on a device (the template sheets ask the activity's display)
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @AfterClass
    public static void done() {
        // A system property outlives the class in the same JVM, so it is cleared to keep later
        // classes on Robolectric's default contexts.
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** A tap after the 1 s the app's single-click guard wants since the last one (device uptime is long past it). */
    static void tap(View view) {
        // Idling the main looper for 1100 ms moves Robolectric's clock 100 ms past the 1000 ms
        // guard and runs whatever became due, so back-to-back taps are not dropped as double
        // clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /** FileProvider keeps each authority's roots in a static map, while Robolectric gives every test new app folders. */
    @Before
    public void freshFileRoots() throws Exception {
        // sCache is a private field of FileProvider, reached by reflection; if FileProvider has no
        // such field, getDeclaredField throws NoSuchFieldException before any test body runs.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Logs in, opens Home and taps the tile with this key; returns the activity it starts, set up. */
    static <T extends Activity> T fromHome(String key, Class<T> screen) throws Exception {
        // Storage permissions are granted on the shadow application before Home is built, so the
        // card screens open with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.online();
        // Session.login() supplies the Intent that Home is built with; setup() takes the activity
        // through create, start and resume.
        HomePageNewActivity home = Robolectric.buildActivity(HomePageNewActivity.class, Session.login()).setup().get();
        RecyclerView menu = home.findViewById(R.id.rvHomeMenu);
        // The adapter is set only once the menu has loaded, so while it is null the tiles are not
        // known yet.
        assertTrue(Host.waitUntil(() -> menu.getAdapter() != null));
        List<AppMenuResponse.AppMenu> tiles = ((HomeMenuAdapter) menu.getAdapter()).getAppMenuList();
        Intent next = null;
        // The loop ends at the first tile whose click key matches, because next is then non-null;
        // with no match, next stays null and assertNotNull fails with the key as its message.
        for (int i = 0; i < tiles.size() && next == null; i++) {
            if (key.equals(tiles.get(i).getAppMenuClick())) {
                click(menu, i);
                next = Host.nextStarted();
            }
        }
        assertNotNull(key, next);
        // Robolectric records a started intent without launching it, so the screen is built here
        // from that intent after checking that it names the expected class.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The condition holds at once and the result is ignored; the call only gives the scroll
        // one pass through Host.waitUntil before the holder is looked up.
        Host.waitUntil(() -> true);
        if (list.findViewHolderForAdapterPosition(position) == null) { // rows of images not loaded yet have no size: lay out the list
            // Width is at least 1000 px, so a list with no width yet is laid out at 1000 by 2000
            // px; for example, width 0 gives max(0, 1000) = 1000.
            int w = Math.max(list.getWidth(), 1000);
            list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, w, 2000);
        }
        // If the row has no holder even after layout, findViewHolderForAdapterPosition gives null
        // and the tap throws NullPointerException.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens a template sheet from the screen and taps its first template. */
    static void chooseTemplate(FragmentActivity screen, int opener, int list) {
        screen.findViewById(opener).performClick();
        // The sheet is found by its fragment tag, Choose Card; the list id passed in must be
        // inside that sheet's view.
        assertTrue(Host.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("Choose Card") != null));
        RecyclerView templates = screen.getSupportFragmentManager().findFragmentByTag("Choose Card").requireView().findViewById(list);
        assertTrue(Host.waitUntil(() -> templates.findViewHolderForAdapterPosition(0) != null));
        // The tap goes on the template's ivCard image, not on the row; the next wait checks that
        // picking closed the sheet.
        templates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCard).performClick();
        assertTrue(Host.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("Choose Card") == null));
    }

    static String text(Activity a, int id) {
        // Ids are looked up inside the browseCard preview only, so a view with the same id
        // elsewhere on the screen is not read.
        return ((TextView) a.findViewById(R.id.browseCard).findViewById(id)).getText().toString();
    }

    /** The image a share chooser carries, read back through the app's FileProvider: it must be a real JPEG. */
    static BufferedImage sharedImage(Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent, and the image Uri sits in that inner intent's
        // EXTRA_STREAM.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return image(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    static BufferedImage image(Uri uri) throws Exception {
        assertNotNull(uri);
        // A provider built this way is registered for FILES with the authority's meta-data, which
        // the content resolver needs before it can open the Uri; it is built anew on each call.
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider(FILES, PackageManager.GET_META_DATA));
        byte[] bytes;
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            bytes = in.readAllBytes();
        }
        // A JPEG starts with the bytes FF D8; masking with 0xff turns the signed byte -1 into 255
        // = 0xFF before comparing.
        assertTrue(bytes.length > 3 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8);
        BufferedImage image = ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        // ImageIO.read gives null when it cannot decode the bytes, which would throw here; the
        // size bound then rules out a tiny image.
        assertTrue(image.getWidth() > 50 && image.getHeight() > 50);
        return image;
    }

    @Test
    public void visitingCardFromProfileIsSharedAndUploaded() throws Exception {
        AddVisitingCardNewActivity card = fromHome("visiting_card", AddVisitingCardNewActivity.class);
        chooseTemplate(card, R.id.llChooseTemplates, R.id.rvTemplates);
        // The preview's text fields come from the stored profile: textView1 the name, textView6
        // the business and textView4 the email.
        assertEquals("Ravi Shah", text(card, R.id.textView1));
        assertEquals("Quick Fix Services", text(card, R.id.textView6));
        assertEquals("ravi@quickfix.example", text(card, R.id.textView4));

        card.findViewById(R.id.btnShareInTimeline).performClick();
        Intent chooser = Host.nextStarted();
        sharedImage(chooser);
        // The share text also carries the business name and the profile's mobile number; the
        // assertion message prints the whole text when the check fails.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Quick Fix Services") && text.contains("9876543210"));

        // lin_visit_card uploads the card; the toast text is the only sign of success that is
        // checked.
        card.findViewById(R.id.lin_visit_card).performClick();
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("Visiting card uploaded")));
        // the next profile load (Home, My profile, the next login) brings the uploaded card from the server
        PreferenceManager prefs = new PreferenceManager(card);
        // Home is built here without an intent, and its profile load is expected to store the
        // uploaded card's address under visiting_card.
        Robolectric.buildActivity(HomePageNewActivity.class).setup();
        assertTrue(Host.waitUntil(() -> prefs.getKeyValueString("visiting_card").startsWith("http")));
        // Reading the stored address as a URL shows that a decodable image is served there;
        // ImageIO.read gives null otherwise.
        assertNotNull(ImageIO.read(new URL(prefs.getKeyValueString("visiting_card"))));
    }

    @Test
    public void whatsAppNeedsValidMobileThenSendsCardToTypedNumber() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering a com.whatsapp package on the shadow PackageManager lets the app find
        // WhatsApp installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        AddVisitingCardNewActivity card = fromHome("visiting_card", AddVisitingCardNewActivity.class);
        chooseTemplate(card, R.id.llChooseTemplates, R.id.rvTemplates);

        TextView mobile = card.findViewById(R.id.etMobileNo);
        // 12345 has too few digits, so the tap stops at an error on the field instead of opening
        // the dialog.
        mobile.setText("12345");
        card.findViewById(R.id.shareWhatsapp).performClick();
        assertEquals("Enter your mobile number", mobile.getError().toString());
        mobile.setText("9876543210");
        card.findViewById(R.id.shareWhatsapp).performClick();
        // The send dialog is a DialogFragment tagged Dialog, shown once the mobile number is
        // valid.
        assertTrue(Host.waitUntil(() -> card.getSupportFragmentManager().findFragmentByTag("Dialog") != null));
        DialogFragment dialog = (DialogFragment) card.getSupportFragmentManager().findFragmentByTag("Dialog");
        TextView number = dialog.requireView().findViewById(R.id.editNumber);
        // Sending with the dialog's number still empty sets an error on editNumber.
        dialog.requireView().findViewById(R.id.llSend).performClick();
        assertEquals("Enter Mobile Number", number.getError().toString());
        number.setText("98765 43210");
        dialog.requireView().findViewById(R.id.llSend).performClick();
        // The started intent carries the WhatsApp send intent inside EXTRA_INTENT.
        Intent send = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("919876543210@s.whatsapp.net", send.getStringExtra("jid"));
        image(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void mobileWrittenWithSpacesStillShares() throws Exception {
        AddVisitingCardNewActivity card = fromHome("visiting_card", AddVisitingCardNewActivity.class);
        chooseTemplate(card, R.id.llChooseTemplates, R.id.rvTemplates);
        ((TextView) card.findViewById(R.id.etMobileNo)).setText("98765 43210");
        card.findViewById(R.id.btnShareInTimeline).performClick();
        sharedImage(Host.nextStarted());
        // A second fromHome in the same test logs in and builds Home again, this time for the
        // business card tile.
        BusinessCardActivity business = fromHome("business_card", BusinessCardActivity.class);
        // On the business card screen the template sheet opens from browseCard, the same view that
        // text() reads fields from.
        chooseTemplate(business, R.id.browseCard, R.id.rvCards);
        ((TextView) business.findViewById(R.id.etPhone)).setText("98765 43210");
        business.findViewById(R.id.btnShareInTimeline).performClick();
        sharedImage(Host.nextStarted());
    }

    @Test
    public void businessCardIsFilledSharedAndUploaded() throws Exception {
        BusinessCardActivity card = fromHome("business_card", BusinessCardActivity.class);
        chooseTemplate(card, R.id.browseCard, R.id.rvCards);
        assertEquals("Ravi Shah", text(card, R.id.textView1));
        // textView5 shows the profile address on the business card template.
        assertEquals("12 Market Lane, Ahmedabad", text(card, R.id.textView5));

        card.findViewById(R.id.btnShareInTimeline).performClick();
        sharedImage(Host.nextStarted());
        card.findViewById(R.id.lin_visit_card).performClick();
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("Visiting card uploaded")));
    }
}
