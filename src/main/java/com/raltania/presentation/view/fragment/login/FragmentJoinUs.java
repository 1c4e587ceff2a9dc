/*
 * First step of sign-up. It reads a first and last name, requires both to be non-blank after
 * trimming, and passes them as arguments to a new FragmentYourEmail, which it shows through the
 * host ActivityLogin. There is no presenter here, so navigation happens directly from the click
 * handler.
 */
package com.raltania.presentation.view.fragment.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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

import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.fragment.BaseFragment;

public class FragmentJoinUs extends BaseFragment {
	@BindView(R.id.edit_first_name) EditText editFirstName;
	@BindView(R.id.edit_last_name) EditText editLastName;
	@BindView(R.id.image_arrow_next) ImageView imageArrowNext;
	private Unbinder unbinder;

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_join_us, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R.id.image_arrow_next) public void onViewClicked() {
		if (validInput()) {
			// Precondition: the host activity must be an ActivityLogin; any other host makes this
			// cast throw ClassCastException.
			ActivityLogin activityLogin = (ActivityLogin) getActivity();
			activityLogin.switchToFragment(createNextFragment());
		} else {
			Toast.makeText(getActivity(), getResources().getString(R.string.incorrect_field_input), Toast.LENGTH_LONG).show();
		}
	}

	private Fragment createNextFragment() {
		Fragment fragment = new FragmentYourEmail();
		fragment.setArguments(createNextBundle());
		return fragment;
	}

	/**
	 * The names are stored untrimmed, so " Ann " passes validation and is stored with its spaces.
	 * The key strings match the ones FragmentCreatePassword reads, so renaming a key means
	 * changing it in both places.
	 */
	private Bundle createNextBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("firstNameKey", editFirstName.getText().toString());
		bundle.putString("lastNameKey", editLastName.getText().toString());
		return bundle;
	}

	/**
	 * Each name is trimmed before the emptiness check, so a field holding only spaces, such as "
	 * ", counts as empty and shows the error toast.
	 */
	private boolean validInput() {
		String firstName = editFirstName.getText().toString().trim();
		String lastName = editLastName.getText().toString().trim();
		return !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName);
	}

}
