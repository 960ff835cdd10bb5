/*
 * Test helper with two roles. pick writes a real 200x100 blue PNG, registers this provider under
 * the authority picked, opens the given photo source, taps its gallery button and feeds the
 * picker's result back as PICKED. It then returns the intent the source started. query answers the
 * source's lookup of PICKED with that file's path in the _data column, so the photo is loaded from
 * disk. The static photo ties the two roles together, so pick must run before any query.
 */
package com.syneno.man.manhairstylephotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test helper: a picker's content provider that answers the "_data" path of a real photo, and the
 * way from a photo source to its editor.
 */
public class Photos extends ContentProvider {
    /**
     * The authority in this URI must match the one passed to setupContentProvider, or the resolver
     * would not route the query here.
     */
    public static final Uri PICKED = Uri.parse("content://picked/images/1");
    /**
     * Static, because Robolectric creates the provider instance itself and query needs the file
     * that pick wrote.
     */
    public static File photo;

    /** Picks a 200x100 photo on the given source screen and returns the intent that opens its editor. */
    public static Intent pick(Class<? extends GalleryActivity_mn> source) throws Exception {
        photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Photos.class, "picked");
        Activity activity = Robolectric.buildActivity(source).setup().get();
        activity.findViewById(R.id.imggalleryimage_mn).performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The picker launch is cleared, so the next started activity is the editor opened by the
        // result handling.
        shadow.clearNextStartedActivities();
        // RESULT_OK with PICKED as data mimics a user choosing an image.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        return shadow.getNextStartedActivity();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        // Every query answers one row with the photo's absolute path, whatever the URI, projection
        // or selection.
        cursor.addRow(new Object[]{photo.getAbsolutePath()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as PNG, matching the format pick writes.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
