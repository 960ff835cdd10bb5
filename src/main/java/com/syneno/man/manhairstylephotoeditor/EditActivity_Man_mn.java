/*
 * Editing screen that loads the photo passed in the "mcurrentphotopath" extra, lets the user
 * toggle hair, dadhi and sticker galleries, renders typed text into bitmap overlays, and saves the
 * composed layout as a PNG. editor(View) dispatches on the clicked view's id. Separate listener
 * classes, built with this activity, reach its state through the static get and set helpers.
 * Overlays are ClipartView children of editLayout, each with an id from nextViewId, and
 * deselectAll hides their controls.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.clipart.ClipartView;
import app.clipart.ColorResourceIds;
import app.clipart.ManActionClickListener;
import app.clipart.ManClipartItemClickListener;
import app.clipart.ManColorPickerListener;
import app.clipart.ManFontAdapter;
import app.clipart.ManHideOneClickListener;
import app.clipart.ManHideToolsClickListener;
import app.clipart.ManImageAdapter;
import app.clipart.ManImageTouchListener;
import app.clipart.ManSaveClickListener;
import app.clipart.ManStickerItemClickListener;
import app.clipart.ManTextStyleItemListener;
import app.clipart.ManTextureItemClickListener;
import app.clipart.PatternResourceIds;
import app.clipart.ThumbnailResourceIds;
import app.clipart.AdsManager;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

import colorpicker.ui.ColorPicker;

import java.io.File;
import java.io.FileOutputStream;

public class EditActivity_Man_mn extends BaseActivity {

    /**
     * Fourteen font asset names, indexed 0 to 13; createTextOverlay loads
     * fontFiles[selectedFontIndex], and the same array feeds the font grid's adapter.
     */
    public String[] fontFiles = {"f.ttf", "b.ttf", "c.ttf", "n.OTF", "o.TTF", "j.TTF", "e.TTF", "g.TTF", "h.TTF", "k.TTF", "m.TTF", "d.TTF", "l.TTF", "a.ttf"};
    /**
     * Opaque white as ARGB; the color picker starts from it, and both the dialog's text field and
     * the rendered overlay text use it.
     */
    public int textColor=0xffffffff;
    public AdsManager adsManager;

    public Button colorButton;
    public EditText textInput;

    public ImageView finalImage,touchImage;
    public RelativeLayout editLayout;
    public ViewGroup container;

    public Gallery stickerGallery,manHairGallery,manDadhiGallery;

    /**
     * nextViewId starts at 1000 and rises by one per text overlay, giving each overlay its own
     * view id.
     */
    public int selectedHairIndex,selectedDadhiIndex,nextViewId=1000;
    /**
     * The finger's offset from the photo's margins while the photo is dragged.
     */
    public int deltaX,deltaY;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_manedit_mn);

        adsManager = new AdsManager(this);
        adsManager.maybeShowInterstitial();
        // container and editLayout both resolve R.id.relative, and finalImage and touchImage both
        // resolve R.id.FinalImage, so each pair is one view.
        container=findViewById(R.id.relative);
        finalImage = findViewById(R.id.FinalImage);
        touchImage= findViewById(R.id.FinalImage);
        touchImage.setOnTouchListener(new ManImageTouchListener(this));

        editLayout=findViewById(R.id.relative);
        stickerGallery=findViewById(R.id.man_stickers_mn);
        manHairGallery=findViewById(R.id.manhairView_mn);
        manDadhiGallery=findViewById(R.id.mandadhiView_mn);
        ImageView imageView = findViewById(R.id.imgsave);

