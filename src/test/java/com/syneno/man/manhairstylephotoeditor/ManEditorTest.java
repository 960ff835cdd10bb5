/*
 * Robolectric tests of the man editor, opened through Photos.pick from the man photo source. They
 * cover the photo and the interstitial log, the toolbar galleries and the clipart they add, taps
 * on the edit area, dragging the photo, the text dialog with its fonts and colour picker, saving
 * to Pictures, and the share menu item. Two helpers read the bitmap of the newest frame and
 * compare it with a decoded drawable.
 */
package com.syneno.man.manhairstylephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.clipart.ClipartView;
import app.clipart.ColorResourceIds;
import app.clipart.PatternResourceIds;
import app.clipart.ThumbnailResourceIds;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManEditorTest {
    EditActivity_Man_mn activity;

    @Before
    public void openFromThePhotoSource() throws Exception {
        // Each test gets a fresh editor and a freshly written 200x100 photo.
        activity = Robolectric.buildActivity(EditActivity_Man_mn.class, Photos.pick(GalleryActivity_mn.class)).setup().get();
    }

    /** The bitmap that the newest frame shows. */
    static Bitmap newestClipart(ViewGroup editLayout) {
        // Frames are appended to the edit area, so its last child is the newest one.
        View frame = editLayout.getChildAt(editLayout.getChildCount() - 1);
        assertTrue(frame instanceof ClipartView);
        return ((BitmapDrawable) ((ImageView) frame.findViewById(R.id.img_Clipart_mn)).getDrawable()).getBitmap();
    }

    /** Whether the bitmap is the given drawable's. */
    static boolean shows(Bitmap bitmap, int drawableId) {
        // Bitmap.sameAs compares size, config and pixels, so the frame must show the drawable
        // exactly as a plain resource decode produces it.
        return bitmap.sameAs(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId));
    }

    @Test
    public void photoShowsAndTheInterstitialIsShown() {
        // 200 is the width of the photo that Photos.pick wrote, so the editor shows the picked
        // file itself.
        assertEquals(200, activity.finalImage.getDrawable().getIntrinsicWidth());
        // The interstitial leaves no view to inspect, so the test matches its exact log message
        // under the AdsClass tag.
        assertTrue(ShadowLog.getLogsForTag("AdsClass").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void toolbarTogglesOneGalleryAtATimeAndItemsAddClipart() {
        Gallery hair = activity.manHairGallery, beard = activity.manDadhiGallery, stickers = activity.stickerGallery;
        activity.findViewById(R.id.imgmenhair_mn).performClick();
        assertEquals(View.VISIBLE, hair.getVisibility());
        // Each gallery adds clipart by item position: hair uses ThumbnailResourceIds, beard uses
        // PatternResourceIds and stickers use ColorResourceIds, all at the same index.
        hair.performItemClick(null, 3, 3);
        assertTrue(shows(newestClipart(activity.editLayout), ThumbnailResourceIds.ids[3]));

        activity.findViewById(R.id.imgdadhi_mn).performClick();
        // Opening the beard gallery collapses the hair gallery, so only one strip is open at a
        // time.
        assertEquals(View.GONE, hair.getVisibility());
        assertEquals(View.VISIBLE, beard.getVisibility());
        beard.performItemClick(null, 13, 13);
        assertTrue(shows(newestClipart(activity.editLayout), PatternResourceIds.ids[13]));

        activity.findViewById(R.id.imgsticker_mn).performClick();
        assertEquals(View.GONE, beard.getVisibility());
        assertEquals(View.VISIBLE, stickers.getVisibility());
        stickers.performItemClick(null, 24, 24);
        assertTrue(shows(newestClipart(activity.editLayout), ColorResourceIds.ids[24]));
        activity.findViewById(R.id.imgsticker_mn).performClick();
        assertEquals(View.GONE, stickers.getVisibility());
        // The second tap on the sticker button closes the strip. The three added frames plus the
        // one starting child make 4 children.
        assertEquals(4, activity.editLayout.getChildCount());
    }

    @Test
    public void tappingTheEditAreaHidesGalleriesAndFrameControls() {
        activity.findViewById(R.id.imgmenhair_mn).performClick();
        activity.manHairGallery.performItemClick(null, 0, 0);
        ClipartView frame = (ClipartView) activity.editLayout.getChildAt(1);
        assertEquals(View.VISIBLE, frame.deleteButton.getVisibility());
        // A tap on the empty edit area acts as deselection: it closes the open gallery and hides
        // the frame's delete button and border.
        activity.editLayout.performClick();
        assertEquals(View.GONE, activity.manHairGallery.getVisibility());
        assertEquals(View.INVISIBLE, frame.deleteButton.getVisibility());
        // INVISIBLE, not GONE, so the hidden controls keep their space in the frame's layout.
        assertEquals(View.INVISIBLE, frame.borderImage.getVisibility());
    }

    @Test
    public void draggingThePhotoMovesItWithTheFinger() {
        View photo = activity.finalImage;
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Touch down alone shows this toast.
        assertEquals("Set image!", ShadowToast.getTextOfLatestToast());
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 150, 0));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) photo.getLayoutParams();
        // The photo starts at margins 0,0, so a move from (100,100) to (130,150) becomes margins
        // 30 and 50.
        assertEquals(30, params.leftMargin);
        assertEquals(50, params.topMargin);
    }

    @Test
    public void textDialogOffersFontsAColourAndAddsTheText() {
        activity.findViewById(R.id.imgtexs_mn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView fonts = dialog.findViewById(R.id.List_item11);
        // The font grid offers 14 entries, each previewing the same word.
        assertEquals(14, fonts.getAdapter().getCount());
        for (int i = 0; i < 14; i++) {
            assertEquals("Sample", ((TextView) fonts.getAdapter().getView(i, null, fonts).findViewById(R.id.txt_Font_mn)).getText().toString());
        }

        activity.colorButton.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's custom frame holds the LinearLayout; its child 0 is the swatch, so child 1
        // is the red slider.
        ViewGroup sliders = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((SeekBar) sliders.getChildAt(1)).setProgress(0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The OK click reaches the listener through a message on the main looper, so the looper
        // must idle before the colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Red was set to 0 and the result is 0xff00ffff, so green and blue started at 255.
        assertEquals(0xff00ffff, activity.textInput.getCurrentTextColor());

        activity.textInput.setText("Hello");
        fonts.performItemClick(null, 5, 5);
        // With text entered, picking font 5 adds the overlay and closes the dialog.
        assertFalse(dialog.isShowing());
        View overlay = activity.editLayout.getChildAt(activity.editLayout.getChildCount() - 1);
        // The text overlay is added as the newest child with id 1000, and its image has a real
        // width.
        assertEquals(1000, overlay.getId());
        assertTrue(newestClipart(activity.editLayout).getWidth() > 0);
    }

    @Test
    public void emptyTextOnlyToasts() {
        activity.findViewById(R.id.imgtexs_mn).performClick();
        int children = activity.editLayout.getChildCount();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.List_item11)).performItemClick(null, 0, 0);
        assertEquals("Add Text", ShadowToast.getTextOfLatestToast());
        // An empty field only toasts; the child count is unchanged, so no frame was added.
        assertEquals(children, activity.editLayout.getChildCount());
    }

    @Test
    public void saveWritesTheEditAreaAndAsksForAScan() {
        activity.findViewById(R.id.imgsave).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures/Man Hair Style").listFiles();
        // Saving writes exactly one file under Pictures/Man Hair Style on external storage, and
        // that file decodes as an image.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        // The scan broadcast must name the saved file's own path so the media scanner indexes it.
        assertEquals(saved[0].getPath(), scan.getData().getPath());
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareItemSendsTheLink() {
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.action_favorite));
        // The share item starts a chooser that wraps a send intent carrying the app's store link,
        // and it shows a toast.
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
        assertEquals("Share Link", ShadowToast.getTextOfLatestToast());
    }
}
