/*
 * Drives the start flow under Robolectric: the start screen with its button and ads, the network
 * check before the choice screen, the permission dialog there, and the two photo sources. Each
 * source reaches the man or woman editor from both camera and picker. phoneWithCamera points
 * external storage at one folder and registers a camera app. takePhoto uses it to walk a capture
 * through to the editor intent, checking the content Uri handed to the camera against the file the
 * activity keeps. Started activities are read by popping them from the activity's shadow, so tests
 * clear earlier starts before asserting that nothing was started.
 */
package com.syneno.man.manhairstylephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void startScreenShowsButtonBannerAndNativeAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Start", ((Button) activity.findViewById(R.id.start_mn)).getText().toString());
        // The banner container's first child must be the ad SDK's banner view, and the native
        // container holds exactly one inflated ad layout.
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(((LinearLayout) activity.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        // The stand-in's ad has no call to action, so the button keeps its space but hides.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void startButtonNeedsTheNetwork() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Keeps the connected network info so it can be put back for the second click.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // A null active network stands for no connection: the click must only toast and start
        // nothing.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.findViewById(R.id.start_mn).performClick();
        // Compares the exact toast text, so changing that message string breaks this assertion.
        assertEquals("इंटरनेट चालु कीजे", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(manager).setActiveNetworkInfo(connected);
        activity.findViewById(R.id.start_mn).performClick();
        assertEquals(SecondActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choiceAsksForPermissionsAndOpensBothSources() {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // The negative button must dismiss without a request. Idling the main looper runs any work
        // the click posted before the permission check is made.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request code must be 102, and the permissions must match SecondActivity.PERMISSIONS
        // in the same order.
        assertEquals(102, request.requestCode);
        assertEquals(Arrays.asList(SecondActivity.PERMISSIONS), Arrays.asList(request.requestedPermissions));

        // getNextStartedActivity pops the start it returns, so the second check sees only the
        // start made by the woman button.
        activity.findViewById(R.id.man_mn).performClick();
        assertEquals(GalleryActivity_mn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.woman_mn).performClick();
        assertEquals(GalleryActivity_woman_mn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noDialogOnceThePermissionsAreGranted() {
        // Granting every permission before the activity is created makes it skip the dialog. The
        // null check works because Robolectric resets its recorded dialogs between tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SecondActivity.PERMISSIONS);
        Robolectric.buildActivity(SecondActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** One storage for every test, laid out as on a phone (FileProvider keeps its first root), and a camera app. */
    private static void phoneWithCamera() {
        // Both the external storage root and the public directory point at the same absolute
        // folder under target.
        Path storage = Paths.get("target", "sdcard").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // Registering this ResolveInfo for ACTION_IMAGE_CAPTURE lets a query for a capture intent
        // resolve to a camera app. The package and class names only need to resolve.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Takes a photo with the source's camera button and returns the intent that opens the editor. */
    private static Intent takePhoto(Class<? extends GalleryActivity_mn> source) {
        phoneWithCamera();
        GalleryActivity_mn activity = Robolectric.buildActivity(source).setup().get();
        activity.findViewById(R.id.imgcameraimage_mn).performClick();
        // Pops the capture request, then clears the remaining starts so the later
        // getNextStartedActivity sees only the editor.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Request code 22 marks the camera. onActivityResult must receive this code to open the
        // editor.
        assertEquals(22, capture.requestCode);
        // The camera is given a content Uri whose last segment starts with JPEG_, while
        // capturedImageUri keeps the file path. The file must already exist, inside a folder named
        // "Man Hair Style".
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue(output.getLastPathSegment().startsWith("JPEG_"));
        File file = new File(activity.capturedImageUri.getPath());
        assertTrue(file.exists());
        assertEquals("Man Hair Style", file.getParentFile().getName());

        // A cancelled capture opens nothing. A successful one opens the editor even with null
        // data, because the path comes from capturedImageUri and not from the result.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        // The camera path reaches the editor as "file:" followed by the absolute path, under the
        // source's own extra key.
        assertEquals("file:" + file.getAbsolutePath(), editor.getStringExtra(activity.photoPathKey));
        return editor;
    }

    @Test
    public void manSourceOpensTheManEditorFromCameraAndPicker() throws Exception {
        // The expected editor is compared as a ComponentName, so both package and class must
        // match.
        ComponentName editor = new ComponentName(RuntimeEnvironment.getApplication(), EditActivity_Man_mn.class);
        assertEquals(editor, takePhoto(GalleryActivity_mn.class).getComponent());

        Intent picked = Photos.pick(GalleryActivity_mn.class);
        assertEquals(editor, picked.getComponent());
        // A picked photo's extra holds the bare absolute path with no "file:" prefix, unlike a
        // camera photo.
        assertEquals(Photos.photo.getAbsolutePath(), picked.getStringExtra("mcurrentphotopath"));
    }

    @Test
    public void womanSourceOpensTheWomanEditorFromCameraAndPicker() throws Exception {
        Intent taken = takePhoto(GalleryActivity_woman_mn.class);
        assertEquals(EditActivity_woman_mn.class.getName(), taken.getComponent().getClassName());
        // The woman source uses the key mcurrentphotopath1, and its camera path also carries the
        // "file:" prefix.
        assertTrue(taken.getStringExtra("mcurrentphotopath1").startsWith("file:"));

        Intent picked = Photos.pick(GalleryActivity_woman_mn.class);
        assertEquals(EditActivity_woman_mn.class.getName(), picked.getComponent().getClassName());
        assertEquals(Photos.photo.getAbsolutePath(), picked.getStringExtra("mcurrentphotopath1"));
    }

    @Test
    public void cameraMakesItsFolderAndKeepsThePhotoWhenTheSourceIsRecreated() {
        phoneWithCamera();
        ActivityController<GalleryActivity_mn> controller = Robolectric.buildActivity(GalleryActivity_mn.class).setup();
        // As when the folder could not be made at the start, before the storage permission.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Man Hair Style");
        // File.delete fails on a folder that still has files, so the contents go first. listFiles
        // needs the folder to exist, which setup must have ensured.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        assertTrue(folder.delete());
        // The camera click has to make the folder again before it starts the capture.
        controller.get().findViewById(R.id.imgcameraimage_mn).performClick();
        assertEquals(22, shadowOf(controller.get()).getNextStartedActivityForResult().requestCode);
        // Keeps the Uri string so the recreated instance can be checked against it.
        String photo = controller.get().capturedImageUri.toString();

        // The system recreates the source while the camera app is in front.
        GalleryActivity_mn recreated = controller.recreate().get();
        // Calls onActivityResult directly on the new instance with the camera code and no data.
        // That instance must still know the photo path.
        recreated.onActivityResult(22, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(recreated).getNextStartedActivity().getStringExtra("mcurrentphotopath"));
    }

    /** A provider's answer whose "_data" column is missing (-1) or holds no path. */
    static class NoPathCursor extends BaseCursor {
        /**
         * Returned for every column name: -1 acts as a missing _data column, while 0 is a real
         * column whose getString gives null.
         */
        final int column;
        /**
         * Set by close(), so the test can check that the activity closes the cursor on both paths.
         */
        boolean closed;

        NoPathCursor(int column) {
            this.column = column;
        }

        @Override
        public int getColumnIndex(String name) {
            return column;
        }

        @Override
        public boolean moveToFirst() {
            // Always true, so the code reaches getString instead of stopping at an empty result.
            return true;
        }

        @Override
        public String getString(int index) {
            return null;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void pickedImageWithoutAFilePathOpensNothing() {
        GalleryActivity_mn activity = Robolectric.buildActivity(GalleryActivity_mn.class).setup().get();
        // Drops the starts made during setup, so the final check sees only what these three
        // results started.
        shadowOf(activity).clearNextStartedActivities();
        // No provider answers this one.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nobody/images/1")));
        // Each loop pass registers its own Uri and cursor: first with the column missing (-1),
        // then with a present column (0) holding no path.
        for (int column : new int[]{-1, 0}) {
            Uri picked = Uri.parse("content://cloud/images/" + column);
            NoPathCursor cursor = new NoPathCursor(column);
            shadowOf(activity.getContentResolver()).setCursor(picked, cursor);
            activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
            assertTrue(cursor.closed);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sourceAsksForStorageAndCameraThenPicksWithCodeOne() {
        GalleryActivity_mn activity = Robolectric.buildActivity(GalleryActivity_mn.class).setup().get();
        // onCreate must ask for storage and then camera, in that order, with request code 124.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        assertEquals(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"),
                Arrays.asList(request.requestedPermissions));
        activity.findViewById(R.id.imggalleryimage_mn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The picker targets the external images content Uri with request code 1, the same code
        // used for picked results above.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.intent.getData());
        assertEquals(1, picker.requestCode);
        // A cancelled pick must start nothing.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
