package com.luck.picture.lib;

import android.content.ContentResolver;
import android.content.Intent;

import java.io.File;

/**
 * Stand-in for PictureSelector's options: the number of images, then forResult.
 */
public class PictureSelectionModel {
    static File cacheDir;
    static ContentResolver resolver;
    private final PictureSelector selector;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        return this;
    }

    public void forResult(int requestCode) {
        cacheDir = selector.fragment.getContext().getCacheDir();
        resolver = selector.fragment.getContext().getContentResolver();
        selector.fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
