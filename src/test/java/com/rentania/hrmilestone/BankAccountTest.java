/*
 * Drives the bank account screens opened from Home's menu tile under Robolectric, against the
 * local backend process. It covers the empty state and a later server-side addition, adding and
 * editing with field checks, the detail view, sharing as text, and deleting after a confirm
 * dialog. Static helpers log in and build Home, find a tile by its menu key, and build whichever
 * screen a tap started. They also scroll a list until a row is bound, read texts and press dialog
 * buttons by label. Direct RestCall requests seed accounts or check the server's list without
 * going through the screens.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.network.RestClient;
import com.rentania.hrmilestone.newTheme.BankAcc.AddEditBankAccountActivity;
import com.rentania.hrmilestone.newTheme.BankAcc.BankAccAdapter;
import com.rentania.hrmilestone.newTheme.BankAcc.BankAccountActivity;
import com.rentania.hrmilestone.newTheme.BankAcc.BankAccountDetailsActivity;
import com.rentania.hrmilestone.newTheme.BankAcc.ViewBankDataActivity;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.adapter.HomeMenuAdapter;
import com.rentania.hrmilestone.responses.BankAccResponse;
import com.rentania.hrmilestone.utils.VariableBag;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Issue 10 jobs 1-3: bank accounts from Home's tile: list and empty state, add and edit, view, share, delete. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {
    /** Provider 2 of the stand-in's data: no bank accounts, wallet entries or associations. */
    static final String DEMO = "5550001234";

    /**
     * Backend.start returns at once when another class has already started the server, so every
     * test class in the JVM shares one server and its stored data.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Replies still on their way land in this test, not the next. */
    @After
    public void replies() {
        settle();
    }

    static HomePageNewActivity home(String mobile) throws Exception {
        Host.online();
        // Host.online() runs before Home is built from the intent Session.login gives for this
        // number.
        return Robolectric.buildActivity(HomePageNewActivity.class, Session.login(mobile)).setup().get();
    }

    /** Taps Home's tile with this menu key and sets up the screen it starts. */
    static <T extends Activity> ActivityController<T> tile(HomePageNewActivity home, String key, Class<T> screen) {
        RecyclerView rv = home.findViewById(R.id.rvHomeMenu);
        // The menu adapter is set asynchronously, so its list is read only once it is a
        // HomeMenuAdapter.
        assertTrue(Host.waitUntil(() -> rv.getAdapter() instanceof HomeMenuAdapter));
        List<com.rentania.hrmilestone.responses.AppMenuResponse.AppMenu> menu = ((HomeMenuAdapter) rv.getAdapter()).getAppMenuList();
        int i = 0;
        while (!key.equals(menu.get(i).getAppMenuClick())) i++;
        row(rv, i).performClick();
        return started(screen);
    }

    static <T extends Activity> ActivityController<T> started(Class<T> screen) {
        Intent next = Host.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the very intent that was started, so its extras reach it as
        // they would on a device.
        return Robolectric.buildActivity(screen, next).setup();
    }

    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // scrollToPosition only requests a layout, so an off-screen row's holder stays null until
        // the list has been laid out.
        assertTrue(Host.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(RecyclerView rv) {
        // A hidden list counts as empty even when its adapter still holds items; this is how the
        // empty state is checked.
        return rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null ? rv.getAdapter().getItemCount() : 0;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static RestCall api() {
        return RestClient.createService(RestCall.class, VariableBag.COMMON_URL);
    }

    /** Presses the button with this text in the dialog shown last. */
    static void press(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        Button b = find(d.getWindow().getDecorView(), label);
        assertNotNull(label, b);
        b.performClick();
    }

    private static Button find(View v, String label) {
        // Searches the dialog's views depth-first. The first Button whose text equals the label
        // wins, and null means none matched.
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) return (Button) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = find(((ViewGroup) v).getChildAt(i), label);
            if (b != null) return b;
        }
        return null;
    }

    /** A finger drags the shown list down and lets go; the host draws frames (at the clock's time) until the condition holds. */
    static boolean pullDown(ViewGroup v, BooleanSupplier until) throws Exception {
        long t = SystemClock.uptimeMillis();
        // One start time t anchors the gesture: down at y 10, thirty moves from y 30 to 610 in 20
        // px steps at time t+y, and up at t+700.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 610; y += 20) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 610, 0));
        // The bitmap is at least 1 by 1, because a list not yet measured would give a zero size,
        // which createBitmap rejects.
        Canvas c = new Canvas(Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888));
        // drawChild is protected, so it is reached by reflection. Drawing each child at the
        // current clock time lets animations that advance while drawing move on.
        Method frame = ViewGroup.class.getDeclaredMethod("drawChild", Canvas.class, View.class, long.class);
        frame.setAccessible(true);
        BooleanSupplier drawn = () -> {
            try {
                for (int i = 0; i < v.getChildCount(); i++) frame.invoke(v, c, v.getChildAt(i), SystemClock.uptimeMillis());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return until.getAsBoolean();
        };
        // The condition is tried once straight after drawing; only when it fails is it handed to
        // Host.waitUntil.
        return drawn.getAsBoolean() || Host.waitUntil(drawn);
    }

    /** The list position of the account with this bank name as the list shows it now; -1 if it does not. */
    static int position(BankAccountActivity list, String bank) {
        RecyclerView rv = list.findViewById(R.id.accountRecyclerview);
        // Reads the adapter's data rather than bound rows, so accounts scrolled out of view are
        // found too. A hidden list gives -1.
        for (int i = 0; i < rows(rv); i++)
            if (bank.equals(((BankAccAdapter) rv.getAdapter()).getBankListData().get(i).getBankName())) return i;
        return -1;
    }

    static int shown(BankAccountActivity list, String bank) {
        assertTrue(bank, Host.waitUntil(() -> position(list, bank) >= 0));
        // The position is asked for again after the wait, so the index returned comes from the
        // list's latest state.
        return position(list, bank);
    }

    /** Lets the backend's replies land for a second, then the user waits a little over a second. */
    static void settle() {
        // Waits a wall-clock second for the server process to answer. The main looper's clock then
        // moves 1100 ms, so work posted with delays up to that length runs.
        long end = System.currentTimeMillis() + 1000;
        Host.waitUntil(() -> System.currentTimeMillis() > end);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void tileShowsNoDataThenTheAccountsFromTheServer() throws Exception {
        ActivityController<BankAccountActivity> c = tile(home(DEMO), "bank_account", BankAccountActivity.class);
        BankAccountActivity list = c.get();
        assertEquals("My Bank Account", text(list, R.id.titleName));
        RecyclerView rv = list.findViewById(R.id.accountRecyclerview);
        // The first load leaves the list hidden and shows the no-data layout.
        assertTrue(Host.waitUntil(() -> rv.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, list.findViewById(R.id.nodataLayout).getVisibility());
        assertEquals("No Data Available!", text(list, R.id.tvNoData));
        settle();
        // Added through the API under DEMO's id "2" while the screen is open; the list changes
        // only after the pause and resume that follow.
        assertEquals("200", api().addBank("addBank", "2", "Demo User", "5550001", "Savings", "HDFC0001", "Demo Bank",
                "Powai", "", "").toBlocking().value().getStatus());
        c.pause().resume();
        assertTrue(Host.waitUntil(() -> rows(rv) == 1));
        assertEquals(View.GONE, list.findViewById(R.id.nodataLayout).getVisibility());
        assertEquals("Demo Bank", text(row(rv, 0), R.id.bankName));
        assertEquals("Savings", text(row(rv, 0), R.id.accountType));
    }

    @Test
    public void addedAccountIsListedThenEditedThroughUpdate() throws Exception {
        ActivityController<BankAccountActivity> c = tile(home(Session.MOBILE), "bank_account", BankAccountActivity.class);
        BankAccountActivity list = c.get();
        list.findViewById(R.id.addAccount).performClick();
        BankAccountDetailsActivity add = started(BankAccountDetailsActivity.class).get();
        settle();
        type(add, R.id.etHolderName, "Ravi Shah");
        type(add, R.id.etAccountNumber, "987654321");
        type(add, R.id.etBankName, "Added Bank");
        type(add, R.id.etBankBranch, "Satellite");
        type(add, R.id.etIFSCCode, "SBIN0002");
        ((Spinner) add.findViewById(R.id.accountSpinner)).setSelection(2, false);
        settle();
        add.findViewById(R.id.addLayout).performClick();
        // The form finishing marks a successful save. The list reloads through the pause and
        // resume that follow.
        assertTrue(Host.waitUntil(add::isFinishing));
        c.pause().resume();
        RecyclerView rv = list.findViewById(R.id.accountRecyclerview);
        int i = shown(list, "Added Bank");
        assertEquals("Current", text(row(rv, i), R.id.accountType));

        row(rv, i).findViewById(R.id.accEdit).performClick();
        AddEditBankAccountActivity edit = started(AddEditBankAccountActivity.class).get();
        assertEquals("Added Bank", text(edit, R.id.et_bank_name));
        assertEquals("Update", text(edit, R.id.tv_submit));
        // An empty holder name stops the update with an error on that field, and the form stays
        // open for the retry.
        type(edit, R.id.et_holder_name, "");
        edit.findViewById(R.id.tv_submit).performClick();
        assertEquals("Enter valid account holder name", String.valueOf(((TextView) edit.findViewById(R.id.et_holder_name)).getError()));
        settle();
        type(edit, R.id.et_holder_name, "Ravi Shah");
        type(edit, R.id.et_bank_name, "Edited Bank");
        edit.findViewById(R.id.tv_submit).performClick();
        assertTrue(Host.waitUntil(edit::isFinishing));
        assertTrue(Session.toasts().contains("Bank account updated"));
        c.pause().resume();
        i = shown(list, "Edited Bank");
        assertEquals("Current", text(row(rv, i), R.id.accountType));
        // The old name is gone, so the update replaced the account instead of adding a second one.
        assertEquals(-1, position(list, "Added Bank"));
    }

    @Test
    public void addFormRefusesEmptyBankNameAndUnchosenType() throws Exception {
        BankAccountActivity list = tile(home(Session.MOBILE), "bank_account", BankAccountActivity.class).get();
        list.findViewById(R.id.addAccount).performClick();
        BankAccountDetailsActivity add = started(BankAccountDetailsActivity.class).get();
        type(add, R.id.etHolderName, "Ravi Shah");
        type(add, R.id.etAccountNumber, "987654321");
        type(add, R.id.etIFSCCode, "SBIN0002");
        // Bank name and branch are still empty, and the bank name check answers first.
        add.findViewById(R.id.addLayout).performClick();
        assertEquals("Enter valid Bank Name", String.valueOf(((TextView) add.findViewById(R.id.etBankName)).getError()));
        type(add, R.id.etBankName, "Refused Bank");
        type(add, R.id.etBankBranch, "Satellite");
        // With both fields filled, the account type that was never chosen is refused with a toast.
        add.findViewById(R.id.addLayout).performClick();
        assertTrue(Session.toasts().contains("Select Valid Account Type"));
        settle();
        // After settling, the form is still open, so neither refusal saved the form and finished
        // it.
        assertFalse(add.isFinishing());
    }

    @Test
    public void accountIsViewedSharedAsTextAndDeletedAfterConfirming() throws Exception {
        // Seeded under id "1" before Home opens, with the IFSC code in lower case.
        assertEquals("200", api().addBank("addBank", "1", "Ravi Shah", "111222333", "Savings", "sbin0003", "Shared Bank",
                "Bodakdev", "SBININBB", "Main account").toBlocking().value().getStatus());
        BankAccountActivity list = tile(home(Session.MOBILE), "bank_account", BankAccountActivity.class).get();
        RecyclerView rv = list.findViewById(R.id.accountRecyclerview);
        int i = shown(list, "Shared Bank");
        row(rv, i).performClick();
        // Tapping the row opens the details. The list activity stays usable for the share and
        // delete taps that follow.
        ViewBankDataActivity view = started(ViewBankDataActivity.class).get();
        assertEquals("Bank Account Details", text(view, R.id.titleName));
        assertEquals("Ravi Shah", text(view, R.id.tv_holder_name));
        assertEquals("111222333", text(view, R.id.tv_holder_number));
        assertEquals("SBININBB", text(view, R.id.tv_holder_bSwift));
        assertEquals("Main account", text(view, R.id.tv_holder_remark));

        row(rv, i).findViewById(R.id.accShare).performClick();
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT, and the text is read from there.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Bank Name: Shared Bank\nBank Branch: Bodakdev\nHolder Name: Ravi Shah\nAccount Number: 111222333\n"));
        // The IFSC stored in lower case comes out upper-cased in the shared text, which ends with
        // the SWIFT line and a newline.
        assertTrue(shared, shared.contains("IFSC Code: SBIN0003") && shared.endsWith("SWIFT Code: SBININBB\n"));

        row(rv, i).findViewById(R.id.accDelete).performClick();
        press(list.getString(R.string.cancel));
        settle();
        // Cancel leaves the account at the same position.
        assertEquals(i, position(list, "Shared Bank"));
        row(rv, i).findViewById(R.id.accDelete).performClick();
        press(list.getString(R.string.delete));
        assertTrue(Host.waitUntil(() -> position(list, "Shared Bank") == -1));
        // The server's own list for id "1" must not hold the account either; a null list counts as
        // empty.
        List<BankAccResponse.ListData> left = api().getBankList("getBankList", "1").toBlocking().value().getList();
        for (int k = 0; left != null && k < left.size(); k++) assertFalse("Shared Bank".equals(left.get(k).getBankName()));
    }
}
