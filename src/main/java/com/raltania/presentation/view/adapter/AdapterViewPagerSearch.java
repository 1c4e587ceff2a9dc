/*
 * Drives the two-page search results pager. Page 0 shows purchase results and page 1 shows rental
 * results, each in a vertical RecyclerView inflated from the search list layout. Building a page
 * stores its adapter, its no-results layout, and its message view in fields, and wires a button
 * that asks the hosting ActivitySearch to start a new search. updateLists then fills both adapters
 * and shows or hides each no-results panel based on the result count and the search text. Both
 * pages must already exist when updateLists runs, because it uses the fields set by each page's
 * setup.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.raltania.presentation.R;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalRecyclerView;
import com.raltania.presentation.view.activity.ActivitySearch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterViewPagerSearch extends PagerAdapter {

    private static final int NUMBER_OF_PAGES = 2;
    private ActivitySearch activity;
    private LayoutInflater inflater;
    private ConstraintLayout noResultsLayoutPurchase;
    private ConstraintLayout noResultsLayoutRental;
    private TextView textNoResultsPurchase;
    private TextView textNoResultsRental;
    private AdapterRecyclerViewProposalVertical adapterPurchase;
    private AdapterRecyclerViewProposalVertical adapterRental;


    @Inject
    public AdapterViewPagerSearch(Activity activity) {
        // The constructor casts the injected Activity to ActivitySearch, so it requires that exact
        // host; startNewSearch is called on it later.
        this.activity = (ActivitySearch) activity;
        this.inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return activity.getResources().getString(R.string.purchase_proposals_upper_case);
            case 1:
                return activity.getResources().getString(R.string.rental_proposals_upper_case);
            default:
                return null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        switch (position) {
            //Load purchase proposals list layout
            case 0:
                View layoutPurchase =
                        inflater.inflate(R.layout.layout_proposal_list_search, container, false);
                container.addView(layoutPurchase);
                return purchaseListLayout(layoutPurchase);

            //Load rental proposals list layout
            case 1:
                View layoutRental =
                        inflater.inflate(R.layout.layout_proposal_list_search, container, false);
                container.addView(layoutRental);
                return rentalListLayout(layoutRental);

            default:
                // Unknown positions get a new empty View rather than null, which keeps the
                // @NonNull return contract.
                return new View(activity);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The removed object is cast to ConstraintLayout, so the root of the search page layout is
        // expected to be one.
        container.removeView((ConstraintLayout) view);
    }

    @Override
    public int getCount() {
        return NUMBER_OF_PAGES;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Each call replaces adapterPurchase and the purchase empty-state views with those of the
     * newly inflated page. The adapter starts with an empty list.
     */
    private View purchaseListLayout(View view) {
        RecyclerView recyclerView = (RecyclerView)
                view.findViewById(R.id.recycler_proposal_list);

        adapterPurchase = new AdapterRecyclerViewProposalVertical(activity,
                new ArrayList<>(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapterPurchase);

        noResultsLayoutPurchase =
                (ConstraintLayout) view.findViewById(R.id.layout_no_search_results);
        textNoResultsPurchase =
                (TextView) view.findViewById(R.id.text_no_results_found_for);
        Button buttonStartNewSearch =
                (Button) view.findViewById(R.id.btn_start_new_search);
        // The button delegates to the activity, so both pages trigger the same new-search action.
        buttonStartNewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startNewSearch();
            }
        });

        return view;
    }

    /**
     * Mirrors the purchase page setup but fills the rental fields.
     */
    private View rentalListLayout(View view) {
        RecyclerView recyclerView =
                (RecyclerView) view.findViewById(R.id.recycler_proposal_list);

        adapterRental = new AdapterRecyclerViewProposalVertical(activity,
                new ArrayList<>(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapterRental);

        noResultsLayoutRental =
                (ConstraintLayout) view.findViewById(R.id.layout_no_search_results);
        textNoResultsRental =
                (TextView) view.findViewById(R.id.text_no_results_found_for);
        Button buttonStartNewSearch =
                (Button) view.findViewById(R.id.btn_start_new_search);
        buttonStartNewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startNewSearch();
            }
        });

        return view;
    }

    /**
     * The no-results panels are updated before the adapters receive their lists; the search text
     * only affects the panel message.
     */
    public void updateLists(List<DataForProposalRecyclerView> listForPurchase,
                            List<DataForProposalRecyclerView> listForRental, String searchText) {
        updateNoResultsLayout(listForPurchase.size() > 0, listForRental.size() > 0, searchText);
        adapterPurchase.updateList(listForPurchase);
        adapterRental.updateList(listForRental);
    }

    private void updateNoResultsLayout(boolean hasResultsForPurchase, boolean hasResultsForRental,
                                       String searchText) {
        // An empty search text hides the panel even when there are no results. For example, zero
        // purchase results with searchText "" hide the panel, while zero results with a non-empty
        // text show it with the message.
        if (hasResultsForPurchase || "".equals(searchText)) {
            noResultsLayoutPurchase.setVisibility(View.GONE);
        } else {
            noResultsLayoutPurchase.setVisibility(View.VISIBLE);
            // The message is the localized no_results_found_for string, then a newline, then the
            // search text in double quotes; a null searchText is written as "null".
            String textSearchMessage =
                    activity.getResources().getString(R.string.no_results_found_for) +
                            "\n\"" + searchText + "\"";
            textNoResultsPurchase.setText(textSearchMessage);
        }
        if (hasResultsForRental || "".equals(searchText)) {
            noResultsLayoutRental.setVisibility(View.GONE);
        } else {
            noResultsLayoutRental.setVisibility(View.VISIBLE);
            String textSearchMessage =
                    activity.getResources().getString(R.string.no_results_found_for) +
                            "\n\"" + searchText + "\"";
            textNoResultsRental.setText(textSearchMessage);
        }
    }
}
