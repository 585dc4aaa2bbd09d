package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Stand-in for PictureSelector 2.x's ImageEngine: how the picture library loads a picture into a
 * view (the app implements it with Glide in util/GlideEngine).
 */
public interface ImageEngine {
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
