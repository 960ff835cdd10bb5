/*
 * Start screen that asks for storage and camera permissions on Android 6.0 and later. It then
 * takes a photo from a camera app (request code 22) or a picker result (request code 1) and opens
 * editorClass with it. For the camera, createImageFile makes the target file and stores its file:
 * URI in capturedImageUri. The camera writes through a FileProvider content URI, and
 * onActivityResult passes the stored URI on. capturedImageUri is kept in the instance state so it
 * survives recreation while the camera is open.
 */
package com.syneno.man.manhairstylephotoeditor;

import lib.common.ui.activity.BaseActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import app.clipart.GalleryClickListener;
import app.clipart.GalleryPickClickListener;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Start screen that takes a photo from the camera or the picker and opens editorClass with its
 * path.
 */
public class GalleryActivity_mn extends BaseActivity {
    public Uri capturedImageUri=null,selectedImageUri=null;
    /**
     * The editor that a taken or picked photo opens, and the extra that carries the photo.
     */
    public Class<?> editorClass = EditActivity_Man_mn.class;
    /**
     * Defaults to the man editor's extra key; it must match whatever key editorClass reads.
     */
    public String photoPathKey = "mcurrentphotopath";

    /**
     * Returns true when the permission is held or the platform predates runtime permissions.
     * Otherwise it adds the permission to list and returns whether a rationale should be shown, so
     * false means missing with no rationale.
     */
    public final boolean addPermissionIfMissing(List<String> list, String permission) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission( permission) != PackageManager.PERMISSION_GRANTED) {
            list.add(permission);
            return shouldShowRequestPermissionRationale( permission);
        }
        return true;
    }

    public void requestStoragePermissions() {



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<>();
            List<String> permissionsList = new ArrayList<>();
            if (!addPermissionIfMissing(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionsNeeded.add("Write Storage");
            }
            if (!addPermissionIfMissing(permissionsList, Manifest.permission.CAMERA)) {
                permissionsNeeded.add("CAMERA");
            }
            if (permissionsList.size() > 0) {
                // Only missing permissions are requested, in one prompt with request code 124;
                // with none missing, nothing is asked.
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
            }
        }
    }

    /**
     * Creates a uniquely named file, JPEG_<timestamp>_<random>.jpg, in Pictures/Man Hair Style.
     * Its file: URI is kept for onActivityResult. The folder is made here too, since onCreate may
     * run before the storage permission is granted.
     */
    public final File createImageFile() throws IOException {
                // The prefix is "JPEG_", the local time as yyyyMMdd_HHmmss, and "_";
                // createTempFile appends a random number and ".jpg", so two calls in the same
                // second still get different names.
                String prefix = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Man Hair Style");
                file.mkdirs();
                File imageFile = File.createTempFile(prefix, ".jpg", file);
                // The editor later receives this file: URI, not the content URI the camera writes
                // to.
                capturedImageUri = Uri.parse("file:" + imageFile.getAbsolutePath());
                return imageFile;
    }

    public final void dispatchCameraIntent() {
        Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
        // resolveActivity is null when no app can capture images; only a log line follows then.
        if ( intent.resolveActivity( getApplicationContext().getPackageManager() ) != null )
        {
            File file = null;
            try {
                file = createImageFile();
            } catch (final IOException e) {
                e.printStackTrace();
            }
            // file stays null if creation threw, and no camera is started.
            if ( file == null ) {
                return;
            }
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            final Uri uriForFile = FileProvider.getUriForFile( GalleryActivity_mn.this, "com.manhairstylephotoeditor.manhairstyle.photoeditor" + ".provider", file );
            // Grants read and write on the URI to every activity that can handle the capture
            // intent, so whichever camera app runs can write the file.
            for ( final ResolveInfo next : getApplicationContext().getPackageManager().queryIntentActivities( intent, PackageManager.MATCH_DEFAULT_ONLY ) )
            {
                getApplicationContext().grantUriPermission( next.activityInfo.packageName, uriForFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION );
            }
            intent.putExtra( MediaStore.EXTRA_OUTPUT, uriForFile );
            // Request code 22 selects the camera branch in onActivityResult.
            startActivityForResult( intent, 22 );
        }
        else
        {
            Log.e( "Error", "This Application do not have Camera Application" );
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_mn);
        if (savedInstanceState != null) {
            // Restores the target URI if the activity was recreated while the camera was open.
            capturedImageUri = savedInstanceState.getParcelable("capturedImageUri");
        }
        requestStoragePermissions();
        findViewById(R.id.imgcameraimage_mn).setOnClickListener(new GalleryClickListener(this));
        findViewById(R.id.imggalleryimage_mn).setOnClickListener(new GalleryPickClickListener(this));
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Man Hair Style");
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("capturedImageUri", capturedImageUri);
    }

    public static void launchCamera(GalleryActivity_mn activity) {
        activity.dispatchCameraIntent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            // Codes other than 1 and 22 are dropped. For 22, a null capturedImageUri opens
            // nothing.
            if (requestCode != 1) {
                if (requestCode != 22) {
                    return;
                }
                if (capturedImageUri != null) {
                    selectedImageUri = capturedImageUri;
                    Intent editIntent = new Intent(this, editorClass);
                    editIntent.putExtra(photoPathKey, selectedImageUri.toString());
                    startActivity(editIntent);
                }
            }


            // A picker result is resolved to a file path through the "_data" column, and that path
            // is passed as the photo. A provider with no such path opens nothing.
            if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
                Uri pickedUri = intent.getData();
                String[] projection = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(pickedUri, projection, null, null, null);
                if (cursor == null) {
                    return;
                }
                // getColumnIndex gives -1 for a missing column and moveToFirst is false on an
                // empty cursor; either case leaves path null.
                int column = cursor.getColumnIndex(projection[0]);
                String path = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
                // The cursor is closed before the path check, so the early return below cannot
                // leave it open.
                cursor.close();
                if (path == null) {
                    return;
                }
                Intent pickIntent = new Intent(this, editorClass);
                pickIntent.putExtra(photoPathKey, path);
                startActivity(pickIntent);
            }
        }
    }
}
