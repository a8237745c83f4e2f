/*
 * Draws a square QR picture from a text and saves a picture as a PNG entry in the shared image
 * collection.
 */
package com.seltador.bears.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.io.OutputStream;

/**
 * QR pictures: drawn from a text, and saved to the gallery.
 */
public class QRCodeUtil {

    public static Bitmap create(String text, int size) {
        try {
            // The same size is used for width and height, so the picture is square, and ZXing
            // scales the modules to fit and adds its default quiet-zone margin.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Set modules become black and all others white, so every pixel is opaque.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is rethrown as an unchecked exception, so callers never get null
            // and need no checked catch.
            throw new IllegalArgumentException(e);
        }
    }

    /** Saves the picture as a PNG in the gallery; true when it was written. */
    public static boolean saveToGallery(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The insert and the open share one try block, so if either fails the code reaches the
        // catch and returns false.
        try (OutputStream out = context.getContentResolver().openOutputStream(
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
            // PNG is lossless, so the quality value has no effect, and compress reports whether
            // the bytes were written.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException | NullPointerException | IllegalArgumentException e) {
            return false;
        }
    }
}
