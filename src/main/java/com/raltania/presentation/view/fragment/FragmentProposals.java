/*
 * Everything is set up in onCreateView. It inflates the list layout, finds the views, injects the
 * presenter through a Dagger component, then binds it, passes the arguments and calls create. The
 * views therefore exist before the presenter calls back through initSwipeRefresh,
 * initRecyclerView, setRefreshing and setDirection. Activity results are forwarded to the
 * presenter. Each view teardown calls destroy, and the next onCreateView builds and injects again.
 */
package com.raltania.presentation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.di.components.DaggerFragmentProposalsComponent;
import com.raltania.presentation.di.modules.ModuleFragmentProposals;
import com.raltania.presentation.presenter.PresenterFragmentProposals;
import com.raltania.presentation.view.adapter.AdapterRecyclerViewProposalVertical;

import javax.inject.Inject;

/**
 * One vertical list of a user's proposals of one type, read from the "userIdKey" and
 * "proposalType" arguments. The presenter loads it page by page.
 */
public class FragmentProposals extends BaseFragment {

    @Inject
    PresenterFragmentProposals presenter;

    private SwipyRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_proposals, container, false);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_proposals);
        recyclerView = view.findViewById(R.id.recycler_proposals);
        DaggerFragmentProposalsComponent.builder()
                .moduleFragmentProposals(new ModuleFragmentProposals(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectFragment(this);
        presenter.bind(this);
        // Without arguments an empty Bundle is used, so both strings reach the presenter as null
        // instead of the call failing.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        // The presenter's implementation takes the user id first, then the type.
        presenter.proposalType(arguments.getString("userIdKey"), arguments.getString("proposalType"));
        presenter.create();
        return view;
    }

    public void initSwipeRefresh(SwipyRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void initRecyclerView(AdapterRecyclerViewProposalVertical adapter,
                                 LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * SwipyRefreshLayout refreshes from the top edge, the bottom edge or both, depending on this
     * direction.
     */
    public void setDirection(SwipyRefreshLayoutDirection direction) {
        swipeRefresh.setDirection(direction);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so the presenter sees results of activities started from this
        // fragment.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the create call in onCreateView, so each view teardown ends the presenter
        // bound to that view.
        presenter.destroy();
    }
}
