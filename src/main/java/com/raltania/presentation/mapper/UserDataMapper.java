/*
 * Converts between the domain User and the presentation models in both directions. Form input and
 * an edited profile become new User objects, while a loaded User is copied field by field into the
 * drawer, profile, messaging, estate-detail, contact-list and edit-profile models. Every method is
 * static and keeps no state, so calls may come in any order. Only the edit-profile pair accepts
 * null and returns an empty object; the others dereference their argument directly and throw
 * NullPointerException on null.
 */
package com.raltania.presentation.mapper;

import com.raltania.data.annotation.ApplicationScope;
import com.raltania.domain.model.user.User;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.model.viewmodel.inputmodel.UserEditProfileModel;
import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;
import com.raltania.presentation.model.viewmodel.outputmodel.ContactInfo;
import com.raltania.presentation.model.viewmodel.outputmodel.UserForEstateDetails;
import com.raltania.presentation.model.viewmodel.outputmodel.UserForMessages;
import com.raltania.presentation.model.viewmodel.outputmodel.UserNavigationDrawerModel;
import com.raltania.presentation.model.viewmodel.outputmodel.UserProfileActivityModel;

import java.util.ArrayList;
import java.util.List;

@ApplicationScope
public class UserDataMapper {

    /**
     * Builds a fresh User that carries only first name, last name, email and password from the
     * input; id, avatar and contact fields keep whatever the User constructor gives them.
     */
    public static User transformToUser(UserInput userInput) {
        User user = new User();
        user.setFirstName(userInput.getFirstName());
        user.setLastName(userInput.getLastName());
        user.setEmail(userInput.getEmail());
        user.setPassword(userInput.getPassword());

        return user;
    }

    public static UserNavigationDrawerModel transformToUserNavigationDrawer(User user) {
        return new UserNavigationDrawerModel(user.getFirstName(), user.getAvatar(), user.getNewMessages());
    }

    public static UserProfileActivityModel transformToUserProfileActivityModel(User user) {
        return new UserProfileActivityModel(user.getAvatar(), user.getFirstName(), user.getLastName(), user.getCountry());
    }

    public static UserForMessages transformToUserForMessages(User user) {
        UserForMessages userForMessages = new UserForMessages();
        userForMessages.setUserId(user.getId());
        userForMessages.setFirstName(user.getFirstName());
        userForMessages.setLastName(user.getLastName());
        userForMessages.setAvatar(user.getAvatar());
        userForMessages.setEmail(user.getEmail());

        return userForMessages;
    }

    /**
     * Returns two or three entries in a fixed order: one email, one first phone, then a second
     * phone only when it is set. The email slot falls back to the account email and the first
     * phone slot to a localized placeholder, so the list never has fewer than two entries. Null
     * and empty strings both count as unset; for example, contactEmail "" and contactPhone2 null
     * give [account email, phone1 or placeholder].
     */
    public static List<ContactInfo> transformToContactInfoList(User user) {
        List<ContactInfo> contactInfoList = new ArrayList<>();
        if (user.getContactEmail() != null && !user.getContactEmail().isEmpty()) {
            contactInfoList.add(new ContactInfo(user.getContactEmail(), R.drawable.ic_email));
        } else {
            contactInfoList.add(new ContactInfo(user.getEmail(), R.drawable.ic_email));
        }

        if (user.getContactPhone1() != null && !user.getContactPhone1().isEmpty()) {
            contactInfoList.add(new ContactInfo(user.getContactPhone1(), R.drawable.ic_phone));
        } else {
            // The placeholder text is read through the application's static context, so this
            // branch needs that context to exist when the mapper runs.
            contactInfoList.add(new ContactInfo(RaltaniaApplication.getContext().getString(R.string.contact_phone_default), R.drawable.ic_phone));
        }

        if (user.getContactPhone2() != null && !user.getContactPhone2().isEmpty()) {
            contactInfoList.add(new ContactInfo(user.getContactPhone2(), R.drawable.ic_phone));
        }

        return contactInfoList;
    }

    public static UserForEstateDetails transformToUserForEstateDetails(User user) {
        // contactPhone1 is passed as is, without the placeholder fallback used by the contact
        // list, so it may be null or empty here.
        return new UserForEstateDetails(user.getAvatar(), user.getFirstName(), user.getLastName(), user.getEmail(), user.getContactPhone1());
    }

    /**
     * A null user yields a model with every field at its default instead of throwing. Account
     * email and password are not copied; only the contact email is, after the fallback below.
     */
    public static UserEditProfileModel transformToUserEditProfile(User user) {
        UserEditProfileModel model = new UserEditProfileModel();
        if (user != null) {
            model.setUserId(user.getId());
            model.setAvatar(user.getAvatar());
            model.setFirstName(user.getFirstName());
            model.setLastName(user.getLastName());
            model.setContactPhone1(user.getContactPhone1());
            model.setDateOfBirth(user.getDateOfBirth());
            model.setGender(user.getGender());
            model.setContactEmail((user.getContactEmail() == null || "".equals(user.getContactEmail())) ? user.getEmail() : user.getContactEmail());
        }
        return model;
    }

    /**
     * A null model gives an empty User. This method copies imageFile, which
     * transformToUserEditProfile never sets, and it leaves email, password, country and
     * contactPhone2 unset, so the result does not carry them.
     */
    public static User transformToUser(UserEditProfileModel model) {
        User user = new User();
        if (model != null) {
            user.setId(model.getUserId());
            user.setImageFile(model.getImageFile());
            user.setAvatar(model.getAvatar());
            user.setFirstName(model.getFirstName());
            user.setLastName(model.getLastName());
            user.setContactEmail(model.getContactEmail());
            user.setContactPhone1(model.getContactPhone1());
            user.setDateOfBirth(model.getDateOfBirth());
            user.setGender(model.getGender());
        }
        return user;
    }
}
