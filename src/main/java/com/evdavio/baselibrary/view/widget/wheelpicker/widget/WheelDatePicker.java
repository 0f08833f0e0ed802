/*
 * Shows three WheelPicker wheels from the inflated binding, each listing zero-padded numbers, and
 * maps their positions to a date: year is the position plus 1970, and month and day are the
 * position plus one. Any wheel change first resizes the day wheel to the chosen year and month,
 * then reports the new date to the listener. Years run from 1970 to ten years after the current
 * year.
 */
package com.evdavio.baselibrary.view.widget.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.evdavio.baselibrary.databinding.ViewWheelDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day wheels that start on today. The day wheel follows the length of the chosen
 * month.
 */
public class WheelDatePicker extends FrameLayout {
    private static final int FIRST_YEAR = 1970;
    /**
     * Parsing is lenient by default, so a text such as 2023-02-30 rolls over to 2023-03-02 rather
     * than failing.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final ViewWheelDatePickerBinding binding;
    private OnDateChangeListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewWheelDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        Calendar today = Calendar.getInstance();
        binding.yearPicker.setData(numbers(FIRST_YEAR, today.get(Calendar.YEAR) + 10, "%d"));
        binding.monthPicker.setData(numbers(1, 12, "%02d"));
        // One listener serves all three wheels. It rebuilds the day wheel before reading the date,
        // so the date passed on has a day that exists in that month.
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            updateDays();
            if (listener != null) listener.onDateChange(getDate());
        };
        binding.yearPicker.setOnValueChangedListener(onChange);
        binding.monthPicker.setOnValueChangedListener(onChange);
        binding.dayPicker.setOnValueChangedListener(onChange);
        // Setting a NumberPicker value in code does not fire its change listener, so selecting
        // today here does not notify anyone.
        select(today);
    }

    /** The chosen date as "yyyy-MM-dd". */
    public String getDate() {
        // Positions map back to numbers: year position 53 gives 2023, and month position 1 gives
        // 02.
        return String.format(Locale.CHINA, "%d-%02d-%02d", FIRST_YEAR + binding.yearPicker.getCurrentItemPosition(),
                binding.monthPicker.getCurrentItemPosition() + 1, binding.dayPicker.getCurrentItemPosition() + 1);
    }

    /** Moves the wheels to a "yyyy-MM-dd" date; text that does not parse leaves them as they are. */
    public void setDefaultCheck(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            select(calendar);
        } catch (ParseException | NullPointerException ignored) {
        }
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    private void select(Calendar calendar) {
        // Year and month are set first because updateDays reads them to size the day wheel before
        // the day is chosen. Calendar.MONTH is zero-based, which matches the month position. A
        // year before 1970 clamps to the first position.
        binding.yearPicker.setSelectedItemPosition(calendar.get(Calendar.YEAR) - FIRST_YEAR, false);
        binding.monthPicker.setSelectedItemPosition(calendar.get(Calendar.MONTH), false);
        updateDays();
        binding.dayPicker.setSelectedItemPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1, false);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time fields, so only the chosen year and month count, and day 1 is
        // always valid.
        calendar.clear();
        calendar.set(FIRST_YEAR + binding.yearPicker.getCurrentItemPosition(), binding.monthPicker.getCurrentItemPosition(), 1);
        // getActualMaximum gives the month's real length for that year, for example 29 for
        // February 2024 and 28 for February 2023.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day wheel is rebuilt only when its length changes, so moving between months of equal
        // length leaves it as it is.
        if (binding.dayPicker.getMaxValue() + 1 != days) {
            // The old day position is put back after setData and clamped, so day 31 becomes day 30
            // in a 30-day month.
            int day = binding.dayPicker.getCurrentItemPosition();
            binding.dayPicker.setData(numbers(1, days, "%02d"));
            binding.dayPicker.setSelectedItemPosition(day, false);
        }
    }

    private static List<String> numbers(int from, int to, String pattern) {
        List<String> list = new ArrayList<>();
        // A fixed locale keeps the formatted digits the same whatever the device locale is.
        for (int i = from; i <= to; i++) list.add(String.format(Locale.CHINA, pattern, i));
        return list;
    }

    public interface OnDateChangeListener {
        void onDateChange(String date);
    }
}
