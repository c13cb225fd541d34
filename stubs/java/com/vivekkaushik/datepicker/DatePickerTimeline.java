// Stand-in for vivekkaushik DatePickerTimeline (not served by any registry here): only the members this app calls.
package com.vivekkaushik.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** A scrolling row of days from the initial date on; a tapped day is highlighted and reported. */
public class DatePickerTimeline extends HorizontalScrollView {
    private static final int DAYS = 90;
    private final LinearLayout row;
    private OnDateSelectedListener listener;

    public DatePickerTimeline(Context context) {
        this(context, null);
    }

    public DatePickerTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
        Calendar c = Calendar.getInstance();
        setInitialDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /** month is zero-based, as in Calendar. */
    public void setInitialDate(int year, int month, int day) {
        row.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        SimpleDateFormat f = new SimpleDateFormat("MMM\ndd\nEEE", Locale.getDefault());
        for (int i = 0; i < DAYS; i++) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            c.add(Calendar.DAY_OF_MONTH, i);
            TextView v = new TextView(getContext());
            v.setGravity(Gravity.CENTER);
            v.setPadding(pad, pad, pad, pad);
            v.setText(f.format(c.getTime()));
            v.setOnClickListener(x -> {
                for (int k = 0; k < row.getChildCount(); k++) row.getChildAt(k).setBackgroundColor(Color.TRANSPARENT);
                x.setBackgroundColor(Color.LTGRAY);
                if (listener != null) listener.onDateSelected(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_WEEK));
            });
            row.addView(v);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }
}
