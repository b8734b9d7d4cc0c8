/*
 * Loads image URLs into ImageViews with Glide, showing the placeholder drawable until the image
 * arrives; the circle variant runs the bitmap through CircleTransform, which crops the centre
 * square and paints it inside a circle.
 */
package com.syvono.carRental.ui.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Loads image URLs with Glide, plain or cropped to a circle. */
public class GlideUtils {

    public static void loadImageView(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }

    public static void loadCircleImageView(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).transform(new CircleTransform(context)).into(imageView);
    }

    /** Crops the centre square of the bitmap to a circle. */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The square side is the shorter edge; a 200×100 bitmap gives size 100 and offsets 50
            // and 0, taking the middle of the wide side.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap square = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2,
                    (toTransform.getHeight() - size) / 2, size, size);
            // ARGB_8888 keeps an alpha channel, so the area outside the circle stays transparent.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // The shader fills the circle with the square's pixels; a circle of radius size/2
            // centred at (r, r) touches all four edges.
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return CircleTransform.class.getName();
        }
    }
}
