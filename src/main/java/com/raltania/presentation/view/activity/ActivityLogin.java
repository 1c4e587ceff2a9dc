/*
 * Hosts the login screen: it builds its dependency component, binds views and the injected
 * presenter, and hands each user action, back press, activity result and fragment switch to that
 * presenter. Other code drives the screen through initToolbar, switchToFragment and complete, and
 * onCreate must have finished injection and view binding before any of them is used.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.ActivityLoginComponent;
import com.raltania.presentation.di.components.DaggerActivityLoginComponent;
import com.raltania.presentation.di.modules.ActivityLoginModule;
import com.raltania.presentation.presenter.PresenterActivityLogin;
import com.raltania.presentation.view.fragment.login.FragmentForgotPassword;

import javax.inject.Inject;

import net.skoumal.fragmentback.BackFragmentHelper;

public class ActivityLogin extends BaseActivity {
  /**
   * Builds an explicit intent that starts this screen from the given context.
   */
  public static Intent getCallingIntent(Context context) {
    return new Intent(context, ActivityLogin.class);
  }

  private ActivityLoginComponent component;

  private Unbinder unbinder;

  @Inject
  PresenterActivityLogin presenter;

  @BindView(R.id.container_for_fragments)
  View container;
  @BindView(R.id.toolbar_login)
  ConstraintLayout toolbar;
  @BindView(R.id.image_back_arrow)
  ImageView imageBackArrow;
  @BindView(R.id.text_forgot_password)
  TextView textForgotPassword;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, because binding looks the views up in the
    // window's decor view.
    setContentView(R.layout.activity_login);
    // Injection runs before presenter.bind so the presenter field is filled; calling bind first
    // would dereference null.
    injection();
    unbinder = ButterKnife.bind(this);
    presenter.bind(this);
    // presenter.create runs only when the inherited isTerminated flag is false; the presenter is
    // bound either way.
    if (!isTerminated) {
      presenter.create();
    }
  }

  /**
   * Injection of presenter.
   */
  private void injection() {
    final ActivityLoginModule module = new ActivityLoginModule(this);

    // The module holds this activity and the application-wide component supplies shared
    // dependencies; injectActivity then sets the presenter field.
    component = DaggerActivityLoginComponent.builder()
        .activityLoginModule(module)
        .applicationComponent(RaltaniaApplication.getApplicationComponent())
        .build();

    component.injectActivity(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The presenter sees the result before the base class handles it.
    presenter.activityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    // Views are unbound first, so the bound fields are already null when the presenter's destroy
    // step runs.
    unbinder.unbind();
    presenter.destroy();
    super.onDestroy();
  }

  /**
   * Init toolbar visibility.
   *
   * @param backArrow is toolbar with back arrow visible
   * @param forgotPassword is forgot password button visible
   */
  public void initToolbar(boolean backArrow, boolean forgotPassword) {
    // INVISIBLE keeps the hidden views' space in the layout, so the content does not shift when
    // they are toggled.
    toolbar.setVisibility(backArrow ? View.VISIBLE : View.INVISIBLE);
    textForgotPassword.setVisibility(forgotPassword ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onBackPressed() {
    // fireOnBackPressedEvent offers the back event to the fragments; only when none reports
    // handling it does the presenter decide where to go, and super.onBackPressed is not called
    // here.
    if (!BackFragmentHelper.fireOnBackPressedEvent(this)) {
      presenter.navigateBack();
    }
  }

  @OnClick(R.id.image_back_arrow)
  public void onViewClickedBack() {
    // Goes through onBackPressed so the on-screen arrow and the hardware back key follow the same
    // fragment-first path.
    onBackPressed();
  }

  @OnClick(R.id.text_forgot_password)
  public void onViewClickedForgotPassword() {
    // A new fragment is created on each click and opened through the presenter like any other
    // fragment.
    switchToFragment(new FragmentForgotPassword());
  }

  public void switchToFragment(final Fragment fragment) {
    presenter.openFragment(fragment);
  }

  /**
   * Complete provided authentication.
   */
  public void complete() {
    presenter.finishAuthentication();
  }
}
