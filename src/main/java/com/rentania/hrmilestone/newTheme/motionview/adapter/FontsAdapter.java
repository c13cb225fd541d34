/*
 * Hands a list of font names to an ArrayAdapter using the platform's select_dialog_item row, then
 * overrides each row so its text is drawn in the typeface that the shared FontProvider returns for
 * that name.
 */
package com.rentania.hrmilestone.newTheme.motionview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rentania.hrmilestone.newTheme.motionview.utils.FontProvider;

import java.util.List;

/**
 * Lists font names, each shown in its own typeface.
 */
public class FontsAdapter extends ArrayAdapter<String> {

    private final FontProvider fontProvider;

    public FontsAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
        super(context, android.R.layout.select_dialog_item, fontNames);
        this.fontProvider = fontProvider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // FontProvider returns Typeface.DEFAULT for a null or unlisted name, so such a row shows
        // in the default font instead of failing.
        view.setTypeface(fontProvider.getTypeface(getItem(position)));
        return view;
    }
}
