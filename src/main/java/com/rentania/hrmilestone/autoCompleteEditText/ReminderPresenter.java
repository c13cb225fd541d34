/*
 * Matches the query, trimmed and lower-cased, as a substring of each stored reminder text. The
 * texts are read from the Paper book key ReminderResponse on every call. An empty query or nothing
 * stored gives an empty list. Texts equal to the query ignoring case, and repeats, are left out;
 * the rest keep their stored order.
 */
package com.rentania.hrmilestone.autoCompleteEditText;

import android.content.Context;

import com.rentania.hrmilestone.responses.ReminderResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Suggests titles of the reminders already stored that contain the typed text. */
public class ReminderPresenter implements Autocomplete.Presenter<String> {

    /**
     * Paper has to be initialised before suggest reads the book.
     */
    public ReminderPresenter(Context context) {
        Paper.init(context);
    }

    @Override
    public List<String> suggest(CharSequence query) {
        List<String> out = new ArrayList<>();
        String q = query.toString().trim().toLowerCase(Locale.ROOT);
        List<ReminderResponse.Reminder> stored = Paper.book().read("ReminderResponse");
        if (q.isEmpty() || stored == null) return out;
        for (ReminderResponse.Reminder r : stored) {
            String t = r.getReminderText();
            if (t != null && t.toLowerCase(Locale.ROOT).contains(q) && !t.equalsIgnoreCase(query.toString().trim()) && !out.contains(t))
                out.add(t);
        }
        return out;
    }
}
