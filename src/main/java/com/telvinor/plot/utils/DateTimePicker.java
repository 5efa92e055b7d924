/*
 * Opens date and time picker dialogs that start at the current date or time and write the picked
 * value, formatted with the caller's pattern through DateTimeUtil, into a TextView. The listener
 * variants also pass the picked Calendar to an IonDateSelected or IonTimeSelected callback after
 * the text is set. The date dialogs can block past days through the picker's minimum date, and the
 * listener time dialog ignores times earlier than the moment it was opened. Each call builds a new
 * dialog, and the class keeps no state.
 */
package com.telvinor.plot.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.telvinor.plot.R;
import com.telvinor.plot.utils.datetime.DateTimeUtil;
import com.telvinor.plot.utils.stringcolor.StringUtil;

import java.util.Calendar;

public class DateTimePicker {


    public void showDatePickerDialog(Context context, TextView textView, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (datePicker, year, month, dayOfMonth) -> {
                    Calendar selectedCalendar = Calendar.getInstance();
                    // The picker's month is zero-based like Calendar's, so it is passed on
                    // unchanged; hour, minute and seconds keep the time at which the date was
                    // confirmed.
                    selectedCalendar.set(year, month, dayOfMonth);
                    String pickedDate;
                    pickedDate = DateTimeUtil.getInString(selectedCalendar.getTime(), dateFormat);
                    textView.setText(pickedDate);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(StringUtil.get(R.string.select_date));
        // Setting the minimum to now disables every day before today in this variant.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Differs from the first variant only in the hideDate switch below.
     */
    public void showDatePickerDialog(Context context, TextView textView, String dateFormat, boolean hideDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (datePicker, year, month, dayOfMonth) -> {
                    Calendar selectedCalendar = Calendar.getInstance();
                    selectedCalendar.set(year, month, dayOfMonth);
                    String pickedDate;
                    pickedDate = DateTimeUtil.getInString(selectedCalendar.getTime(), dateFormat);
                    textView.setText(pickedDate);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(StringUtil.get(R.string.select_date));
        // when set, dates before today cannot be picked
        if (hideDate)
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public void showDatePickerDialog(Context context, TextView textView, String format,
                                     IonDateSelected listener) {

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (datePicker, year, month, dayOfMonth) -> {
                    Calendar selectedCalendar = Calendar.getInstance();
                    selectedCalendar.set(year, month, dayOfMonth);
                    String pickedDate;
                    pickedDate = DateTimeUtil.getInString(selectedCalendar.getTime(), format);
                    textView.setText(pickedDate);
                    // The callback gets the same Calendar used for the text, so its time of day is
                    // the confirmation time rather than midnight.
                    if (listener != null)
                        listener.onDateSelected(selectedCalendar);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(StringUtil.get(R.string.select_date));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    public void showTimePickerDialog(Context context, TextView textView, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The last argument false shows a 12-hour clock, but the result still arrives as a 24-hour
        // hourOfDay.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, (timePicker, hourOfDay,
                                                                           minute1) -> {
            Calendar selectedCalendar = Calendar.getInstance();
            // Only hour and minute change, so the date stays today, and seconds and milliseconds
            // come from the moment of confirmation.
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selectedCalendar.set(Calendar.MINUTE, minute1);
            String pickedDate;
            pickedDate = DateTimeUtil.getInString(selectedCalendar.getTime(), dateFormat);
            textView.setText(pickedDate);
        }, hour, minute, false);
        // The time dialog also uses the select_date string as its title.
        timePickerDialog.setTitle(StringUtil.get(R.string.select_date));
        timePickerDialog.show();
    }

    public void showTimePickerDialog(Context context, TextView view, String format, IonTimeSelected
            listener) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, (timePicker, hourOfDay,
                                                                           minute1) -> {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selectedCalendar.set(Calendar.MINUTE, minute1);

            long selectedTime = selectedCalendar.getTime().getTime();
            // calendar was captured when the dialog was built, so the limit is the opening time.
            // Example: if the dialog opened at 14:30:20, picking 14:30 and confirming at 14:30:40
            // gives 14:30:40 and passes, while picking 14:29 is ignored and leaves the text and
            // listener untouched.
            long minTime = calendar.getTime().getTime();

            // times earlier than when the dialog was opened are ignored
            if (selectedTime >= minTime) {
                String pickedDate;
                pickedDate = DateTimeUtil.getInString(selectedCalendar.getTime(), format);
                view.setText(pickedDate);
                if (listener != null)
                    listener.onTimeSelected(selectedCalendar);
            }
        }, hour, minute, false);
        timePickerDialog.setTitle(StringUtil.get(R.string.select_date));
        timePickerDialog.show();
    }

    /**
     * Callback for the listener date dialog; it receives the picked date carrying the confirmation
     * time of day.
     */
    public interface IonDateSelected {
        void onDateSelected(Calendar selectedCalender);
    }

    /**
     * Callback for the listener time dialog; it is called only for accepted times, and the
     * Calendar carries today's date.
     */
    public interface IonTimeSelected {
        void onTimeSelected(Calendar selectedCalender);
    }
}
