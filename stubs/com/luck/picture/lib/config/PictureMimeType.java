package com.luck.picture.lib.config;

/** Stand-in for PictureSelector 2.x's PictureMimeType: the "images" choose mode. */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
