/*
 * Fills its parent with one grey, centred message whose text comes from a small set of integer
 * codes. Codes with no text hide the whole layout instead of showing a message.
 */
package com.syvono.carRental.ui.error;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Centred message over an empty or failed list; setErrorType picks the text or hides it. */
public class ErrorLayout extends FrameLayout {
    private TextView messageTv;

    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageTv = new TextView(context);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setTextColor(Color.GRAY);
        messageTv.setTextSize(15);
        // MATCH_PARENT in both directions lets the centred gravity place the text in the middle of
        // the whole covered area.
        addView(messageTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 1 network error; 3 schedule, 6 invoice history, 7 coupons, 8 violations empty; others hide. */
    public void setErrorType(int type) {
        switch (type) {
            case 1:
                messageTv.setText("网络异常，请稍后重试");
                break;
            case 3:
                messageTv.setText("暂无行程");
                break;
            case 6:
                messageTv.setText("暂无开票记录");
                break;
            case 7:
                messageTv.setText("暂无优惠券");
                break;
            case 8:
                messageTv.setText("暂无违章记录");
                break;
            default:
                // Returning here skips the VISIBLE below, so a type such as 2 leaves the layout
                // GONE, with whatever text it last showed.
                setVisibility(GONE);
                return;
        }
        // Each recognised type makes the layout visible again, even after an earlier unknown type
        // hid it.
        setVisibility(VISIBLE);
    }
}
