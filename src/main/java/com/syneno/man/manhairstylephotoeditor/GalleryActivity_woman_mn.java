package com.syneno.man.manhairstylephotoeditor;

import android.os.Bundle;

import app.clipart.GalleryWomanClickListener;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

/**
 * Woman photo source: the man screen's camera and picker, opening EditActivity_woman_mn with the
 * photo under "mcurrentphotopath1".
 */
public class GalleryActivity_woman_mn extends GalleryActivity_mn {

    public GalleryActivity_woman_mn() {
        editorClass = EditActivity_woman_mn.class;
        photoPathKey = "mcurrentphotopath1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.imgcameraimage_mn).setOnClickListener(new GalleryWomanClickListener(this));
    }
}
