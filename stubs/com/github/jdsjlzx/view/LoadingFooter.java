// Stand-in for the LRecyclerView library (com.github.jdsjlzx), not served by any registry: a spinner and hint row, used as the list's footer and its refresh header.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingFooter extends LinearLayout {

    public enum State { Normal, TheEnd, Loading }

    private final ProgressBar progress;
    private final TextView hint;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(pad * 2, pad * 2));
        hint = new TextView(context);
        hint.setPadding(pad, 0, 0, 0);
        addView(hint);
        setState(State.Normal);
    }

    public void setState(State state) {
        show(state == State.Loading, state == State.Loading ? "正在加载..." : "已经全部为你呈现了");
        setVisibility(state == State.Normal ? GONE : VISIBLE);
    }

    public void show(boolean spinning, CharSequence text) {
        progress.setVisibility(spinning ? VISIBLE : GONE);
        hint.setText(text);
    }

    /** Colours are resource ids. */
    public void setViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        Context c = getContext();
        progress.getIndeterminateDrawable().mutate()
                .setColorFilter(ContextCompat.getColor(c, indicatorColor), PorterDuff.Mode.SRC_IN);
        hint.setTextColor(ContextCompat.getColor(c, hintColor));
        setBackgroundColor(ContextCompat.getColor(c, backgroundColor));
    }

    /** Hidden, it keeps 1px, so that the list can tell when its end is on screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getVisibility() == GONE) setMeasuredDimension(getMeasuredWidth(), 1);
    }
}
