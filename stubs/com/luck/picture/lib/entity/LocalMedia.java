package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's picked file.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The plain picker does not compress: the file as picked. */
    public String getCompressPath() {
        return path;
    }
}
