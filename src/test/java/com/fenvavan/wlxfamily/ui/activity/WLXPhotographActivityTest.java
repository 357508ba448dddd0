/*
 * Drives the stand-alone photo screen with the camera shadowed by JpegCamera, under native
 * graphics so that the filters draw real pixels. A press takes a picture and opens the filter
 * screen. The test reads every filter name, applies the second filter and confirms, then hands the
 * filter's result back to the photo screen. That screen must finish with result code 1 and the
 * path of a saved grey picture. FixedFocusCamera checks that a back camera without auto focus
 * still takes the photo. Another test puts a folder where the picture should be saved, to check
 * the error toast and that the press works again.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.clickText;
import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.next;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-alone photo screen; nothing in the app starts it, so the test does. Native graphics, so
 * that the filters draw real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WLXRecordVideoPhotoActivityTest.JpegCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WLXPhotographActivityTest {

    /**
     * A back camera with fixed focus: as a device does, it refuses a focus mode it lacks and takes
     * a picture only while its preview runs.
     */
    @Implements(Camera.class)
    public static class FixedFocusCamera extends WLXRecordVideoPhotoActivityTest.JpegCamera {
        @Implementation
        protected Camera.Parameters getParameters() {
            // Narrowing the supported modes to fixed, and setting the current mode to match, makes
            // the camera report fixed focus only.
            Camera.Parameters parameters = super.getParameters();
            shadowOf(parameters).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_FIXED);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
            return parameters;
        }

        @Implementation
        protected void setParameters(Camera.Parameters parameters) {
            // Any attempt to set a focus mode the camera lacks throws, so the test fails unless
            // the screen checks the supported modes first.
            if (!parameters.getSupportedFocusModes().contains(parameters.getFocusMode())) {
                throw new RuntimeException("setParameters failed");
            }
            super.setParameters(parameters);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // A take-picture call made while no preview runs throws, so it fails the test.
            if (!isPreviewing()) {
                throw new RuntimeException("takePicture failed");
            }
            super.takePicture(shutter, raw, jpeg);
        }
    }

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshClient();
    }

    /** The picture is grey: its colour channels are equal, and not black (the photo is blue). */
    private static void assertGrey(Bitmap picture) {
        // Samples one pixel at (20, 15). Requiring blue above zero rules out black, which would
        // also have equal channels.
        int pixel = picture.getPixel(20, 15);
        assertTrue(Color.blue(pixel) > 0);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
    }

    @Test
    public void takenPhotoIsFilteredConfirmedAndItsPathReturned() throws Exception {
        WLXPhotographActivity photograph = Robolectric.buildActivity(WLXPhotographActivity.class).setup().get();
        click(photograph, R.id.tv_press);
        WLXFilterActivity filter = next(photograph, WLXFilterActivity.class);
        RecyclerView gallery = filter.findViewById(R.id.rv_filter_gallery);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < gallery.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling lays out its row.
            // findViewHolderForAdapterPosition returns null for a position that has not been laid
            // out.
            gallery.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            names.add(text(gallery.findViewHolderForAdapterPosition(i).itemView, R.id.id_index_gallery_item_text));
        }
        assertEquals(Arrays.asList("原图", "黑白", "宝丽来", "怀旧", "泛红", "荧光绿", "宝石蓝", "泛黄", "高饱和", "去色"), names);
        gallery.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        // Position 1 is 黑白, which the check below expects to turn the blue photo grey.
        click(gallery.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_index_gallery_item_image));
        assertGrey(((BitmapDrawable) filter.mIvShowImage.getDrawable()).getBitmap());

        clickText(filter, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // Robolectric does not deliver a finished activity's result by itself, so the filter's
        // result code and intent are passed to the photo screen by hand.
        shadowOf(photograph).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        assertTrue(photograph.isFinishing());
        // The photo screen reports 1, not RESULT_OK (-1), along with the path under PICTURE_PATH.
        assertEquals(1, shadowOf(photograph).getResultCode());
        String path = shadowOf(photograph).getResultIntent().getStringExtra(WLXPhotographActivity.PICTURE_PATH);
        assertEquals(WLXConstant.CACHE_PATH + "/head_image.jpg", path);
        // The saved file decodes to a 40-pixel-wide picture that is still grey, so the filtered
        // image is what was written.
        assertEquals(40, BitmapFactory.decodeFile(path).getWidth());
        assertGrey(BitmapFactory.decodeFile(path));
    }

    @Test
    @Config(shadows = FixedFocusCamera.class)
    public void backCameraWithoutAutoFocusStillTakesThePhoto() throws Exception {
        WLXPhotographActivity photograph = Robolectric.buildActivity(WLXPhotographActivity.class).setup().get();
        click(photograph, R.id.tv_press);
        // next passes only if the filter screen was started, which means the picture was taken
        // despite the fixed focus.
        next(photograph, WLXFilterActivity.class);
    }

    @Test
    public void aPhotoThatCannotBeSavedCanBeTakenAgain() throws Exception {
        WLXPhotographActivity photograph = Robolectric.buildActivity(WLXPhotographActivity.class).setup().get();
        File picture = new File(WLXConstant.CACHE_PATH, "head_image.jpg");
        // Deleting first clears any saved picture, so mkdir can put a folder in its place.
        picture.delete();
        picture.mkdir(); // a folder in the picture's place: saving fails
        click(photograph, R.id.tv_press);
        // The folder is removed right after the press, so later saves to this path are not
        // blocked.
        picture.delete();

        assertEquals("拍照失败,请重试!", ShadowToast.getTextOfLatestToast());
        // After the failure the press button is clickable again, so another photo can be taken.
        assertTrue(photograph.findViewById(R.id.tv_press).isClickable());
    }
}
