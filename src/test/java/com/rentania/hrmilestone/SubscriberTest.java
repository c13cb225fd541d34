/*
 * Robolectric checks of four screens reached from Home's tiles, all run against the backend
 * started once for the class. A test builds Home for a session with home(...), taps a tile by its
 * key with tile(...), and reads the screen that tile(...) returns. The screen's lists fill only
 * after the server replies, so every check first polls with Host.waitUntil until a row count or a
 * visibility holds. In the served data, Session.MOBILE's provider has wallet entries and
 * subscriptions and DEMO's has neither. When a tap starts a further screen, started(...) gives
 * back that new activity.
 */
package com.rentania.hrmilestone;

import static com.rentania.hrmilestone.BankAccountTest.DEMO;
import static com.rentania.hrmilestone.BankAccountTest.home;
import static com.rentania.hrmilestone.BankAccountTest.pullDown;
import static com.rentania.hrmilestone.BankAccountTest.row;
import static com.rentania.hrmilestone.BankAccountTest.rows;
import static com.rentania.hrmilestone.BankAccountTest.started;
import static com.rentania.hrmilestone.BankAccountTest.text;
import static com.rentania.hrmilestone.BankAccountTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.rentania.hrmilestone.newTheme.activity.MySubscriptionActivity;
import com.rentania.hrmilestone.newTheme.subscriber.ClientDetailsActivity;
import com.rentania.hrmilestone.newTheme.subscriber.ClientListActivity;
import com.rentania.hrmilestone.newTheme.subscriber.PackageListActivity;
import com.rentania.hrmilestone.newTheme.subscriber.ProductListActivity;
import com.rentania.hrmilestone.newTheme.wallet.WalletActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 10 jobs 4-7 from Home's tiles: wallet, my subscriptions, products with their clients, packages. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberTest {
    /**
     * Static and run once, before any test, so every test here talks to the same backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Replies still on their way land in this test, not the next. */
    @After
    public void replies() {
        BankAccountTest.settle();
    }

    @Test
    public void walletListsThisProvidersEntriesWithTheirBalance() throws Exception {
        WalletActivity wallet = tile(home(Session.MOBILE), "wallet", WalletActivity.class).get();
        RecyclerView rv = wallet.findViewById(R.id.rvWallet);
        // Host.waitUntil gives false if the list never reaches two rows, and assertTrue then fails
        // the test instead of reading rows that are not there.
        assertTrue(Host.waitUntil(() -> rows(rv) == 2));
        // Each row shows its own amount with CR or DR and the balance after it: 500 credited gives
        // 500, then 50 debited gives 500 - 50 = 450.
        assertEquals("500 CR", text(row(rv, 0), R.id.amount));
        assertEquals("500", text(row(rv, 0), R.id.totalAmount));
        assertEquals("50 DR", text(row(rv, 1), R.id.amount));
        assertEquals("450", text(row(rv, 1), R.id.totalAmount));
        assertEquals("Callback lead", text(row(rv, 1), R.id.tvRemark));
    }

    @Test
    public void providerWithoutEntriesOrAssociationsSeesNoData() throws Exception {
        WalletActivity wallet = tile(home(DEMO), "wallet", WalletActivity.class).get();
        // With no entries the list is hidden, not shown empty, and the no-data layout takes its
        // place.
        assertTrue(Host.waitUntil(() -> wallet.findViewById(R.id.rvWallet).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.llNoData).getVisibility());
        // A second Home is built for the same session to reach the subscriptions tile, whose empty
        // state uses its own layout id, relativeNoDataFound.
        MySubscriptionActivity subs = tile(home(DEMO), "subscription", MySubscriptionActivity.class).get();
        assertTrue(Host.waitUntil(() -> subs.findViewById(R.id.rvSubscription).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, subs.findViewById(R.id.relativeNoDataFound).getVisibility());
    }

    @Test
    public void subscriptionsAreListedSearchedAndRefreshed() throws Exception {
        MySubscriptionActivity subs = tile(home(Session.MOBILE), "subscription", MySubscriptionActivity.class).get();
        RecyclerView rv = subs.findViewById(R.id.rvSubscription);
        assertTrue(Host.waitUntil(() -> rows(rv) == 2));
        // Rows come in the served order, with Green Park Residency first and its user total shown
        // as plain text.
        assertEquals("Green Park Residency", text(row(rv, 0), R.id.tvSocietyName));
        assertEquals("180", text(row(rv, 0), R.id.tvTotalUser));
        TextView search = subs.findViewById(R.id.etSearch);
        // A term that matches no society hides the list and shows the no-data layout, just as an
        // empty server answer does.
        search.setText("nowhere");
        assertTrue(Host.waitUntil(() -> rv.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, subs.findViewById(R.id.relativeNoDataFound).getVisibility());
        // Surrounding spaces and upper case must not stop the match: " LAKE " still finds Lake
        // View Towers, and the row count drops from 2 to 1.
        search.setText(" LAKE ");
        assertTrue(Host.waitUntil(() -> rows(rv) == 1));
        assertEquals("Lake View Towers", text(row(rv, 0), R.id.tvSocietyName));
        assertEquals("Powai, Mumbai", text(row(rv, 0), R.id.societyAddress));
        // Lets replies left pending by the searches land now, so the counts checked after the
        // pull-down come from the refresh.
        BankAccountTest.settle();
        SwipeRefreshLayout swipe = subs.findViewById(R.id.swipe);
        // pullDown's condition needs both the full two rows and the spinner stopped; the refresh
        // is also expected to empty the search box and hide the no-data layout, which the next
        // lines check.
        assertTrue(pullDown(swipe, () -> rows(rv) == 2 && !swipe.isRefreshing()));
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, subs.findViewById(R.id.relativeNoDataFound).getVisibility());
    }

    @Test
    public void productsListClientsAndTheTappedClientsDetailsWithCategoryPrice() throws Exception {
        ProductListActivity products = tile(home(Session.MOBILE), "products", ProductListActivity.class).get();
        RecyclerView rv = products.findViewById(R.id.rvProduct);
        assertTrue(Host.waitUntil(() -> rows(rv) == 2));
        assertEquals("Society App", text(row(rv, 0), R.id.productName));
        // Each product row holds its own client list, read straight away once the product rows are
        // there, with no extra wait.
        RecyclerView clients = row(rv, 0).findViewById(R.id.rvClient);
        assertEquals(2, rows(clients));
        assertEquals("Lake View Towers", text(row(clients, 1), R.id.clientName));
        // Tapping a client row starts the details screen; its fields fill only after its own
        // server reply, hence the wait on the title.
        row(clients, 1).performClick();
        ClientDetailsActivity details = started(ClientDetailsActivity.class).get();
        assertTrue(Host.waitUntil(() -> "Lake View Towers".equals(text(details, R.id.tvTitle))));
        // The vendor line is two counts joined by " / ", here 350 and 410 for Lake View Towers.
        assertEquals("350 / 410", text(details, R.id.vendor));
        assertEquals("Powai, Mumbai", text(details, R.id.address));
        RecyclerView categories = details.findViewById(R.id.rvCategory);
        assertTrue(Host.waitUntil(() -> rows(categories) == 1));
        assertEquals("Pipe Repair", text(row(categories, 0), R.id.subCategoryName));
        // Tapping a category card puts its price in the amount line, with the rupee sign and one
        // decimal place: 250 shows as "₹ 250.0".
        row(categories, 0).findViewById(R.id.llCardView).performClick();
        assertEquals("₹ 250.0", text(details, R.id.tvAmount));

        // The second product's View more opens the full client list, a screen separate from the
        // rows nested in the product card.
        row(rv, 1).findViewById(R.id.tvViewMore).performClick();
        ClientListActivity list = started(ClientListActivity.class).get();
        RecyclerView all = list.findViewById(R.id.rvClient);
        assertTrue(Host.waitUntil(() -> rows(all) == 1));
        assertEquals("Traders Association", text(row(all, 0), R.id.clientName));
        // Here the two counts are joined by "/" with no spaces, unlike the " / " on the details
        // screen.
        assertEquals("95/120", text(row(all, 0), R.id.totalUser));
        row(all, 0).performClick();
        ClientDetailsActivity fromList = started(ClientDetailsActivity.class).get();
        // A client tapped in the full list opens the same details screen as one tapped inside a
        // product card.
        assertTrue(Host.waitUntil(() -> "Traders Association".equals(text(fromList, R.id.tvTitle))));
    }

    @Test
    public void clientDetailsPriceTheLoggedInProvidersOwnCategories() throws Exception {
        // This is the same product list as for Session.MOBILE, but with DEMO logged in the first
        // client's category is Wiring instead of Pipe Repair, so the categories follow the
        // logged-in provider.
        ProductListActivity products = tile(home(DEMO), "products", ProductListActivity.class).get();
        RecyclerView rv = products.findViewById(R.id.rvProduct);
        assertTrue(Host.waitUntil(() -> rows(rv) == 2));
        row(row(rv, 0).findViewById(R.id.rvClient), 0).performClick();
        ClientDetailsActivity details = started(ClientDetailsActivity.class).get();
        RecyclerView categories = details.findViewById(R.id.rvCategory);
        assertTrue(Host.waitUntil(() -> rows(categories) == 1));
        assertEquals("Wiring", text(row(categories, 0), R.id.subCategoryName));
    }

    @Test
    public void packagesAreListedAndTheChosenOneOffered() throws Exception {
        PackageListActivity packages = tile(home(Session.MOBILE), "packages", PackageListActivity.class).get();
        RecyclerView rv = packages.findViewById(R.id.rvPackage);
        assertTrue(Host.waitUntil(() -> rows(rv) == 2));
        assertEquals("Starter", text(row(rv, 0), R.id.packageName));
        // Before any tap the first package is already the chosen one, so the offer line names
        // Starter.
        assertEquals("Subscribe to Starter", text(packages, R.id.packageDetails));
        // Tapping the second card makes Pro the chosen package, shows its 1700 points, expands
        // that row and fills its three key points.
        row(rv, 1).findViewById(R.id.llCardView).performClick();
        assertTrue(Host.waitUntil(() -> "Subscribe to Pro".equals(text(packages, R.id.packageDetails))));
        assertEquals("1700", text(packages, R.id.packagePoints));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.llExpand).getVisibility());
        RecyclerView keys = row(rv, 1).findViewById(R.id.rvKeyPoint);
        assertTrue(Host.waitUntil(() -> rows(keys) == 3));
        assertEquals("Priority support", text(row(keys, 2), R.id.keyName));
    }
}
