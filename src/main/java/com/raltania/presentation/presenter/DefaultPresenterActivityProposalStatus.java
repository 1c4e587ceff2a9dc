/*
 * Drives the proposal status screen by telling the bound activity how to lay itself out for a
 * status and reason, routing its single action button by status, and deleting the proposal through
 * the delete use case after the user confirms. bind must run before either create, because both
 * call into the activity. Only create(status, reason, proposalId) stores the id and builds the
 * confirmation dialog that delete() shows. When the delete succeeds, the activity finishes and
 * returns a result carrying the deleted id.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.DeleteRealEstateUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityProposalStatus;

import javax.inject.Inject;

public class DefaultPresenterActivityProposalStatus implements PresenterActivityProposalStatus{

    private DeleteRealEstateUseCase deleteRealEstateUseCase;
    private ActivityProposalStatus activity;
    /**
     * Selects what button() does; only "submitted" and "denied" lead anywhere.
     */
    private String status;
    private String proposalId;
    /**
     * Built once per create(status, reason, proposalId) and reused by every later delete() call.
     */
    private AlertDialog.Builder deleteDialog;

    @Inject
    DefaultPresenterActivityProposalStatus(DeleteRealEstateUseCase deleteRealEstateUseCase){
        this.deleteRealEstateUseCase = deleteRealEstateUseCase;
    }

    @Override
    public void bind(Activity activity) {
        this.activity = (ActivityProposalStatus)activity;
    }

    @Override
    public void create() {
        // The no-argument form fixes the status to "submitted", passes no reason, and leaves
        // proposalId unset.
        status = "submitted";
        this.activity.initLayout(status,null);
    }

    private void initDialogs(){
        deleteDialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.delete_dialog_title))
                .setMessage(activity.getString(R.string.delete_dialog_message))
                .setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog stays visible until the observer's onNext or onError
                        // dismisses it. proposalId is read when the user taps yes, so it is the id
                        // from the latest create.
                        activity.progressDialog.show();
                        deleteRealEstateUseCase.execute(new DeleteRealEstateObserver(),proposalId);
                    }
                }).setNegativeButton(activity.getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
    }

    @Override
    public void create(String status, String reason, String proposalId) {
        this.status = status;
        this.proposalId = proposalId;
        // The builder captures the activity and reads its strings, so the dialog has to be built
        // after bind has set the activity.
        initDialogs();
        activity.initLayout(status, reason);
    }

    @Override
    public void display() {
        this.deleteRealEstateUseCase.dispose();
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

    @Override
    public void button() {
        // A null status throws here, because a switch on a String calls hashCode. Any status other
        // than the two cases does nothing.
        switch (status){
            case "submitted": Navigator.navigateToActivityHome(activity,null);
                break;
            case "denied": Navigator.navigateToActivityUpdatePost(activity,proposalId);
                break;
        }
    }

    @Override
    public void delete() {
        deleteDialog.show();
    }

    private final class DeleteRealEstateObserver extends DefaultObserver<Boolean>{
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            activity.progressDialog.dismiss();
            // aBoolean is unboxed, so a null value would throw. Only true finishes the screen;
            // false shows the generic error toast instead.
            if(aBoolean){
                Intent intentToRefresh = new Intent();
                // The deleted id goes back to the caller under "proposalDeletedKey", together with
                // the RESULT_ITEM_DELETED result code.
                intentToRefresh.putExtra("proposalDeletedKey",proposalId);
                activity.setResult(Navigator.RESULT_ITEM_DELETED,intentToRefresh);
                activity.finish();
                Toast.makeText(activity, activity.getString(R.string.delete_successful_message), Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

}
