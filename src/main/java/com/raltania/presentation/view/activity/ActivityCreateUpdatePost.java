/*
 * Hosts a multi-step flow for creating or updating a post, with a toolbar title, an optional
 * cancel icon and a progress bar above a fragment container. onCreate injects the presenter, binds
 * the views and binds the presenter. Unless isTerminated is set, it then reads the intent extras
 * to either load an existing proposal by id or start a new one of a given type. Steps move through
 * presenter.next and presenter.navigateBack, and updateToolbar and updateProgressBar change the
 * header.
 */
package com.raltania.presentation.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.GlideApp;
import com.raltania.presentation.GlideRequests;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.ActivityCreatePostComponent;
import com.raltania.presentation.di.components.DaggerActivityCreatePostComponent;
import com.raltania.presentation.di.modules.ActivityCreateUpdatePostModule;
import com.raltania.presentation.model.viewmodel.inputmodel.EstateInput;
import com.raltania.presentation.presenter.PresenterActivityCreateUpdatePost;

import javax.inject.Inject;

public class ActivityCreateUpdatePost extends BaseActivity {

    @BindView(R.id.text_toolbar_title)
    TextView textToolbarTitle;

    @BindView(R.id.image_cancel)
    ImageView imageCancel;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.container_fragments_create_post)
    View container;

    @Inject
    PresenterActivityCreateUpdatePost presenter;

    /**
     * Holds the input being built; retrieveBundle creates it only on the proposalType path.
     */
    public EstateInput estate;

    private Unbinder unbinder;
    /**
     * Glide request manager tied to this activity, created after the views are bound.
     */
    private GlideRequests glideRequest;
    private ActivityCreatePostComponent component;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityCreateUpdatePost.class);
    }

    /**
     * Delegates submission to the presenter.
     */
    public void submit(){
        presenter.submit();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_create_post);
        injection();
        this.unbinder = ButterKnife.bind(this);
        this.glideRequest = GlideApp.with(this);
        this.presenter.bind(this);
        if(!isTerminated) retrieveBundle();
    }

    private void retrieveBundle() {
        Bundle bundle = getIntent().getExtras();
        // A proposalId extra wins: when both extras are present, only proposalById runs. With no
        // extras, or with neither key, neither presenter call is made.
        if (bundle != null && bundle.getString("proposalId")!= null) {
            String key = bundle.getString("proposalId");
            presenter.proposalById(key);
        } else if(bundle != null && bundle.getString("proposalType")!= null) {
            String type = bundle.getString("proposalType");
            // A new EstateInput is built from the type before the presenter is told to start that
            // kind of post.
            estate = new EstateInput(type);
            presenter.create(type);
        }
    }

    /**
     * Builds the component from an ActivityCreateUpdatePostModule wrapping this activity and the
     * application component, then injects the presenter. This must come before presenter.bind.
     */
    private void injection(){
        this.component = DaggerActivityCreatePostComponent.builder()
                .activityCreateUpdatePostModule(new ActivityCreateUpdatePostModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build();
        this.component.injectActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the fragment currently shown in the container, if any, before the
        // activity's own handling.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(container.getId());
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the views are unbound.
        this.presenter.destroy();
        this.unbinder.unbind();
        super.onDestroy();
    }

    public void updateToolbar(String title, boolean showCancel){
        this.textToolbarTitle.setText(title);
        // showCancel true shows the cancel icon; false removes it from the layout.
        this.imageCancel.setVisibility((showCancel) ? View.VISIBLE : View.GONE);
    }

    public void updateProgressBar(int progress){
        // The bar shows one more than the value passed, since progress is pre-incremented: passing
        // 0 sets 1, and passing 2 sets 3.
        this.progressBar.setProgress(++progress);
    }

    @Override
    public void onBackPressed(){
        // Back is routed to the presenter's navigateBack instead of the default handling; the back
        // arrow does the same.
        this.presenter.navigateBack();
    }

    @OnClick(R.id.image_back_arrow)
    public void backArrowClicked(View view) {
        this.presenter.navigateBack();
    }

    @OnClick(R.id.image_cancel)
    public void cancelCreatePost() {
        // Confirms before leaving: yes finishes the activity, and no only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.cancel_create_proposal_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) { }
                })
                .create().show();
    }

    public void navigateForward(){
        // Advances to the next step through the presenter.
        this.presenter.next();
    }
}
