/*
 * Supplies a fixed two-page pager for the home screen. Page 0 lists purchase proposals and page 1
 * lists rental proposals, each in a horizontal RecyclerView inflated from the same layout.
 * instantiateItem inflates a page, adds it to the container, and stores that page's list adapter
 * and empty-state layout in fields. updateLists later pushes new data into both adapters and
 * switches the empty-state layouts. updateLists relies on both pages having been instantiated
 * first, because it uses the fields that each page's setup assigns.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltania.presentation.R;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalRecyclerView;
import com.raltania.presentation.view.component.HorizontalSpaceItemDecorator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterViewPagerProposalsHorizontalHome extends PagerAdapter {

    private static final int NUMBER_OF_PAGES = 2;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * These empty-state views are looked up inside each page's inflated layout, so each stays null
     * until its page has been instantiated.
     */
    private ConstraintLayout noProposalsLayoutPurchase;
    private ConstraintLayout noProposalsLayoutRental;
    private AdapterRecyclerViewProposalsHorizontalHome adapterPurchase;
    private AdapterRecyclerViewProposalsHorizontalHome adapterRental;

    @Inject
    public AdapterViewPagerProposalsHorizontalHome(Activity activity) {
        this.activity = activity;
        // The inflater is fetched once from the activity's system services and reused for both
        // pages.
        this.inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the page index: 0 gives the purchase title, 1 gives the rental title, and
        // any other position returns null.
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
    public Object instantiateItem(ViewGroup container, int position) {
        switch (position) {
            //Load purchase proposals list layout
            case 0:
                View layoutPurchase =
                        inflater.inflate(R.layout.layout_proposal_list_home, container, false);
                // The page view is added to the container and then returned as the page key, which
                // isViewFromObject matches by identity.
                container.addView(layoutPurchase);
                return setupPurchaseList(layoutPurchase);

            //Load rental proposals list layout
            case 1:
                View layoutRental =
                        inflater.inflate(R.layout.layout_proposal_list_home, container, false);
                container.addView(layoutRental);
                return setupRentalList(layoutRental);

            default:
                return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The cast expects the root of the inflated page layout to be a ConstraintLayout.
        container.removeView((ConstraintLayout) view);
    }

    @Override
    public int getCount() {
        return NUMBER_OF_PAGES;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    /**
     * Each call creates a new adapter that starts with an empty list and overwrites
     * adapterPurchase, so the field always refers to the adapter of the most recently instantiated
     * purchase page. Item spacing is the margin_medium dimension truncated to whole pixels.
     */
    private View setupPurchaseList(View view) {
        RecyclerView recyclerView = (RecyclerView)
                view.findViewById(R.id.recycler_proposal_list);

        adapterPurchase = new AdapterRecyclerViewProposalsHorizontalHome(activity,
                new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecorator((int) activity.getResources().getDimension(R.dimen.margin_medium)));
        recyclerView.setAdapter(adapterPurchase);

        noProposalsLayoutPurchase =
                (ConstraintLayout) view.findViewById(R.id.layout_no_proposals);

        return view;
    }

    /**
     * Same setup as the purchase page, but it assigns the rental adapter and the rental
     * empty-state layout.
     */
    private View setupRentalList(View view) {
        RecyclerView recyclerView =
                (RecyclerView) view.findViewById(R.id.recycler_proposal_list);

        adapterRental = new AdapterRecyclerViewProposalsHorizontalHome(activity,
                new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecorator((int) activity.getResources().getDimension(R.dimen.margin_medium)));
        recyclerView.setAdapter(adapterRental);

        noProposalsLayoutRental =
                (ConstraintLayout) view.findViewById(R.id.layout_no_proposals);

        return view;
    }

    /**
     * Visibility is decided from the list sizes before the adapters receive the data. For example,
     * 3 purchase items and an empty rental list hide the purchase empty-state layout and show the
     * rental one.
     */
    public void updateLists(List<DataForProposalRecyclerView> listForPurchase,
                            List<DataForProposalRecyclerView> listForRental) {
        updateNoResultsLayout(listForPurchase.size() > 0, listForRental.size() > 0);
        adapterPurchase.updateList(listForPurchase);
        adapterRental.updateList(listForRental);
    }

    private void updateNoResultsLayout(boolean hasResultsForPurchase, boolean hasResultsForRental) {
        // A list with any results hides its empty-state layout (GONE); an empty list shows it.
        noProposalsLayoutPurchase.setVisibility(hasResultsForPurchase ? View.GONE : View.VISIBLE);
        noProposalsLayoutRental.setVisibility((hasResultsForRental ? View.GONE : View.VISIBLE));
    }
}
