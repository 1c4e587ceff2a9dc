/*
 * Email-and-password login form. A click on the next arrow validates the email format first and
 * then checks that the password is not blank, each failure with its own toast. When both pass, it
 * sends a UserInput to presenter.emailLoginClicked. onCreateView injects and binds the presenter
 * before inflating, and onDestroyView unbinds the views before destroying the presenter.
 */
package com.raltania.presentation.view.fragment.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.DaggerFragmentLoginComponent;
import com.raltania.presentation.di.modules.ModuleFragmentLogin;
import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;
import com.raltania.presentation.presenter.PresenterFragmentLogin;
import com.raltania.presentation.view.fragment.BaseFragment;

import javax.inject.Inject;

public class FragmentLogin extends BaseFragment {
	@BindView(R.id.edit_email_login)
	EditText editEmailLogin;
	@BindView(R.id.edit_password_login)
	EditText editPasswordLogin;
	@BindView(R.id.image_arrow_next)
	ImageView imageArrowNext;
	@Inject
	PresenterFragmentLogin presenter;
	private Unbinder unbinder;

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// Injection has to come before bindWithPresenter, which dereferences the presenter field.
		initializeInjection();
		bindWithPresenter();
		View view = inflater.inflate(R.layout.fragment_login, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// The views are unbound before presenter.destroy runs, so the view fields are already null
		// while the presenter is being destroyed.
		unbinder.unbind();
		presenter.destroy();
	}

	private void bindWithPresenter() {
		presenter.bind(this);
	}

	private void initializeInjection() {
		DaggerFragmentLoginComponent.builder()
				.moduleFragmentLogin(new ModuleFragmentLogin(this))
				.applicationComponent(RaltaniaApplication.getApplicationComponent())
				.build().injectFragment(this);
	}

	/**
	 * The email is checked first, so an invalid email with an empty password shows only the
	 * email-address message.
	 */
	@OnClick(R.id.image_arrow_next)
	public void onViewClickedArrowNext() {
		if (isEmailValid()) {
			if (isPasswordValid()) {
				UserInput userInput = userFromInputData();
				presenter.emailLoginClicked(userInput);
			} else {
				Toast.makeText(getActivity(), getResources().getString(R.string.incorrect_field_input), Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(getActivity(), getResources().getString(R.string.incorrect_email_address), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * A password of only spaces is rejected. A non-blank password is still sent as typed, with any
	 * surrounding spaces.
	 */
	private boolean isPasswordValid() {
		return !TextUtils.isEmpty(editPasswordLogin.getText().toString().trim());
	}

	private UserInput userFromInputData() {
		UserInput userInput = new UserInput();
		// The email is sent trimmed, as it was validated; the password is sent as typed.
		userInput.setEmail(editEmailLogin.getText().toString().trim());
		userInput.setPassword(editPasswordLogin.getText().toString());
		return userInput;
	}

	private boolean isEmailValid() {
		String email = editEmailLogin.getText().toString().trim();
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

}
