/*
 * Builds the photo step's view and creates its own DefaultPresenterFragmentAddPhoto without
 * injection, binding it before create. The presenter answers through initLayoutByImageBitmap,
 * initLayoutByImagePath and removeImageFromLayout, and each of these also switches which of the
 * add and remove buttons is visible. It can also ask for a chooser through showChooserWithIntent.
 * The forward button does nothing until initForwardButton sets its listener.
 */
package com.raltania.presentation.view.fragment.createpost;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltania.presentation.R;
import com.raltania.presentation.presenter.DefaultPresenterFragmentAddPhoto;
import com.raltania.presentation.presenter.PresenterFragmentAddPhoto;
import com.raltania.presentation.view.fragment.BaseFragment;

/**
 * Photo step: add a photo from the gallery or the camera, see it, remove it. The chooser is
 * started from the activity, which hands its result back to this fragment.
 */
public class FragmentAddPhoto extends BaseFragment {

    private PresenterFragmentAddPhoto presenter;

    private ImageView imagePhoto;
    private View buttonAddPhoto;
    private View buttonRemovePhoto;
    private View buttonForward;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_photo, container, false);
        imagePhoto = view.findViewById(R.id.image_photo);
        buttonAddPhoto = view.findViewById(R.id.button_add_photo);
        buttonRemovePhoto = view.findViewById(R.id.button_remove_photo);
        buttonForward = view.findViewById(R.id.button_forward);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared by reference, so only the remove button removes. Taps on the photo or
                // on the add button both call addImage.
                if (v == buttonRemovePhoto) {
                    presenter.removeImage();
                } else {
                    presenter.addImage();
                }
            }
        };
        buttonAddPhoto.setOnClickListener(listener);
        imagePhoto.setOnClickListener(listener);
        buttonRemovePhoto.setOnClickListener(listener);
        // Created directly rather than injected, so each new view gets a new presenter.
        presenter = new DefaultPresenterFragmentAddPhoto();
        presenter.bind(this);
        presenter.create();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.activityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        presenter.destroy();
        super.onDestroyView();
    }

    public void initForwardButton() {
        buttonForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.navigateForward();
            }
        });
    }

    public void initLayoutByImageBitmap(Bitmap bitmap) {
        imagePhoto.setImageBitmap(bitmap);
        showImage(true);
    }

    public void initLayoutByImagePath(String path) {
        // Glide loads the file off the main thread and sets the image later, while the buttons
        // switch at once.
        Glide.with(this).load(path).into(imagePhoto);
        showImage(true);
    }

    public void removeImageFromLayout() {
        // Back to the placeholder. showImage(false) brings back the add button and hides the
        // remove button.
        imagePhoto.setImageResource(R.drawable.placeholder_add_photo);
        showImage(false);
    }

    /**
     * Nothing is started when no gallery or camera app can answer (a null chooser).
     */
    public void showChooserWithIntent(Intent chooser, int requestCode) {
        if (chooser != null) {
            // Started on the activity rather than the fragment, so the request code reaches the
            // activity's onActivityResult unchanged.
            getActivity().startActivityForResult(chooser, requestCode);
        }
    }

    private void showImage(boolean hasImage) {
        // Exactly one of the two buttons is visible. With hasImage true, remove shows and add is
        // GONE; with false it is the reverse.
        buttonRemovePhoto.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        buttonAddPhoto.setVisibility(hasImage ? View.GONE : View.VISIBLE);
    }
}
