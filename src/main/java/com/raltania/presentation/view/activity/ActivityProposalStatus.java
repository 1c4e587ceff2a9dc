/*
 * Status screen. onCreate finds four views, wires the main and delete buttons to the presenter,
 * injects and binds it, and then chooses a presenter.create variant from the intent extras. The
 * presenter answers with initLayout, which uses the status string to pick the title, the message
 * and which buttons show.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.di.components.DaggerActivityProposalStatusComponent;
import com.raltania.presentation.di.modules.ActivityProposalStatusModule;
import com.raltania.presentation.presenter.PresenterActivityProposalStatus;

import javax.inject.Inject;

/**
 * Shows a proposal's status: "submitted" after create or update, "pending" or "denied" (with its
 * reason, edit and delete) from the profile's list. The extras are those Navigator puts.
 */
public class ActivityProposalStatus extends BaseActivity {

    @Inject
    PresenterActivityProposalStatus presenter;

    private TextView textTitle;
    private TextView textMessage;
    private Button buttonStatus;
    private View buttonDelete;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityProposalStatus.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal_status);
        textTitle = findViewById(R.id.text_status_title);
        textMessage = findViewById(R.id.text_status_message);
        buttonStatus = findViewById(R.id.button_status);
        buttonDelete = findViewById(R.id.button_delete);
        // The listeners read presenter only when clicked, so they can be set before injection
        // assigns it.
        buttonStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.button();
            }
        });
        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.delete();
            }
        });
        DaggerActivityProposalStatusComponent.builder()
                .activityProposalStatusModule(new ActivityProposalStatusModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectActivity(this);
        presenter.bind(this);
        Bundle extras = getIntent().getExtras();
        // The extras are read first, but once the base activity has marked itself terminated,
        // neither create variant runs.
        if (isTerminated) return;
        // A status extra selects the three-value create; the other two extras are passed even when
        // absent, as null.
        if (extras != null && extras.getString("statusKey") != null) {
            presenter.create(extras.getString("statusKey"), extras.getString("deniedMessageKey"),
                    extras.getString("proposalId"));
        } else {
            // Without a status extra, the presenter decides on its own what to show.
            presenter.create();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    /**
     * "submitted" leads home and "denied" to editing the proposal, which can also be deleted;
     * any other status only informs.
     */
    public void initLayout(String status, String reason) {
        // Example: "pending" sets neither flag, so the title and message are the pending ones, and
        // both the main button and delete are hidden.
        boolean denied = "denied".equals(status);
        boolean submitted = "submitted".equals(status);
        textTitle.setText(denied ? R.string.status_denied_title
                : submitted ? R.string.status_submitted_title : R.string.status_pending_title);
        // Only a denied status shows the reason text; the other states use fixed strings.
        textMessage.setText(denied ? reason
                : getString(submitted ? R.string.status_submitted_message : R.string.status_pending_message));
        // The text is set even when the next line hides the button, so visibility alone decides
        // whether it appears.
        buttonStatus.setText(denied ? R.string.status_button_edit : R.string.status_button_home);
        buttonStatus.setVisibility(denied || submitted ? View.VISIBLE : View.GONE);
        buttonDelete.setVisibility(denied ? View.VISIBLE : View.GONE);
    }
}
