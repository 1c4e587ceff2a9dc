/*
 * Declares how a proposal-list activity opens a proposal's details: by id alone, or by id together
 * with the image and title views for the transition.
 */
package com.raltania.presentation.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

public abstract class ListProposalsActivity extends BaseActivity {

    public abstract void openProposalDetails(String proposalId);

    public abstract void openProposalDetailsSharedElements(String proposalId, ImageView mainImage, TextView textTitle);
}
