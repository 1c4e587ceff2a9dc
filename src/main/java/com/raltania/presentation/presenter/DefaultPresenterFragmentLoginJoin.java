/*
 * Drives the join screen's social sign-in. A tap shows the host activity's progress dialog and
 * runs one of five provider use cases with the fragment as context. SocialResponseObserver then
 * passes the provider's response to the token use case. AccessTokenObserver either opens the
 * authentication status screen, calls the activity's complete(), shows a toast, or, when the
 * server reports a missing email, opens a dialog whose confirmed address is set on the stored
 * response and sent for a token again. bind() must run before any click handler, since every path
 * reads the fragment and activity it stores.
 */
package com.raltania.presentation.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.accesstoken.SocialNetworkResponse;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetTokenFromSocNetResponseUseCase;
import com.raltania.domain.usecases.LoginViaFacebookUseCase;
import com.raltania.domain.usecases.LoginViaGoogleUseCase;
import com.raltania.domain.usecases.LoginViaInstagramUseCase;
import com.raltania.domain.usecases.LoginViaLinkedInUseCase;
import com.raltania.domain.usecases.LoginViaTwitterUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.fragment.login.FragmentLoginJoin;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentLoginJoin implements PresenterFragmentLoginJoin {

  /**
   * Set by bind() and null until then, so a click handled before binding throws a
   * NullPointerException.
   */
  private FragmentLoginJoin fragment;
  /**
   * The fragment's host activity, cast in bind(); every path reads its progress dialog, strings
   * and resources, and it receives the final navigation or complete() call.
   */
  private ActivityLogin activity;
  /**
   * Holds the last provider response from SocialResponseObserver.onNext. The email dialog writes
   * the typed address into it and resends it. showEmailDialog is reached only from
   * AccessTokenObserver, which is created only after this field or the dialog has a response to
   * send.
   */
  private SocialNetworkResponse socialNetworkResponse;

  private LoginViaGoogleUseCase googleUseCase;
  private LoginViaFacebookUseCase facebookUseCase;
  private LoginViaTwitterUseCase twitterUseCase;
  private LoginViaInstagramUseCase instagramUseCase;
  private LoginViaLinkedInUseCase linkedInUseCase;
  private GetTokenFromSocNetResponseUseCase getTokenFromSocNetResponseUseCase;

  @Inject
  DefaultPresenterFragmentLoginJoin(LoginViaGoogleUseCase googleUseCase,
      LoginViaFacebookUseCase facebookUseCase, LoginViaTwitterUseCase twitterUseCase,
      LoginViaInstagramUseCase instagramUseCase, LoginViaLinkedInUseCase linkedInUseCase,
      GetTokenFromSocNetResponseUseCase getTokenFromSocNetResponseUseCase) {
    this.googleUseCase = googleUseCase;
    this.facebookUseCase = facebookUseCase;
    this.twitterUseCase = twitterUseCase;
    this.instagramUseCase = instagramUseCase;
    this.linkedInUseCase = linkedInUseCase;
    this.getTokenFromSocNetResponseUseCase = getTokenFromSocNetResponseUseCase;
  }

  @Override public void start() {

  }

  @Override public void create() {

  }

  @Override public void display() {

  }

  @Override public void pause() {

  }

  /**
   * Disposes the five sign-in use cases and the token use case so their pending work no longer
   * calls back into this presenter after the screen goes away.
   */
  @Override public void destroy() {
    googleUseCase.dispose();
    facebookUseCase.dispose();
    twitterUseCase.dispose();
    instagramUseCase.dispose();
    linkedInUseCase.dispose();
    getTokenFromSocNetResponseUseCase.dispose();
  }

  @Override public void bind(Fragment uiElement) {
    // Both casts throw ClassCastException unless the fragment is a FragmentLoginJoin hosted by an
    // ActivityLogin.
    this.fragment = (FragmentLoginJoin) uiElement;
    this.activity = (ActivityLogin) uiElement.getActivity();
  }

  @Override public void resume() {
  }

  /**
   * Each provider click follows the same steps: show the progress dialog, then run that provider's
   * use case with a new SocialResponseObserver and params built from the fragment.
   */
  @Override public void googleLoginClicked() {
    activity.progressDialog.show();
    googleUseCase.execute(new SocialResponseObserver(),
        LoginViaGoogleUseCase.Params.forContext(this.fragment));
  }

  @Override public void facebookLoginClicked() {
    activity.progressDialog.show();
    facebookUseCase.execute(new SocialResponseObserver(),
        LoginViaFacebookUseCase.Params.forContext(this.fragment));
  }

  @Override public void twitterLoginClicked() {
    activity.progressDialog.show();
    twitterUseCase.execute(new SocialResponseObserver(),
        LoginViaTwitterUseCase.Params.forContext(this.fragment));
  }

  @Override public void instagramLoginClicked() {
    activity.progressDialog.show();
    instagramUseCase.execute(new SocialResponseObserver(),
        LoginViaInstagramUseCase.Params.forContext(this.fragment));
  }

  @Override public void linkedInLoginClicked() {
    activity.progressDialog.show();
    linkedInUseCase.execute(new SocialResponseObserver(),
        LoginViaLinkedInUseCase.Params.forContext(this.fragment));
  }

  /**
   * Forwards one activity result unchanged to the Google, Facebook, Twitter and LinkedIn use cases
   * in that order, so the same request code reaches all four.
   */
  @Override public void postLoginActivityResult(int requestCode, int resultCode, Intent data) {
    googleUseCase.onActivityResultOperation(requestCode, resultCode, data);
    facebookUseCase.onActivityResultOperation(requestCode, resultCode, data);
    twitterUseCase.onActivityResultOperation(requestCode, resultCode, data);
    linkedInUseCase.onActivityResultOperation(requestCode, resultCode, data);
  }

  /**
   * Opens the authentication status screen, then finishes the login activity so Back does not
   * return to it.
   */
  private void navigateToStatusActivity() {
    Navigator.navigateToActivityAuthenticationStatus(activity);
    activity.finish();
  }

  /**
   * Called when the token request fails with a no-email code. The progress dialog is dismissed
   * first so the prompt can be used. OK shows the progress dialog again and reruns the token
   * request with the trimmed address, while Cancel only closes the prompt and leaves the login
   * screen idle.
   */
  private void showEmailDialog() {
    activity.progressDialog.dismiss();
    final EditText editEmail = new EditText(activity);
    editEmail.setHint(R.string.enter_email_dialog_edit_text_hint);
    editEmail.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
    // The field sits in a FrameLayout so the medium-padding margins on both sides take effect
    // inside the dialog's custom view.
    FrameLayout container = new FrameLayout(activity);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    params.leftMargin = activity.getResources().getDimensionPixelSize(R.dimen.padding_medium);
    params.rightMargin = activity.getResources().getDimensionPixelSize(R.dimen.padding_medium);
    editEmail.setLayoutParams(params);
    container.addView(editEmail);
    final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
        R.string.enter_email_dialog_message)
        .setView(container)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
            activity.progressDialog.show();
            String email = editEmail.getText().toString().trim();
            socialNetworkResponse.setEmail(email);
            getTokenFromSocNetResponseUseCase.clear();
            getTokenFromSocNetResponseUseCase.execute(new AccessTokenObserver(),
                GetTokenFromSocNetResponseUseCase.Params.forResponse(socialNetworkResponse));
          }
        })
        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
          }
        })
        .setOnKeyListener(new DialogInterface.OnKeyListener() {
          // Returning false leaves every key, Back included, to the dialog's default handling.
          @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return false;
          }
        })
        .create();

    editEmail.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (hasEmailFormat(text)) {
          dialog.getButton(AlertDialog.BUTTON_POSITIVE)
              .setTextColor(activity.getResources().getColor(R.color.colorPrimary));
          dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        } else {
          dialog.getButton(AlertDialog.BUTTON_POSITIVE)
              .setTextColor(activity.getResources().getColor(R.color.colorPrimaryLight));
          dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        }
      }
    });

    // AlertDialog buttons are available only once the dialog is shown, so the initial disabled,
    // light-coloured OK state is applied after show(). The field starts empty, which never matches
    // the pattern.
    dialog.show();
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(activity.getResources().getColor(R.color.colorPrimaryLight));
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
  }

  /**
   * Matches the whole string against Android's EMAIL_ADDRESS pattern; an empty string returns
   * false.
   */
  private boolean hasEmailFormat(String text) {
    return Patterns.EMAIL_ADDRESS.matcher(text).matches();
  }

  /**
   * Receives the provider sign-in result. On success the response is stored and exchanged for a
   * server token through AccessTokenObserver; on failure the progress dialog closes and a generic
   * toast appears.
   */
  public final class SocialResponseObserver extends DefaultObserver<SocialNetworkResponse> {

    @Override public void onComplete() {
      activity.progressDialog.dismiss();
    }

    @Override public void onError(Throwable e) {
      activity.progressDialog.dismiss();
      Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
          .show();
    }

    @Override public void onNext(SocialNetworkResponse response) {
      socialNetworkResponse = response;
      getTokenFromSocNetResponseUseCase.clear();
      getTokenFromSocNetResponseUseCase.execute(new AccessTokenObserver(),
          GetTokenFromSocNetResponseUseCase.Params.forResponse(socialNetworkResponse));
    }
  }

  /**
   * Turns the server's token result into navigation, and its error message into a toast or the
   * email prompt.
   */
  public final class AccessTokenObserver extends DefaultObserver<AccessTokenServer> {

    @Override public void onComplete() {
      activity.progressDialog.dismiss();
    }

    @Override public void onError(Throwable e) {
      activity.progressDialog.dismiss();
      String message = e.getMessage();
      if (message != null) {
        // The message is matched as an exact string code. Any code not listed, including a
        // different letter case, falls through to the generic toast.
        switch (message) {
          case "email_is_not_verified":
            Toast.makeText(activity, activity.getString(R.string.message_email_not_verified),
                Toast.LENGTH_SHORT).show();
            break;
          case "email_in_use":
            Toast.makeText(activity, activity.getString(R.string.message_email_in_use),
                Toast.LENGTH_SHORT).show();
            break;
          // Both codes open the email prompt, which sends the stored response again once an
          // address is entered.
          case "no_email":
          case "no_emnil":
            showEmailDialog();
            break;
          default :
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT).show();
            break;
        }
      } else {
        Toast.makeText(activity, activity.getString(R.string.something_went_wrong),
            Toast.LENGTH_SHORT).show();
      }
    }

    @Override public void onNext(AccessTokenServer token) {
      // A null token changes nothing here; closing the progress dialog is left to onComplete.
      if (token != null) {
        String message = token.getMessage();
        // "verification_email_sent" leads to the status screen and closes login; any other
        // message, or none, hands control to the activity's complete().
        if (message != null && "verification_email_sent".equals(message)) {
          navigateToStatusActivity();
        } else {
          activity.complete();
        }
      }
    }
  }
}
