/*
 * Drives the edit-profile screen: create() asks the retrieve use case for the current user, and
 * when that user arrives it becomes the one User object that the listeners, the image callback and
 * the date picker write into. The listeners are handed to the activity only after that load, so
 * edits land in the loaded object. confirm() shows the progress dialog and passes the same User to
 * the update use case, whose observer closes the screen on success. bind() must run before
 * create(), and destroy() disposes both use cases.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.UpdateProfileUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.mapper.UserDataMapper;
import com.raltania.presentation.view.activity.ActivityEditProfile;

import java.util.Calendar;

import javax.inject.Inject;

public class DefaultPresenterActivityEditProfile extends BasePresenterAddPhoto implements PresenterActivityEditProfile {

    /**
     * Spinner indexes for the gender choices, mapped to the stored codes "m" and "w" by
     * selectGenderByPosition and back by getSpinnerPosition.
     */
    private static final int POSITION_MALE = 0;
    private static final int POSITION_FEMALE = 1;


    private ActivityEditProfile activity;

    private RetrieveUserProfileUseCase retrieveUserProfileUseCase;
    private UpdateProfileUseCase updateProfileUseCase;

    /**
     * Null until UserObserver.onNext stores the loaded profile; from then on it is edited in place
     * and is the object sent by confirm().
     */
    private User userUpdate;

    @Inject
    DefaultPresenterActivityEditProfile(RetrieveUserProfileUseCase retrieveUserProfileUseCase,
                                        UpdateProfileUseCase updateProfileUseCase) {

        this.retrieveUserProfileUseCase = retrieveUserProfileUseCase;
        this.updateProfileUseCase = updateProfileUseCase;
    }

    @Override
    public void bind(Activity activity) {
        // The cast throws ClassCastException for any other Activity, so this presenter only works
        // with ActivityEditProfile.
        this.activity = (ActivityEditProfile) activity;
    }

    @Override
    public void create() {
        // No parameter is needed for the load; the layout and listeners are set up later, in
        // UserObserver.onNext, once the user arrives.
        retrieveUserProfileUseCase.execute(new UserObserver(), null);
        activity.initToolbar(activity.getString(R.string.title_edit_profile));
    }

    @Override
    public void start() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void display() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Both use cases are disposed here, since either may still have a load or an update
        // running when the screen is destroyed.
        retrieveUserProfileUseCase.dispose();
        updateProfileUseCase.dispose();
    }

    @Override
    public void addImage() {
        super.addImage(activity);
    }

    @Override
    void addImage(Activity activity) {
        super.addImage(activity);
    }

    @Override
    public void removeImage() {
        super.removeImage();
    }

    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
        super.activityResult(requestCode, resultCode, data);
    }

    @Override
    void showChooserWithPermissions(Intent getContentIntent, int requestCodeAddPhoto) {
        activity.showChooserWithIntent(getContentIntent, requestCodeAddPhoto);
    }

    @Override
    void onImageAdd(Bitmap selectedBitmap, String fileName) {
        activity.loadImage(selectedBitmap, fileName);
        // The image file held by the base class is set on the pending User so the next confirm()
        // sends it with the profile.
        userUpdate.setImageFile(getImageFile());
    }

    @Override
    void onImageRemoved() {
        activity.removeImage();
    }


    @Override
    public void confirm() {
        // The dialog is dismissed by UserUpdateObserver in both onNext and onError.
        activity.progressDialog.show();
        updateProfileUseCase.execute(new UserUpdateObserver(), userUpdate);
    }

    /**
     * Positions other than 0 and 1 match no case and leave the stored gender unchanged.
     */
    private void selectGenderByPosition(int position) {
        switch (position) {
            case POSITION_MALE:
                userUpdate.setGender("m");
                break;
            case POSITION_FEMALE:
                userUpdate.setGender("w");
                break;
        }
    }

    @Override
    public int getSpinnerPosition(String gender) {
        int result;
        // Only "m" maps to the male position; "w", an empty string and any other code fall to the
        // female position.
        switch (gender) {
            case "m":
                result = POSITION_MALE;
                break;
            default:
                result = POSITION_FEMALE;
        }
        return result;
    }

    @Override
    public DatePickerDialog configureDatePicker() {
        // The dialog opens on today's date.
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selYear, int selMonth, int selDay) {

                // DatePicker months are zero-based
                String dateOfBirth = (selMonth + 1) + "/" + selDay + "/" + selYear;
                // For example, picking 5 March 1990 arrives as selMonth 2 and gives "3/5/1990",
                // which is both shown and stored as that same string.
                activity.updateTextSpinnerDateOfBirth(dateOfBirth);
                userUpdate.setDateOfBirth(dateOfBirth);
            }

        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, dateSetListener, year, month, day);
        // Capping selection at the current moment keeps a birth date from being in the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return datePickerDialog;
    }

    private AdapterView.OnItemSelectedListener createGenderSelector() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItemPosition, long selectedId) {
                selectGenderByPosition(selectedItemPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected the gender falls back to male.
                selectGenderByPosition(POSITION_MALE);
            }
        };
    }

    private TextView.OnEditorActionListener createOnEditActionListenerEmail() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean result = false;
                // Only the Done action saves the trimmed email; returning false in every case
                // leaves the action unconsumed, so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String email = textView.getText().toString().trim();
                    userUpdate.setContactEmail(email);
                    result = false;
                }
                return result;
            }
        };
    }

    private TextView.OnEditorActionListener createOnEditActionListenerPhone() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean result = false;
                // Works like the email listener, writing the trimmed text to the first contact
                // phone.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String phone = textView.getText().toString().trim();
                    userUpdate.setContactPhone1(phone);
                    result = false;
                }
                return result;
            }
        };
    }

    private View.OnFocusChangeListener createOnFocusChangeListenerEmail() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus also saves the field, covering edits the user leaves without
                // pressing Done.
                if (!hasFocus) {
                    EditText editText = (EditText) view;
                    String emailContact = editText.getText().toString().trim();
                    userUpdate.setContactEmail(emailContact);
                }
            }
        };
    }

    private View.OnFocusChangeListener createOnFocusChangeListenerPhone() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Same focus-loss rule as for email, applied to the first contact phone.
                if (!hasFocus) {
                    EditText editText = (EditText) view;
                    String phoneContact = editText.getText().toString().trim();
                    userUpdate.setContactPhone1(phoneContact);
                }
            }
        };
    }

    private final class UserUpdateObserver extends DefaultObserver<Boolean> {
        @Override
        public void onNext(Boolean isUpdated) {
            activity.progressDialog.dismiss();
            // A false result only dismisses the dialog; the screen stays open and no message is
            // shown.
            if (isUpdated) {
                Toast.makeText(activity, activity.getString(R.string.edit_successful_message), Toast.LENGTH_LONG).show();
                activity.finish();
            }
        }

        @Override
        public void onError(Throwable exception) {
            activity.progressDialog.dismiss();
            // The screen stays open, so confirm() can be called again with the same pending User.
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }


    private final class UserObserver extends DefaultObserver<User> {
        @Override
        public void onNext(User user) {
            // Storing the user before setListeners runs means every listener writes into this
            // object rather than into null.
            userUpdate = user;
            // The view gets a mapped edit-profile model, while all edits go to the original User.
            activity.initLayout(UserDataMapper.transformToUserEditProfile(user));
            activity.setListeners(createGenderSelector(), createOnEditActionListenerEmail(),
                    createOnEditActionListenerPhone(), createOnFocusChangeListenerEmail(), createOnFocusChangeListenerPhone());
        }

        @Override
        public void onError(Throwable exception) {
            // Without a loaded profile there is nothing to edit, so the screen closes after the
            // message.
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            activity.finish();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

}
