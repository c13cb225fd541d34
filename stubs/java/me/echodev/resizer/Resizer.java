// Stand-in for echodev Resizer (not served by any registry here): only the members this app calls.
package me.echodev.resizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

/** Scales an image file so that its longer side is the target length, keeping the aspect ratio. */
public class Resizer {
    private int targetLength = 1080;
    private File sourceImage;

    public Resizer(Context context) {
    }

    public Resizer setTargetLength(int targetLength) {
        this.targetLength = targetLength;
        return this;
    }

    public Resizer setSourceImage(File sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    public Bitmap getResizedBitmap() throws IOException {
        Bitmap b = sourceImage == null ? null : BitmapFactory.decodeFile(sourceImage.getAbsolutePath());
        if (b == null) throw new IOException("Cannot decode image: " + sourceImage);
        float scale = (float) targetLength / Math.max(b.getWidth(), b.getHeight());
        return Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * scale)),
                Math.max(1, Math.round(b.getHeight() * scale)), true);
    }
}
