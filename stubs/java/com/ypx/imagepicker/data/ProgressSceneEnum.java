// Stand-in for ypx YImagePicker (not served by any registry here): only the members this app calls.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    crop
}
