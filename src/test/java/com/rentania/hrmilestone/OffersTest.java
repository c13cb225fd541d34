/*
 * Drives the offers timeline end to end under Robolectric against a backend started once for the
 * class. Offers are seeded straight through the backend API, the screen is opened from Home's
 * tile, and the tests then page, refresh, post, design, edit and delete through the real views.
 * Small helpers build on each other: offers() opens the screen and waits for the feed's first
 * answer, find() and post() locate a post by its text and bring its row on screen, menu() and
 * upload() drive the row menu and the FAB sheet, and postOffer() chains them into a full upload.
 * The helpers share the main looper, which they idle after clicks so that posted work runs before
 * the next assertion.
 */
package com.rentania.hrmilestone;

import static com.rentania.hrmilestone.NotificationsTest.backendApi;
import static com.rentania.hrmilestone.NotificationsTest.home;
import static com.rentania.hrmilestone.NotificationsTest.press;
import static com.rentania.hrmilestone.NotificationsTest.pullDown;
import static com.rentania.hrmilestone.NotificationsTest.row;
import static com.rentania.hrmilestone.NotificationsTest.rows;
import static com.rentania.hrmilestone.NotificationsTest.started;
import static com.rentania.hrmilestone.NotificationsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.rentania.hrmilestone.newTheme.activity.createPostOffers.CreatePostOffersActivity;
import com.rentania.hrmilestone.newTheme.activity.createPostOffers.PostOffersImageDialogFragment;
import com.rentania.hrmilestone.newTheme.activity.offers.ChooseOffersFeedTypeFragment;
import com.rentania.hrmilestone.newTheme.activity.offers.EditUploadOffersFeedDialogFragment;
import com.rentania.hrmilestone.newTheme.activity.offers.OffersActivity;
import com.rentania.hrmilestone.newTheme.activity.offers.OffersFeedAdapter;
import com.rentania.hrmilestone.newTheme.activity.offers.UploadOffersFeedDialogFragment;
import com.rentania.hrmilestone.responses.FeedResponse;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: the offers timeline reached from Home's tile: feed, post an offer, design a card, edit, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OffersTest {
    /**
     * Starts the backend once for the whole class, because seed() and every screen need it before
     * any test runs.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** ButterKnife takes one click until the main looper runs its re-enable; a test that ended before that leaves it off. */
    @Before
    public void clicksEnabled() {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** A tap, then the main looper runs what it posted. */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling here runs the tap's posted work, such as fragment transactions and the click
        // debounce re-enable, before the caller's next step. Without it, the following tap could
        // be swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wraps a string as a text/plain request body, the form addFeedPost takes for each plain field
     * in seed().
     */
    static RequestBody text(String s) {
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    /**
     * Encodes a blank w x h ARGB bitmap as lossless PNG. The tests later read the width back from
     * the server's feed (40 for seeded posts, 64 for picked ones), so the bytes only need to carry
     * the size.
     */
    static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** An offer with a 40x30 picture posted by provider 1 from elsewhere (e.g. another phone). */
    static void seed(String msg) {
        // Sends the picture under the part name feed_pic. Its width of 40 is what the edit test
        // later checks to prove the picture was kept.
        MultipartBody.Part pic = MultipartBody.Part.createFormData("feed_pic", "p.png", RequestBody.create(png(40, 30), MediaType.parse("image/png")));
        // toBlocking() makes the post exist on the server before any screen loads the feed. The
        // seed fails the test unless the server answers status 200.
        assertEquals("200", backendApi().addFeedPost(text("AddTimelineNew"), text("1"), text("0"), pic, text(msg),
                text("2026-12-20"), text("5"), null, null, null, null).toBlocking().value().getStatus());
    }

    static List<FeedResponse.Feed> feed(RecyclerView rv) {
        // Callers must wait until the adapter is set, as offers() does. A missing adapter or a
        // different adapter type fails here.
        return ((OffersFeedAdapter) rv.getAdapter()).getCurrentData();
    }

    /** The feed's post with this text, or null. */
    static FeedResponse.Feed find(RecyclerView rv, String msg) {
        // When rows(rv) reports no rows, the loop searches an empty list instead of reading the
        // adapter, so an empty or not-yet-filled feed gives null. Otherwise the first match in
        // feed order wins.
        for (FeedResponse.Feed f : rows(rv) > 0 ? feed(rv) : new ArrayList<FeedResponse.Feed>()) {
            if (msg.equals(f.getServiceProviderTimelineDetail())) return f;
        }
        return null;
    }

    /** The laid-out row of the post with this text. */
    static View post(RecyclerView rv, String msg) {
        // If the text is not in the feed, find() gives null and indexOf gives -1. No holder can
        // then be found, and the wait below fails.
        int i = feed(rv).indexOf(find(rv, msg));
        // Scrolls again on each round, because rows above can grow as their pictures load and push
        // the target out of view. The holder is looked up again after the wait, so the row
        // returned is the one laid out last.
        assertTrue(Host.waitUntil(() -> {
            rv.scrollToPosition(i); // again: rows change height as their pictures arrive
            shadowOf(Looper.getMainLooper()).idle();
            return rv.findViewHolderForAdapterPosition(i) != null;
        }));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static OffersActivity offers(String mobile) throws Exception {
        OffersActivity feed = tile(home(mobile), "view_timeline", OffersActivity.class);
        RecyclerView list = feed.findViewById(R.id.rvOffers);
        // Either outcome counts as the feed's answer: an adapter set for a non-empty feed, or the
        // list hidden for the empty state that providerWithoutOffersSeesEmptyState checks.
        assertTrue(Host.waitUntil(() -> list.getAdapter() != null || list.getVisibility() == View.GONE)); // the feed's answer came
        return feed;
    }

    /** Opens the post's menu and picks Delete (0) or Edit (1). */
    static void menu(RecyclerView rv, String msg, int item) {
        // post() scrolls the row on screen first, so its more-button exists to be clicked.
        View more = post(rv, msg).findViewById(R.id.iv_more);
        // Advancing the main looper's clock by two seconds moves past that one-second window, so a
        // tap made just before does not block this one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the menu takes no tap within 1 s of the last
        more.performClick();
        ListView lv = ((OffersFeedAdapter) rv.getAdapter()).powerMenu.getMenuListView();
        // performItemClick with a null view calls the list's item listener for that position and
        // id directly, as tapping the menu row would.
        lv.performItemClick(null, item, item);
    }

    static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        // A one-element array lets the lambda store what it finds, since a captured local must be
        // effectively final.
        Object[] f = new Object[1];
        assertTrue(Host.waitUntil(() -> {
            // Only a fragment whose view already exists counts, so a dialog that is added but not
            // yet created is still waited for. If several match, the last one in the manager's
            // list wins.
            for (Fragment x : a.getSupportFragmentManager().getFragments()) if (type.isInstance(x) && x.getView() != null) f[0] = x;
            return f[0] != null;
        }));
        return type.cast(f[0]);
    }

    /** The FAB's sheet, then one of its two choices. */
    static View upload(OffersActivity feed, int choice) {
        // The FAB is looked up from the activity's decor view, not from a fragment.
        tap(feed.getWindow().getDecorView(), R.id.floatingBtn);
        shown(feed, ChooseOffersFeedTypeFragment.class).getView().findViewById(choice).performClick();
        // Only the upload choice opens a dialog in this activity. The card choice starts
        // CreatePostOffersActivity instead, so callers get null and reach that screen with
        // started().
        return choice == R.id.lyt_upload_feed
                ? shown(feed, UploadOffersFeedDialogFragment.class).getView() : null;
    }

    /** Taps the day two days from today on the screen's date timeline. */
    static void pickDate(View v) {
        ((ViewGroup) ((ViewGroup) v.findViewById(R.id.datePickerTimeline)).getChildAt(0)).getChildAt(2).performClick();
    }

    /**
     * Returns the string it set, so a test can keep the exact text it later searches the feed for.
     */
    static String setText(View v, int id, String s) {
        ((TextView) v.findViewById(id)).setText(s);
        return s;
    }

    @Test
    public void feedPagesRefreshesShowsImagesAndSeeMore() throws Exception {
        Session.login();
        // Twenty repeats of the phrase make the message long enough to be cut with a See more
        // link.
        String longText = "Monsoon offer: " + new String(new char[20]).replace("\0", "pipes, taps and tanks. ").trim();
        seed(longText);
        // Twelve seeds, added to posts left by other tests, push the server's total past ten, as
        // the check below requires.
        for (int i = 0; i < 11; i++) seed("Page post " + i);
        OffersActivity screen = offers(Session.MOBILE);
        RecyclerView rv = screen.findViewById(R.id.rvOffers);
        // The server reports its total as a string. That total is the row count that scrolling
        // must reach.
        int total = Integer.parseInt(((OffersFeedAdapter) rv.getAdapter()).feedResponce.getTotalFeed());
        assertTrue(total > 10);
        assertTrue(Host.waitUntil(() -> {
            // Each 300 px scroll lets the adapter load further pages until every post the server
            // counts is a row.
            rv.scrollBy(0, 300); // as a user scrolls: every row on the way is bound, whatever its height
            return rows(rv) == total;
        }));
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (FeedResponse.Feed f : feed(rv)) ids.add(f.getServiceProviderTimelineId());
        // The set of ids catches a page appended twice: duplicates could make the row count reach
        // the total while the set stays smaller.
        assertEquals(total, ids.size());

        // The seeded post has one picture, so the pager holds one page and its image view is
        // visible.
        ViewPager pager = post(rv, "Page post 3").findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.findViewById(R.id.iv_post_img).getVisibility());
        TextView more = post(rv, longText).findViewById(R.id.tv_msg_contain);
        assertTrue(more.getText().toString().endsWith("See more"));
        Spanned s = (Spanned) more.getText();
        // Calls the link span directly, as a tap on See more would. The text then becomes the full
        // message followed by See less.
        s.getSpans(0, s.length(), ClickableSpan.class)[0].onClick(more);
        assertEquals(longText + " See less", more.getText().toString());

        seed("Fresh after refresh");
        // Brings the first row back on screen before pulling, so the swipe layout is at the top of
        // the list.
        post(rv, feed(rv).get(0).getServiceProviderTimelineDetail());
        pullDown(screen.findViewById(R.id.swipeOffers));
        // The fresh post appears only once the refresh reloads the feed, and it must land at index
        // 0, the newest position.
        assertTrue(Host.waitUntil(() -> "Fresh after refresh".equals(feed(rv).get(0).getServiceProviderTimelineDetail())));
    }

    @Test
    public void providerWithoutOffersSeesEmptyState() throws Exception {
        // This mobile has no offers on the server, so the feed's answer hides the list and shows
        // the empty-state layout.
        OffersActivity screen = offers("5550001234");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNoData).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rvOffers).getVisibility());
    }

    /** FAB → upload: text, a 64x48 photo from the system picker, the day after tomorrow, 3 days; waits for it in the feed. */
    static FeedResponse.Feed postOffer(OffersActivity screen, String msg) {
        View d = upload(screen, R.id.lyt_upload_feed);
        setText(d, R.id.et_post, msg);
        tap(d, R.id.iv_add_media);
        // The add-media tap starts a system chooser. Host.nextStarted() returns that intent, which
        // must carry ACTION_GET_CONTENT.
        Intent pick = Host.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A41");
        // Registers the 64x48 PNG under the content Uri so the screen's resolver can read it, then
        // answers the chooser as the system would.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png(64, 48)));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // One row in the dialog's image list shows the photo was read and attached before the
        // dialog is submitted.
        assertTrue(Host.waitUntil(() -> rows(d.findViewById(R.id.recy_img)) == 1));
        pickDate(d);
        // Two plus taps from the starting count of 1 give the 3 days that
        // postsAnOfferWithAPickedImage checks. The start of 1 also matches the minus test, which
        // stays at 1.
        tap(d, R.id.iv_plus);
        tap(d, R.id.iv_plus);
        tap(d, R.id.bt_submit);
        RecyclerView rv = screen.findViewById(R.id.rvOffers);
        // Returns the feed entry rather than the row, so callers can check the fields the server
        // stored.
        assertTrue(Host.waitUntil(() -> find(rv, msg) != null));
        return find(rv, msg);
    }

    @Test
    public void postsAnOfferWithAPickedImage() throws Exception {
        OffersActivity screen = offers(Session.MOBILE);
        String msg = "Geyser service at half price " + System.nanoTime();
        FeedResponse.Feed f = postOffer(screen, msg);
        // Each stored field has a traced source: 3 days comes from the two plus taps, the width of
        // 64 from the picked PNG, and the date is now plus 2 x 86400000 ms formatted as
        // yyyy-MM-dd, the day pickDate taps.
        assertEquals("3", f.getTimelineApprovalWithinDays());
        assertEquals("64", f.getTimelineImgWidth());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 2 * 86400000L),
                f.getServiceProviderTimelineUploadDate());
        RecyclerView rv = screen.findViewById(R.id.rvOffers);
        assertEquals(msg, ((TextView) post(rv, msg).findViewById(R.id.tv_msg_contain)).getText().toString());
    }

    @Test
    public void uploadRefusesEmptyPostsAndKeepsDaysWithin1To20() throws Exception {
        OffersActivity screen = offers(Session.MOBILE);
        View d = upload(screen, R.id.lyt_upload_feed);
        // With nothing filled in, the date is checked first, so the first refusal names the date.
        tap(d, R.id.bt_submit);
        assertEquals("Select Date", ShadowToast.getTextOfLatestToast());
        pickDate(d);
        // Text made only of spaces is refused as empty.
        setText(d, R.id.et_post, "   ");
        tap(d, R.id.bt_submit);
        assertEquals(screen.getString(R.string.please_write_something), ShadowToast.getTextOfLatestToast());
        setText(d, R.id.et_post, "Text but no picture");
        tap(d, R.id.bt_submit);
        assertEquals(screen.getString(R.string.please_selecte_images), ShadowToast.getTextOfLatestToast());
        // After three refusals, the dialog is still attached under the tag dialog.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialog"));

        TextView days = d.findViewById(R.id.tv_number);
        // Minus from the starting count of 1 stays at 1, the lower bound.
        tap(d, R.id.iv_minus);
        assertEquals("1", days.getText().toString());
        // Twenty-five plus taps would pass 20, so the count must stop at the upper bound.
        for (int i = 0; i < 25; i++) tap(d, R.id.iv_plus);
        assertEquals("20", days.getText().toString());
    }

    @Test
    public void designsAnOfferCardAndPostsItAsAPicture() throws Exception {
        // Granted up front, so no permission screen interrupts the card flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        OffersActivity screen = offers(Session.MOBILE);
        upload(screen, R.id.lyt_create_offer);
        CreatePostOffersActivity card = started(CreatePostOffersActivity.class);
        RecyclerView colours = card.findViewById(R.id.recy_color);
        // Waits for all four colour swatches, then picks the second. The assertions at the end
        // expect its text and card colours.
        assertTrue(Host.waitUntil(() -> rows(colours) == 4));
        row(colours, 1).performClick();
        tap(card.getWindow().getDecorView(), R.id.iv_offer_click);
        RecyclerView vectors = shown(card, PostOffersImageDialogFragment.class).getView().findViewById(R.id.vectorImages);
        // Picks the third vector picture. The stored post later reports vector_tools in its
        // old-picture field.
        row(vectors, 2).findViewById(R.id.iv_vector).performClick();
        String msg = setText(card.getWindow().getDecorView(), R.id.tv_description, "Diwali card offer " + System.nanoTime());
        pickDate(card.getWindow().getDecorView());
        tap(card.getWindow().getDecorView(), R.id.bt_submit);
        // Waiting until the card screen finishes keeps the feed check after the upload has been
        // sent.
        assertTrue(Host.waitUntil(card::isFinishing));

        // The feed screen is resumed by hand, as returning to it would, so it can load the new
        // post.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        RecyclerView rv = screen.findViewById(R.id.rvOffers);
        assertTrue(Host.waitUntil(() -> find(rv, msg) != null));
        FeedResponse.Feed f = find(rv, msg);
        assertEquals("vector_tools", f.getOldPic());
        assertEquals("#212121", f.getText_colour());
        // The card is stored as a picture whose longer side is 1024 px, whatever its shape.
        assertEquals(1024, Math.max(Integer.parseInt(f.getTimelineImgWidth()), Integer.parseInt(f.getTimelineImgHeight())));
        View row = post(rv, msg);
        assertEquals(View.VISIBLE, row.findViewById(R.id.lyt_card).getVisibility());
        // The row shows the card layout with the chosen background colour, not a plain photo.
        assertEquals(Color.parseColor("#FDD835"), ((CardView) row.findViewById(R.id.card_post)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void editsAPostsTextKeepingItsPictureAfterAnotherWasPosted() throws Exception {
        Session.login();
        String old = "Edit me " + System.nanoTime();
        seed(old);
        OffersActivity screen = offers(Session.MOBILE);
        // A second post made after the seed shifts the feed, so the edit must reach the seeded
        // post by its text, not by an old position.
        postOffer(screen, "Posted before the edit " + System.nanoTime());
        RecyclerView rv = screen.findViewById(R.id.rvOffers);
        // Item 1 is Edit.
        menu(rv, old, 1);
        View d = shown(screen, EditUploadOffersFeedDialogFragment.class).getView();
        // The edit dialog opens filled with the post's current text.
        assertEquals(old, ((TextView) d.findViewById(R.id.et_post)).getText().toString());
        String msg = setText(d, R.id.et_post, "Edited " + old);
        tap(d, R.id.bt_submit);
        // Waits for both the new text to be present and the old text to be gone, so the post was
        // replaced rather than a new one added.
        assertTrue(Host.waitUntil(() -> find(rv, msg) != null && find(rv, old) == null));
        // A width of 40 belongs to the seeded picture, so the edit kept that picture.
        assertEquals("40", find(rv, msg).getTimelineImgWidth());
        assertEquals("2026-12-20", find(rv, msg).getServiceProviderTimelineUploadDate()); // the hidden date row sends it empty
    }

    @Test
    public void deletesAPostAfterConfirming() throws Exception {
        Session.login();
        String msg = "Delete me " + System.nanoTime();
        seed(msg);
        OffersActivity screen = offers(Session.MOBILE);
        RecyclerView rv = screen.findViewById(R.id.rvOffers);
        // Item 0 is Delete. It asks for confirmation, which press() answers by finding the Yes
        // label.
        menu(rv, msg, 0);
        press(screen.getString(R.string.yes));
        assertTrue(Host.waitUntil(() -> find(rv, msg) == null));
    }
}
