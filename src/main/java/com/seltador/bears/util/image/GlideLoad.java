package com.seltador.bears.util.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from its address into a view; an empty address leaves the view as it is.
 */
public class GlideLoad {
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
