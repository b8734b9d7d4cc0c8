/*
 * Lays out a vertical run of month grids, each a title, a weekday header and weeks of day cells.
 * The caller sets the min and max dates and then calls init with a controller. The controller caps
 * the years, supplies per-month lists keyed by year, a dash and a two-digit month, decorates each
 * day cell and receives day taps. Days outside the range are greyed and disabled, and blank views
 * pad the first and last weeks.
 */
package com.syvono.carRental.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Month calendars from the min date's month to the max date's month; the controller fills the day cells. */
public class CommonCalendarView extends LinearLayout {

    /**
     * Sunday comes first to match Calendar.DAY_OF_WEEK, where Sunday is 1, so firstWeek below
     * works as a 0-based column.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    private Date minDate;
    private Date maxDate;
    private DatePickerController controller;

    public CommonCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void init(DatePickerController controller) {
        this.controller = controller;
        // Clears the old grids first, so calling init again rebuilds the calendar instead of
        // stacking months.
        removeAllViews();
        Calendar month = Calendar.getInstance();
        // minDate and maxDate must be set before init. Snapping to day 1 includes the min date's
        // month even when the min date falls late in it.
        month.setTime(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // The first of each month is compared with maxDate, so the max date's month is included;
        // the controller's year cap can stop the loop earlier.
        while (!month.getTime().after(maxDate) && month.get(Calendar.YEAR) <= controller.getMaxYear()) {
            addMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
            month.add(Calendar.MONTH, 1);
        }
    }

    private void addMonth(int year, int month) {
        TextView title = newText(year + "年" + month + "月", 16, 0xFF282828);
        title.setPadding(0, dp(10), 0, dp(10));
        addView(title);
        LinearLayout row = newRow();
        for (String week : WEEKS) {
            row.addView(newText(week, 13, 0xFFA2A2A2), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Gives 0 for Sunday through 6 for Saturday, which is the number of blank cells before day
        // 1.
        int firstWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Null when the controller has no entry for this month; the day cells then get no
        // showOtherFields calls.
        List datePrice = controller.getDataSource().get(String.format("%d-%02d", year, month));
        // Rounds the cell count up to whole weeks: a 31-day month starting on Friday (firstWeek 5)
        // gives (5+31+6)/7*7 = 42 cells, which is six rows.
        for (int i = 0; i < (firstWeek + days + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                // newRow adds the row to this view at once, so the weekday row is already placed
                // before the first day row replaces the local variable.
                row = newRow();
            }
            // Cell i shows day i - firstWeek + 1; with firstWeek 5, cells 0 to 4 are blank and
            // cell 5 is day 1.
            int day = i - firstWeek + 1;
            View cell = day < 1 || day > days ? new View(getContext()) : newDayCell(year, month, day, i % 7, datePrice);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private View newDayCell(final int year, final int month, final int day, int week, final List datePrice) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        Date dayStart = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // A day is in range if it ends after minDate and starts no later than maxDate, so the min
        // date's own day stays enabled even when minDate falls later in that day.
        boolean inRange = calendar.getTime().after(minDate) && !dayStart.after(maxDate);

        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setPadding(0, dp(6), 0, dp(6));
        GridViewHolder holder = new GridViewHolder();
        holder.mTextView = newText(String.valueOf(day), 15, inRange ? 0xFF282828 : 0xFFCCCCCC);
        holder.mPriceTv = newText("", 10, 0xFFA2A2A2);
        holder.mLineView = new View(getContext());
        cell.addView(holder.mTextView);
        cell.addView(holder.mPriceTv);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(2));
        lineParams.setMargins(dp(6), dp(2), dp(6), 0);
        cell.addView(holder.mLineView, lineParams);
        // The holder rides on the cell's tag so showOtherFields can reach the day, price and line
        // views through the convertView it is given.
        cell.setTag(holder);
        // A disabled view does not turn touches into clicks, so only in-range days reach the
        // controller from a tap.
        cell.setEnabled(inRange);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks fire on each tap; the second also carries the whole month's list,
                // not just an entry for this day.
                controller.onDayOfMonthSelected(year, month, day);
                controller.onDayOfMonthAndDataSelected(year, month, day, datePrice);
            }
        });
        if (datePrice != null) {
            for (Object o : datePrice) {
                // Called once per entry of the month's list for every day cell, which leaves it to
                // the controller to match each entry to this day.
                controller.showOtherFields(o, cell, year, month, day, week);
            }
        }
        return cell;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
        return row;
    }

    private TextView newText(String text, int sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private int dp(int value) {
        // Converts dp to px, truncating: at density 1.5, dp(6) is 9.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** The views of one day cell, kept as the cell's tag. */
    public static class GridViewHolder {
        public TextView mTextView;
        public TextView mPriceTv;
        public View mLineView;
    }

    public interface DatePickerController {
        int getMaxYear();

        void onDayOfMonthSelected(int year, int month, int day);

        void onDayOfMonthAndDataSelected(int year, int month, int day, List datePrice);

        void showOtherFields(Object o, View convertView, int year, int month, int day, int week);

        Map<String, List> getDataSource();

        String getweekprice();
    }
}
