// Stand-in for vivekkaushik DatePickerTimeline (not served by any registry here): only the members this app calls.
package com.vivekkaushik.datepicker;

public interface OnDateSelectedListener {
    /** month is zero-based, as in Calendar; dayOfWeek is Calendar.SUNDAY..SATURDAY. */
    void onDateSelected(int year, int month, int day, int dayOfWeek);
}
