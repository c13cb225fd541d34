package com.rentania.hrmilestone.autoCompleteEditText;

import android.text.Editable;

/** Told when a suggestion is tapped (true hides the popup) and when the popup shows or hides. */
public interface AutocompleteCallback<T> {
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
