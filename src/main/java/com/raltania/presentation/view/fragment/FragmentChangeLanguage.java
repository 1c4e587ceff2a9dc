/*
 * Lets the user pick one of three languages with radio buttons and apply it. onCreateView binds
 * the views and checks the button that matches the code saved under LANGUAGE_CODE_KEY in Prefs.
 * Each radio click unchecks the other two, so only the clicked one stays checked. The confirm
 * button reads the checked one, hands its code to the hosting ActivityChangeLanguage, saves it and
 * restarts through Navigator, so the host must be an ActivityChangeLanguage or the cast in
 * onCreateView fails.
 */
package com.raltania.presentation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.Constants;
import com.raltania.presentation.R;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityChangeLanguage;
import com.pixplicity.easyprefs.library.Prefs;

public class FragmentChangeLanguage extends BaseFragment {

    private ActivityChangeLanguage activity;
    private Unbinder unbinder;

    @BindView(R.id.poland_language_check)
    RadioButton polandLanguageCheck;

    @BindView(R.id.french_language_check)
    RadioButton frenchLanguageCheck;

    @BindView(R.id.english_language_check)
    RadioButton englishLanguageCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_language, container, false);
        // Binding has to happen before setSelectedLanguage, which writes to the bound radio
        // fields; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        activity = (ActivityChangeLanguage) getActivity();
        setSelectedLanguage();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Compares the stored code, ignoring case, with the Warsaw and then the Paris country code;
     * anything else, including the empty default when nothing was saved, checks English.
     */
    private void setSelectedLanguage() {
        String selectedLanguage = Prefs.getString("LANGUAGE_CODE_KEY", "");
        if (selectedLanguage.equalsIgnoreCase(Constants.WARSAW_CONSTANTS.getCountry())) {
            polandLanguageCheck.setChecked(true);
        } else if (selectedLanguage.equalsIgnoreCase(Constants.PARIS_CONSTANTS.getCountry())){
            frenchLanguageCheck.setChecked(true);
        } else {
            englishLanguageCheck.setChecked(true);
        }
    }

    /**
     * Reverse of setSelectedLanguage: maps the checked button back to a country code, testing
     * Poland first, and gives an empty string if none is checked.
     */
    private String getSelectedLanguage() {
        return polandLanguageCheck.isChecked() ? Constants.WARSAW_CONSTANTS.getCountry() :
                frenchLanguageCheck.isChecked() ? Constants.PARIS_CONSTANTS.getCountry() :
                        englishLanguageCheck.isChecked() ? Constants.LONDON_CONSTANTS.getCountry() : "";
    }

    /**
     * Clears the two buttons other than the clicked one, keeping the choice exclusive without
     * relying on the layout.
     */
    @OnClick({R.id.poland_language_check, R.id.french_language_check, R.id.english_language_check})
    public void chooseLanguageClicked(View view) {
        switch (view.getId()) {
            case R.id.poland_language_check:
                frenchLanguageCheck.setChecked(false);
                englishLanguageCheck.setChecked(false);
                break;
            case R.id.french_language_check:
                polandLanguageCheck.setChecked(false);
                englishLanguageCheck.setChecked(false);
                break;
            case R.id.english_language_check:
                frenchLanguageCheck.setChecked(false);
                polandLanguageCheck.setChecked(false);
                break;
        }

    }

    @OnClick(R.id.change_language_confirm)
    public void changeLanguageClicked() {
        String selectedLanguage = getSelectedLanguage();
        // Applies the locale, then saves the code so setSelectedLanguage shows it on the next
        // open, then restarts; an empty code is stored as it is and shows English next time.
        activity.setLocale(selectedLanguage);
        Prefs.putString("LANGUAGE_CODE_KEY", selectedLanguage);
        Navigator.restart(activity);
    }
}
