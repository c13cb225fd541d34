// Stand-in for Material Calendar View (not usable here: the served build needs the old support library): only the members this app calls.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/** One day of the calendar. */
public final class CalendarDay {
    private final Date date;

    public CalendarDay(Calendar calendar) {
        date = calendar.getTime();
    }

    public Date getDate() {
        return date;
    }
}
