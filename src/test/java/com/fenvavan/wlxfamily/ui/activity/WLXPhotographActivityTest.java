package com.fenvavan.wlxfamily.ui.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.clickText;
import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.next;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stand-alone photo screen; nothing in the app starts it, so the test does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WLXRecordVideoPhotoActivityTest.JpegCamera.class)
public class WLXPhotographActivityTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshClient();
    }

    @Test
    public void takenPhotoIsConfirmedAndItsPathReturned() throws Exception {
        WLXPhotographActivity photograph = Robolectric.buildActivity(WLXPhotographActivity.class).setup().get();
        click(photograph, R.id.tv_press);
        WLXFilterActivity filter = next(photograph, WLXFilterActivity.class);
        clickText(filter, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(photograph).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        assertTrue(photograph.isFinishing());
        assertEquals(1, shadowOf(photograph).getResultCode());
        String path = shadowOf(photograph).getResultIntent().getStringExtra(WLXPhotographActivity.PICTURE_PATH);
        assertEquals(WLXConstant.CACHE_PATH + "/head_image.jpg", path);
        assertEquals(40, BitmapFactory.decodeFile(path).getWidth());
    }
}
