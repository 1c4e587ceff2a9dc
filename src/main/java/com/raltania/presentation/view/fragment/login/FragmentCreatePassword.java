/*
 * Collects a password and a terms-acceptance switch, then combines them with the first name, last
 * name and email passed in through the fragment arguments into a UserInput that goes to the
 * presenter. onCreateView injects and binds the presenter before it inflates the layout, then
 * binds the views and configures the WebView, and onDestroyView tears both down. The terms text
 * opens a page in an embedded WebView. While that WebView is shown, back presses step through its
 * history and then hide it before the fragment lets a press pass through.
 */
package com.raltania.presentation.view.fragment.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.DaggerFragmentCreatePasswordComponent;
import com.raltania.presentation.di.modules.ModuleFragmentCreatePassword;
import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;
import com.raltania.presentation.presenter.PresenterFragmentCreatePassword;
import com.raltania.presentation.view.fragment.BaseFragment;

import javax.inject.Inject;

import net.skoumal.fragmentback.BackFragment;

public class FragmentCreatePassword extends BaseFragment implements BackFragment {
	/**
	 * Minimum length of the password after trimming: "abcde " trims to 5 characters and is
	 * rejected, while "abcdef" passes.
	 */
	private static final int MIN_NUMBER_OF_CHARACTERS = 6;
	@BindView(R.id.web_view)
	WebView webView;
	@Inject
	PresenterFragmentCreatePassword presenter;
	@BindView(R.id.edit_password)
	EditText editPassword;
	@BindView(R.id.switch_terms_and_conditions)
	Switch switchTermsConditions;
	@BindView(R.id.image_arrow_next)
	ImageView imageArrowNext;
	private Unbinder unbinder;
	/**
	 * Arguments Bundle that userFromInputData reads the name and email from; if getArguments()
	 * returns null, the field keeps its previous value.
	 */
	private Bundle savedUserData;

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// Injection has to come before bindWithPresenter, because the presenter field stays null
		// until the Dagger component assigns it.
		initializeInjection();
		bindWithPresenter();
		restoreBundle(getArguments());
		View view = inflater.inflate(R.layout.fragment_create_a_password, container, false);
		unbinder = ButterKnife.bind(this, view);
		// setupWebView dereferences webView, so it can only run after ButterKnife.bind has
		// assigned that field.
		setupWebView();
		return view;
	}

	private void bindWithPresenter() {
		presenter.bind(this);
	}

	private void initializeInjection() {
		DaggerFragmentCreatePasswordComponent.builder()
				.applicationComponent(RaltaniaApplication.getApplicationComponent())
				.moduleFragmentCreatePassword(new ModuleFragmentCreatePassword(this))
				.build()
				.injectFragment(this);
	}

	private void restoreBundle(Bundle savedUserData) {
		if (savedUserData != null) {
			this.savedUserData = savedUserData;
		}
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// The presenter is destroyed before the views are unbound, so it is released while the
		// view fields still point at the views.
		presenter.destroy();
		unbinder.unbind();
	}

	/**
	 * The checks run in order, the terms switch first and then the password length, and the
	 * presenter is called only when both pass; each failure shows its own toast.
	 */
	@OnClick(R.id.image_arrow_next) public void onViewClicked() {
		if (isSwitchChecked()) {
			validatePasswordInput();
		} else {
			Toast.makeText(getActivity(), getResources().getString(R.string.incorrect_field_input), Toast.LENGTH_LONG).show();
		}
	}

	private void validatePasswordInput() {
		if (isNumberOfCharactersValid()) {
			presenter.userDataEntered(userFromInputData());
		} else {
			Toast.makeText(getActivity(), getResources().getString(R.string.invalid_number_of_characters), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Reads the keys "firstNameKey", "lastNameKey" and "emailKey", the first two being the strings
	 * FragmentJoinUs writes. The password is sent untrimmed, so "abcdef " passes the length check
	 * and is sent with its trailing space.
	 */
	private UserInput userFromInputData() {
		UserInput userInput = new UserInput();
		userInput.setFirstName(savedUserData.getString("firstNameKey"));
		userInput.setLastName(savedUserData.getString("lastNameKey"));
		userInput.setEmail(savedUserData.getString("emailKey"));
		userInput.setPassword(editPassword.getText().toString());
		return userInput;
	}

	private boolean isSwitchChecked() {
		return switchTermsConditions.isChecked();
	}

	private boolean isNumberOfCharactersValid() {
		return editPassword.getText().toString().trim().length() >= MIN_NUMBER_OF_CHARACTERS;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebViewClient() {
			@Override public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
	}

	/**
	 * Shows the WebView and loads url only if nothing has been loaded yet or the current original
	 * URL differs from it, ignoring case; asking again for the same page leaves the page and its
	 * history as they are.
	 */
	private void loadUrl(String url) {
		webView.setVisibility(View.VISIBLE);
		if (webView.getOriginalUrl() != null && !webView.getOriginalUrl().equalsIgnoreCase(url)) {
			webView.loadUrl(url);
		} else if (webView.getOriginalUrl() == null) {
			webView.loadUrl(url);
		}
	}

	@OnClick(R.id.text_application_terms)
	public void onTermsClick() {
		loadUrl("http://terms.example/licence");
	}

	/**
	 * Returns true, so the press is consumed, while the WebView is visible. It goes back one page
	 * if there is history and otherwise hides the WebView; once the WebView is hidden, it returns
	 * false and the press is handled elsewhere.
	 */
	@Override public boolean onBackPressed() {
		if (webView.getVisibility() == View.VISIBLE) {
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			} else {
				webView.setVisibility(View.GONE);
				return true;
			}
		}
		return false;
	}

	@Override public int getBackPriority() {
		return 0;
	}
}
