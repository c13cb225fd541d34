/*
 * Shows a calendar that the month and year spinners steer, and returns the chosen day as a
 * yyyy-MM-dd string. onViewCreated builds the year range from the two allow flags, opens the
 * calendar on the given date or today, and links the spinners to the shown month through one
 * shared listener. btnSelect checks the chosen day against today and either refuses it with a
 * toast or passes it on and closes. The listener and the flags come only through the four-argument
 * constructor.
 */
package com.rentania.hrmilestone.newTheme.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.Tools;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date picker dialog: the spinners move the calendar to a month and year, Select hands the picked
 * day to the listener as yyyy-MM-dd. Past or future days are refused unless allowed.
 */
public class DateSelectDialogFragment extends DialogFragment {

    MaterialCalendarView widget;
    Spinner spinnerMonths, spinnerYears;
    Button btnCancel, btnSelect;
    LinearLayout llBtns;

    private String date;
    private boolean isPastAllowed, isFutureAllowed;
    private SelectedDateInterface selectedDateInterface;
    /**
     * The fixed-width, zero-padded fields with Locale.US digits make string order match date
     * order, so btnSelect can compare dates with compareTo. For example, month "09" sorts before
     * "10".
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Spinner position i holds years.get(i), so positions and years convert through this list.
     */
    private final List<Integer> years = new ArrayList<>();
    /**
     * The month being viewed. It starts as today and changes when a date is parsed or a spinner
     * moves.
     */
    private final Calendar shown = Calendar.getInstance();

    /**
     * The system uses this constructor when it re-creates the dialog, which leaves the listener
     * null.
     */
    public DateSelectDialogFragment() {
    }

    public DateSelectDialogFragment(String date, boolean isPastAllowed, boolean isFutureAllowed, SelectedDateInterface selectedDateInterface) {
        this.date = date;
        this.isPastAllowed = isPastAllowed;
        this.isFutureAllowed = isFutureAllowed;
        this.selectedDateInterface = selectedDateInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_select_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilt by the system after a rotation or a restore, the dialog has lost its listener and
        // its limits, so it closes.
        if (selectedDateInterface == null) {
            dismiss();
            return;
        }
        try {
            // A date that cannot be parsed leaves the calendar on today.
            if (date != null && !date.isEmpty()) shown.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Allowing the past adds 100 earlier years, and allowing the future adds 10 later years.
        // With both allowed the list holds 111 years. With neither, it holds only this year.
        for (int y = isPastAllowed ? thisYear - 100 : thisYear; y <= (isFutureAllowed ? thisYear + 10 : thisYear); y++) years.add(y);
        spinnerMonths.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                Arrays.copyOf(new DateFormatSymbols().getMonths(), 12)));
        spinnerYears.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, years));
        spinnerMonths.setSelection(shown.get(Calendar.MONTH));
        // A year outside the range, for example a future date when the future is not allowed,
        // gives indexOf -1, so the spinner shows the first year instead.
        spinnerYears.setSelection(Math.max(0, years.indexOf(shown.get(Calendar.YEAR))));
        widget.setSelectedDate(shown);
        widget.setCurrentDate(shown);
        AdapterView.OnItemSelectedListener move = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                int y = years.get(spinnerYears.getSelectedItemPosition()), m = spinnerMonths.getSelectedItemPosition();
                // Attaching the spinners fires this listener with their current values. The guard
                // keeps the calendar still when the pair already matches the shown month.
                if (y == shown.get(Calendar.YEAR) && m == shown.get(Calendar.MONTH)) return;
                // Day 1 keeps a lenient Calendar from rolling over. Moving from the 31st into a
                // shorter month would otherwise land in the following month.
                shown.set(y, m, 1);
                widget.setCurrentDate(shown);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinnerMonths.setOnItemSelectedListener(move);
        spinnerYears.setOnItemSelectedListener(move);
    }

    void btnCancel() {
        dismiss();
    }

    void btnSelect() {
        // Nothing picked yet gives a toast and leaves the dialog open.
        CalendarDay day = widget.getSelectedDate();
        if (day == null) {
            Tools.toast(requireContext(), "Please select date", 1);
            return;
        }
        String picked = format.format(day.getDate());
        String today = format.format(Calendar.getInstance().getTime());
        // The past and future checks compare against today's date string. Today itself always
        // passes both checks.
        if (!isPastAllowed && picked.compareTo(today) < 0) {
            Tools.toast(requireContext(), "You can not select past date", 1);
        } else if (!isFutureAllowed && picked.compareTo(today) > 0) {
            Tools.toast(requireContext(), "You can not select future date", 1);
        } else {
            if (selectedDateInterface != null) selectedDateInterface.selected(picked);
            dismiss();
        }
    }

    /**
     * Receives the picked day as yyyy-MM-dd, only after it has passed the past and future checks.
     */
    public interface SelectedDateInterface {
        void selected(String date);
    }
}
