/*
 * Editing screen that loads the photo from the "mcurrentphotopath1" extra, toggles hair, location
 * and sticker galleries, renders typed text into ClipartView overlays and saves editLayout as a
 * PNG. editor(View) switches on the clicked view's id. Listener classes built with this activity
 * read and change its state through the static helpers. The drag offsets and selection indices
 * live here so those listeners share them.
 */
package com.syneno.man.manhairstylephotoeditor;

import lib.common.ui.activity.BaseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.clipart.ClipartView;
import app.clipart.ColorResourceIds;
import app.clipart.ShapeResourceIds;
import app.clipart.StickerItemClickListener;
import app.clipart.StyleResourceIds;
import app.clipart.TextColorListener;
import app.clipart.WomanActionClickListener;
import app.clipart.WomanClipartItemClickListener;
import app.clipart.WomanFontAdapter;
import app.clipart.WomanFontItemListener;
import app.clipart.WomanHideToolsClickListener;
import app.clipart.WomanImageAdapter;
import app.clipart.WomanImageTouchListener;
import app.clipart.WomanItemClickListener;
import app.clipart.WomanSaveClickListener;
import app.clipart.WomanTextOverlayClickListener;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

import colorpicker.ui.ColorPicker;

import java.io.File;
import java.io.FileOutputStream;

public class EditActivity_woman_mn extends BaseActivity {
    /**
     * Fourteen font asset names, indexed 0 to 13; the font grid's adapter gets this array and
     * createTextOverlay loads fontFiles[selectedFontIndex].
     */
    public String[] fontFiles={"f.ttf","b.ttf","c.ttf","n.OTF","o.TTF","j.TTF","e.TTF","g.TTF","h.TTF","k.TTF","m.TTF","d.TTF","l.TTF","a.ttf"};
    /**
     * Opaque white as ARGB; it seeds the color picker, the dialog's text field and the overlay
     * text.
     */
    public int textColor=0xffffffff;
    public ViewGroup container;

    public Button colorButton;
    public EditText editText1;

    public ImageView finalImage,touchImage;
    public RelativeLayout editLayout;

    public Gallery stickerGallery,hairGallery,womanLocationGallery;

    /**
     * Overlay ids start at 1000 and rise by one for each text overlay.
     */
    public int selectedHairIndex,selectedLocationIndex,nextViewId=1000;
    /**
     * The finger's offset from the photo's margins while the photo is dragged.
     */
    public int deltaX,deltaY;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
                super.onCreate( savedInstanceState );
                setContentView( R.layout.activity_womanedit_mn );

                // container and editLayout both resolve R.id.relative_woman, so they are one view.
                container=findViewById(R.id.relative_woman);
                finalImage = findViewById(R.id.FinalImage_woman);
                // finalImage and touchImage are the same view. The touch listener and the photo
                // share it.
                touchImage= findViewById(R.id.FinalImage_woman);
                touchImage.setOnTouchListener(new WomanImageTouchListener(this));

                editLayout=findViewById(R.id.relative_woman);
                stickerGallery=findViewById(R.id.woman_stickers_mn);
                hairGallery=findViewById(R.id.womanhairView_mn);
                womanLocationGallery=findViewById(R.id.womanlocatView_mn);
                ImageView saveButton=findViewById(R.id.womansave_mn);

//        receive the photo path from the starting intent
                    Uri parse = Uri.parse(getIntent().getStringExtra("mcurrentphotopath1"));
                    // This key differs from the man screen's; GalleryActivity_mn sends its photo
                    // under photoPathKey, which must read "mcurrentphotopath1" for the photo to
                    // arrive here.
                    this.finalImage.setImageURI(parse);

                saveButton.setOnClickListener(new WomanSaveClickListener(this));