//        receive the photo path from the starting intent
        Uri parse = Uri.parse(getIntent().getStringExtra("mcurrentphotopath"));
        // The extra holds either a file: URI string from the camera or a plain file path from the
        // picker, as GalleryActivity_mn puts it; both are handed to setImageURI.
        this.finalImage.setImageURI(parse);

        imageView.setOnClickListener(new ManSaveClickListener(this));
        editLayout.setOnClickListener(new ManHideToolsClickListener(this));
    }

    public void showColorPicker() {
        ColorPicker picker = new ColorPicker(this, textColor, new ManColorPickerListener(this));
        picker.dialog.show();
    }

    public void editor(View view)
    {
        int id = view.getId();
        if (id == R.id.imgdadhi_mn) {
            // The adapter and listener are reset on every tap, before the toggle, so this gallery
            // always shows the PatternResourceIds images.
            manDadhiGallery.setAdapter(new ManImageAdapter(this, PatternResourceIds.ids));
            manDadhiGallery.setOnItemClickListener(new ManTextureItemClickListener(this));
            manHairGallery.setVisibility(View.GONE);
            stickerGallery.setVisibility(View.GONE);
            // Toggle: a hidden gallery is shown and a shown one hidden, after the other two were
            // hidden, so at most one gallery is visible when this branch ends.
            if (manDadhiGallery.getVisibility() == View.GONE)
                manDadhiGallery.setVisibility(View.VISIBLE);
            else
                manDadhiGallery.setVisibility(View.GONE);
            return;
        }

        if (id == R.id.imgmenhair_mn) {
            manHairGallery.setAdapter(new ManImageAdapter(this, ThumbnailResourceIds.ids));
            manHairGallery.setOnItemClickListener(new ManClipartItemClickListener(this));
            manDadhiGallery.setVisibility(View.GONE);
            stickerGallery.setVisibility(View.GONE);
            if (manHairGallery.getVisibility() == View.GONE)
                manHairGallery.setVisibility(View.VISIBLE);
            else
                manHairGallery.setVisibility(View.GONE);
            return;
        }

        // Only imgtexs_mn enters this block and only imgsticker_mn skips it; any other id returns
        // without changing anything.
        if (id != R.id.imgsticker_mn)
        {
            if (id == R.id.imgtexs_mn)
            {
                deselectAll();
                try
                {
                    final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.textstabs_textdialog_mn);
                    // textInput and colorButton are reassigned on each dialog, so they always
                    // point at the most recently opened dialog's views.
                    textInput =  dialog.findViewById(R.id.Edit_Text_mn);
                    colorButton = dialog.findViewById(R.id.Text_Colors_mn);
                    textInput.setTextColor(textColor);
                    colorButton.setOnClickListener(new ManActionClickListener(this));
                    ManFontAdapter manFontAdapter = new ManFontAdapter(this, fontFiles);
                    GridView gridView = dialog.findViewById(R.id.List_item11);
                    gridView.setAdapter(manFontAdapter);
                    gridView.setOnItemClickListener(new ManTextStyleItemListener(this, dialog));
                    dialog.show();
                }
                catch (final Exception e)
                {
                }
                // After the dialog opens, the text branch also runs the same sticker-gallery
                // toggle as imgsticker_mn, so opening text also shows or hides the stickers.
                this.manDadhiGallery.setVisibility(View.GONE);
                this.manHairGallery.setVisibility(View.GONE);
                deselectAll();
                this.manDadhiGallery.setVisibility(View.GONE);
                this.manHairGallery.setVisibility(View.GONE);
                if (this.stickerGallery.getVisibility() == View.GONE) {
                    this.stickerGallery.setAdapter(new ManImageAdapter(this, ColorResourceIds.ids));
                    this.stickerGallery.setOnItemClickListener(new ManStickerItemClickListener(this));
                    this.stickerGallery.setVisibility(View.VISIBLE);
                    return;
                }
                this.stickerGallery.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // imgsticker_mn: hides overlay controls and the other two galleries, then toggles the
        // sticker gallery, loading its adapter only when it is about to be shown.
        deselectAll();
        this.manDadhiGallery.setVisibility(View.GONE);
        this.manHairGallery.setVisibility(View.GONE);
        if (this.stickerGallery.getVisibility() == View.GONE) {
            this.stickerGallery.setAdapter(new ManImageAdapter(this, ColorResourceIds.ids));
            this.stickerGallery.setOnItemClickListener(new ManStickerItemClickListener(this));
            this.stickerGallery.setVisibility(View.VISIBLE);
        } else
            this.stickerGallery.setVisibility( View.GONE);
    }

    /**
     * Snapshots editLayout, including the photo and all overlays, into Pictures/Man Hair Style
     * under a millisecond-stamped name. It then asks the media scanner to index the file, and
     * returns false, with no scan, when the file could not be written.
     */
    public static boolean saveImage(EditActivity_Man_mn e) {
        // The drawing cache must be on for getDrawingCache to return a bitmap of the layout; the
        // finally block turns it off again on success and on failure.
        e.editLayout.setDrawingCacheEnabled(true);
        Bitmap drawingCache = e.editLayout.getDrawingCache();
        String storageDir = Environment.getExternalStorageDirectory().toString() ;
        File file = new File(storageDir + "/Pictures/Man Hair Style");
        file.mkdirs();
        // Names look like "15aug <milliseconds>.png"; a file already at that name is deleted and
        // rewritten.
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
                // PNG is lossless, so Bitmap.compress ignores the quality value 10.
                drawingCache.compress(Bitmap.CompressFormat.PNG, 10, fileOutputStream);
            }
        }catch (Exception e1) {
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

    // Static accessors for the activity's state.

    public static ViewGroup getContainer(EditActivity_Man_mn e) {
        return e.container;
    }

    /**
     * Each setter stores the value and returns it, so a caller can assign and use it in one
     * expression.
     */
    public static int setSelectedDadhiIndex(EditActivity_Man_mn e, int i) {
        e.selectedDadhiIndex = i;
        return i;
    }

    public static int setSelectedHairIndex(EditActivity_Man_mn e, int i) {
        e.selectedHairIndex = i;
        return i;
    }

    public static void addTextOverlay(EditActivity_Man_mn e, String str, int i) {
        e.createTextOverlay(str, i);
    }

    /**
     * Draws the text at size 100 into a bitmap sized to fit it and adds that bitmap as a new
     * ClipartView in editLayout. Example: a measured width of 250.3 gives a 250-pixel-wide bitmap.
     * An ascent of -92.8 gives textHeight 93, used as the baseline so glyph tops fit. A descent of
     * 24.4 makes the height (int)(93 + 24.4 + 50) = 167, leaving 50 spare pixels below.
     */
    public final void createTextOverlay(String text, int selectedFontIndex)
    {
        // A font index outside 0 to 13, or empty text (zero width, which createBitmap rejects),
        // throws inside this block and is swallowed, adding no overlay.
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
            // A hidden editLayout is shown so the new overlay can be seen.
            if (this.editLayout.getVisibility() == View.GONE)
            {
                this.editLayout.setVisibility(View.VISIBLE);
            }

            final ClipartView stickerView = new ClipartView(this);
            stickerView.clipartImage.setImageDrawable(draw);
            this.editLayout.addView(stickerView);
            // The id is taken from nextViewId after the view joins the layout, and the counter
            // then advances.
            stickerView.setId(nextViewId++);

            stickerView.setOnClickListener(new ManHideOneClickListener(this));
        }
        catch(final Exception e)
        {
        }
    }

    public static int setDeltaX(EditActivity_Man_mn e, int i) {
        e.deltaX = i;
        return i;
    }

    public static int getDeltaX(EditActivity_Man_mn e) {
        return e.deltaX;
    }

    public static int setDeltaY(EditActivity_Man_mn e, int i) {
        e.deltaY = i;
        return i;
    }

    public static int getDeltaY(EditActivity_Man_mn e) {
        return e.deltaY;
    }

    public static int getSelectedHairIndex(EditActivity_Man_mn activity) {
        return activity.selectedHairIndex;
    }

    public static int getSelectedDadhiIndex(EditActivity_Man_mn activity) {
        return activity.selectedDadhiIndex;
    }

    /**
     * Only ClipartView children have controls to hide; other children are skipped.
     */
    public void deselectAll()
    {
        for(int i=0; i< editLayout.getChildCount(); i++ )
        {
            View currentView = this.editLayout.getChildAt(i);
            if(currentView instanceof ClipartView)
            {
                ClipartView cv = (ClipartView)currentView;
                cv.hideControls();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_mn, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than action_favorite goes to the default handling.
        if (menuItem.getItemId() != R.id.action_favorite) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Shares the store link as plain text through a chooser, then shows a short toast.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=i.manhairstylepro.hairstyles.man.boysphotoeditor.free.new");
        startActivity(Intent.createChooser(intent, "Share..."));
        Toast.makeText(getApplicationContext(), "Share Link", Toast.LENGTH_SHORT).show();
        return true;
    }
}
