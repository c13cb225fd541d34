// Stand-in for ypx YImagePicker (not served by any registry here): only the members this app calls.
package com.ypx.imagepicker.adapter;

/** Only a parameter type of IPickerPresenter here: the system picker shows the grid. */
public class PickerItemAdapter {
}
