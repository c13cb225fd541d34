// Stand-in for droidninja FilePicker (not served by any registry here): only the members this app calls.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Collects the picker settings; pickPhoto starts FilePickerActivity for the caller's request code,
 * which answers with the chosen files' paths under "SELECTED_PHOTOS".
 */
public class FilePickerBuilder {
    public static final FilePickerBuilder instance = new FilePickerBuilder();

    private int maxCount = 1;
    private String title;
    private boolean images = true, videos, gifs = true;
    private int orientation = -1;

    public static FilePickerBuilder getInstance() {
        return instance;
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        this.title = title;
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        images = enable;
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        videos = enable;
        return this;
    }

    public FilePickerBuilder showGifs(boolean show) {
        gifs = show;
        return this;
    }

    public FilePickerBuilder withOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    // The system picker brings its own folders, selection and camera: these change nothing.
    public FilePickerBuilder showFolderView(boolean show) { return this; }

    public FilePickerBuilder enableSelectAll(boolean enable) { return this; }

    public FilePickerBuilder enableCameraSupport(boolean enable) { return this; }

    public FilePickerBuilder enableCameraOpen(boolean enable) { return this; }

    public void pickPhoto(Activity context, int requestCode) {
        ArrayList<String> types = new ArrayList<>();
        if (images && gifs) types.add("image/*");
        if (images && !gifs) for (String t : new String[]{"jpeg", "png", "webp", "bmp", "heic"}) types.add("image/" + t);
        if (videos) types.add("video/*");
        context.startActivityForResult(new Intent(context, FilePickerActivity.class)
                .putExtra("maxCount", maxCount).putExtra("title", title)
                .putExtra("types", types.toArray(new String[0])).putExtra("orientation", orientation), requestCode);
    }
}
