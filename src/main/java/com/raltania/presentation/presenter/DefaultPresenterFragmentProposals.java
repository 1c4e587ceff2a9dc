/*
 * Loads a user's proposals into a vertical list twenty at a time and lets a bottom swipe fetch the
 * next page. Order matters: bind() sets the fragment and proposalType() sets the user id and type
 * before create() wires the swipe listener, requests page 1 and installs the adapter.
 * ProposalsObserver replaces the list on page 1 and appends later pages. onActivityResult removes
 * proposals reported as deleted.
 */
package com.raltania.presentation.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetProposalsByUserIdUseCase;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.mapper.RealEstatesMapper;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.adapter.AdapterRecyclerViewProposalVertical;
import com.raltania.presentation.view.fragment.FragmentProposals;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentProposals implements PresenterFragmentProposals {

  private GetProposalsByUserIdUseCase getProposalsByUserIdUseCase;
  private AdapterRecyclerViewProposalVertical adapter;
  private FragmentProposals fragment;
  private String userId;
  private String proposalsType;
  /**
   * 1-based number of the page last requested. A bottom swipe raises it and an error lowers it,
   * and ProposalsObserver reads it to choose between replacing and appending.
   */
  private int paginationPage;

  @Inject DefaultPresenterFragmentProposals(
      GetProposalsByUserIdUseCase getProposalsByUserIdUseCase) {
    this.getProposalsByUserIdUseCase = getProposalsByUserIdUseCase;
  }

  @Override public void start() {

  }

  @Override public void create() {
    fragment.initSwipeRefresh(createSwipeRefreshListener());
    // Resetting to 1 makes the first response replace the adapter contents and switch the swipe
    // direction to bottom.
    paginationPage = 1;
    getProposalsForPage(paginationPage);
    adapter = createAdapterRecyclerProposals();
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(fragment.getActivity());
    fragment.initRecyclerView(adapter, linearLayoutManager);
  }

  @Override public void display() {

  }

  @Override public void pause() {

  }

  @Override public void destroy() {
    getProposalsByUserIdUseCase.dispose();
  }

  @Override public void bind(Fragment uiElement) {
    this.fragment = (FragmentProposals) uiElement;
  }

  @Override public void resume() {

  }

  private SwipyRefreshLayout.OnRefreshListener createSwipeRefreshListener() {
    return new SwipyRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
          // The counter advances before the request, giving pages 1, 2, 3 and so on. An error
          // steps it back so the same page is requested again.
          paginationPage++;
          getProposalsForPage(paginationPage);
        }
      }
    };
  }

  private AdapterRecyclerViewProposalVertical createAdapterRecyclerProposals() {
    // The adapter starts with an empty list, which the page-1 response fills through updateList.
    return new AdapterRecyclerViewProposalVertical(fragment, new ArrayList(),
        true);
  }

  /**
   * Every request gets a new observer and reads userId and proposalsType as set by proposalType();
   * if that was never called, both are null.
   */
  private void getProposalsForPage(int page) {
    // 20 proposals per page
    getProposalsByUserIdUseCase.execute(new ProposalsObserver(),
        GetProposalsByUserIdUseCase.Params.forInput(userId, proposalsType,
            20, page));
  }

  @Override public void proposalType(String userId, String proposalType) {
    this.userId = userId;
    this.proposalsType = proposalType;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // request codes 1 and 2 come from the proposal screens; result code 2 means the proposal was deleted
    if ((requestCode == Navigator.PROPOSAL_DETAILS_REQUEST
        || requestCode == Navigator.PROPOSAL_STATUS_REQUEST)
        && data != null
        && data.getExtras() != null) {
      if (resultCode == Navigator.RESULT_ITEM_DELETED) {
        // Bundle.getString returns null when the key is missing, and that null is passed on to the
        // adapter.
        String proposalId = data.getExtras().getString("proposalDeletedKey");
        deleteItemFromList(proposalId);
      }
    }
  }

  private void deleteItemFromList(String propertyId) {
    adapter.deleteItem(propertyId);
  }

  public final class ProposalsObserver extends DefaultObserver<List<RealEstate>> {

    @Override public void onComplete() {
      fragment.setRefreshing(false);
    }

    /**
     * An error stops the refresh indicator and steps back a later page; the list stays as it is.
     */
    @Override public void onError(Throwable e) {
      // Example: a failed request for page 3 sets the counter back to 2, so the next bottom swipe
      // asks for page 3 again. Page 1 is never lowered to 0.
      if (paginationPage > 1) {
        paginationPage--;
      }
      fragment.setRefreshing(false);
    }

    @Override public void onNext(List<RealEstate> realEstates) {
      // Page 1 replaces whatever the adapter shows and points the swipe control at the bottom so
      // later swipes load more; later pages are appended after the existing rows.
      if (paginationPage == 1) {
        adapter.updateList(RealEstatesMapper.transformToDataProposalRecyclerView(realEstates,
            fragment.getActivity()));
        fragment.setRefreshing(false);
        fragment.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
      } else {
        adapter.addToList(RealEstatesMapper.transformToDataProposalRecyclerView(realEstates,
            fragment.getActivity()));
      }
      fragment.setRefreshing(false);
    }
  }
}
