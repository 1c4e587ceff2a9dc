/*
 * Shows a user's public profile: a header with name and avatar, and a two-tab pager of that user's
 * proposals. onCreate sets the layout, builds the injection component, binds the views and
 * attaches the presenter, strictly in that order. Unless isTerminated is set, it then reads the
 * user id, name, surname and avatar strings from the launching intent and passes them to
 * presenter.create. The public init methods fill the views but are never called from inside this
 * class. onDestroy releases the view bindings.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.ActivityPublicProfileComponent;
import com.raltania.presentation.di.components.DaggerActivityPublicProfileComponent;
import com.raltania.presentation.di.modules.ActivityPublicProfileModule;
import com.raltania.presentation.presenter.PresenterActivityPublicProfile;
import com.raltania.presentation.view.adapter.AdapterViewPagerProposalsVertical;

import javax.inject.Inject;

public class ActivityPublicProfile extends BaseActivity {

    /**
     * With exactly two pages, this limit keeps both pages alive while the user switches tabs.
     */
    private static final int NUMBER_OF_PAGES = 2;

    @Inject
    PresenterActivityPublicProfile presenter;
    private ActivityPublicProfileComponent component;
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

    /**
     * The returned intent has no extras, so restoreBundle will skip presenter.create. Callers must
     * add the userIdKey, nameKey, surnameKey and avatarKey string extras themselves.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ActivityPublicProfile.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_profile);
        // Injection has to come first, because presenter stays null until the component sets it,
        // and presenter.bind below needs it.
        injection();
        unbinder = ButterKnife.bind(this);
        glideRequest = GlideApp.with(this);

        presenter.bind(this);
        // When isTerminated is true, the intent is not read and the presenter is never created.
        if (!isTerminated) {
            restoreBundle();
        }
    }

    private void injection() {
        component = DaggerActivityPublicProfileComponent.builder()
                .activityPublicProfileModule(new ActivityPublicProfileModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build();
        component.injectActivity(this);
    }

    private void restoreBundle() {
        // Only a fully missing extras bundle skips creation. Any single missing key reaches the
        // presenter as null from getStringExtra.
        if (getIntent().getExtras() != null) {
            String userIdKey = getIntent().getStringExtra("userIdKey");
            String nameKey = getIntent().getStringExtra("nameKey");
            String surnameKey = getIntent().getStringExtra("surnameKey");
            String avatarKey = getIntent().getStringExtra("avatarKey");
            presenter.create(userIdKey, nameKey, surnameKey, avatarKey);
        }
    }

    public void initLayout() {
        textToolbarTitle.setText(getString(R.string.title_profile));
    }

    public void initPager(String userId) {
        AdapterViewPagerProposalsVertical adapter =
                new AdapterViewPagerProposalsVertical(this, getSupportFragmentManager(), userId);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        pager.setOffscreenPageLimit(NUMBER_OF_PAGES);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the @BindView fields are null, so the init methods must not run once the
        // activity is destroyed.
        unbinder.unbind();
    }

    public void initHeader(String name, String urlPicture) {
        textName.setText(name);
        // The location line is hidden every time the header is filled.
        textLocation.setVisibility(View.GONE);
        // The same placeholder drawable shows while the image loads and stays if loading fails.
        glideRequest.load(urlPicture)
                .placeholder(R.drawable.place_holder_image)
                .error(R.drawable.place_holder_image)
                .into(imageAvatar);
    }

    @OnClick(R.id.image_back_arrow)
    public void backArrowClicked(View view) {
        finish();
    }
}
