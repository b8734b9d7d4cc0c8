// Stand-in for Android-PickerView (com.bigkoo.pickerview, the project's local variant 3), not served by any registry: builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder3 extends PickerBuilder<TimePickerBuilder3, TimePickerView> {

    public TimePickerBuilder3(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    @Override
    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
