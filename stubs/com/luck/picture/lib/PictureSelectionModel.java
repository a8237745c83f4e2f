package com.luck.picture.lib;

import android.content.ContentResolver;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;

import java.io.File;

/**
 * Stand-in for PictureSelector's options. The plain picker takes one image as it is, so the
 * options of how the library's own screen shows, crops and compresses are accepted and have no
 * effect; forResult starts the system picker.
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

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    /**
     * With enableCrop(true) the library passes each pick through its crop screen before returning;
     * nothing is cropped here.
     */
    public PictureSelectionModel enableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    /**
     * The library's grid then opens with a camera tile; the system picker here shows only its own
     * choices.
     */
    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String format) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean direct) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean free) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel cutOutQuality(int quality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        return this;
    }

    public void forResult(int requestCode) {
        cacheDir = selector.activity.getCacheDir();
        resolver = selector.activity.getContentResolver();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(pick, requestCode);
        } else {
            selector.activity.startActivityForResult(pick, requestCode);
        }
    }
}
