// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: the builder chain shared by TimePickerBuilder, TimePickerBuilder2 and TimePickerBuilder3.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public abstract class PickerBuilder<B extends PickerBuilder<B, V>, V extends TimePickerView> {

    protected final PickerOptions options = new PickerOptions();

    PickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public B setType(boolean[] type) {
        options.type = type;
        return self();
    }

    public B setCancelText(String text) {
        options.textCancel = text;
        return self();
    }

    public B setSubmitText(String text) {
        options.textSubmit = text;
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return self();
    }

    public B setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return self();
    }

    public B setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return self();
    }

    /** true: a centred dialog; false: a sheet along the bottom of the screen. */
    public B isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return self();
    }

    public abstract V build();
}
