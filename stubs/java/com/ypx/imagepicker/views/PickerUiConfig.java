// Stand-in for ypx YImagePicker (not served by any registry here): only the members this app calls.
package com.ypx.imagepicker.views;

import java.io.Serializable;

/** The picker's colours and views, as the presenter sets them. */
public class PickerUiConfig implements Serializable {
    private int themeColor, statusBarColor, pickerBackgroundColor, singleCropBackgroundColor,
            previewBackgroundColor, folderListOpenDirection, folderListOpenMaxMargin, cropViewBackgroundColor;
    private boolean showStatusBar;
    private PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public void setThemeColor(int v) { themeColor = v; }

    public void setShowStatusBar(boolean v) { showStatusBar = v; }

    public void setStatusBarColor(int v) { statusBarColor = v; }

    public void setPickerBackgroundColor(int v) { pickerBackgroundColor = v; }

    public void setSingleCropBackgroundColor(int v) { singleCropBackgroundColor = v; }

    public void setPreviewBackgroundColor(int v) { previewBackgroundColor = v; }

    public void setFolderListOpenDirection(int v) { folderListOpenDirection = v; }

    public void setFolderListOpenMaxMargin(int v) { folderListOpenMaxMargin = v; }

    public void setCropViewBackgroundColor(int v) { cropViewBackgroundColor = v; }

    public void setPickerUiProvider(PickerUiProvider v) { pickerUiProvider = v; }
}