                editLayout.setOnClickListener(new WomanHideToolsClickListener(this));
    }

    // Static accessors for the activity's state.

    public static ViewGroup getContainer(EditActivity_woman_mn e) {
        return e.container;
    }

    /**
     * Each setter stores the value and returns it so it can be used inline.
     */
    public static int setSelectedLocationIndex(EditActivity_woman_mn e, int i) {
        e.selectedLocationIndex = i;
        return i;
    }

    public static int setSelectedHairIndex(EditActivity_woman_mn e, int i) {
        e.selectedHairIndex = i;
        return i;
    }

    public static void addTextOverlay(EditActivity_woman_mn e, String str, int i) {
        e.createTextOverlay(str, i);
    }


    public static int setDeltaX(EditActivity_woman_mn e, int i) {
        e.deltaX = i;
        return i;
    }

    public static int getDeltaX(EditActivity_woman_mn e) {
        return e.deltaX;
    }

    public static int setDeltaY(EditActivity_woman_mn e, int i) {
        e.deltaY = i;
        return i;
    }

    public static int getDeltaY(EditActivity_woman_mn e) {
        return e.deltaY;
    }

    public static int getSelectedHairIndex(EditActivity_woman_mn e) {
        return e.selectedHairIndex;
    }


    public static int getSelectedLocationIndex(EditActivity_woman_mn e) {
        return e.selectedLocationIndex;
    }

    public void showColorPicker() {
        // The picker opens on the current textColor, and TextColorListener receives the chosen
        // color.
        new ColorPicker(this,textColor,new TextColorListener(this)).dialog.show();
    }

    public void editor(View view)
    {
        // The hair and location cases return after toggling. The sticker and text cases break to
        // the shared sticker toggle below the switch, and any other id returns.
        switch ( view.getId() ) {
            case R.id.womanhair_mn:
                // The adapter and listener are reset on every tap, before the toggle.
                this.hairGallery.setAdapter(new WomanImageAdapter(this, ShapeResourceIds.ids));
                this.hairGallery.setOnItemClickListener(new WomanClipartItemClickListener(this));
                this.stickerGallery.setVisibility(View.GONE);
                this.womanLocationGallery.setVisibility(View.GONE);
                // Toggles after hiding the other two galleries, so at most one gallery shows when
                // this case ends.
                if (this.hairGallery.getVisibility() == View.GONE) {
                    this.hairGallery.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.hairGallery.setVisibility(View.GONE);
                    return;
                }
            case R.id.womanlocat_mn:
                this.womanLocationGallery.setAdapter(new WomanImageAdapter(this, StyleResourceIds.ids));
                this.womanLocationGallery.setOnItemClickListener(new WomanItemClickListener(this));
                this.hairGallery.setVisibility(View.GONE);
                this.stickerGallery.setVisibility(View.GONE);
                if (this.womanLocationGallery.getVisibility() == View.GONE) {
                    this.womanLocationGallery.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.womanLocationGallery.setVisibility(View.GONE);
                    return;
                }
            // Does nothing itself; the break leads straight to the sticker toggle after the
            // switch.
            case R.id.womansticker_mn:
                break;
            case R.id.womantext_mn:
                // Hides every overlay's controls before the text dialog opens.
                deselectAll();
                // A failure while building the dialog is swallowed and the case still goes on.
                try {
                    final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.textstabs_textdialog_mn);
                    // Reassigned on each dialog, so these fields point at the newest dialog's
                    // views.
                    this.editText1 =  dialog.findViewById(R.id.Edit_Text_mn);
                    this.colorButton = dialog.findViewById(R.id.Text_Colors_mn);
                    this.editText1.setTextColor(textColor);
                    this.colorButton.setOnClickListener(new WomanActionClickListener(this));

                    WomanFontAdapter womanFontAdapter = new WomanFontAdapter(this, this.fontFiles);
                    GridView gridView = dialog.findViewById(R.id.List_item11);
                    gridView.setAdapter(womanFontAdapter);
                    gridView.setOnItemClickListener(new WomanFontItemListener(this, dialog));
                    dialog.show();
                } catch (final Exception e) {
                }

                // The break below, not a return, makes the text case also run the sticker toggle.
                this.womanLocationGallery.setVisibility(View.GONE);
                this.hairGallery.setVisibility(View.GONE);
                break;
            default:
                return;
        }

        // Shared by womansticker_mn and womantext_mn: hides controls and the other galleries, then
        // toggles stickers, loading the adapter only when they are about to show.
        deselectAll();
        this.womanLocationGallery.setVisibility(View.GONE);
        this.hairGallery.setVisibility(View.GONE);
        if (this.stickerGallery.getVisibility() == View.GONE) {
            this.stickerGallery.setAdapter(new WomanImageAdapter(this, ColorResourceIds.ids));
            this.stickerGallery.setOnItemClickListener(new StickerItemClickListener(this));
            this.stickerGallery.setVisibility(View.VISIBLE);
        } else {
            this.stickerGallery.setVisibility(View.GONE);
        }


    }

    /**
     * Snapshots editLayout into Pictures/Man Hair Style under a millisecond-stamped name, in the
     * same folder as the man-side screen. It then triggers a media scan, and returns false, with
     * no scan, when the file could not be written.
     */
    public static boolean saveImage(EditActivity_woman_mn e) {
        // The drawing cache must be on for getDrawingCache to return the layout's bitmap; the
        // finally block turns it off whether the write succeeds or fails.
        e.editLayout.setDrawingCacheEnabled(true);
        Bitmap drawingCache = e.editLayout.getDrawingCache();
        String storageDir =  Environment.getExternalStorageDirectory().toString();
        File file = new File(storageDir + "/Pictures/Man Hair Style");
        file.mkdirs();
        // Names look like "15aug <milliseconds>.png"; an existing file at that name is deleted
        // first.
        file = new File(file, "15aug " + System.currentTimeMillis() + ".png");
        String savedPath = file.getPath();
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Quality 10 is ignored for lossless PNG.
                drawingCache.compress(Bitmap.CompressFormat.PNG, 10, fileOutputStream);
            }
        } catch (final Exception e1) {
            e1.printStackTrace();
            return false;
        } finally {
            e.editLayout.setDrawingCacheEnabled(false);
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(savedPath)));
        e.sendBroadcast(intent);
        return true;
    }

    /**
     * Renders the text at size 100 into a bitmap that fits it and adds it to editLayout as a
     * ClipartView. Example: a width of 180.6 becomes (int)181.1 = 181 pixels. An ascent of -92.8
     * gives baseline 93, and a descent of 24.4 gives height (int)(93 + 24.4 + 50) = 167.
     */
    public final void createTextOverlay(String text, int selectedFontIndex)
    {
        // A font index outside 0 to 13, or empty text (zero width, rejected by createBitmap),
        // lands in the empty catch, adding nothing.
        try
        {
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), this.fontFiles[selectedFontIndex]);
            Paint textPaint = new Paint();
            textPaint.setTextSize(100);
            textPaint.setTypeface(typeface);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(textColor);

            int textWidth = (int) (textPaint.measureText(text) + 0.5f);
            int textHeight = (int) ((-textPaint.ascent()) + 0.5f);
            int bitmapHeight = (int) (textHeight + textPaint.descent() + 50.0f);
            Bitmap image = Bitmap.createBitmap(textWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            canvas.drawText(text, 0, textHeight, textPaint);
            final BitmapDrawable draw = new BitmapDrawable(this.getResources(), image);
            // A hidden editLayout is shown so the new overlay is visible.
            if (this.editLayout.getVisibility() == View.GONE)
            {
                this.editLayout.setVisibility(View.VISIBLE);
            }

            final ClipartView stickerView = new ClipartView(this);
            stickerView.clipartImage.setImageDrawable(draw);
            this.editLayout.addView(stickerView);
            // Takes the next id, then advances the counter.
            stickerView.setId(nextViewId++);
            stickerView.setOnClickListener(new WomanTextOverlayClickListener(this));
        }
        catch(final Exception e)
        {
        }
    }

    /**
     * Only ClipartView children are touched; other children are skipped.
     */
    public void deselectAll()
    {
        for(int i = 0; i< this.editLayout.getChildCount(); i++ )
        {
            View currentView = this.editLayout.getChildAt(i);
            if(currentView instanceof ClipartView)
            {
                ClipartView cv = (ClipartView)currentView;
                cv.hideControls();
            }
        }
    }
}
