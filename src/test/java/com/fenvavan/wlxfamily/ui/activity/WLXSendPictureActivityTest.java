/*
 * Picture homework tests that reach the send-picture screen from the recorder: tv_right and then
 * ctv_delete finish the recorder and open the send screen with no photo. They check that sending
 * without a photo is refused, that a second sign-in after a logout uploads each picture once, and
 * that a failing last upload leaves its file row waiting and stores no homework. The recorder
 * test's helpers do the navigation, album picks and toast reading, and each test starts from
 * WLXTestHost.freshServer.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.graphics.Color;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_file;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.homeworkRow;
import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.next;
import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.openRecorder;
import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.pickFromAlbum;
import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.picture;
import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.toastsFrom;
import static com.fenvavan.wlxfamily.ui.activity.WLXRecordVideoPhotoActivityTest.urls;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Picture homework reached through the recorder's album button, and its upload chain's failures. */
@RunWith(RobolectricTestRunner.class)
public class WLXSendPictureActivityTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    private static WLXSendPictureActivity openFromAlbum() throws Exception {
        return openFromAlbum(openRecorder());
    }

    /**
     * The recorder must be finishing after the two clicks; next() then insists that the
     * send-picture screen was the one started.
     */
    private static WLXSendPictureActivity openFromAlbum(WLXRecordVideoPhotoActivity recorder) throws Exception {
        click(recorder, R.id.tv_right);
        click(recorder, R.id.ctv_delete);
        assertTrue(recorder.isFinishing());
        return next(recorder, WLXSendPictureActivity.class);
    }

    @Test
    public void sendingWithoutPhotoIsRefused() throws Exception {
        WLXSendPictureActivity send = openFromAlbum();
        assertTrue(send.mMultiPickResultView.getPhotos().isEmpty());
        send.mEtContent.setText("没有图");
        click(send.mTvSend);
        assertEquals("至少上传一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());
        assertTrue(WLXGreenDaoUtil.getFileDao().loadAll().isEmpty());
    }

    @Test
    public void afterLoggingOutAndInAgainEachPictureReachesTheServerOnce() throws Exception {
        ActivityController<WLXMainActivity> first = Robolectric.buildActivity(WLXMainActivity.class, WLXTestHost.signIn("13800000002")).setup();
        click(first.get(), R.id.tv_main_nav_setting);
        WLXSettingActivity setting = next(first.get(), WLXSettingActivity.class);
        click(setting, R.id.btn_setting_exit);
        WLXTestHost.waitFor(() -> first.get().isFinishing());
        // The host destroys the screens that the logout finished.
        first.destroy();

        // The same number signs in again, so the server and the database see the same user twice.
        WLXMainActivity main = main("13800000002");
        click(main, R.id.fab_submit_task);
        WLXSendPictureActivity send = openFromAlbum(next(main, WLXRecordVideoPhotoActivity.class));
        pickFromAlbum(send, picture("a.jpg", Color.RED), picture("b.jpg", Color.GREEN));
        send.mEtContent.setText("两张画");
        click(send.mTvSend);
        waitForToast("所有图片上传完成");
        WLXTestHost.waitFor(() -> homeworkRow("两张画") != null);
        assertEquals(Arrays.asList("正在上传第1张图片", "第1上传成功", "正在上传第2张图片", "第2上传成功", "所有图片上传完成"),
                toastsFrom("正在上传第1张图片"));
        assertEquals(2, urls(homeworkRow("两张画")).size());
    }

    @Test
    public void failedLastUploadIsReportedAndLeftWaiting() throws Exception {
        WLXSendPictureActivity send = openFromAlbum();
        File gone = picture("b.jpg", Color.GREEN);
        pickFromAlbum(send, picture("a.jpg", Color.RED), gone);
        // The second picture leaves the album before it is uploaded.
        assertTrue(gone.delete());
        send.mEtContent.setText("两张画");
        click(send.mTvSend);
        waitForToast("上传图片出现错误");
        assertEquals(Arrays.asList("正在上传第1张图片", "第1上传成功", "正在上传第2张图片", "上传图片出现错误"),
                toastsFrom("正在上传第1张图片"));
        List<wlx_file> files = WLXGreenDaoUtil.getFileDao().loadAll();
        assertEquals(1, files.size());
        assertEquals("waiting", files.get(0).getStatus_code());
        assertNull(homeworkRow("两张画"));
    }
}
