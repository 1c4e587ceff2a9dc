/*
 * Lets the user attach one photo to the post being built in ActivityCreateUpdatePost, either
 * picked from the gallery or taken with the camera, and stores it in that activity's estate
 * together with its EXIF location. bind must run before create, because create restores the stored
 * image and draws it through the fragment. addImage builds a chooser listing each app that can
 * pick or capture an image, and the capture target is a fixed file whose path is kept in a static
 * field. activityResult then loads the returned image, turns it upright by its EXIF orientation,
 * shows it and stores the file and coordinates. Every temp file made here has the same path, so a
 * new pick or capture replaces the previous one.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.media.ExifInterface;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.fragment.createpost.FragmentAddPhoto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DefaultPresenterFragmentAddPhoto implements PresenterFragmentAddPhoto {

    /**
     * Request code passed to the chooser; activityResult ignores results carrying any other code.
     */
    private static final int REQUEST_CODE_CHOOSER = 1777;
    /**
     * Indexes into the two-element array that ExifInterface.getLatLong returns.
     */
    private static final int LATITUDE_POSITION = 0;
    private static final int LONGITUDE_POSITION = 1;

    private FragmentAddPhoto fragment;
    private ActivityCreateUpdatePost activity;
    /**
     * Static so the capture target path outlives this presenter instance; it is set in
     * createCaptureIntent each time a chooser is built, and read back when a camera result arrives
     * without a data URI.
     */
    private static String tempFileAbsolutePath;

    /* ---------- START Presenter Methods ---------- */

    public DefaultPresenterFragmentAddPhoto() {}

    @Override
    public void create() {
        restore();
    }

    @Override
    public void bind(Fragment fragment) {
        // The casts throw ClassCastException if the fragment is not a FragmentAddPhoto or its
        // activity is not an ActivityCreateUpdatePost.
        this.fragment = (FragmentAddPhoto)fragment;
        this.activity = (ActivityCreateUpdatePost)fragment.getActivity();
    }

    @Override
    public void start() {}

    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results from this presenter's chooser are handled, so a cancel leaves
        // the estate as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode ==  REQUEST_CODE_CHOOSER) {
                // A non-empty data URI means a gallery pick; a result without one is treated as a
                // camera capture into the temp file.
                if (data != null && null != data.getData() && data.getData().toString().isEmpty() == false ) {
                    Uri imageUri = data.getData();
                    // Resolves the content URI through the MediaStore DATA column; a null path
                    // leads to the error toast.
                    String filePath = getRealPathFromURI(imageUri);

                    if (filePath != null) {
                        Bitmap bitmapImage = getBitmapImage(filePath);

                        // Besides rotating, this writes the upright bitmap as a full-quality JPEG
                        // into the shared temp file.
                        Bitmap bitmapRotatedImage = getRotatedBitmapFromUri(imageUri, bitmapImage);

                        // The estate takes the rotated copy in the temp file; the picked file
                        // keeps its content.
                        File image = createTempFile(this.activity);
                        updateImageFile(image);

                        show(bitmapRotatedImage);

                        // Location is read from the picked file's own path, so its original EXIF
                        // GPS tags are used.
                        double[] imageGeolocation = getImageGeoLocation(filePath);
                        updateValueGeolocation(imageGeolocation);

                    } else {
                        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }

                } else {
                    // Without a stored capture path there is no file to read, so the result is
                    // dropped.
                    if (tempFileAbsolutePath == null) {
                        return;
                    }
                    Bitmap bitmapImage = getBitmapImage(tempFileAbsolutePath);
                    // Here rotation only changes the displayed bitmap; the captured file is stored
                    // as the camera app wrote it.
                    Bitmap bitmapRotatedImage = getRotatedBitmap(tempFileAbsolutePath, bitmapImage);

                    File image = getFileFromPath(tempFileAbsolutePath);
                    updateImageFile(image);

                    show(bitmapRotatedImage);

                    double[] imageGeolocation = getImageGeoLocation(tempFileAbsolutePath);
                    updateValueGeolocation(imageGeolocation);
                }
            }
        }
    }

    @Override
    public void display() {}

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {}

    /* ---------- END Presenter Methods ---------- */

    private void restore()  {
        // Both values come from an earlier visit to this step and are null when no activity is
        // bound.
        File image = restoreImageFile();
        String path = restoreImagePath();

        Bitmap bitmapImage = null;

        if (image != null) {
            bitmapImage = getCompressedBitmap(image);
        }

        // initLayout prefers the bitmap, so the path is drawn only when no image file was stored.
        initLayout(bitmapImage, path);
        fragment.initForwardButton();
    }

    private File restoreImageFile() {
        return ((activity != null)? activity.estate.getImage(): null);
    }

    private String restoreImagePath() {
        return ((activity != null)? activity.estate.getImagePath(): null);
    }

    private void updateImageFile(File imageFile) {
        if (activity != null) {
            activity.estate.setImage(imageFile);
        }
    }

    private void updateImagePath(String imagePath) {
        if (activity != null) {
            activity.estate.setImagePath(imagePath);
        }
    }

    private void updateValueGeolocation(double[] geoLocation) {
        LatLng latLng = null;

        // A null array stores a null LatLng, clearing the location.
        if (geoLocation != null) {
            latLng = new LatLng(geoLocation[LATITUDE_POSITION], geoLocation[LONGITUDE_POSITION]);
        }

        activity.estate.setGeoLocation(latLng);
    }

    /**
     * Bitmap wins over path, and with neither the image is removed; for example (null, "x") calls
     * initLayoutByImagePath("x").
     */
    public void initLayout(Bitmap image, String path)  {
        if (hasBitmapImage(image) || hasImagePath(path)) {
            if (hasBitmapImage(image)) {
                fragment.initLayoutByImageBitmap(image);
            } else {
                fragment.initLayoutByImagePath(path);
            }

        } else {
            fragment.removeImageFromLayout();
        }
    }

    private boolean hasBitmapImage(Bitmap bitmapImage) {
        // Besides null, a bitmap whose toString is empty also counts as no image.
        return ((bitmapImage != null) && (!"".equals(bitmapImage.toString())));
    }

    private boolean hasImagePath(String path) {
        return ((path != null) && (!"".equals(path)));
    }

    private void show(Bitmap bitmapImage)  {
        // With a null path, a null bitmap clears the image from the layout.
        initLayout(bitmapImage, null);
    }

    @Override
    public void addImage() {
        Intent intentChooser = createChooserIntent();
        fragment.showChooserWithIntent(intentChooser, REQUEST_CODE_CHOOSER);
    }

    @Override
    public void removeImage() {
        // Clears the layout first, then the estate's file, path and location, so none of them
        // keeps the old photo.
        initLayout(null, null);
        updateImageFile(null);
        updateImagePath(null);
        updateValueGeolocation(null);
    }

    @Override
    public void navigateForward() {
        this.activity.navigateForward();
    }

    private Intent createChooserIntent() {
        Intent pickIntent = createPickIntent();
        // Building the capture intent also records the temp path in the static field before the
        // chooser is shown.
        Intent captureIntent = createCaptureIntent();

        List<Intent> intentList = new ArrayList<>();
        // Gallery targets go in first and camera targets last, so when any camera app resolves,
        // the last one becomes the chooser's main target.
        intentList = addIntentsToList(this.activity, intentList, pickIntent);
        intentList = addIntentsToList(this.activity, intentList, captureIntent);

        return createIntentChooser(intentList);
    }

    private Intent createPickIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    private Intent createCaptureIntent() {
        File tempFile = createTempFile(this.activity);
        storeAbsolutePath(tempFile);

        // EXTRA_OUTPUT makes the camera app write the full image to the file, which is why the
        // result branch reads the temp path instead of the intent data.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, getUri(tempFile));
    }

    private Intent createIntentChooser(List<Intent> intentList) {
        Intent chooser = null;

        // An empty list, when no app handles either intent, returns null instead of a chooser.
        if (intentList.size() > 0) {
            // The last intent becomes the chooser's target and the rest are listed as initial
            // intents; for example, two gallery apps and one camera give the camera as target and
            // both gallery intents as extras.
            chooser = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    fragment.getActivity().
                                    getString(R.string.add_image_intent_chooser));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        }

        return chooser;
    }

    private List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        // Flags 0 returns every activity that matches the intent.
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // One copy per resolved activity, pinned to its package so the chooser shows each app
            // separately; the passed list is changed in place and also returned.
            Intent intentAux = new Intent(intent);
            intentAux.setPackage(packageName);
            list.add(intentAux);
        }
        return list;
    }

    private void storeAbsolutePath(File tempFile) {
        tempFileAbsolutePath = tempFile.getAbsolutePath();
    }

    private Uri getUri(File file) {
        // The authority comes from a string resource and must match a FileProvider declared for
        // the app, or getUriForFile throws; the content URI lets the camera app write into this
        // app's file.
        return FileProvider.getUriForFile(
                this.activity,
                fragment.getString(R.string.file_provider),
                file);
    }

    private File getFileFromPath(String path) {
        // A null path shows the error toast and returns null.
        if (path == null) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return null;
        }

        return new File(path);
    }

    private Bitmap getBitmapImage(String filePath) {
        return getCompressedBitmap(getFileFromPath(filePath));
    }

    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;

        try {
            // Only the DATA column is requested, which holds the file path behind the content URI.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = this.activity.getContentResolver().
                    query(contentUri, proj, null, null, null);

            if (cursor == null) {
                return null;
            }

            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read. A query that returns no cursor yields null.
            cursor.moveToFirst();

            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private File createTempFile(Activity activity) {
        // App-specific external pictures directory plus a name from a string resource, so all temp
        // files share one path.
        File pictureDirectory = activity
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String filename = activity.getString(R.string.image);
        return new File(pictureDirectory, filename);
    }

    private Bitmap getCompressedBitmap(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the file and scales it to fit within 1000 by 1000 keeping its aspect ratio; the
        // caller receives this scaled bitmap.
        Bitmap bmp = resize(BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options), 1000, 1000);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.WEBP, 70, out);

        return bmp;
    }

    private Bitmap getRotatedBitmapFromUri(Uri uri, Bitmap bitmap) {
        InputStream input = null;
        ExifInterface ei = null;
        try {
            input = this.activity.getContentResolver().openInputStream(uri);
            if (input != null) {
                ei = new ExifInterface(input);
            }
        } catch (IOException|SecurityException ex) {
            /* Ignore */
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                /* Ignore */

            }
        }

        // UNDEFINED when EXIF could not be read and NORMAL when the tag is missing; neither one
        // rotates.
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        if (ei != null) {
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }

        // Only the three rotations are handled; mirrored orientations fall through and leave the
        // bitmap as it is.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotateImage(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotateImage(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotateImage(bitmap, 270);
                break;
        }

        OutputStream output = null;
        try{
            try {
                // write the rotated image to the temp file, leaving the source uri as it is
                output = new FileOutputStream(createTempFile(this.activity));
                // Failures while writing are printed and the rotated bitmap is still returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    private Bitmap getRotatedBitmap(String path, Bitmap bitmap) {
        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            exif = null;
            e.printStackTrace();
        }

        // 0 is used when the file has no EXIF or no orientation tag, and it matches no case below.
        int orientation = 0;
        if (exif != null) {
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        }

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotateImage(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotateImage(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotateImage(bitmap, 270);
                break;
            default:
                break;
        }

        return bitmap;
    }

    private static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Applies the matrix with filtering; a 90 or 270 degree turn swaps width and height, so
        // 1000x750 becomes 750x1000.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    private String getFilePath(Intent data) {
        return getRealPathFromURI(data.getData());
    }

    private double[] getImageGeoLocation(String imagePath) {
        double[] latAndLong = null;

        ExifInterface exifInterface;

        try {
            // getLatLong gives latitude then longitude, or null when the GPS tags are absent.
            exifInterface = new ExifInterface(imagePath);
            if (exifInterface.getLatLong() != null) {
                latAndLong = exifInterface.getLatLong();
            }
        } catch (IOException e) {
            // On a read failure the result stays null, which later clears the stored location.
            Log.i("MessageLocation", e.getLocalizedMessage());
            e.printStackTrace();
        }

        return latAndLong;
    }

    private static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        // Non-positive limits skip scaling and return the input bitmap.
        if (maxHeight > 0 && maxWidth > 0) {
            int width = image.getWidth();
            int height = image.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // With 1000x1000 limits, 4000x3000 has ratio 1.33, above 1, so height becomes
            // 1000/1.33 = 750; 3000x4000 has ratio 0.75, so width becomes 1000*0.75 = 750; images
            // smaller than the box are scaled up the same way.
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float)maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float)maxWidth / ratioBitmap);
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
            return image;
        } else {
            return image;
        }
    }

}
