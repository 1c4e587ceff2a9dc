/*
 * Collects an email address on one step of a sign-up flow and passes it forward. The fragment's
 * arguments are kept as the running data bundle. When the arrow is tapped, the trimmed input is
 * checked against Android's email pattern. A valid address is added to that bundle and the host
 * activity switches to FragmentCreatePassword; an invalid one shows a long toast and the screen
 * stays.
 */
package com.raltania.presentation.view.fragment.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.fragment.BaseFragment;

public class FragmentYourEmail extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.image_arrow_next)
    ImageView imageArrowNext;
    /**
     * The arguments Bundle itself, not a copy; it is assigned only when arguments were provided.
     */
    private Bundle savedUserData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the layout is inflated, so the data bundle is set before any click can use
        // it.
        restoreBundle(getArguments());
        View view = inflater.inflate(R.layout.fragment_your_email, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void restoreBundle(Bundle stateBundle) {
        if (stateBundle!=null) {
            savedUserData=stateBundle;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.image_arrow_next)
    public void onViewClicked() {
        if(isInputFormatOK()){
            ((ActivityLogin)getActivity()).switchToFragment(createNextFragment());
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.incorrect_email_address), Toast.LENGTH_LONG).show();
        }

    }

    private Fragment createNextFragment() {
        FragmentCreatePassword fragment = new FragmentCreatePassword();
        fragment.setArguments(createNextBundle());
        return fragment;
    }

    private Bundle createNextBundle() {
        // Writes the trimmed email under "emailKey" into the same bundle this fragment received,
        // so entries from earlier steps pass on to the password screen.
        savedUserData.putString("emailKey", editEmail.getText().toString().trim());
        return savedUserData;
    }

    private boolean isInputFormatOK() {
        String email = editEmail.getText().toString().trim();
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
