/*
 * Map presenter. The fragment binds itself, storeSelectedCity hands a place id to the store use
 * case, and destroy disposes that use case; the other lifecycle callbacks do nothing.
 */
package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;

import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.StoreSelectedCityUseCase;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.fragment.FragmentMaps;

import javax.inject.Inject;

/**
 * Presenter for the home map. It stores the city the map moved to, so other screens (the create
 * post location step) can start from it.
 */
@FragmentScope
public class DefaultPresenterFragmentMaps implements PresenterFragmentMaps {

    private FragmentMaps fragment;
    private StoreSelectedCityUseCase storeSelectedCityUseCase;

    @Inject
    DefaultPresenterFragmentMaps(StoreSelectedCityUseCase storeSelectedCityUseCase) {
        this.storeSelectedCityUseCase = storeSelectedCityUseCase;
    }

    @Override public void bind(Fragment fragment) {
        // Because of the cast, only a FragmentMaps may be bound; any other fragment fails with
        // ClassCastException.
        this.fragment = (FragmentMaps) fragment;
    }

    @Override public void storeSelectedCity(String placeId) {
        // The result goes to a plain DefaultObserver rather than back to the fragment.
        storeSelectedCityUseCase.execute(new DefaultObserver<Boolean>(), placeId);
    }

    @Override public void create() {

    }

    @Override public void resume() {

    }

    @Override public void start() {

    }

    @Override public void pause() {

    }

    @Override public void destroy() {
        // Releases the use case's work when the map screen goes away; this is the only lifecycle
        // step here that does any work.
        storeSelectedCityUseCase.dispose();
    }

    @Override public void display() {

    }
}
