/*
 * Draws five fixed-size stars side by side from one shared path, red up to the current rating and
 * grey after it. A touch maps the finger's x to a star count. It redraws and notifies the listener
 * only when that count changes.
 */
package com.syvono.carRental.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A bar of five stars drawn in code; touching it sets a whole number of stars, 1 to 5. */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float spacing;
    /**
     * Starts at five, so every star is red until the first touch.
     */
    private float starStep = STAR_COUNT;
    private OnRatingChangeListener onRatingChangeListener;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 24 * density;
        spacing = 8 * density;
        float r = starSize / 2;
        // Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart and
        // starting straight up, tracing a five-pointed star inside a starSize square.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public float getStarStep() {
        return starStep;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs: at density 2 the bar is 5·48 + 4·16 = 304 px wide and 48 px
        // tall.
        setMeasuredDimension((int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * spacing), (int) starSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            // After a touch starStep holds 1 to 5, so star i is red while i is below it.
            paint.setColor(i < starStep ? 0xFFE63B3B : 0xFFDDDDDD);
            canvas.save();
            canvas.translate(i * (starSize + spacing), 0);
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each star plus its gap is one slot. At density 2 a slot is 64 px, so x = 130 falls in
        // slot 2 and gives three stars. Touches left of the bar give 1 and touches right of it
        // give 5.
        float step = Math.max(1, Math.min(STAR_COUNT, (int) (event.getX() / (starSize + spacing)) + 1));
        if (step != starStep) {
            starStep = step;
            invalidate();
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(starStep);
            }
        }
        // Consumes every touch action, moves included, so dragging across the bar updates the
        // rating as it goes.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
