// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: a dialog of number wheels for the shown date and time fields, kept inside the range; submit hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar date = Calendar.getInstance(), start, end;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((picker, oldValue, value) -> {
                set(FIELDS[index], value);
                sync();
            });
            if (!options.type[i]) continue;
            row.addView(wheels[i]);
            TextView label = new TextView(context);
            // A label that was never set shows as empty text in this stub, whereas
            // Android-PickerView falls back to its own year, month, day, hour, minute and second
            // labels.
            label.setText(options.labels[i]);
            row.addView(label);
        }
        dialog = new Dialog(context);
        Button cancel = new Button(context);
        cancel.setText(options.textCancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = new Button(context);
        submit.setText(options.textSubmit);
        submit.setOnClickListener(v -> {
            returnData();
            dialog.dismiss();
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(row);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        if (!options.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        sync();
    }

    public void show() {
        dialog.show();
    }

    /** Hands the date now on the wheels to the listener, as submit does. */
    public void returnData() {
        if (options.listener != null) options.listener.onTimeSelect(date.getTime(), null);
    }

    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, field == Calendar.MONTH ? value - 1 : value);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Clamps the date into the range and narrows each wheel to what the fields above it allow. */
    private void sync() {
        if (date.before(start)) date.setTimeInMillis(start.getTimeInMillis());
        if (date.after(end)) date.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i], shift = field == Calendar.MONTH ? 1 : 0, value = date.get(field);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue((atEnd ? end.get(field) : date.getActualMaximum(field)) + shift);
            wheels[i].setMinValue((atStart ? start.get(field) : date.getActualMinimum(field)) + shift);
            wheels[i].setValue(value + shift);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
        }
    }
}
