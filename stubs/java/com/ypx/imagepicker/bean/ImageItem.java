// Stand-in for ypx YImagePicker (not served by any registry here): only the members this app calls.
package com.ypx.imagepicker.bean;

import android.net.Uri;

/** A picked image: path and cropUrl name its copy in the app's cache, uri is where it came from. */
public class ImageItem {
    public String path;
    private final Uri uri;

    public ImageItem(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    /** No crop screen here: the copy is the result. */
    public String getCropUrl() {
        return path;
    }
}
