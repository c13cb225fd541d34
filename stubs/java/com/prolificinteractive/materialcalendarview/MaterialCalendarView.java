// Stand-in for Material Calendar View (not usable here: the served build needs the old support library): only the members this app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import java.util.Calendar;

/** A month grid (the platform's CalendarView) whose tapped day is the selected date. */
public class MaterialCalendarView extends FrameLayout {
    private final CalendarView grid;
    private CalendarDay selected;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new CalendarView(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid.setOnDateChangeListener((view, year, month, day) -> {
            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            selected = new CalendarDay(c);
        });
    }

    /** Marks a day as chosen and shows its month. */
    public void setSelectedDate(Calendar day) {
        selected = day == null ? null : new CalendarDay(day);
        if (day != null) grid.setDate(day.getTimeInMillis());
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    /** Shows the day's month; the grid marks that day, so it becomes the selected one. */
    public void setCurrentDate(Calendar day) {
        setSelectedDate(day);
    }
}
