/*
 * Lists chat channels as ChannelDescriptor items in a pull-to-refresh RecyclerView and offers
 * buttons to create or browse proposals. Dagger injects the presenter before ButterKnife binds the
 * views, and then the presenter is bound to this activity. Lifecycle callbacks, activity results
 * and list taps are forwarded to the presenter. The public methods initRecyclerView,
 * addItemsToList, updateList, updateListItem, updateNoChannelsLayout and setRefreshEnabled change
 * the list, its spinner and the empty state.
 */
package com.raltania.presentation.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.ActivityChannelsComponent;
import com.raltania.presentation.di.components.DaggerActivityChannelsComponent;
import com.raltania.presentation.di.modules.ActivityChannelsModule;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.presenter.PresenterActivityChannels;
import com.raltania.presentation.view.adapter.AdapterRecyclerViewChannels;
import com.twilio.chat.ChannelDescriptor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActivityChannels extends BaseActivity {

    /**
     * Filled by injection() through the component; it must be set before presenter.bind runs in
     * onCreate.
     */
    @Inject
    PresenterActivityChannels presenter;

    @BindView(R.id.chat_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.no_channels_container)
    ConstraintLayout noChannelsContainer;

    private Unbinder unbinder;
    private AdapterRecyclerViewChannels adapter;
    /**
     * Built by injection() and held for the activity's life.
     */
    private ActivityChannelsComponent component;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityChannels.class);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_channels);
        // Injection comes first so that presenter is non-null when bind and create are called
        // below.
        injection();
        this.unbinder = ButterKnife.bind(this);
        presenter.bind(this);
        // The presenter's create step runs only when isTerminated is false.
        if (!isTerminated) presenter.create();
    }

    /**
     * Builds the component from an ActivityChannelsModule wrapping this activity plus the
     * application-wide component, then injects the presenter field.
     */
    private void injection(){
        component = DaggerActivityChannelsComponent.builder()
                .activityChannelsModule(new ActivityChannelsModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build();
        component.injectActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the presenter after the default handling.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        // The presenter is started before the base onStart, and in onStop it is stopped before the
        // base onStop.
        presenter.start();
        super.onStart();
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the presenter is destroyed and before the base onDestroy runs.
        this.unbinder.unbind();
        presenter.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.create_proposals_buttons)
    public void createProposalOnClick(){
        // Asks which proposal type to create. The negative button opens post creation with type
        // "purchase" and the positive one with "rent".
        new AlertDialog.Builder(ActivityChannels.this)
                .setTitle(R.string.nav_create_title)
                .setMessage(R.string.nav_create_proposal_message)
                .setNegativeButton(R.string.nav_create_proposal_purchase, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Navigator.navigateToActivityCreatePost(ActivityChannels.this, "purchase");
                    }
                })
                .setPositiveButton(R.string.nav_create_proposal_rental, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Navigator.navigateToActivityCreatePost(ActivityChannels.this, "rent");
                    }
                })
                .create().show();
    }

    @OnClick(R.id.browse_proposals_buttons)
    public void browseProposalOnClick(){
        // Opens the home screen with a null second argument.
        Navigator.navigateToActivityHome(this, null);
    }

    /**
     * Must run before the other list methods, since they use adapter, which starts null. It starts
     * the adapter with an empty list and the user name, shows the refresh spinner until items
     * arrive, and makes each pull-to-refresh ask the presenter for the next page of channels.
     */
    public void initRecyclerView(String userName) {
        adapter = new AdapterRecyclerViewChannels(this, new ArrayList<ChannelDescriptor>(), userName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ActivityChannels.this.presenter.requestNextPageOfChannels();
            }
        });
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Appends channels and stops the spinner. updateList hands a whole list to the adapter's
     * updateList instead, and updateListItem refreshes the single entry with the given sid.
     */
    public void addItemsToList(List<ChannelDescriptor> channelDescriptorList) {
        adapter.addItemsToList(channelDescriptorList);
        swipeRefresh.setRefreshing(false);
    }

    public void updateList(List<ChannelDescriptor> channelDescriptorList) {
        adapter.updateList(channelDescriptorList);
        swipeRefresh.setRefreshing(false);
    }

    public void updateListItem(String sid) {
        adapter.updateItem(sid);
        swipeRefresh.setRefreshing(false);
    }

    public void updateNoChannelsLayout(boolean hasContent) {
        // hasContent true hides the empty-state container; false shows it.
        noChannelsContainer.setVisibility(hasContent ? View.GONE : View.VISIBLE);
    }

    public void setRefreshEnabled(boolean enabled) {
        // Stops any running spinner before enabling or disabling pull-to-refresh, so a disabled
        // control is not left spinning.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(enabled);
    }

    public void onListItemClicked(String sid) {
        // Hands the tapped channel's sid to the presenter's openChannel.
        presenter.openChannel(sid);
    }

    @OnClick(R.id.image_back_arrow)
    public void backArrowClicked(View view) {
        // Behaves like the system back action rather than finishing directly.
        onBackPressed();
    }
}
