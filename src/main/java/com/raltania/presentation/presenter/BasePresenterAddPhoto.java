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
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.raltania.presentation.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 *     This class is used to assist in handling the intent for retrieving an image from the
 *     camera or gallery. It builds a chooser for picking or capturing an image and handles the
 *     result in {@code activityResult()}.
 * </p>
 * <p>
 *     There are three abstract methods for the concrete class to implement:
 *     <ol>
 *          <li>{@link #showChooserWithPermissions(Intent, int)}, called to show the chooser</li>
 *          <li>{@link #onImageAdd(Bitmap, String)}, called when an image has been added</li>
 *          <li>{@link #onImageRemoved()}, called when there is no image</li>
 *     </ol>
 * </p>
 */
public abstract class BasePresenterAddPhoto {
    /**
     * The chooser's request code. activityResult ignores results with any other code.
     */
    private static final int REQUEST_CODE_CHOOSER = 1999;
    private static final int LAT_LNG_ARRAY_SIZE = 2;
    /**
     * This field is static, so the camera output path is still known when a different instance
     * handles the result while the process lives. Building each new chooser overwrites it.
     */
    private static String tempFileAbsolutePath;
    private File imageFile;
    private Activity activity;

    /**
     * <p>
     *     This class method is used for showing a list of options which leads to an
     *     action to be executed, either for picking an image or capturing image.
     * </p>
     * @param activity the {@code Activity} from which the intent to show a chooser will be sent
     * @see #showChooserWithPermissions(Intent, int)
     */
    void addImage(Activity activity) {
        // The activity must be stored first, because building the chooser uses it to query apps,
        // create the file and read resources.
        this.activity = activity;
        // The chooser may be null when no app handles picking or capturing, and the subclass
        // receives that null.
        showChooserWithPermissions(createChooserIntent(), REQUEST_CODE_CHOOSER);
    }

    /**
     * <p>
     *     Remove the added image and show the user a view to add an image
     * </p>
     */
    public void removeImage() {
        // imageFile is left as it is, so getImageFile still returns the last chosen file.
        initLayout(null, null);
        onImageRemoved();
    }

    public void activityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled or unrelated result changes nothing and keeps the current image.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_CHOOSER) {
            return;
        }

        // Chosen image from intent
        if (intent != null && intent.getData() != null && !intent.getData().toString().isEmpty()) {
            // A non-empty data URI means a gallery pick. Otherwise the image is read from the temp
            // file given to the camera through EXTRA_OUTPUT.
            Uri uri = intent.getData();
            // This is an empty string when the content query returns no cursor.
            String realPath = getRealPathFromURI(uri);

            Bitmap bitmap = getBitmapImage(realPath);
            if (bitmap == null) {
                return;
            }
            // The EXIF orientation is read from the URI, and the rotated bitmap is written to the
            // app's temp file as JPEG at quality 100; the picked image keeps its content.
            bitmap = getRotatedBitmapFromUri(uri, bitmap);
            // imageFile refers to that rotated copy, not to the content URI.
            imageFile = createTempFile(activity);
            show(bitmap);

        } else {
            // Taken image
            if (tempFileAbsolutePath == null) {
                return;
            }
            Bitmap takenPhotoBitmap = getBitmapImage(tempFileAbsolutePath);
            if (takenPhotoBitmap == null) {
                return;
            }
            // A photo just taken is rotated in memory only; the file keeps its original pixels.
            takenPhotoBitmap = getRotatedBitmap(tempFileAbsolutePath, takenPhotoBitmap);
            imageFile = getFileFromPath(tempFileAbsolutePath);
            show(takenPhotoBitmap);
        }
    }

    public File getImageFile() {
        return imageFile;
    }

    /**
     * <p>
     *     Show chooser Intent in accordance with permission granted or not.
     * </p>
     * @param intent this intent is to start «choose» an action
     * @param requestCode the constant code used to determine which request is being handled
     *                    once the {@code activity} handles its result
     */
    abstract void showChooserWithPermissions(Intent intent, int requestCode);

    /**
     * <p>
     *     Shows the preview image
     * </p>
     *
     * @param bitmap the picture bitmap to show, or null
     * @param filePath the file path of the image to show when there is no bitmap
     */
    abstract void onImageAdd(Bitmap bitmap, String filePath);

    /**
     * <p>
     *     Show a view relating to adding a photo which should be implemented in the concrete class.
     * </p>
     */
    abstract void onImageRemoved();

    /**
     * <p>
     *     Shows the photo being added using its bitmap
     * </p>
     * @param bitmap the bitmap of the image to show
     */
    private void show(Bitmap bitmap) {
        initLayout(bitmap, null);
    }

    /**
     * <p>
     *     Selects between passing the bitmap of the image or its absolute path to the
     *     {@link #onImageAdd(Bitmap, String)} so either the bitmap or absolute path is used
     *     to show the preview image.
     * </p>
     * <p>
     *     If both parameters are null or empty, no image has been added and thus
     *     it will show the interface for adding an image, which is done by calling the
     *     {@link #onImageRemoved()}.
     * </p>
     * @param bitmap the bitmap of an image to show.
     * @param filePath the absolute path of the image, this will be passed in place where there is
     *                 no bitmap.
     */
    public void initLayout(Bitmap bitmap, String filePath) {
        // A bitmap takes priority over a path. The empty view appears only when both are missing.
        if (!hasBitmapImage(bitmap) && !hasImagePath(filePath)) {
            onImageRemoved();
        } else if (hasBitmapImage(bitmap)) {
            onImageAdd(bitmap, null);
        } else {
            onImageAdd(null, filePath);
        }
    }

    /**
     * <p>
     *     This method checks if the passed {@link Bitmap} is not null and is not empty.
     * </p>
     *
     * @param bitmap the bitmap that will be checked before using it to show a preview image
     * @return A {@code boolean} depending on whether field {@code bitmap} is not null and is not
     * empty.
     */
    private boolean hasBitmapImage(Bitmap bitmap) {
        return bitmap != null && !"".equals(bitmap.toString());
    }

    /**
     * <p>
     *     This method checks if the field {@code imagePath} is not null and is not empty.
     * </p>
     * @param imagePath the absolute path of the image, this will be passed in place where there is
     *                 no bitmap.
     * @return A {@code boolean} depending on whether field {@code imagePath} is not null and is
     * not empty.
     */
    private boolean hasImagePath(String imagePath) {
        return imagePath != null && !"".equals(imagePath);
    }

    /**
     * <p>
     *     Created chooser with these intents: capture image or pick image from external storage
     * </p>
     * @return a chooser intent, or null if no activity handles the intents
     */
    private Intent createChooserIntent() {
        Intent pickIntent = createPickIntent();
        Intent captureIntent = createCaptureIntent();

        List<Intent> intentList = new ArrayList<>();
        // Pick targets are added first and capture targets last. The chooser uses the last entry
        // as its main intent, so a camera app takes that role whenever one exists.
        intentList = addIntentsToList(activity, intentList, pickIntent);
        intentList = addIntentsToList(activity, intentList, captureIntent);

        return createIntentChooser(intentList);
    }

    /**
     * <p>
     *     Pick images from the external storage
     * </p>
     *
     * @return implicit intent to perform the action required in retrieving image from Gallery
     */
    private Intent createPickIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        return pickIntent;
    }

    /**
     * <p>
     *     Create a capture image intent by creating a temporary file, store its absolute path and
     *     use it to get the URI for the file
     * </p>
     *
     * @return implicit intent to perform the action to capture an image from camera
     */
    private Intent createCaptureIntent() {
        // Every chooser build reuses the same file name, so a new capture replaces the previous
        // one.
        File imageFile = createTempFile(activity);
        storeAbsolutePath(imageFile);
        // The camera app writes the full-size image into this file. A FileProvider URI lets
        // another app write to a file in this app's storage.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, getUri(imageFile));
        return takePictureIntent;
    }

    private Intent createIntentChooser(List<Intent> intentList) {
        Intent chooserIntent = null;
        // With no handling app at all, this returns null.
        if (intentList.size() > 0) {
            // Example: two gallery apps and one camera. The camera becomes the main intent, and
            // both galleries become EXTRA_INITIAL_INTENTS.
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),activity.getString(R.string.add_image_intent_chooser));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        }
        return chooserIntent;
    }

    private List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent){
        // One copy of the intent is made for each resolving package, so each app appears as its
        // own entry in the chooser.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
        }

        return list;
    }

    private void storeAbsolutePath(File imageFile) {
        tempFileAbsolutePath = imageFile.getAbsolutePath();
    }

    private Uri getUri(File imageFile){
        // The authority from R.string.file_provider must match a FileProvider declared for the
        // app, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity,activity.getString(R.string.file_provider),imageFile);
    }

    private File getFileFromPath(String photoPath) {
        File photoFile = new File(photoPath);
        return photoFile;
    }

    /**
     * <p>
     *     Loads the image file at the given path as a resized bitmap
     * </p>
     * @param photoPath the absolute path to the image file
     * @see #getCompressedBitmap(File)
     */
    private Bitmap getBitmapImage(String photoPath) {
        File photoFile = getFileFromPath(photoPath);
        Bitmap bitmap = getCompressedBitmap(photoFile);
        return bitmap;
    }

    /**
     * <p>
     *     Gets the absolute path of an image.
     * </p>
     *
     * @param uri the uri of the image
     * @return an {@code String} of the absolute path of the image from the passed
     * {@code uri} parameter, or an empty string if it cannot be queried.
     */
    private String getRealPathFromURI(Uri uri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Only the media DATA column is requested, since it holds the file path.
            cursor = activity.getContentResolver().query(uri,  proj, null, null, null);
            if (cursor == null) {
                return "";
            }
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // A missing column, an empty cursor or a null path gives an empty string.
            if (column_index < 0 || !cursor.moveToFirst()) {
                return "";
            }
            String path = cursor.getString(column_index);
            return path != null ? path : "";
        } finally {
            // The cursor is closed on every path, including the early return.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * <p>
     *     Create a temporary image file in the app's external pictures directory
     * </p>
     * @param context the context whose external files directory is used
     * @return the temporary image file
     */
    private File createTempFile(Context context) {
        File storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The fixed name from resources puts every capture at one path in the app's external
        // pictures directory.
        String image = context.getString(R.string.image);
        File storageFile = new File(storageDirectory, image);
        return storageFile;
    }

    /**
     * <p>
     *     Decodes the image file into a bitmap, resizes it and compresses the bitmap; the
     *     resized bitmap is returned.
     * </p>
     */
    private Bitmap getCompressedBitmap(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A file that cannot be decoded gives null here, and null is then returned.
        Bitmap bitmapImage = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmapImage == null) {
            return null;
        }
        // The result fits inside 1000 by 1000 pixels with the aspect ratio kept.
        Bitmap resizedBitmapImage = resize(
                bitmapImage,
                1000,
                1000);
        ByteArrayOutputStream byteArrayImage = new ByteArrayOutputStream();
        resizedBitmapImage.compress(
                Bitmap.CompressFormat.WEBP,
                70,
                byteArrayImage);
        return resizedBitmapImage;
    }

    /**
     * <p>
     *     Rotate the {@code Bitmap} using the orientation stored in the image metadata read
     *     through {@link ExifInterface}, then write the rotated bitmap to the app's temp file.
     * </p>
     *
     * @param uri the uri of the picked image
     * @return rotated bitmap
     * @see ExifInterface
     */
    private Bitmap getRotatedBitmapFromUri(Uri uri, Bitmap bitmap) {
        ExifInterface exifInterface = null;
        InputStream in = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            if (in != null) {
                exifInterface = new ExifInterface(in);
            }
        } catch (IOException e) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {}
        }

        // UNDEFINED applies when no EXIF could be read, and NORMAL when the orientation tag is
        // missing. Both leave the bitmap unrotated.
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        if (exifInterface != null) {
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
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
            case ExifInterface.ORIENTATION_NORMAL:
            default:
        }

        // Save rotated image
        OutputStream out = null;
        try {
            // The rotated bitmap goes to the app's temp file, so the picked image is left as it
            // is. Failures are only printed, and the bitmap is still returned.
            out = new FileOutputStream(createTempFile(activity));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * This version reads EXIF from a file path and does not write anything back.
     */
    private Bitmap getRotatedBitmap(String photoPath, Bitmap bitmap) {
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(photoPath);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        if (exifInterface != null) {
            // A missing tag gives UNDEFINED, which leaves the bitmap unrotated.
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        }

        // Rotate bitmap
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
        return bitmap;
    }

    /**
     * <p>
     *     Takes a floating point degree value as a parameter and rotates the image corresponding
     *     to the passed degree value after setting the value to a {@link Matrix}.
     * </p>
     */
    private static Bitmap rotateImage(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // A 90 or 270 degree turn swaps the sides, so 1000x750 becomes 750x1000. With filter true
        // the result is smoothed.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * <p>
     *     Get the filepath of an image from the passed {@code data}.
     * </p>
     * @param data the intent from which the filepath is retrieved
     * @return a string
     */
    private String getFilePath(Intent data){
        String filePath = getRealPathFromURI(data.getData());
        return filePath;
    }

    /**
     * <p>
     *     This method reads the latitude and longitude saved in the image metadata and shows
     *     them in a toast.
     * </p>
     * <p>
     *      An {@code IOException} while reading the metadata is logged and its stack trace
     *      printed.
     * </p>
     * @param filePath the absolute path of the image
     * @return the latitude and longitude, or null if they are not available
     */
    private float[] getImageLocation(String filePath) {
        // getLatLong fills index 0 with latitude and index 1 with longitude.
        float latLong[] = new float[LAT_LNG_ARRAY_SIZE];
        boolean haveLatLong = false;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            haveLatLong = exifInterface.getLatLong(latLong);
        } catch (IOException exception) {
            Log.i("MessageLocation",exception.getLocalizedMessage());
            exception.printStackTrace();
        }

        String LatLngString = "null";
        if (haveLatLong) {
            LatLngString = Arrays.toString(latLong);
        } else {
            // The array becomes null when the tags are missing or the metadata could not be read.
            latLong = null;
        }

        Toast.makeText(activity, "location : " + LatLngString,
                Toast.LENGTH_SHORT).show();

        return latLong;
    }

    /**
     * <p>
     *     Resize the bitmap to fit the maximum width and height, keeping its aspect ratio
     * </p>
     *
     * @return resized bitmap
     */
    private static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        // Non-positive bounds return the image unchanged.
        if (maxHeight > 0 && maxWidth > 0) {
            int width = image.getWidth();
            int height = image.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // Example with 1000x1000 bounds: 4000x3000 has ratio 1.33, so the height becomes 1000
            // / 1.33 = 750. 3000x4000 has ratio 0.75, so the width becomes 750. Equal ratios take
            // the else branch.
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float)maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float)maxWidth / ratioBitmap);
            }

            // Images smaller than the bounds are enlarged too, so 500x500 becomes 1000x1000.
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
            return image;
        } else {
            return image;
        }
    }
}
