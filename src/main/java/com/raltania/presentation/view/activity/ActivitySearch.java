/*
 * Search screen: a SearchView whose trimmed text goes to the presenter on every change, above a
 * tabbed pager of result pages. onCreate sets the layout, injects, binds the views and attaches
 * the presenter, then calls presenter.create only when isTerminated is false. setupSearchView,
 * setupPager and startNewSearch are public and are not called from this class. Both
 * proposal-opening methods from ListProposalsActivity are left empty, so tapping a result opens
 * nothing here.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.ActivitySearchComponent;
import com.raltania.presentation.di.components.DaggerActivitySearchComponent;
import com.raltania.presentation.di.modules.ActivitySearchModule;
import com.raltania.presentation.presenter.PresenterActivitySearch;
import com.raltania.presentation.view.adapter.AdapterViewPagerSearch;
import com.raltania.presentation.view.component.SoftKeyboard;

import javax.inject.Inject;

public class ActivitySearch extends ListProposalsActivity implements View.OnClickListener, SearchView.OnQueryTextListener {

    @Inject
    PresenterActivitySearch presenter;
    private ActivitySearchComponent component;

    @BindView(R.id.search)
    SearchView searchView;
    @BindView(R.id.icon_back_overlay)
    View overlayIconBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    private Unbinder unbinder;

    /**
     * Public, and null until setupPager runs.
     */
    public AdapterViewPagerSearch adapter;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ActivitySearch.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        injection();
        unbinder = ButterKnife.bind(this);
        presenter.bind(this);
        if (!isTerminated) {
            presenter.create();
        }
    }

    private void injection() {
        component = DaggerActivitySearchComponent.builder()
                .activitySearchModule(new ActivitySearchModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build();
        component.injectActivity(this);
    }

    public void setupSearchView() {
        searchView.setOnQueryTextListener(this);
        // This activity is the click listener only for the back overlay, so every onClick call
        // closes the screen.
        overlayIconBack.setOnClickListener(this);
    }

    public void setupPager() {
        adapter = new AdapterViewPagerSearch(this);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // The limit equals the page count, so every result tab is kept alive and keeps its state
        // while the user switches tabs.
        pager.setOffscreenPageLimit(adapter.getCount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // The presenter is released after the view bindings are cleared.
        presenter.destroy();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves the submit action to the SearchView, since searching already
        // happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Trimming makes "  bike " and "bike" the same search.
        presenter.searchFor(query.trim());
        return false;
    }

    /**
     * Resets the presenter's search to the empty string, clears the field, then focuses it and
     * shows the keyboard for new input.
     */
    public void startNewSearch() {
        presenter.searchFor("");
        // Passing false only replaces the text and does not submit the cleared query.
        searchView.setQuery("", false);
        searchView.requestFocus();
        SoftKeyboard.showKeyboard(this);
    }

    @Override
    public void openProposalDetails(String id) {
        //Disabled on Search
    }

    @Override
    public void openProposalDetailsSharedElements(String id, ImageView avatar, TextView textTitle) {
        //Disabled on Search
    }
}
