/*
 * A date-and-hour picker whose wheels offer a booking window that starts four hours after the
 * current time and runs across seven calendar days. On inflation it reads the clock and fills the
 * hour, day, month and year wheels. Finishing a scroll on the year, month or day wheel posts a
 * message to the handler, which rebuilds every wheel below the changed one. The list builders
 * share the year, month, day and hour fields and the mSelect fields. getDays records nextMonth and
 * nextYear when the window crosses a month or year end, and getMonths and getYears read them.
 */
package com.syvono.carRental.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.toolkit.util.LLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimePicker extends LinearLayout {
	private OnSelectingListener onSelectingListener;
	private ScrollerNumberPicker yearPicker;
	private ScrollerNumberPicker monthPicker;
	private ScrollerNumberPicker dayPicker;
	private ScrollerNumberPicker hourPicker;
	private ScrollerNumberPicker minutePicker; 
	
	/**
	 * These start as the current date and time, except that hour is the current hour plus four;
	 * getHours may then roll day, month and year forward past midnight.
	 */
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	
	private String selectMonth;
	private String selectDay;
	private String selectYear;
	
	private ArrayList<String> listMonth;
	private ArrayList<String> listDay;
	private ArrayList<String> listDay2;
	private ArrayList<String> listYear;
	private ArrayList<String> listMinute;
	private ArrayList<String> listHour;
	private String monthStr;
	private String room_string;
	private Context context;
	
	/**
	 * Values last chosen on the year, month and day wheels; -1 means nothing chosen yet, and the
	 * first getHours call fills each from the date fields.
	 */
	private int mSelectMonth = -1;
	private int mSelectDay = -1;
	private int mSelectYear = -1;
	

	/**
	 * getDays sets these when the seven-day window runs past the month end or, in December, past
	 * the year end; -1 means no rollover.
	 */
	private int nextMonth = -1;
	private int nextYear = -1;
	
	// 保存选中项的索引
	private int tempYearIndex = -1;
	private int tempMonthIndex = -1;
	private int tempDayIndex = -1;
	
	private int year_flg;
	private int flag = 0;
	public TimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public TimePicker(Context context) {
		super(context);
		this.context = context;
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The inflated layout must contain the five ScrollerNumberPicker ids looked up below, or
		// the later setData calls fail on null.
		LayoutInflater.from(getContext()).inflate(R.layout.time_picker, this);
		yearPicker = (ScrollerNumberPicker) findViewById(R.id.Scroll1);
		monthPicker = (ScrollerNumberPicker) findViewById(R.id.Scroll2);
		dayPicker = (ScrollerNumberPicker) findViewById(R.id.Scroll3);
		hourPicker = (ScrollerNumberPicker) findViewById(R.id.Scroll4);
		minutePicker = (ScrollerNumberPicker) findViewById(R.id.Scroll5);
		year = Integer.parseInt(new SimpleDateFormat("yyyy")
				.format(new Date()));
		selectYear = String.valueOf(year);
	    monthStr = new SimpleDateFormat("MM")
				.format(new Date());
		month = Integer.parseInt(monthStr);
		selectMonth = String.valueOf(month);
		day = Integer.parseInt(new SimpleDateFormat("dd")
				.format(new Date()));
		// The value can reach 24 to 27 here, for example 26 when the clock reads 22, and getHours
		// folds it into the next day.
		hour = Integer.parseInt(new SimpleDateFormat("HH")
				.format(new Date()))+4;
		minute = Integer.parseInt(new SimpleDateFormat("mm")
				.format(new Date()));
		// Keep this order: getHours may advance day, month and year and seeds the mSelect fields,
		// getDays then uses them and sets nextMonth and nextYear, and getMonths and getYears read
		// those.
		hourPicker.setData(getHours());
		hourPicker.setDefault(0);
		dayPicker.setData(getDays());
		dayPicker.setDefault(0);
		monthPicker.setData(getMonths());
		monthPicker.setDefault(0);
		yearPicker.setData(getYears());
		yearPicker.setDefault(0);
		LLog.e(getYears().get(0));
		yearPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
			
			@Override
			public void selecting(int id, String text) {
				
			}
			
			@Override
			public void endSelect(int id, String text) {
				if (text.equals("") || text == null)
					return;
				mSelectYear = Integer.valueOf(text);
				
				// The rebuild runs only when the index differs from the last one seen; the refresh
				// message is posted either way.
				if (tempYearIndex != id) {
					System.out.println("endselect");
					String selectDay = monthPicker.getSelectedText();
					if (selectDay == null || selectDay.equals(""))
						return;
					String selectMonth = dayPicker.getSelectedText();
					if (selectMonth == null || selectMonth.equals(""))
						return;
					monthPicker.setData(getMonths());
					monthPicker.setDefault(0);
					year_flg = Integer.parseInt(text);
					int lastIndex = Integer.valueOf(yearPicker.getListSize());
					// An index past the end of the list is pulled back to the last entry.
					if(id > lastIndex){
						yearPicker.setDefault(lastIndex-1);
					}
				}
				tempYearIndex = id;
				Message message = new Message();
				// Value 3 is REFRESH_VIEW_Month, so the handler rebuilds the month, day and hour
				// wheels.
				message.what = 3;
				handler.sendMessage(message);
			}
		});
		monthPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {

			@Override
			public void selecting(int id, String text) {
			}

			@Override
			public void endSelect(int id, String text) {
				if (text.equals("") || text == null)
					return;
				mSelectMonth = Integer.valueOf(text);
				if (tempMonthIndex != id) {
					String selectYear = yearPicker.getSelectedText();
					
					if (selectYear == null || selectYear.equals(""))
						return;
					
					String selectDay = dayPicker.getSelectedText();
					if (selectDay == null || selectDay.equals(""))
						return;
					dayPicker.setData(getDays());
					dayPicker.setDefault(0);
					int lastIndex = Integer.valueOf(monthPicker.getListSize());
					if(id > lastIndex){
						monthPicker.setDefault(lastIndex-1);
					}
				}
				tempMonthIndex = id;
				Message message = new Message();
				// Value 2 is REFRESH_VIEW_Day, which rebuilds the day and hour wheels.
				message.what = 2;
				handler.sendMessage(message);
			}
		});
		dayPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {

			@Override
			public void selecting(int id, String text) {
			}

			@Override
			public void endSelect(int id, String text) {
				mSelectDay = Integer.valueOf(text);
				if (text.equals("") || text == null)
					return;
				if (tempDayIndex != id) {
						String selectYear = yearPicker.getSelectedText();
						
						if (selectYear == null || selectYear.equals(""))
							return;
						
						String selectMonth = monthPicker.getSelectedText();
						if (selectMonth == null || selectMonth.equals(""))
							return;
						int lastIndex = Integer.valueOf(dayPicker.getListSize());
						if(id > lastIndex){
							dayPicker.setDefault(lastIndex-1);
						}
				}
				tempDayIndex = id;
				Message message = new Message();
				// Value 1 is REFRESH_VIEW_Hour, which rebuilds only the hour wheel for the chosen
				// day.
				message.what = 1;
				handler.sendMessage(message);
			}
		});
		
		
	}

	private static final int REFRESH_VIEW_Hour = 0x001;
	private static final int REFRESH_VIEW_Day = 0x002;
	private static final int REFRESH_VIEW_Month = 0x003;

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case REFRESH_VIEW_Hour:
				if (onSelectingListener != null) {
					onSelectingListener.selected(true);
				}
				hourPicker.setData(getHours());
				hourPicker.setDefault(0);
				break;
			case REFRESH_VIEW_Day:
				if (onSelectingListener != null) {
					onSelectingListener.selected(true);
				}
				LLog.e("month = " + month);
				dayPicker.setData(getDays());
				// Resetting mSelectDay to the first offered day makes the following getHours call
				// build hours for that day.
				mSelectDay = Integer.valueOf(getDays().get(0));
				dayPicker.setDefault(0);
				hourPicker.setData(getHours());
				hourPicker.setDefault(0);
				break;
			case REFRESH_VIEW_Month:
				if (onSelectingListener != null) {
					onSelectingListener.selected(true);
				}
				// listMonth still holds the list from the previous getMonths call at this point.
				if (listMonth.size() >= 1)
					selectMonth = listMonth.get(0);
				monthPicker.setData(getMonths());
				mSelectMonth = Integer.valueOf(getMonths().get(0));
				monthPicker.setDefault(0);
				dayPicker.setData(getDays());
				mSelectDay = Integer.valueOf(getDays().get(0));
				dayPicker.setDefault(0);
				hourPicker.setData(getHours());
				hourPicker.setDefault(0);
				break;

			}
		}
	};

	public void setOnSelectingListener(OnSelectingListener selectingListener) {
		this.onSelectingListener = selectingListener;
	}

	/**
	 * The handler only ever calls selected with true, after each wheel refresh.
	 */
	public interface OnSelectingListener {
		void selected(boolean selected);
	}

	/**
	 * Joins the year, month, day and hour wheel texts into a year-month-day hour:00 string and
	 * keeps it in room_string. The minute wheel is not read, so minutes are always 00.
	 */
	public String getTime_string() {
		final StringBuffer sb = new StringBuffer();

		final String selectYear = yearPicker.getSelectedText();
		final String selectMonth = monthPicker.getSelectedText();
		final String selectDay = dayPicker.getSelectedText();
		final String selectHour = hourPicker.getSelectedText();
		sb.append(selectYear).append("-").append(selectMonth).append("-")
				.append(selectDay).append(" ")
				.append(selectHour).append(":00");
		room_string = sb.toString();
		return room_string;
	}
	/**
	 * These getters read this picker's wheels.
	 */
	public String getYear() {
		final String selectYear = yearPicker.getSelectedText();
		
		return selectYear;
	}
	public String getMonth() {
		final String selectMonth = monthPicker.getSelectedText();
		return selectMonth;
	}
	public String getDay() {
		final String selectDay = dayPicker.getSelectedText();
		return selectDay;
	}
	public String getHour() {
		final String selectHour = hourPicker.getSelectedText();
		return selectHour;
	}
	public String getMinute() {
		final String selectMinute = minutePicker.getSelectedText();
		return selectMinute;
	}
	
	/**
	 * Returns only the current year unless getDays has set nextYear, which happens when a December
	 * window spills into January.
	 */
	private ArrayList<String> getYears() {
		listYear = new ArrayList<String>();
		listYear.add(String.valueOf(year));
		if (nextYear != -1) {
			listYear.add(String.valueOf(nextYear));
		}
		return listYear;
	}
	
	private ArrayList<String> getMonths() {
		listMonth = new ArrayList<String>();
		LLog.e("nextYear = " + nextYear);
		LLog.e("mSelectYear = " + mSelectYear);
		LLog.e("year = " + year);
		LLog.e("month = " + month);
		LLog.e("nextMonth = " + nextMonth);
		// With no year rollover, the list holds the current month, plus the next month when the
		// window crosses a month end.
		if (nextYear == -1) {
			if (nextMonth == -1) {
					listMonth.add(String.valueOf(month));
			} else {
					listMonth.add(String.valueOf(month));
					listMonth.add(String.valueOf(nextMonth));
			}
		} else {
			// After a year rollover, each year offers one month: the current month for the current
			// year, and nextMonth (January) for the next.
			if (mSelectYear == year) {
				listMonth.add(String.valueOf(month));
			} else {
				listMonth.add(String.valueOf(nextMonth));
			}
		}
		return listMonth;
	}
	
	   private ArrayList<String> listDay3 = new ArrayList<String>();
	   
	private ArrayList<String> getDays() {
		listDay = new ArrayList<String>();
		// The window's last day counted past the month end. For example, day 28 in a 31-day month
		// gives 34, three days into the next month.
		int days = day + 6;
		// 2月
		if (2 == month) {
			// 闰年
			if (year % 4 == 0) {
				if (days > 29) {
					nextMonth = month + 1;

					// When the selected month is the current month, the list runs from today to
					// the month end. Otherwise it lists only the spillover days in the next month.
					if (month == mSelectMonth) {
						for (int i = day; i <= 29; i++) {
							listDay.add(String.valueOf(i));
						}
					} else {
						for (int i = 1; i <= days - 29; i++) {
							// Spillover is at most six days, so the "0" prefix gives "01" to "06".
							listDay.add("0"+String.valueOf(i));
						}
					}
				} else {
					// The window fits inside the month. For example, day 5 lists "05" to "11", and
					// days below 10 are zero-padded.
					for (int i = day; i <= days; i++) {
						if(i < 10){
							listDay.add("0"+String.valueOf(i));
						}else{
							listDay.add(String.valueOf(i));
						}
					}
				}
			} else { // 非闰年
					if (days > 28) {
						nextMonth = month + 1;
						
						if (month == mSelectMonth) {
							for (int i = day; i <= 28; i++) {
								listDay.add(String.valueOf(i));
							}
						} else {
							for (int i = 1; i <= days - 28; i++) {
								listDay.add("0"+String.valueOf(i));
							}
						}
					} else {
						for (int i = day; i <= days; i++) {
							if(i < 10){
								listDay.add("0"+String.valueOf(i));
							}else{
								listDay.add(String.valueOf(i));
							}
						}
					}
				}
			
		}
		if (month == 1 || month == 3 || month == 5 || month == 7
				|| month == 8 || month == 10 || month == 12) {
			if (days > 31) {
				// A December spillover moves into January of the next year, so nextYear is set as
				// well.
				if (month == 12) {
					nextYear = year + 1;
					nextMonth = 1;
				} else {
					nextMonth = month + 1;
				}
				if (month == mSelectMonth) {
					for (int i = day; i <= 31; i++) {
						listDay.add(String.valueOf(i));
					}
				} else {
					for (int i = 1; i <= days - 31; i++) {
						listDay.add("0"+String.valueOf(i));
					}
				}
			} else {
				for (int i = day; i <= days; i++) {
					if(i < 10){
						listDay.add("0"+String.valueOf(i));
					}else{
						listDay.add(String.valueOf(i));
					}
				}
			}
		}
		if (month == 4 || month == 6 || month == 9 || month == 11) {
			if (days > 30) {
				nextMonth = month + 1;
				
				if (month == mSelectMonth) {
					for (int i = day; i <= 30; i++) {
						listDay.add(String.valueOf(i));
					}
				} else {
					for (int i = 1; i <= days - 30; i++) {
						listDay.add("0"+String.valueOf(i));
					}
				}
			} else {
				for (int i = day; i <= days; i++) {
					if(i < 10){
						listDay.add("0"+String.valueOf(i));
					}else{
						listDay.add(String.valueOf(i));
					}
				}
			}
		}
		return listDay;
	}

	/**
	 * First folds an hour of 24 or more into the next day and normalises day, month and year
	 * across month and year ends. It then chooses the hour range from the selected date. Any
	 * selection earlier than the start date leaves the list empty.
	 */
	private ArrayList<String> getHours() {
		listHour = new ArrayList<String>();
		// For example, hour 26 becomes hour 2 on the following day.
		if(hour >= 24){
			day++;
			hour = hour-24;
		}
		if (month == 2) {
			if (year % 4 == 0) {
				if (day > 29) {
					day = day-29;
					month++;
					
				}
			} else {
				if (day > 28) {
					day = day-28;
					month++;
				} 
			}
		} else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10
				|| month == 12) {
			if (day > 31) {
				day = day-31;
				month++;
			} 
		} else if (month == 4 || month == 6 || month == 9 || month == 11) {
			if (day > 30) {
				day = day-30;
				month++;
			} 
		}
		if (month > 12) {
			year++;
			month = month-12;
		}
		// On the first call these take the normalised start date, so the wheels begin on the first
		// offered day.
		if(mSelectDay == -1)
			mSelectDay = day;
		
		if(mSelectMonth == -1)
			mSelectMonth = month;
		
		if(mSelectYear == -1)
			mSelectYear = year;
		
		// A selected date after the start date offers full days, except on the window's final day.
		if (mSelectDay > day || mSelectMonth > month || mSelectYear > year) {
			List<String> days = getDays();
			// preday is the last entry of the day list, which is the final day of the window.
			int preday = Integer.valueOf(days.get((days.size()-1)));
			// 跨天
			// 跨7天
			if ((mSelectYear == year && mSelectMonth == month
					&& mSelectDay - day == 6)
					|| ((mSelectYear > year || mSelectMonth > month) && (mSelectDay == preday))) {
				// On the final day, hours run from 00 up to the start hour. So a window starting
				// at 18 ends at 18 six days later.
				for (int i = 0; i <= hour; i++) {
					if(i < 10){
						listHour.add("0"+String.valueOf(i));
					}else{
						listHour.add(String.valueOf(i));
					}
				}
			} else {
				for (int i = 0; i <= 23; i++) {
					if(i < 10){
						listHour.add("0"+String.valueOf(i));
					}else{
						listHour.add(String.valueOf(i));
					}
				}
			}
		} else if (mSelectDay == day && mSelectMonth == month
				&& mSelectYear == year) {
			for (int i = hour; i <= 23; i++) {
				if(i < 10){
					listHour.add("0"+String.valueOf(i));
				}else{
					listHour.add(String.valueOf(i));
				}
			}
		}
		
		LLog.e("day = " + day);
		LLog.e("month = " + month);
		LLog.e("year = " + year);
		
		return listHour;
	}

}
