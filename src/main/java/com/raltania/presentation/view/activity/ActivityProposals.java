/*
 * Proposals list screen. onCreate injects and binds the presenter and, on a fresh start, passes it
 * the "purchase" extra. The presenter answers with setupPurchaseProposals or setupRentalProposals,
 * which set the title and place a FragmentProposals of the matching type into the container.
 * Results of activities started here go only to that fragment.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.di.components.DaggerActivityProposalsComponent;
import com.raltania.presentation.di.modules.ActivityProposalsModule;
import com.raltania.presentation.presenter.PresenterActivityProposals;
import com.raltania.presentation.view.fragment.FragmentProposals;

import javax.inject.Inject;

/**
 * Full list of the signed-in user's proposals of one type, "purchase" or "rent", passed by
 * Navigator under the "purchase" extra. The list itself is a FragmentProposals.
 */
public class ActivityProposals extends BaseActivity {

    @BindView(R.id.text_toolbar_title) TextView textToolbarTitle;
    @BindView(R.id.container_fragment) ConstraintLayout container;

    @Inject PresenterActivityProposals presenter;

    private Unbinder unbinder;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityProposals.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposals);
        DaggerActivityProposalsComponent.builder()
                .activityProposalsModule(new ActivityProposalsModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectActivity(this);
        unbinder = ButterKnife.bind(this);
        presenter.bind(this);
        // On recreation the fragment manager restores the list fragment itself, so create is not
        // called again and the restored list is kept.
        if (!isTerminated && savedInstanceState == null) {
            // getStringExtra returns null when the extra is missing, and the presenter receives
            // that null as it is.
            presenter.create(getIntent().getStringExtra("purchase"));
        }
    }

    public void setupPurchaseProposals() {
        textToolbarTitle.setText(R.string.purchase_proposals_upper_case);
        showProposals("purchase");
    }

    public void setupRentalProposals() {
        textToolbarTitle.setText(R.string.rental_proposals_upper_case);
        showProposals("rent");
    }

    private void showProposals(String type) {
        Bundle bundle = new Bundle();
        // The fragment takes its type from this argument key, so the key must match the one
        // FragmentProposals reads.
        bundle.putString("proposalType", type);
        FragmentProposals fragment = new FragmentProposals();
        fragment.setArguments(bundle);
        // replace drops any fragment already in the container. commit is applied asynchronously,
        // so the fragment is not attached yet when this returns.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }

    /**
     * Details are opened by this activity, so their result (a deleted proposal) is handed on to
     * the list.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment in the container is asked; if none is attached yet, the result is
        // dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentById(container.getId());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.image_back_arrow) public void backArrowClicked(View view) {
        // Goes through onBackPressed rather than finish, so the normal back-press handling
        // applies.
        onBackPressed();
    }

    @Override protected void onDestroy() {
        // The presenter is torn down before the views are unbound and before super runs.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
