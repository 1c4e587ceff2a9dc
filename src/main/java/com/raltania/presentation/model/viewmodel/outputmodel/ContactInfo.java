package com.raltania.presentation.model.viewmodel.outputmodel;

/**
 * One row of the profile's contact list: the text and its icon.
 */
public class ContactInfo {

    private String text;
    private int imageResource;

    public ContactInfo(String text, int imageResource) {
        this.text = text;
        this.imageResource = imageResource;
    }

    public String getText() {
        return text;
    }

    public int getImageResource() {
        return imageResource;
    }
}
