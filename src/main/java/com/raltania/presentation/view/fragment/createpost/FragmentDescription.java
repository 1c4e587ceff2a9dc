/*
 * Runs the caption and description step of post creation as a passive view. onCreateView inflates
 * the layout and caches the two text fields and the forward button. It then builds a
 * DefaultPresenterFragmentDescription, binds it to this fragment and calls create(). From then on
 * the presenter fills the fields through initLayout, attaches listeners through initListeners and
 * toggles the button through changeForwardButton. The fragment keeps no form state of its own, and
 * onDestroyView releases the presenter before the superclass removes the view.
 */
package com.raltania.presentation.view.fragment.createpost;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.raltania.presentation.R;
import com.raltania.presentation.presenter.DefaultPresenterFragmentDescription;
import com.raltania.presentation.presenter.PresenterFragmentDescription;
import com.raltania.presentation.view.fragment.BaseFragment;

/**
 * Caption and description step. Forward is enabled only while the presenter's constraints hold.
 */
public class FragmentDescription extends BaseFragment {

    private PresenterFragmentDescription presenter;

    private EditText editCaption;
    private EditText editDescription;
    private View buttonForward;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description, container, false);
        editCaption = view.findViewById(R.id.edit_caption);
        editDescription = view.findViewById(R.id.edit_description);
        buttonForward = view.findViewById(R.id.button_forward);
        // The listener reads the presenter field only when clicked, so it can be attached before
        // the presenter is assigned a few lines below.
        buttonForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.navigateForward();
            }
        });
        // The presenter is built after all view lookups, so any callback made from bind() or
        // create() finds the fields already set.
        presenter = new DefaultPresenterFragmentDescription();
        presenter.bind(this);
        presenter.create();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is released while the views still exist, ahead of the superclass teardown.
        presenter.destroy();
        super.onDestroyView();
    }

    public void initLayout(String caption, String description) {
        editCaption.setText(caption);
        editDescription.setText(description);
    }

    /**
     * Text watchers are added, not swapped, so calling this twice leaves both watchers on each
     * field. The focus listeners replace whatever was set before.
     */
    public void initListeners(TextWatcher captionWatcher, TextWatcher descriptionWatcher,
                              View.OnFocusChangeListener captionFocusListener,
                              View.OnFocusChangeListener descriptionFocusListener) {
        editCaption.addTextChangedListener(captionWatcher);
        editDescription.addTextChangedListener(descriptionWatcher);
        editCaption.setOnFocusChangeListener(captionFocusListener);
        editDescription.setOnFocusChangeListener(descriptionFocusListener);
    }

    public void changeForwardButton(boolean enabled) {
        buttonForward.setEnabled(enabled);
    }
}
