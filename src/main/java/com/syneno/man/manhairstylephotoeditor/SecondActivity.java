/*
 * Chooser screen. onCreate first attaches the man and woman gallery listeners, then checks each
 * entry of PERMISSIONS in array order. At the first one not granted, it shows one rationale
 * dialog, with OK handled by PermissionDialogClickListener and Cancel by EmptyDialogClickListener,
 * and stops checking.
 */
package com.syneno.man.manhairstylephotoeditor;

import lib.common.ui.activity.BaseActivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.clipart.EmptyDialogClickListener;
import app.clipart.MenGalleryClickListener;
import app.clipart.PermissionDialogClickListener;
import app.clipart.WomanGalleryClickListener;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

/**
 * Man or woman choice. While any of PERMISSIONS is missing, a dialog says why they are needed.
 */
public class SecondActivity extends BaseActivity {
    /**
     * Array order decides which missing permission triggers the dialog, although the dialog text
     * is the same whichever one it is.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public Activity currentActivity;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_second);
        currentActivity = this;
        // The listeners are attached before the permission loop, so the early return below cannot
        // leave the buttons without handlers.
        findViewById(R.id.man_mn).setOnClickListener(new MenGalleryClickListener(this));
        findViewById(R.id.woman_mn).setOnClickListener(new WomanGalleryClickListener(this));

        for (String permission : PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.permission_title)
                        .setMessage(R.string.permission_message)
                        .setPositiveButton(android.R.string.ok, new PermissionDialogClickListener(this))
                        .setNegativeButton(android.R.string.cancel, new EmptyDialogClickListener(this))
                        .show();
                // Returning here shows only one dialog: with camera and both storage permissions
                // missing, the user sees one dialog, not three stacked ones.
                return;
            }
        }
    }
}
