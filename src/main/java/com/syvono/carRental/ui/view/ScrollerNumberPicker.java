/*
 * Draws a list of strings as a wheel five rows tall, with the selected row centred between two
 * lines. A drag shifts the rows by offset, clamped so neither end passes the centre. During the
 * drag the row nearest the centre is highlighted and reported through selecting. On release that
 * row becomes the selection and is reported through endSelect. setData resets to the first row,
 * and setDefault jumps to an index without notifying.
 */
package com.syvono.carRental.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A vertical wheel of texts; dragging it moves the middle row, which is the selected one. */
public class ScrollerNumberPicker extends View {

    private static final int SHOW_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    /**
     * Starts as an empty list; setData stores the list it is given.
     */
    private List<String> data = new ArrayList<>();
    private int selected;
    /** Drag distance since the touch went down; positive moves the rows down. */
    private float offset;
    private float lastY;
    private OnSelectListener onSelectListener;

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = 40 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<String> list) {
        data = list;
        selected = 0;
        offset = 0;
        invalidate();
    }

    /**
     * Moves the selection without calling the listener; it also snaps the wheel into place after a
     * drag.
     */
    public void setDefault(int index) {
        selected = index;
        offset = 0;
        invalidate();
    }

    public String getSelectedText() {
        // An empty list gives an empty string instead of an index lookup.
        return data.isEmpty() ? "" : data.get(selected);
    }

    public int getListSize() {
        return data.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private int current() {
        // Turns the drag into whole rows: with 80 px rows (density 2) and selected 3, an offset of
        // +100 rounds to 1 row, so row 2 is current. The result is clamped to the list bounds.
        return Math.max(0, Math.min(data.size() - 1, selected - Math.round(offset / itemHeight)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always five rows; the width follows the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight * SHOW_COUNT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int current = current();
        for (int i = 0; i < data.size(); i++) {
            // Row i sits (i - selected) rows from the centre, shifted by the drag offset.
            float y = centerY + (i - selected) * itemHeight + offset;
            // Rows more than one row beyond either edge are not drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == current ? 0xFF282828 : 0xFFA2A2A2);
            // Subtracting half of descent plus ascent centres the text vertically on y.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offset stays between (selected - size + 1) rows and selected rows, so neither
                // end row moves past the centre: with 10 items and selected 2, it stays within -7
                // and +2 rows.
                offset = Math.max((selected - data.size() + 1) * itemHeight,
                        Math.min(selected * itemHeight, offset + event.getY() - lastY));
                // lastY is updated on each move, so offset builds up from the deltas between
                // events.
                lastY = event.getY();
                invalidate();
                if (onSelectListener != null && !data.isEmpty()) {
                    onSelectListener.selecting(current(), data.get(current()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap without movement leaves offset at 0 and reports nothing.
                if (offset != 0) {
                    // setDefault snaps to the nearest row and clears offset before endSelect reads
                    // the selection.
                    setDefault(current());
                    if (onSelectListener != null && !data.isEmpty()) {
                        onSelectListener.endSelect(selected, getSelectedText());
                    }
                }
                break;
        }
        return true;
    }

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
