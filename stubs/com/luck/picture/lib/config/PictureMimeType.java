package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media kinds.
 */
public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
