package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's PictureSelector, its camera path only:
 * create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(engine).forResult(code)
 * starts PictureSelectorCameraEmptyActivity for result under that request code; it takes a
 * picture with the device's camera app and answers RESULT_OK with the new picture, which
 * obtainMultipleResult reads from the result intent.
 */
public final class PictureSelector {
    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Only pictures are taken, whatever the mode. */
    public PictureSelector openCamera(int chooseMode) {
        return this;
    }

    /** The camera step shows no pictures, so the engine is not used. */
    public PictureSelector imageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(
                new Intent(activity, PictureSelectorCameraEmptyActivity.class), requestCode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result =
                data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }
}
