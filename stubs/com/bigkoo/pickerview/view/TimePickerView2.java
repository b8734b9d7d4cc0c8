// Stand-in for Android-PickerView (com.bigkoo.pickerview, the project's local variant 2), not served by any registry: its callers use it as the plain TimePickerView.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

public class TimePickerView2 extends TimePickerView {

    public TimePickerView2(PickerOptions options) {
        super(options);
    }
}
