/*
 * Chains a date picker into a time picker that share one Calendar. hideOrShow opens the date
 * dialog at the calendar's current date. Its callback writes year, month and day, then opens the
 * time dialog. The time callback sets hour and minute, zeroes seconds and milliseconds, and passes
 * the calendar's Date to the listener.
 */
package com.common;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and then a time of day, and hands the result to its listener.
 */
public class DateTimeDialog {

    public interface MyOnDateSetListener {
        void onDateSet(Date date);
    }

    private final Context mContext;
    /**
     * Kept for the life of the object, so a later hideOrShow starts the pickers from the previous
     * choice.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private final MyOnDateSetListener mListener;
    private DatePickerDialog mDateDialog;
    private TimePickerDialog mTimeDialog;

    /** date is where the pickers start; null starts at now. */
    public DateTimeDialog(Context context, Date date, MyOnDateSetListener listener) {
        mContext = context;
        mListener = listener;
        if (date != null) {
            mCalendar.setTime(date);
        }
    }

    /** Closes the picker when it is open, otherwise opens it at the date picked last. */
    public void hideOrShow() {
        // A call while either dialog is showing works as a toggle: it closes that dialog and opens
        // nothing new.
        if (mDateDialog != null && mDateDialog.isShowing()) {
            mDateDialog.dismiss();
            return;
        }
        if (mTimeDialog != null && mTimeDialog.isShowing()) {
            mTimeDialog.dismiss();
            return;
        }
        mDateDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date fields change, so the time picker opens at the hour and minute
                // held from before. DatePicker months are zero-based, as in Calendar, so 5 means
                // June.
                mCalendar.set(year, month, dayOfMonth);
                showTime();
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        mDateDialog.show();
    }

    private void showTime() {
        // The final true argument selects the 24-hour clock.
        mTimeDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                // Zeroing seconds and milliseconds makes two picks of the same minute yield equal
                // Dates.
                mCalendar.set(Calendar.SECOND, 0);
                mCalendar.set(Calendar.MILLISECOND, 0);
                // Cancelling either dialog leaves the listener uncalled, but a date already set in
                // the first dialog stays in mCalendar.
                if (mListener != null) {
                    mListener.onDateSet(mCalendar.getTime());
                }
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
        mTimeDialog.show();
    }
}
