// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: an alert dialog with a title, a message and a row of buttons; a button calls its listener, or dismisses the dialog if it has none.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {

    private final TextView title, content;
    private final LinearLayout buttons;
    private OnBtnClickL[] listeners = {};

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(pad, pad, pad, 0);
        content = new TextView(context);
        content.setPadding(pad, pad, pad, pad);
        buttons = new LinearLayout(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
        btnText("取消", "确定");
    }

    public NormalDialog title(String text) {
        title.setText(text);
        return this;
    }

    public NormalDialog isTitleShow(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public NormalDialog content(String text) {
        content.setText(text);
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        content.setGravity(gravity);
        return this;
    }

    /**
     * This stub makes one button for each text, however many there are, whereas FlycoDialog throws
     * unless it gets one to three texts.
     */
    public NormalDialog btnText(String... texts) {
        buttons.removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            Button button = new Button(getContext());
            button.setText(texts[i]);
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) listeners[index].onBtnClick();
                else dismiss();
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return this;
    }

    /**
     * Any number of listeners is accepted here, whereas FlycoDialog throws unless it gets one to
     * three.
     */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }
}
