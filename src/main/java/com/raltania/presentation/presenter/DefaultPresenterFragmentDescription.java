/*
 * Runs the caption and description step of post creation: each edit is written into the activity's
 * estate, and the forward button turns on when the caption has at least 4 characters or the
 * description at least 50. create replaces null fields with empty strings, hands the text watchers
 * and focus listeners to the fragment and builds two dialogs. While typing, values are stored as
 * typed; on focus loss they are stored trimmed. navigateForward reverse-geocodes the confirmed
 * location and, when the caption is shorter than 5 characters, replaces it with the found city or
 * the stored city name.
 */
package com.raltania.presentation.presenter;

import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.raltania.presentation.R;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.fragment.createpost.FragmentDescription;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentDescription implements PresenterFragmentDescription {

    private FragmentDescription fragment;
    private ActivityCreateUpdatePost activity;

    private AlertDialog.Builder captionConstraintDialog;
    private AlertDialog.Builder descriptionConstraingDialog;


    //region Constructor

    @Inject
    public DefaultPresenterFragmentDescription() {

    }

    @Override
    public void bind(Fragment fragment) {
        this.fragment = (FragmentDescription) fragment;
        this.activity = (ActivityCreateUpdatePost) fragment.getActivity();
    }

    @Override
    public void create() {
        restoreEstateData();
        fragment.initListeners(createTextChangeListenerCaption(),
                createTextChangeListenerDescription(),
                createOnFocusChangeListenerCaption(),
                createOnFocusChangeListenerDescription());

        initDialogs();

    }

    private void initDialogs() {

        captionConstraintDialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.dialog_caption_too_short_title))
                .setMessage(activity.getString(R.string.dialog_caption_too_short_message))
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        descriptionConstraingDialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.dialog_description_too_short_title))
                .setMessage(activity.getString(R.string.dialog_description_too_short_message))
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
    }

    @Override
    public void destroy() {

    }

    @Override
    public void display() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {

    }


    //endregion

    private void restoreEstateData() {

        String caption = activity.estate.getCaption();
        String description = activity.estate.getDescription();
        // A null field is stored as empty and read back, and each update also sets the forward
        // button before the listeners are attached.
        if (caption == null) {
            updateValueCaption("");
            caption = activity.estate.getCaption();
        }

        if (description == null) {
            updateValueDescription("");
            description = activity.estate.getDescription();
        }

        fragment.initLayout(caption, description);
    }

    //region Update Ui
    private void updateValueCaption(String value) {
        activity.estate.setCaption(value);
        updateForwardButton();
    }

    private void updateValueDescription(String value) {
        activity.estate.setDescription(value);
        updateForwardButton();
    }

    private TextWatcher createTextChangeListenerCaption() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String value = s.toString();
                updateValueCaption(value);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

    }

    private TextWatcher createTextChangeListenerDescription() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString();
                updateValueDescription(value);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

    }

    private View.OnFocusChangeListener createOnFocusChangeListenerCaption() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // Assumes the listener is attached to an EditText; trimming here means
                    // trailing spaces typed earlier are dropped once the field loses focus.
                    EditText editText = (EditText) view;
                    String value = editText.getText().toString().trim();
                    updateValueCaption(value);
                }
            }
        };
    }

    private View.OnFocusChangeListener createOnFocusChangeListenerDescription() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    EditText editText = (EditText) view;
                    String value = editText.getText().toString().trim();
                    updateValueDescription(value);
                }
            }
        };
    }

    private boolean areConstraintsMet() {
        String captionValue = activity.estate.getCaption();
        String descriptionValue = activity.estate.getDescription();
        // Both values must be non-null. A caption such as "Loft" (4 characters) with an empty
        // description passes, while a 3-character caption with a 49-character description fails.
        return captionValue != null && descriptionValue != null && (captionValue.length() >= 4 || descriptionValue.length() >= 50);
    }

    private void updateForwardButton() {
        fragment.changeForwardButton(areConstraintsMet());
    }

    @Override
    public void navigateForward() {
        String caption = activity.estate.getCaption();
        activity.estate.getDescription();

        Geocoder geocoder;
        List<Address> addresses = null;
        geocoder = new Geocoder(activity, Locale.getDefault());

        try {
            // Asks for at most one address. An IOException leaves addresses null, so no city is
            // found, and the confirmed location must be non-null.
            addresses = geocoder.getFromLocation(activity.estate.getConfirmedLocation().latitude, activity.estate.getConfirmedLocation().longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        String city = null;
        String country = null;
        if (addresses != null && !addresses.isEmpty()) {
            city = addresses.get(0).getLocality();
            country = addresses.get(0).getCountryCode();
        }
        // The threshold of 5 is stricter than the button's 4, so a 4-character caption enables
        // forward but is still replaced here.
        if(caption.length() < 5) {
            // With a city found, it becomes the caption and the city name becomes "city,
            // countryCode".
            if (city != null && !city.isEmpty() && city.length() > 0) {
                activity.estate.setCaption(city);
                activity.estate.setCityName(city + ", " + country);
            } else {
                // Without a geocoded city, the caption falls back to the city name already stored
                // in the estate, which may itself be null.
                activity.estate.setCaption(activity.estate.getCityName());
            }
        }

        activity.navigateForward();
    }
}
