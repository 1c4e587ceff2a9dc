/*
 * Shows a screen whose clicks either go to an injected presenter (the sign-in options) or switch
 * the host activity to another screen, and it routes activity results back to that presenter.
 * onCreateView inflates the layout and binds the views, then builds the injection component so the
 * presenter field is filled before the presenter is bound to this fragment and started.
 * onDestroyView destroys the presenter and then releases the view bindings. The navigation
 * handlers cast the host activity to ActivityLogin, so this fragment must be hosted by that
 * activity.
 */
package com.raltania.presentation.view.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.DaggerFragmentLoginJoinComponent;
import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin;
import com.raltania.presentation.presenter.PresenterFragmentLoginJoin;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.fragment.BaseFragment;

import javax.inject.Inject;

public class FragmentLoginJoin extends BaseFragment{

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; calling unbind a
     * second time throws.
     */
    private Unbinder unbinder;
    @BindView(R.id.text_facebook_login)
    TextView textFacebook;
    @BindView(R.id.image_instagram_icon)
    ImageView imageInstagramIcon;
    @BindView(R.id.image_twitter)
    ImageView imageTwitter;
    @BindView(R.id.image_linkedin)
    ImageView imageLinkedin;
    @BindView(R.id.text_join_raltania)
    TextView textJoinRaltania;
    @BindView(R.id.text_login)
    TextView textLogin;
    @BindView(R.id.text_skip_this_for_now)
    TextView textSkipThisForNow;
    @Inject
    PresenterFragmentLoginJoin presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_join, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must come before presenter.bind, because the presenter field stays null until the
        // component injects it.
        injection();
        presenter.bind(this);
        presenter.create();
        return view;
    }


    private void injection() {
        DaggerFragmentLoginJoinComponent.builder()
                .moduleFragmentLoginJoin(new ModuleFragmentLoginJoin(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed while the bound views still exist; unbind afterwards nulls
        // the view fields.
        presenter.destroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the presenter before the superclass handles them, so the result of an
        // activity started for sign-in returns through the presenter.
        presenter.postLoginActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.text_google_login)
    public void onTextGoogleClicked() {
        presenter.googleLoginClicked();
    }

    @OnClick(R.id.text_facebook_login)
    public void onTextFacebookClicked() {
        presenter.facebookLoginClicked();
    }

    @OnClick(R.id.image_instagram_icon)
    public void onImageInstagramIconClicked() {
        presenter.instagramLoginClicked();
    }

    @OnClick(R.id.image_twitter)
    public void onImageTwitterClicked() {
        presenter.twitterLoginClicked();
    }

    @OnClick(R.id.image_linkedin)
    public void onImageLinkedinClicked() {
        presenter.linkedInLoginClicked();
    }

    /**
     * Swaps in a new FragmentJoinUs through the host; this throws ClassCastException if the host
     * is not an ActivityLogin.
     */
    @OnClick(R.id.text_join_raltania)
    public void onTextJoinRaltaniaClicked() {
        ((ActivityLogin)getActivity()).switchToFragment(new FragmentJoinUs());
    }

    @OnClick(R.id.text_login)
    public void onTextLoginClicked() {
        ((ActivityLogin)getActivity()).switchToFragment(new FragmentLogin());
    }

    @OnClick(R.id.text_skip_this_for_now)
    public void onTextSkipThisForNowClicked() {
        // Skipping closes the whole host activity rather than just leaving this screen.
        getActivity().finish();
    }
}
