/*
 * Profile screen. onCreate injects the presenter and binds the views; unless the base activity has
 * marked itself terminated, it then sets the title and the tabbed proposals pager and asks the
 * presenter to create. The presenter then calls setupHeader and setupRecyclerView to fill the
 * screen. Results from activities started here are passed to every attached fragment, and
 * onDestroy tears down the presenter before the views are unbound.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.GlideApp;
import com.raltania.presentation.GlideRequests;
import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.di.components.DaggerActivityProfileComponent;
import com.raltania.presentation.di.modules.ActivityProfileModule;
import com.raltania.presentation.model.viewmodel.outputmodel.ContactInfo;
import com.raltania.presentation.model.viewmodel.outputmodel.UserProfileActivityModel;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.presenter.PresenterActivityProfile;
import com.raltania.presentation.view.adapter.AdapterRecyclerViewUserInfo;
import com.raltania.presentation.view.adapter.AdapterViewPagerProposalsVertical;

import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's profile: header, contact list and own proposals (a pager with no user id,
 * which the server reads as the token's user). The presenter refills the header on every start,
 * so an edit shows on return.
 */
public class ActivityProfile extends BaseActivity {

    /**
     * Used as the pager's offscreen limit, so pages next to the visible one stay alive when tabs
     * switch instead of being rebuilt.
     */
    private static final int NUMBER_OF_PAGES = 2;

    @Inject
    PresenterActivityProfile presenter;
    private GlideRequests glideRequest;

    @BindView(R.id.text_toolbar_title)
    TextView textToolbarTitle;
    @BindView(R.id.text_user_name)
    TextView textName;
    @BindView(R.id.text_location)
    TextView textLocation;
    @BindView(R.id.image_profile)
    ImageView imageAvatar;
    @BindView(R.id.recycler_user_info)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    private Unbinder unbinder;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityProfile.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Injection runs after setContentView but before the view binding and before the presenter
        // is used below; presenter is null until this chain completes.
        DaggerActivityProfileComponent.builder()
                .activityProfileModule(new ActivityProfileModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectActivity(this);
        unbinder = ButterKnife.bind(this);
        glideRequest = GlideApp.with(this);
        // Bound before the isTerminated check, so the presenter has its view even when setup is
        // skipped, and onDestroy still calls destroy on it.
        presenter.bind(this);
        if (!isTerminated) {
            textToolbarTitle.setText(getString(R.string.title_profile));
            // The null argument is the user id. The adapter must be set before setupWithViewPager
            // so that the tabs take their titles from it.
            pager.setAdapter(new AdapterViewPagerProposalsVertical(this, getSupportFragmentManager(), null));
            tabLayout.setupWithViewPager(pager);
            pager.setOffscreenPageLimit(NUMBER_OF_PAGES);
            presenter.create();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called after onCreate on the first launch and again each time the screen comes back to
        // the foreground.
        presenter.start();
    }

    public void setupRecyclerView(List<ContactInfo> contactInfoList) {
        // A fresh layout manager and adapter are made on each call, so calling again replaces the
        // list instead of adding to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterRecyclerViewUserInfo(this, contactInfoList));
    }

    public void setupHeader(UserProfileActivityModel user) {
        // First and last name are joined by one space; for example, "Ana" and "Lee" show as "Ana
        // Lee".
        textName.setText(user.getFirstName() + " " + user.getLastName());
        textLocation.setText(user.getCountry());
        // The user placeholder is shown while the avatar loads and also if loading fails.
        glideRequest.load(user.getAvatar())
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(imageAvatar);
    }

    /**
     * Details are opened by this activity, so their result (a deleted proposal) goes on to the
     * pages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets the same result, so a fragment must ignore request codes it
        // did not start.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.text_edit_profile)
    public void editProfileClicked(View view) {
        // Opens the editor with no extra data; the header is refreshed on return by the
        // presenter's start in onStart.
        Navigator.navigateToActivityEditProfile(this, null);
    }

    @OnClick(R.id.image_back_arrow)
    public void backArrowClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before unbind, so it can still reach the bound views while it
        // stops; super runs last.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
