/*
 * Attaches itself to an EditText as a TextWatcher and drives a PopupWindow holding a ListView
 * backed by an ArrayAdapter. Each text change asks the presenter for suggestions. A non-empty list
 * replaces the adapter contents and shows the popup under the field; an empty or null list, or a
 * field not attached to a window, hides it. The optional callback decides whether a tapped item
 * closes the popup and hears every show and hide. build registers the watcher, so each build on
 * one field adds another watcher.
 */
package com.rentania.hrmilestone.autoCompleteEditText;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/** Shows the presenter's suggestions for an EditText's text in a popup under it. */
public final class Autocomplete<T> implements TextWatcher {

    /** Gives the suggestions for the typed text. */
    public interface Presenter<T> {
        List<T> suggest(CharSequence query);
    }

    private final EditText edit;
    private final Presenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final ArrayAdapter<T> adapter;
    private final PopupWindow popup;

    private Autocomplete(Builder<T> b) {
        edit = b.edit;
        presenter = b.presenter;
        callback = b.callback;
        adapter = new ArrayAdapter<>(edit.getContext(), android.R.layout.simple_list_item_1);
        ListView list = new ListView(edit.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // With no callback a tap always closes the popup. Otherwise the callback's return
            // value decides, and false keeps the popup open.
            if (callback == null || callback.onPopupItemClicked(edit.getText(), adapter.getItem(position))) dismiss();
        });
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The Builder elevation is in dp and is multiplied by density to get pixels: 4 at density
        // 2.0 gives 8 px.
        popup.setElevation(b.elevation * edit.getResources().getDisplayMetrics().density);
        if (b.background != null) popup.setBackgroundDrawable(b.background);
        // Touches outside close the popup, and that dismissal reaches the listener below like any
        // other.
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            if (callback != null) callback.onPopupVisibilityChanged(false);
        });
        edit.addTextChangedListener(this);
    }

    public static <T> Builder<T> on(EditText edit) {
        return new Builder<>(edit);
    }

    private void dismiss() {
        if (popup.isShowing()) popup.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        List<T> items = presenter == null ? null : presenter.suggest(s);
        // A popup cannot be anchored to a field with no window token, which happens before the
        // field is attached.
        if (items == null || items.isEmpty() || edit.getWindowToken() == null) {
            dismiss();
            return;
        }
        adapter.clear();
        adapter.addAll(items);
        // The width and the visible callback are set only when the popup first appears; later text
        // changes only refresh the list.
        if (!popup.isShowing()) {
            // A width of 0 means the field has not been measured yet, so the popup sizes to its
            // content instead.
            popup.setWidth(edit.getWidth() > 0 ? edit.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.showAsDropDown(edit);
            if (callback != null) callback.onPopupVisibilityChanged(true);
        }
    }

    /**
     * Unset fields stay null or 0. No presenter means no suggestions, and elevation 0 gives a flat
     * popup.
     */
    public static final class Builder<T> {
        private final EditText edit;
        private float elevation;
        private Drawable background;
        private Presenter<T> presenter;
        private AutocompleteCallback<T> callback;

        private Builder(EditText edit) {
            this.edit = edit;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(Presenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Autocomplete<T> build() {
            return new Autocomplete<>(this);
        }
    }
}
