/*
 * A file Uri gives its own path. Any other Uri is asked for its display name, then streamed into a
 * new folder under the cache directory, named by the current time. getRealPath only forwards to
 * getFilePath.
 */
package com.rentania.hrmilestone.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked Uri into a readable file path: file Uris as they are, content Uris copied into the cache. */
public class FileUtils {

    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String name = uri.getLastPathSegment();
        // The display name only names the copy. If the query fails or finds nothing, the Uri's
        // last path segment stays as the name.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        } catch (Exception ignored) {
        }
        File dir = new File(context.getCacheDir(), "picked/" + System.currentTimeMillis());
        // new File(name).getName() keeps only the last path part, so a name like "a/b.pdf" is
        // written as b.pdf inside dir.
        File out = new File(dir, name == null ? "file" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // The copy goes ahead only when mkdirs creates the folder now. A folder of the same
            // name that already exists gives null, as does a null stream.
            if (in == null || !dir.mkdirs()) return null;
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getRealPath(Context context, Uri uri) {
        return getFilePath(context, uri);
    }
}
