// Stand-in for Material Calendar View (not usable here: the served build needs the old support library): only the members this app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The app only holds it as a view type. */
public class MaterialCalendarView extends View {
    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CalendarDay selected;

    /** Marks a day as chosen (the stand-in shows no grid: the host or the dialog sets it). */
    public void setSelectedDate(java.util.Calendar day) {
        selected = day == null ? null : new CalendarDay(day);
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    /** Moves the shown month; the stand-in has nothing to redraw. */
    public void setCurrentDate(java.util.Calendar day) {
    }
}
