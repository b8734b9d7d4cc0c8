package com.syvono.carRental.toolkit.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/** Loads an image URL into an ImageView with Glide. */
public class GlideUtils {

    /** placeholder is used only when it is a resource id; callers also pass -1, 0 and 1. */
    public static void loadImageView(Context context, String url, ImageView imageView, int placeholder) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (placeholder > 0xffff) {
            request.placeholder(placeholder);
        }
        request.into(imageView);
    }
}
