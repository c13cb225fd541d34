// Stand-in for ypx YImagePicker (not served by any registry here): only the members this app calls.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Hands the choice to the system picker (ACTION_GET_CONTENT) from a headless fragment, copies each
 * chosen image into the app's cache and gives the copies to the listener. A cancel calls nothing.
 */
public final class ImagePicker {
    private ImagePicker() {}

    /**
     * No crop screen runs in this stub, so the images come back as uncropped cache copies, unlike
     * YImagePicker, whose crop builder crops a picked image before reporting it.
     */
    public static Builder withCrop(IPickerPresenter presenter) {
        return new Builder(presenter);
    }

    public static final class Builder {
        private final IPickerPresenter presenter;
        private int maxCount = 1;
        private final Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);

        Builder(IPickerPresenter presenter) {
            this.presenter = presenter;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder mimeTypes(Set<MimeType> types) {
            mimeTypes.retainAll(types);
            return this;
        }

        public Builder filterMimeTypes(MimeType... types) {
            mimeTypes.removeAll(Arrays.asList(types));
            return this;
        }

        // The system picker has its own camera, grid, gaps and no video here: these change nothing.
        public Builder showCamera(boolean show) { return this; }

        public Builder setColumnCount(int count) { return this; }

        public Builder assignGapState(boolean assign) { return this; }

        public Builder setFirstImageItem(ImageItem item) { return this; }

        public Builder setFirstImageItemSize(int width, int height) { return this; }

        public Builder setVideoSinglePick(boolean single) { return this; }

        public Builder setMaxVideoDuration(long ms) { return this; }

        public Builder setMinVideoDuration(long ms) { return this; }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            PickFragment f = new PickFragment();
            f.builder = this;
            f.listener = listener;
            activity.getFragmentManager().beginTransaction().add(f, "ImagePicker").commitAllowingStateLoss();
        }
    }

    public static class PickFragment extends Fragment {
        Builder builder;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) return;
            List<String> types = new ArrayList<>();
            for (MimeType t : builder.mimeTypes) types.add(t.getType());
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.maxCount > 1);
            startActivityForResult(i, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity a = getActivity();
            a.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || listener == null) return;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) for (int k = 0; k < clip.getItemCount(); k++) uris.add(clip.getItemAt(k).getUri());
            else if (data.getData() != null) uris.add(data.getData());
            // This stub trims the extra picks after the system picker returns and shows the tip,
            // whereas YImagePicker's own grid stops selection at the limit.
            if (uris.size() > builder.maxCount) {
                builder.presenter.overMaxCountTip(a, builder.maxCount);
                uris = uris.subList(0, builder.maxCount);
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            try {
                for (Uri u : uris) items.add(new ImageItem(u, copy(a, u)));
            } catch (IOException e) {
                builder.presenter.tip(a, e.getMessage());
                return;
            }
            if (!items.isEmpty()) listener.onImagePickComplete(items);
        }
    }

    /** Copies the content to a new file in the cache, named with the type's extension. */
    static String copy(Context c, Uri uri) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(c.getContentResolver().getType(uri));
        File f = File.createTempFile("pick_", "." + (ext == null ? "jpg" : ext), c.getCacheDir());
        try (InputStream in = c.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return f.getAbsolutePath();
    }
}
