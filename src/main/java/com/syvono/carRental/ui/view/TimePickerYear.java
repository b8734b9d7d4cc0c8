package com.syvono.carRental.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The TimePicker wheels (year, month, day, hour) as declared by the daily and long hire screens. */
public class TimePickerYear extends TimePicker {

    public TimePickerYear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
