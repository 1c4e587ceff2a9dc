/*
 * Shows and edits a user profile: avatar, name, email, phone, gender and date of birth. A Dagger
 * component injects the presenter, ButterKnife binds the views, and the presenter is then handed
 * this activity and told to create. From there the presenter drives the screen: it fills the
 * layout, supplies the input listeners and answers activity results. Clicks are forwarded back to
 * it. Picking an avatar goes through a permissions dispatcher, which runs showChooser only once
 * camera and storage permissions are held.
 */
package com.raltania.presentation.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.GlideApp;
import com.raltania.presentation.GlideRequests;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.ActivityEditProfileComponent;
import com.raltania.presentation.di.components.DaggerActivityEditProfileComponent;
import com.raltania.presentation.di.modules.ActivityEditProfileModule;
import com.raltania.presentation.model.viewmodel.inputmodel.UserEditProfileModel;
import com.raltania.presentation.presenter.PresenterActivityEditProfile;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ActivityEditProfile extends BaseActivity {

  @BindView(R.id.image_profile) ImageView imageProfile;
  @BindView(R.id.text_toolbar_title) TextView textToolbarTitle;
  @BindView(R.id.spinner_gender) Spinner spinnerGender;
  @BindView(R.id.text_spinner_date_of_birth) TextView textSpinnerDateOfBirth;
  @BindView(R.id.edit_email) EditText editEmail;
  @BindView(R.id.edit_phone) EditText editPhone;
  @BindView(R.id.text_confirm) TextView textConfirm;
  @BindView(R.id.text_user_name) TextView textUserName;

  /**
   * Set by injection in onCreate; it is null before injection() runs.
   */
  @Inject PresenterActivityEditProfile presenter;

  private Unbinder unbinder;
  private ActivityEditProfileComponent component;
  private GlideRequests glideRequest;

  public static Intent getCallingIntent(@NonNull Context activity) {
    return new Intent(activity, ActivityEditProfile.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_profile);

    // Injection must come before presenter.bind, and ButterKnife.bind must come after
    // setContentView so the views it looks up exist.
    injection();
    unbinder = ButterKnife.bind(this);
    glideRequest = GlideApp.with(this);
    presenter.bind(this);
    // create runs only when the inherited isTerminated flag is false, so the presenter is bound
    // but not started in that case.
    if (!isTerminated) {
      presenter.create();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result, including the avatar chooser's request code, is passed to the presenter to
    // interpret.
    presenter.activityResult(requestCode, resultCode, data);
  }

  private void injection() {
    component = DaggerActivityEditProfileComponent.builder()
        .activityEditProfileModule(new ActivityEditProfileModule(this))
        .applicationComponent(RaltaniaApplication.getApplicationComponent())
        .build();
    component.injectActivity(this);
  }

  @Override protected void onDestroy() {
    // The presenter is destroyed while the views are still bound; unbind then nulls every view
    // field, so view methods called later would hit nulls.
    presenter.destroy();
    unbinder.unbind();
    super.onDestroy();
  }

  /**
   * Callers should use this rather than showChooser, which skips the permission check.
   */
  public void showChooserWithIntent(Intent chooser, int requestCode) {
    ActivityEditProfilePermissionsDispatcher.showChooserWithPermissionCheck(this, chooser, requestCode);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Lets the dispatcher resume a pending chooser request once the user answers the permission
    // prompt.
    ActivityEditProfilePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @NeedsPermission({
      Manifest.permission.CAMERA,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
  })
  public void showChooser(Intent intent, int requestAvatar) {
    startActivityForResult(intent, requestAvatar);
  }

  public void loadImage(Bitmap bitmap, String avatarUrl) {
    // When both arguments are non-null, the URL request is issued last into the same ImageView and
    // replaces the bitmap request.
    if (bitmap != null) {
      glideRequest.load(bitmap)
          .placeholder(R.drawable.placeholder_user)
          .error(R.drawable.placeholder_user)
          .into(imageProfile);
    }
    if (avatarUrl != null) {
      glideRequest.load(avatarUrl)
          .placeholder(R.drawable.placeholder_user)
          .error(R.drawable.placeholder_user)
          .into(imageProfile);
    }
  }

  public void removeImage() {
    // A null model gives Glide nothing to load, so it shows the placeholder_user drawable that
    // both placeholder and error use here.
    glideRequest.load((String) null)
        .placeholder(R.drawable.placeholder_user)
        .error(R.drawable.placeholder_user)
        .into(imageProfile);
  }

  public void initLayout(UserEditProfileModel user) {
    glideRequest.load(user.getAvatar())
        .placeholder(R.drawable.placeholder_user)
        .error(R.drawable.placeholder_user)
        .into(imageProfile);
    textUserName.setText(user.getFullName());
    editEmail.setText(user.getContactEmail());
    editPhone.setText(user.getContactPhone1());
    // The presenter maps the stored gender value to an index in the spinner's items.
    spinnerGender.setSelection(presenter.getSpinnerPosition(user.getGender()));
    textSpinnerDateOfBirth.setText(user.getDateOfBirth());
  }

  /**
   * The presenter supplies all the listeners, so input changes on the spinner and both text fields
   * report back to it.
   */
  public void setListeners(AdapterView.OnItemSelectedListener itemSelectedListener,
      TextView.OnEditorActionListener emailEditorActionListener,
      TextView.OnEditorActionListener phoneEditorActionListener,
      View.OnFocusChangeListener emailFocusChangeListener,
      View.OnFocusChangeListener phoneFocusChangeListener) {
    spinnerGender.setOnItemSelectedListener(itemSelectedListener);
    editEmail.setOnEditorActionListener(emailEditorActionListener);
    editEmail.setOnFocusChangeListener(emailFocusChangeListener);
    editPhone.setOnEditorActionListener(phoneEditorActionListener);
    editPhone.setOnFocusChangeListener(phoneFocusChangeListener);
  }

  @OnClick(R.id.text_spinner_date_of_birth)
  public void showDatePickerDialog(View view) {
    // configureDatePicker builds a dialog that is shown at once; the chosen date comes back
    // through updateTextSpinnerDateOfBirth.
    presenter.configureDatePicker().show();
  }

  public void updateTextSpinnerDateOfBirth(String date) {
    textSpinnerDateOfBirth.setText(date);
  }

  @OnClick(R.id.image_back_arrow)
  public void backClicked(View view) {
    finish();
  }

  @OnClick(R.id.text_confirm)
  public void confirmClicked(View view) {
    presenter.confirm();
  }

  @OnClick(R.id.image_add_photo)
  public void imageProfileClicked(View view) {
    presenter.addImage();
  }

  public void initToolbar(String title) {
    textToolbarTitle.setText(title);
  }
}
