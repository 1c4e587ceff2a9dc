/*
 * Takes an email, trims it and checks it against Android's Patterns.EMAIL_ADDRESS. If it matches,
 * the email goes to the presenter in a UserInput through submitClicked; otherwise an error toast
 * is shown. onCreateView injects and binds the presenter before inflating, and onDestroyView
 * destroys the presenter and then unbinds the views.
 */
package com.raltania.presentation.view.fragment.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.raltania.presentation.di.components.DaggerFragmentForgotPasswordComponent;
import com.raltania.presentation.di.modules.ModuleFragmentForgotPassword;
import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;
import com.raltania.presentation.presenter.PresenterFragmentForgotPassword;
import com.raltania.presentation.view.fragment.BaseFragment;

import javax.inject.Inject;

public class FragmentForgotPassword extends BaseFragment {
	@Inject
	PresenterFragmentForgotPassword presenter;
	@BindView(R.id.edit_email_login)
	EditText editEmailLogin;
	@BindView(R.id.image_arrow_next)
	ImageView imageArrowNext;
	private Unbinder unbinder;

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// This has to come before bindWithPresenter, which dereferences the injected presenter
		// field.
		initializeInjection();
		bindWithPresenter();
		View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// The presenter is destroyed first, while the view fields are still assigned, and the
		// views are unbound afterwards.
		presenter.destroy();
		unbinder.unbind();
	}

	private void bindWithPresenter() {
		presenter.bind(this);
	}

	private void initializeInjection() {
		DaggerFragmentForgotPasswordComponent.builder()
				.moduleFragmentForgotPassword(new ModuleFragmentForgotPassword(this))
				.applicationComponent(RaltaniaApplication.getApplicationComponent())
				.build()
				.injectFragment(this);
	}

	/**
	 * Only the email is set on the UserInput; every other field keeps whatever default UserInput
	 * gives it.
	 */
	@OnClick(R.id.image_arrow_next)
	public void onSubmitButtonClicked() {
		if (isEmailValid()) {
			UserInput userInput = new UserInput();
			// The trimmed text is sent, matching the copy that is validated. Surrounding spaces
			// therefore pass the check and are not sent.
			userInput.setEmail(editEmailLogin.getText().toString().trim());
			presenter.submitClicked(userInput);
		} else {
			Toast.makeText(getActivity(), getResources().getString(R.string.incorrect_email_address), Toast.LENGTH_LONG).show();
		}
	}

	private boolean isEmailValid() {
		String email = editEmailLogin.getText().toString().trim();
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
