// Stand-in for Android-PickerView (com.bigkoo.pickerview, the project's local variant 2), not served by any registry: builds a TimePickerView2.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView2;

public class TimePickerBuilder2 extends PickerBuilder<TimePickerBuilder2, TimePickerView2> {

    public TimePickerBuilder2(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    @Override
    public TimePickerView2 build() {
        return new TimePickerView2(options);
    }
}
