// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder extends PickerBuilder<TimePickerBuilder, TimePickerView> {

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    @Override
    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
