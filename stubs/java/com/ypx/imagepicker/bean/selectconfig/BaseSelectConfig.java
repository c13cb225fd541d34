// Stand-in for ypx YImagePicker (not served by any registry here): only the members this app calls.
package com.ypx.imagepicker.bean.selectconfig;

/** Only a parameter type of IPickerPresenter here. */
public class BaseSelectConfig {
}
