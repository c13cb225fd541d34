/*
 * Robolectric tests for seasonal greetings. compose() goes from Home to the template list and
 * checks search filtering. It then opens the second image of the matching template and builds the
 * compose screen from the started intent. One test points the base URL at a port where nothing
 * answers and restores it in a finally block. The other edits the text entity's font through the
 * screen's buttons, toggles the logo, shares the result and decodes the shared JPEG. It then
 * counts the pixels that differ from the template's corner colour.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.rentania.hrmilestone.newTheme.activity.CreateGreetingsActivity;
import com.rentania.hrmilestone.newTheme.activity.SeasonalGreetingsActivity;
import com.rentania.hrmilestone.newTheme.motionview.utils.FontProvider;
import com.rentania.hrmilestone.newTheme.motionview.viewmodel.Font;
import com.rentania.hrmilestone.newTheme.motionview.widget.MotionView;
import com.rentania.hrmilestone.newTheme.motionview.widget.entity.ImageEntity;
import com.rentania.hrmilestone.newTheme.motionview.widget.entity.TextEntity;
import com.rentania.hrmilestone.responses.SeasonalGreeatingNewResponse;
import com.rentania.hrmilestone.utils.PreferenceManager;
import java.awt.image.BufferedImage;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Seasonal greetings: browse and search the templates, compose one with text and logo, share it as a JPEG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GreetingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class; the two greeting templates listed below come from this backend.
        Backend.start();
    }

    @Before
    public void freshFileRoots() throws Exception {
        // Before every test, calls VisitingCardTest's own @Before on a new instance, so both
        // classes start from the same file roots.
        new VisitingCardTest().freshFileRoots();
    }

    /** Home → greetings → search → a template → the compose screen, set up. */
    static CreateGreetingsActivity compose() throws Exception {
        SeasonalGreetingsActivity list = VisitingCardTest.fromHome("seasonal_greetings", SeasonalGreetingsActivity.class);
        RecyclerView greetings = list.findViewById(R.id.rvGreetings);
        // The adapter is set only after loading, so the wait checks it is non-null before counting
        // two templates.
        assertTrue(Host.waitUntil(() -> greetings.getAdapter() != null && greetings.getAdapter().getItemCount() == 2));
        TextView search = list.findViewById(R.id.etSearch);
        // Filtering is applied as the text changes: "zzz" matches nothing and shows the no-data
        // layout, while "year" leaves one template.
        search.setText("zzz");
        assertEquals(View.VISIBLE, list.findViewById(R.id.relativeNoDataFound).getVisibility());
        search.setText("year");
        assertEquals(View.GONE, list.findViewById(R.id.relativeNoDataFound).getVisibility());
        assertEquals(1, greetings.getAdapter().getItemCount());
        search.setText("diw");
        // The row for the single "diw" match has no view holder until it is laid out, hence the
        // wait.
        assertTrue(Host.waitUntil(() -> greetings.findViewHolderForAdapterPosition(0) != null));
        RecyclerView images = greetings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.List_greetings);
        // Taps the second image in the template's inner list; the intent carries that index as
        // "pos" along with the template's ImageArray.
        VisitingCardTest.click(images, 1);
        Intent open = Host.nextStarted();
        assertEquals(CreateGreetingsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("pos", -1));
        assertEquals("Festival of Lights", ((SeasonalGreeatingNewResponse.ImageArray) open.getSerializableExtra("ImageArray")).getMain_title());
        // The captured intent is not started by Robolectric, so the compose screen is built from
        // it.
        return Robolectric.buildActivity(CreateGreetingsActivity.class, open).setup().get();
    }

    /** With no connection the list shows no data, and a pull to refresh stops spinning when it fails too. */
    @Test
    public void withoutAConnectionARefreshStopsSpinning() throws Exception {
        Session.login();
        PreferenceManager prefs = new PreferenceManager(org.robolectric.RuntimeEnvironment.getApplication());
        // Keeps the real base URL so the finally block can restore it even if an assertion fails.
        String url = prefs.getBaseUrl();
        prefs.setBaseUrl("http://localhost:1/"); // nothing answers there
        try {
            SeasonalGreetingsActivity list = Robolectric.buildActivity(SeasonalGreetingsActivity.class).setup().get();
            // The failed load must end on the no-data layout rather than leave the list blank.
            assertTrue(Host.waitUntil(() -> list.findViewById(R.id.relativeNoDataFound).getVisibility() == View.VISIBLE));
            SwipeRefreshLayout swipe = list.findViewById(R.id.swipe);
            // pullDown, shared with NotificationsTest, starts a refresh; the spinner must stop
            // once that request fails too.
            NotificationsTest.pullDown(swipe);
            assertTrue(Host.waitUntil(() -> !swipe.isRefreshing()));
        } finally {
            prefs.setBaseUrl(url);
        }
    }

    @Test
    public void greetingIsComposedWithTextAndLogoAndSharedAsJpeg() throws Exception {
        CreateGreetingsActivity screen = compose();
        MotionView canvas = screen.findViewById(R.id.main_motion_view);
        // Entities are added only after the canvas is laid out, so the test waits for a non-zero
        // width.
        assertTrue(Host.waitUntil(() -> canvas.getWidth() > 0));
        // This button adds the user's name and company as a text entity and selects it.
        screen.findViewById(R.id.select_userName_company).performClick();
        TextEntity text = (TextEntity) canvas.getSelectedEntity();
        assertEquals("Ravi Shah\nQuick Fix Services", text.getLayer().getText());
        // The same Font object is read after each button press, so the test relies on the buttons
        // changing it in place.
        Font font = text.getLayer().getFont();

        screen.findViewById(R.id.btnText).performClick();
        // Choosing the second item of the font dialog must set the font name found at index 1 of
        // FontProvider.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(new FontProvider(screen.getResources()).getFontNames().get(1), font.getTypeface());
        int colour = font.getColor();
        // Any colour different from the previous one passes.
        screen.findViewById(R.id.btnColor).performClick();
        assertNotEquals(colour, font.getColor());
        float size = font.getSize();
        screen.findViewById(R.id.text_entity_font_size_increase).performClick();
        assertTrue(font.getSize() > size);

        // The switch is toggled three times: on selects a logo ImageEntity, off clears the
        // selection, and on again brings the logo back.
        screen.findViewById(R.id.switchshowLogo).performClick();
        assertTrue(Host.waitUntil(() -> canvas.getSelectedEntity() instanceof ImageEntity));
        screen.findViewById(R.id.switchshowLogo).performClick();
        assertNull(canvas.getSelectedEntity());
        screen.findViewById(R.id.switchshowLogo).performClick();
        assertTrue(Host.waitUntil(() -> canvas.getSelectedEntity() instanceof ImageEntity));

        VisitingCardTest.tap(screen.findViewById(R.id.btnShare));
        // VisitingCardTest.sharedImage decodes the image carried by the share intent.
        BufferedImage jpeg = VisitingCardTest.sharedImage(Host.nextStarted());
        // the name and the logo are drawn over the one-coloured template: the JPEG holds them
        int drawn = 0, bg = jpeg.getRGB(0, 0);
        for (int y = 0; y < jpeg.getHeight(); y++) {
            for (int x = 0; x < jpeg.getWidth(); x++) {
                int p = jpeg.getRGB(x, y);
                // Compares only the blue (low byte) and green channels with the top-left pixel and
                // counts a pixel when the summed difference exceeds 60. For example, black
                // 0x000000 on white 0xFFFFFF differs by 255 + 255 = 510.
                if (Math.abs((p & 0xff) - (bg & 0xff)) + Math.abs((p >> 8 & 0xff) - (bg >> 8 & 0xff)) > 60) drawn++;
            }
        }
        // More than 200 differing pixels show that content was drawn over the template.
        assertTrue("drawn pixels: " + drawn, drawn > 200);
    }
}
