/*
 * Year and month picker built on BasePicker. Builder.create sets the start and end calendars, adds
 * a year column, a month column or both according to the type bits, and selects the end of the
 * range. Every change, whether the initial date or a scroll in either column, goes through update,
 * which clamps the year and month into range and refills both columns, so the month list always
 * matches the chosen year. Confirm reports midnight on day 1 of the chosen month in the default
 * time zone.
 */
package com.allavio.userapphx.select_time;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 年月选择器：type 为 TYPE_YEAR / TYPE_MONTH 的组合，决定显示哪几列；
 * 只能选 setRangDate 给的范围内的年月，点“确定”回调所选月份的 1 号
 */
public class TimePicker extends BasePicker {

    /**
     * The types are bit flags: TYPE_YEAR | TYPE_MONTH shows both columns, and either one alone
     * shows just that column.
     */
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final OnTimeSelectListener mListener;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private PickerView mYearView;
    private PickerView mMonthView;
    private int mYear;
    /** 0 起 */
    private int mMonth;

    private TimePicker(Context context, OnTimeSelectListener listener) {
        super(context);
        mListener = listener;
    }

    private void initPickers(int type) {
        if ((type & TYPE_YEAR) != 0) {
            mYearView = createPickerView(TYPE_YEAR, 1);
            mYearView.setOnSelectedListener((view, position) -> {
                // Positions count from the range's start year, so position 2 means start year + 2;
                // the month keeps its value and update then clamps it to the new year's bounds.
                mYear = mStart.get(Calendar.YEAR) + position;
                update();
            });
        }
        if ((type & TYPE_MONTH) != 0) {
            mMonthView = createPickerView(TYPE_MONTH, 1);
            mMonthView.setOnSelectedListener((view, position) -> {
                // The month list for the start year begins at the start month, so position 0 is
                // not always January; adding firstMonth turns the position back into a 0-based
                // month.
                mMonth = firstMonth() + position;
                update();
            });
        }
    }

    public void setSelectedDate(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        update();
    }

    private int firstMonth() {
        // In the start year the months begin at the start month; in every later year they begin at
        // 0, January.
        return mYear == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) : 0;
    }

    /** 把所选年月限制在范围内，重填两列 */
    private void update() {
        int startYear = mStart.get(Calendar.YEAR);
        int endYear = mEnd.get(Calendar.YEAR);
        mYear = Math.max(startYear, Math.min(mYear, endYear));
        int first = firstMonth();
        // Only the end year stops early; every other year runs to 11, December.
        int last = mYear == endYear ? mEnd.get(Calendar.MONTH) : 11;
        // The month is clamped after the year because its bounds depend on the year. For example,
        // month 1 chosen in a later year becomes the start month when the start year is picked and
        // the range starts in month 3.
        mMonth = Math.max(first, Math.min(mMonth, last));
        if (mYearView != null) {
            List<String> years = new ArrayList<>();
            for (int y = startYear; y <= endYear; y++) {
                years.add(y + "年");
            }
            // Each list index is an offset from the first entry, so these offsets match the
            // arithmetic in the column listeners.
            mYearView.setItems(years, mYear - startYear);
        }
        if (mMonthView != null) {
            List<String> months = new ArrayList<>();
            for (int m = first; m <= last; m++) {
                months.add((m + 1) + "月");
            }
            mMonthView.setItems(months, mMonth - first);
        }
    }

    @Override
    protected void onConfirm() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so the result has no leftover hour, minute or millisecond
        // from getInstance and is exactly midnight on day 1.
        c.clear();
        c.set(mYear, mMonth, 1);
        mListener.onTimeSelect(this, c.getTime());
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private boolean mContainsEndDate;
        private long mStartMillis;
        /**
         * Without setRangDate the range runs from 0 millis, the epoch, to the moment the builder
         * was created.
         */
        private long mEndMillis = System.currentTimeMillis();
        private Interceptor mInterceptor;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
        }

        /**
         * 结束时刻本身能否选中
         */
        public Builder setContainsEndDate(boolean containsEndDate) {
            mContainsEndDate = containsEndDate;
            return this;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            mStartMillis = startMillis;
            mEndMillis = endMillis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(mContext, mListener);
            picker.mStart.setTimeInMillis(mStartMillis);
            // Without containsEndDate the end moves back 1 ms. An end at the first millisecond of
            // a month therefore falls in the previous month, and that month can't be chosen.
            picker.mEnd.setTimeInMillis(mContainsEndDate ? mEndMillis : mEndMillis - 1);
            // The interceptor is set before initPickers because createPickerView reads it as each
            // column is made.
            picker.mInterceptor = mInterceptor;
            picker.initPickers(mType);
            // Selects the raw end millis even when the end is excluded; update clamps it back to
            // the last month allowed.
            picker.setSelectedDate(mEndMillis);
            return picker;
        }
    }
}
