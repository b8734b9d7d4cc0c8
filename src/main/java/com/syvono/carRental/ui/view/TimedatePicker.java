package com.syvono.carRental.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The date and hour picker of the return-time popup: year, month, day and hour wheels of TimePicker. */
public class TimedatePicker extends TimePicker {

    public TimedatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
