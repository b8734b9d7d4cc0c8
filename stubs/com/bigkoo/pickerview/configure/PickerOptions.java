// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener listener;
    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public Calendar startDate, endDate;
    public String textCancel = "取消", textSubmit = "确定";
    public boolean cancelable = true, isDialog;
}
