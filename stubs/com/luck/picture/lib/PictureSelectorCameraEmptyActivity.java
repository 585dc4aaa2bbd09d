package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for PictureSelector 2.x's camera step (an activity with no view of its own): it
 * inserts a new picture row into MediaStore.Images, has the device's camera app
 * (MediaStore.ACTION_IMAGE_CAPTURE) write the photo to it through EXTRA_OUTPUT, and answers
 * RESULT_OK with the new LocalMedia (see PictureSelector.obtainMultipleResult). Without a row,
 * a camera app or a photo it removes the row and answers RESULT_CANCELED.
 */
public class PictureSelectorCameraEmptyActivity extends Activity {
    private static final String TAG = "CameraEmptyActivity";
    private static final int REQUEST_CAPTURE = 1;
    private static final String KEY_OUTPUT = "output_uri";

    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable(KEY_OUTPUT);
            return;
        }
        outputUri = insertImage();
        if (outputUri == null) {
            cancel();
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no camera app", e);
            cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_OUTPUT, outputUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        if (resultCode != RESULT_OK || outputUri == null) {
            cancel();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(readImage(outputUri));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(
                PictureSelector.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    private Uri insertImage() {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, name).getAbsolutePath());
        }
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private LocalMedia readImage(Uri uri) {
        String path = null;
        try (Cursor c = getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) path = c.getString(0);
        }
        return new LocalMedia(ContentUris.parseId(uri), TextUtils.isEmpty(path) ? uri.toString() : path);
    }

    private void cancel() {
        if (outputUri != null) {
            getContentResolver().delete(outputUri, null, null);
            outputUri = null;
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
