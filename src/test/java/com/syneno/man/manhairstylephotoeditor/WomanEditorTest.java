/*
 * Opens the woman editor from an intent made by picking a photo on the woman source, with a new
 * activity built before each test. The tests check dragging the photo, the hair, location and
 * sticker galleries adding clipart, the text dialog's colour picker and fonts, and saving.
 * newestClipart and shows come from ManEditorTest: they take the newest clipart on editLayout and
 * compare its drawable with a resource id.
 */
package com.syneno.man.manhairstylephotoeditor;

import static com.syneno.man.manhairstylephotoeditor.ManEditorTest.newestClipart;
import static com.syneno.man.manhairstylephotoeditor.ManEditorTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.clipart.ColorResourceIds;
import app.clipart.ShapeResourceIds;
import app.clipart.StyleResourceIds;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WomanEditorTest {
    EditActivity_woman_mn activity;

    @Before
    public void openFromThePhotoSource() throws Exception {
        activity = Robolectric.buildActivity(EditActivity_woman_mn.class, Photos.pick(GalleryActivity_woman_mn.class)).setup().get();
    }

    @Test
    public void photoShowsAndDragsWithTheFinger() {
        // 200 is the intrinsic width the loaded photo must have.
        assertEquals(200, activity.finalImage.getDrawable().getIntrinsicWidth());
        // Down at (50,60) and move to (40,100) gives a change of (-10,+40). The margins equal that
        // change, so they must start at zero.
        activity.finalImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 60, 0));
        activity.finalImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 100, 0));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.finalImage.getLayoutParams();
        assertEquals(-10, params.leftMargin);
        assertEquals(40, params.topMargin);
    }

    @Test
    public void hairLocationAndStickerGalleriesToggleAndAddClipart() {
        activity.findViewById(R.id.womanhair_mn).performClick();
        assertEquals(View.VISIBLE, activity.hairGallery.getVisibility());
        // Position 9 in the hair gallery must add the drawable ShapeResourceIds.ids[9]. The
        // location gallery maps to StyleResourceIds and the sticker gallery to ColorResourceIds.
        activity.hairGallery.performItemClick(null, 9, 9);
        assertTrue(shows(newestClipart(activity.editLayout), ShapeResourceIds.ids[9]));

        activity.findViewById(R.id.womanlocat_mn).performClick();
        // Opening the location gallery hides the hair gallery, and a second click on its button
        // hides it again.
        assertEquals(View.GONE, activity.hairGallery.getVisibility());
        assertEquals(View.VISIBLE, activity.womanLocationGallery.getVisibility());
        activity.womanLocationGallery.performItemClick(null, 19, 19);
        assertTrue(shows(newestClipart(activity.editLayout), StyleResourceIds.ids[19]));
        activity.findViewById(R.id.womanlocat_mn).performClick();
        assertEquals(View.GONE, activity.womanLocationGallery.getVisibility());

        activity.findViewById(R.id.womansticker_mn).performClick();
        assertEquals(View.VISIBLE, activity.stickerGallery.getVisibility());
        activity.stickerGallery.performItemClick(null, 7, 7);
        assertTrue(shows(newestClipart(activity.editLayout), ColorResourceIds.ids[7]));
        // A click on the edit area hides the sticker gallery.
        activity.editLayout.performClick();
        assertEquals(View.GONE, activity.stickerGallery.getVisibility());
    }

    @Test
    public void textDialogColoursAndAddsTheTextThenTogglesStickers() {
        // The text button opens the font dialog and also shows the sticker gallery.
        activity.findViewById(R.id.womantext_mn).performClick();
        assertEquals(View.VISIBLE, activity.stickerGallery.getVisibility());
        GridView fonts = ShadowDialog.getLatestDialog().findViewById(R.id.List_item11);
        // 14 fonts, so valid positions run from 0 to 13.
        assertEquals(14, fonts.getAdapter().getCount());

        activity.colorButton.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Slider index 3 goes to 0 while the others keep their start values. The colour read back,
        // 0xffffff00, has only its lowest byte cleared.
        ViewGroup sliders = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((SeekBar) sliders.getChildAt(3)).setProgress(0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so the colour reaches editText1 before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xffffff00, activity.editText1.getCurrentTextColor());

        // With empty text, a font click only toasts and adds no view.
        fonts.performItemClick(null, 0, 0);
        assertEquals("Add Text", ShadowToast.getTextOfLatestToast());
        activity.editText1.setText("Hi");
        fonts.performItemClick(null, 13, 13);
        // With text set, font 13 appends a view with id 1000 as the last child of editLayout.
        assertEquals(1000, activity.editLayout.getChildAt(activity.editLayout.getChildCount() - 1).getId());
    }

    @Test
    public void saveWritesTheImageAndToasts() {
        activity.findViewById(R.id.womansave_mn).performClick();
        // Exactly one non-empty file must appear in Pictures/Man Hair Style under external
        // storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures/Man Hair Style").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
    }
}
