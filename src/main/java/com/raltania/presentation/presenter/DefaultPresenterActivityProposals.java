/*
 * Presents the proposals list screen by telling the bound activity which list setup to run for a
 * given proposal type. It holds a purchase use case and a rental use case received through
 * injection. bind must come before create(type), because create(type) calls straight into the
 * activity field.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;

import com.raltania.domain.usecases.GetPurchaseEstatesUseCase;
import com.raltania.domain.usecases.GetRentalEstatesUseCase;
import com.raltania.presentation.view.activity.ActivityProposals;

import javax.inject.Inject;

public class DefaultPresenterActivityProposals implements PresenterActivityProposals {

    private ActivityProposals activity;
    private GetRentalEstatesUseCase getRentalEstatesUseCase;
    private GetPurchaseEstatesUseCase getPurchaseEstatesUseCase;

    @Inject
    DefaultPresenterActivityProposals(GetPurchaseEstatesUseCase getPurchaseEstatesUseCase,
                                      GetRentalEstatesUseCase getRentalEstatesUseCase){
        this.getPurchaseEstatesUseCase = getPurchaseEstatesUseCase;
        this.getRentalEstatesUseCase = getRentalEstatesUseCase;
    }


    @Override
    public void bind(Activity activity) {
        this.activity = (ActivityProposals)activity;
    }

    @Override
    public void create() {

    }

    @Override
    public void create(String type) {
        // Only "purchase" and "rent" match. Any other type leaves both setups unrun, and a null
        // type throws from the String switch.
        switch (type){
            case "purchase":
                activity.setupPurchaseProposals();
                break;
            case "rent":
                activity.setupRentalProposals();
                break;
        }
    }

    @Override
    public void display() {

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

    }
}
