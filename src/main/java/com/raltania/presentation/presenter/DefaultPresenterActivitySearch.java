/*
 * Runs real estate searches for the search screen and splits each result into purchase and rental
 * lists, which go to the activity's adapter together with the query. searchFor is the entry point:
 * it records the query, clears the use case, and then either shows empty lists for an empty query
 * or starts the search. The search observer maps results and feeds them to updateLayout. bind must
 * come before create and searchFor, and destroy disposes the use case.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.SearchRealEstateUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.mapper.RealEstatesMapper;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalRecyclerView;
import com.raltania.presentation.view.activity.ActivitySearch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DefaultPresenterActivitySearch implements PresenterActivitySearch {

    private SearchRealEstateUseCase searchRealEstateUseCase;
    private ActivitySearch activity;
    /**
     * Read by the observer when results arrive, so it holds the query most recently passed to
     * searchFor.
     */
    private String query;
    /**
     * Reused across updates. updateLists clears and refills it, and the same two list instances go
     * to the adapter every time.
     */
    private List<DataForProposalRecyclerView> listPurchase;
    private List<DataForProposalRecyclerView> listRental;

    @Inject
    DefaultPresenterActivitySearch(SearchRealEstateUseCase searchRealEstateUseCase){
        this.searchRealEstateUseCase = searchRealEstateUseCase;
        listRental = new ArrayList<>();
        listPurchase = new ArrayList<>();
    }

    @Override
    public void bind(Activity activity) {
        this.activity = (ActivitySearch)activity;
    }

    @Override
    public void create() {
        activity.setupSearchView();
        activity.setupPager();
    }

    @Override
    public void display() {

    }

    private final class RealEstateObserver extends DefaultObserver<List<RealEstate>> {
        @Override
        public void onNext(List<RealEstate> realEstateList) {
            updateLayout(RealEstatesMapper.transformToDataProposalRecyclerView(realEstateList,activity),query);
        }

        @Override
        public void onError(Throwable exception) {
            // On failure the screen still updates with both lists emptied, then the error toast
            // appears.
            updateLayout(new ArrayList<>(),query);
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.searchRealEstateUseCase.dispose();
    }

    private void updateLists(List<DataForProposalRecyclerView> list) {
        listPurchase.clear();
        listRental.clear();
        // Anything whose type is not exactly "purchase", including a null type, goes to the rental
        // list. For example, types purchase, rent, purchase give two purchase items and one
        // rental.
        for (DataForProposalRecyclerView element: list) {
            if("purchase".equals(element.getType())) {
                listPurchase.add(element);
            } else {
                listRental.add(element);
            }
        }
    }

    private void updateLayout(List<DataForProposalRecyclerView> list,String query) {
        updateLists(list);
        activity.adapter.updateLists(listPurchase,listRental,query);
    }

    @Override
    public void searchFor(String query) {
        this.query = query;
        // Runs before either branch, so even an empty query first has the use case cleared.
        searchRealEstateUseCase.clear();
        // An empty query skips the use case and shows empty lists. A null query does not equal "",
        // so it is passed on to execute.
        if("".equals(query)){
            updateLayout(new ArrayList<>(),query);
        }else{
            searchRealEstateUseCase.execute(new RealEstateObserver(),query);
        }
    }
}
