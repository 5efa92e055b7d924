// Replacement for the ImagePicker library: start() asks the system for an image
// (ACTION_GET_CONTENT, image/*) from the fragment; the result's content is copied into a file in
// the app's cache directory (cache/<imageDirectory>/), whose path the returned Image gives.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {
    static final int RC_IMAGE_PICKER = 553;
    private static volatile String directory = "Camera";

    private final Fragment fragment;
    private boolean single;
    private String imageDirectory = directory;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public ImagePicker single() {
        single = true;
        return this;
    }

    public ImagePicker imageDirectory(String name) {
        imageDirectory = name;
        return this;
    }

    public void start() {
        directory = imageDirectory;
        // The library opens its own gallery screen for this; this stub asks the system's content
        // picker instead.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    /** The first picked image, copied to a file; null when none was picked or it can't be read. */
    public static Image getFirstImageOrNull(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null && data != null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            uri = data.getClipData().getItemAt(0).getUri();
        }
        if (uri == null) return null;
        Context context = currentApplication();
        String name = displayName(context, uri);
        // The library's Image gives the picked file's own path on the device, and imageDirectory
        // names the folder for camera shots; here the content is copied into that folder in the
        // app cache.
        File dir = new File(context.getCacheDir(), directory);
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) return null;
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
        // The id here is the copy's modification time, not a media store id as in the library.
        return new Image(file.lastModified(), name, file.getAbsolutePath());
    }

    private static String displayName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && !c.isNull(0)) name = c.getString(0);
            } catch (RuntimeException ignored) {
                // no name from the provider: a made-up one below
            }
        } else {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) name = "image.jpg";
        return name.replace('/', '_');
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
