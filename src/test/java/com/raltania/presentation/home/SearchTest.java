/*
 * Checks ActivitySearch: a query set on its SearchView fills two ViewPager pages, page 0 with
 * matching purchase proposals and page 1 with rental ones, and no match shows a no-results layout
 * on both. Before each test the app launches through Seed and a fresh search screen is built.
 * Tests seed their own estates and query a nanoTime-based word, so rows left in the Store by other
 * tests cannot match. Results arrive later, so counts are asserted only after waitFor.
 */
package com.raltania.presentation.home;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityEstateDetails;
import com.raltania.presentation.view.activity.ActivitySearch;
import com.raltania.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ActivitySearch: the typed text filters the proposals, split into purchase and rental tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivitySearch search;
    private ViewPager pager;

    @Before
    public void openSearch() {
        Seed.launchApp();
        search = Robolectric.buildActivity(ActivitySearch.class, ActivitySearch.getCallingIntent(app)).setup().get();
        // The pager's children are the purchase page at 0 and the rental page at 1.
        pager = search.findViewById(R.id.pager);
    }

    @Test
    public void searchListsOnlyMatchingProposals_andAResultOpensDetails() {
        // The word's nanoTime suffix keeps it out of every other caption in the Store.
        String word = "zq" + System.nanoTime();
        Store.User owner = Seed.user("Ida");
        JsonObject flat = Seed.estate(owner, "purchase", "Flat " + word, 48.85, 2.35);
        Seed.estate(owner, "rent", "Room " + word, 48.85, 2.35);
        // The unrelated house lacks the word, so the purchase page must still show only one item.
        Seed.estate(owner, "purchase", "Unrelated house " + System.nanoTime(), 48.85, 2.35);

        ((SearchView) search.findViewById(R.id.search)).setQuery(word, false);
        RecyclerView purchase = list(0);
        RecyclerView rental = list(1);
        // Waits for both pages to fill and for the first purchase row to be bound so it can be
        // clicked.
        waitFor(() -> purchase.getAdapter().getItemCount() > 0 && rental.getAdapter().getItemCount() > 0
                && purchase.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, purchase.getAdapter().getItemCount());
        assertEquals(1, rental.getAdapter().getItemCount());

        // The purchase result starts details with the flat's id as estateId.
        purchase.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityEstateDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(flat.get("id").getAsString(), details.getStringExtra("estateId"));
    }

    @Test
    public void searchWithoutMatchesSaysSoOnBothTabs() {
        String word = "nothing" + System.nanoTime();
        ((SearchView) search.findViewById(R.id.search)).setQuery(word, false);
        // Page 1's no-results layout is awaited; page 0's is asserted once that one is visible.
        View noResults = pager.getChildAt(1).findViewById(R.id.layout_no_search_results);
        waitFor(() -> noResults.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pager.getChildAt(0).findViewById(R.id.layout_no_search_results).getVisibility());
        // The no-results message repeats the query word.
        assertTrue(((TextView) noResults.findViewById(R.id.text_no_results_found_for)).getText().toString().contains(word));
    }

    private RecyclerView list(int page) {
        // Each page holds its own recycler_proposal_list.
        return pager.getChildAt(page).findViewById(R.id.recycler_proposal_list);
    }
}
