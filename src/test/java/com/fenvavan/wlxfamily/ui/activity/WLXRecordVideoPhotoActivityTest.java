/*
 * Robolectric tests that take homework from the main screen's submit button through the recorder
 * and the send screens to the server, then check the stored timeline row, the files the server
 * serves and the toasts shown. Three shadows stand in for the host: the camera hands a generated
 * blue JPEG to the picture callback, the media recorder writes each part's file when it stops, and
 * the media scanner answers on the main looper. The static helpers are shared with other screens'
 * tests and carry state between calls: openRecorder sets main, which timeline and newestHomework
 * read, and next sets started to the controller of the screen it built.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.ui.adapter.WLXMainTimeLineListViewAdapter;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_grade_timeline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.fenvavan.wlxfamily.WLXTestHost.freshServer;
import static com.fenvavan.wlxfamily.WLXTestHost.idleFor;
import static com.fenvavan.wlxfamily.WLXTestHost.waitFor;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.fetch;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Homework from the recorder screen: a video recorded in parts, or photos taken and picked, sent
 * through the send screens and uploaded by the main screen. The tests play the host's camera
 * (picture bytes, recorded files) and media scanner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WLXRecordVideoPhotoActivityTest.JpegCamera.class,
        WLXRecordVideoPhotoActivityTest.FileMediaRecorder.class,
        WLXRecordVideoPhotoActivityTest.CallingScanner.class})
public class WLXRecordVideoPhotoActivityTest {

    /** The camera hands over a real JPEG picture, as a device does. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /** The camera opened last. */
        static Camera opened;

        /**
         * The real Camera this shadow backs; it is handed to the picture callback so the code
         * under test gets the same object it opened.
         */
        @RealObject
        Camera camera;

        /**
         * Opens through ShadowCamera and keeps the result, so a test can later check that the
         * screen released it. Each open overwrites it, so after the screen reopens the camera it
         * refers to the newer one.
         */
        @Implementation
        protected static Camera open(int cameraId) {
            opened = ShadowCamera.open(cameraId);
            return opened;
        }

        /**
         * Skips the shutter and raw callbacks and calls the JPEG callback at once, on the caller's
         * thread, with a 40x30 blue JPEG from jpeg(). The picture therefore arrives before
         * takePicture returns.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(jpeg(Color.BLUE), camera);
        }
    }

    /** A recorded part is written to its file when recording stops, as a device does. */
    @Implements(MediaRecorder.class)
    public static class FileMediaRecorder extends ShadowMediaRecorder {
        /**
         * super.stop() runs first so the shadow's own state still changes. The part's file then
         * holds "video " plus its file name, so a part at part0.ts reads "video part0.ts", the
         * text the video test checks the uploaded file for.
         */
        @Implementation
        protected void stop() {
            super.stop();
            File file = new File(getOutputPath());
            write(file, ("video " + file.getName()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The device's media scanner reports the scanned file, later, to the caller. */
    @Implements(MediaScannerConnection.class)
    public static class CallingScanner {
        /**
         * Only paths[0] is reported and the MIME types are ignored. The callback is posted to the
         * main looper, so it runs only when a test idles that looper, never inside scanFile.
         */
        @Implementation
        protected static void scanFile(Context context, final String[] paths, String[] mimeTypes,
                                       final MediaScannerConnection.OnScanCompletedListener callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
                }
            });
        }
    }

    // Set by openRecorder and read by timeline(); it keeps the previous test's screen until
    // reassigned.
    static WLXMainActivity main;
    /** The screen that next() started last. */
    static ActivityController<? extends Activity> started;

    @Before
    public void setUp() throws Exception {
        freshServer();
    }

    // Two parts are recorded, 4000 ms and then 1000 ms. The first delete click only marks the last
    // part and the second removes it, as the short-recording test shows, so only the 4000 ms part
    // remains.
    @Test
    public void recordedVideoIsSentAndShownWithItsCover() throws Exception {
        WLXRecordVideoPhotoActivity recorder = openRecorder();
        View press = recorder.findViewById(R.id.tv_press);
        hold(press, 4000);
        hold(press, 1000);
        click(recorder, R.id.ctv_delete);
        click(recorder, R.id.ctv_delete);
        click(recorder, R.id.iv_ok);
        WLXSendVideoActivity send = next(recorder, WLXSendVideoActivity.class);
        assertEquals("file://" + WLXConstant.VIDEO_PATH, shadowOf(send.mViedoView).getVideoURIString());

        send.mEtContent.setText("右手练习视频");
        click(send.mTvSend);
        // Polls until the row exists and its extend info holds at least one URL, which is when the
        // upload chain has stored the homework.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return homeworkRow("右手练习视频") != null && !urls(homeworkRow("右手练习视频")).isEmpty();
            }
        });
        // toastsFrom includes every later toast, so this also proves nothing else was shown after
        // the success toast.
        assertEquals(Arrays.asList("正在上传视频", "上传成功"), toastsFrom("正在上传视频"));
        String video = urls(homeworkRow("右手练习视频")).get(0);
        // Only the part kept is in the video; the deleted one is not.
        assertEquals("video part0.ts", new String(fetch(video), StandardCharsets.UTF_8));
        // The cover is served at the video's URL with ".mp4" replaced by ".png"; only its being
        // non-empty is checked.
        assertTrue(fetch(video.replace(".mp4", ".png")).length > 0);
        assertEquals(View.VISIBLE, newestHomework().findViewById(R.id.iv_video).getVisibility());
        // After a successful upload the local video is deleted and no file row is left waiting.
        assertFalse(new File(WLXConstant.VIDEO_PATH).exists());
        assertTrue(WLXGreenDaoUtil.getFileDao().loadAll().isEmpty());
    }

    @Test
    public void aVideoTheServerRefusesStaysOnThePhone() throws Exception {
        // Without a delete the single 4000 ms part is kept.
        WLXRecordVideoPhotoActivity recorder = openRecorder();
        hold(recorder.findViewById(R.id.tv_press), 4000);
        click(recorder, R.id.iv_ok);
        WLXSendVideoActivity send = next(recorder, WLXSendVideoActivity.class);
        // The recording came out empty, which the server refuses.
        write(new File(WLXConstant.VIDEO_PATH), new byte[0]);
        send.mEtContent.setText("空视频");
        click(send.mTvSend);
        waitForToast("缺少文件 file");
        // On refusal the video stays on disk and its file row keeps the status "waiting"; get(0)
        // expects exactly that one row.
        assertTrue(new File(WLXConstant.VIDEO_PATH).exists());
        assertEquals("waiting", WLXGreenDaoUtil.getFileDao().loadAll().get(0).getStatus_code());
    }

    @Test
    public void aPressHeldPastTheLongestLengthRecordsNoLonger() throws Exception {
        WLXRecordVideoPhotoActivity recorder = openRecorder();
        // The press is held 5000 ms past the longest length so the screen, not the release, ends
        // the recording.
        hold(recorder.findViewById(R.id.tv_press), WLXRecordVideoPhotoActivity.RECORD_TIME_MAX + 5000);
        click(recorder, R.id.iv_ok);
        next(recorder, WLXSendVideoActivity.class);
        // Stopped at the first repaint (they are 30 ms apart) that found the longest length reached.
        int over = Integer.parseInt(WLXConstant.VIDEO_DURATION) - WLXRecordVideoPhotoActivity.RECORD_TIME_MAX;
        // For example, with a longest length of 10000 ms a stored duration of "10020" gives 20 and
        // passes, while "10030" gives 30 and fails.
        assertTrue(over + " ms over", over >= 0 && over < 30);
    }

    @Test
    public void photoAndAlbumPicturesAreSentOneByOne() throws Exception {
        // After tv_right a press on tv_press takes a picture rather than recording, and the filter
        // screen shows it.
        WLXRecordVideoPhotoActivity recorder = openRecorder();
        click(recorder, R.id.tv_right);
        click(recorder, R.id.tv_press);
        WLXFilterActivity filter = next(recorder, WLXFilterActivity.class);
        assertNotNull(filter.mIvShowImage.getDrawable());
        clickText(filter, "确定");
        WLXSendPictureActivity send = next(filter, WLXSendPictureActivity.class);
        // The camera's picture comes first, then the two album pictures in pick order, giving
        // three photos.
        pickFromAlbum(send, picture("a.jpg", Color.RED), picture("b.jpg", Color.GREEN));
        List<String> photos = send.mMultiPickResultView.getPhotos();
        assertEquals(3, photos.size());

        send.mEtContent.setText("三张画");
        click(send.mTvSend);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return homeworkRow("三张画") != null && urls(homeworkRow("三张画")).size() == 3;
            }
        });
        List<String> urls = urls(homeworkRow("三张画"));
        for (int i = 0; i < 3; i++) {
            // The URLs in extend info appear in the same order as the photos, so each uploaded
            // file must match its local photo byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(photos.get(i)).toPath()), fetch(urls.get(i)));
        }
        assertEquals(Arrays.asList("正在上传第1张图片", "第1上传成功", "正在上传第2张图片", "第2上传成功",
                "正在上传第3张图片", "第3上传成功", "所有图片上传完成"), toastsFrom("正在上传第1张图片"));
        // A picture homework hides the video marker that the video test sees shown.
        assertEquals(View.GONE, newestHomework().findViewById(R.id.iv_video).getVisibility());
        assertTrue(WLXGreenDaoUtil.getFileDao().loadAll().isEmpty());
    }

    @Test
    public void shortOrDeletedRecordingIsNotSent() throws Exception {
        WLXRecordVideoPhotoActivity recorder = openRecorder();
        // 2000 ms is below the length the screen accepts, so OK only toasts and starts nothing.
        hold(recorder.findViewById(R.id.tv_press), 2000);
        click(recorder, R.id.iv_ok);
        assertEquals("拍摄时间太短", ShadowToast.getTextOfLatestToast());

        CheckedTextView delete = recorder.findViewById(R.id.ctv_delete);
        click(recorder, R.id.ctv_delete);
        assertTrue(delete.isChecked());
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.iv_ok).getVisibility());
        click(recorder, R.id.ctv_delete);
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(View.GONE, recorder.findViewById(R.id.iv_ok).getVisibility());
        assertFalse(recorder.isFinishing());
        assertNull(shadowOf(recorder).getNextStartedActivity());
    }

    // After a stop and a return the screen must hold a camera again and keep repainting the
    // progress bar while recording. The touch events are sent by hand, not through hold(), so the
    // repaint can be checked while the press is still down.
    @Test
    public void eachLeavingReleasesTheCameraAndAfterAReturnTheProgressStillMoves() throws Exception {
        WLXRecordVideoPhotoActivity recorder = openRecorder();
        started.pause().stop();
        assertTrue(shadowOf(JpegCamera.opened).isReleased());
        started.restart().start().resume();

        View press = recorder.findViewById(R.id.tv_press);
        long down = SystemClock.uptimeMillis();
        press.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowView progress = shadowOf((View) recorder.findViewById(R.id.progress_record));
        // Clearing the flag first means only a repaint during the next 100 ms can make the check
        // pass.
        progress.clearWasInvalidated();
        idleFor(100);
        assertTrue(progress.wasInvalidated());
        press.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));

        // A pause alone, without a stop, must release the camera as well.
        started.pause();
        assertTrue(shadowOf(JpegCamera.opened).isReleased());
    }

    // ---- helpers, also used by the other homework screens' tests ----

    /** Signs in user 1, waits for the main screen's timeline and opens the recorder from it. */
    static WLXRecordVideoPhotoActivity openRecorder() throws Exception {
        main = main("13800000001");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return timeline().getExpandableListAdapter() != null;
            }
        });
        click(main, R.id.fab_submit_task);
        return next(main, WLXRecordVideoPhotoActivity.class);
    }

    // Reads the static main, so openRecorder (or another setter of main) must have run first.
    static ExpandableListView timeline() {
        return main.findViewById(R.id.el_main_timeLine);
    }

    /** The newest timeline entry, a homework, drawn as the list draws it. */
    static View newestHomework() {
        WLXMainTimeLineListViewAdapter adapter = (WLXMainTimeLineListViewAdapter) timeline().getExpandableListAdapter();
        assertEquals(1, adapter.getChildType(0, 0));
        return adapter.getChildView(0, 0, false, null, timeline());
    }

    /** The stored timeline entry with this text. */
    static wlx_grade_timeline homeworkRow(String content) {
        for (wlx_grade_timeline row : WLXGreenDaoUtil.getGradeTimeLineDao().loadAll()) {
            if (content.equals(row.getContent())) {
                return row;
            }
        }
        return null;
    }

    static List<String> urls(wlx_grade_timeline row) {
        List<String> urls = new ArrayList<>();
        Matcher m = Pattern.compile("http[^\"]+").matcher(row.getExtend_info());
        while (m.find()) {
            urls.add(m.group());
        }
        return urls;
    }

    /** Waits for the activity to start the next screen, checks which, and starts it. */
    static <T extends Activity> T next(final Activity from, Class<T> cls) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        started = screen;
        return screen.get();
    }

    /** Presses and holds the view for the given time, as the looper clock runs. */
    static void hold(View view, long millis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idleFor(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case; the
    // first match is clicked, and no match throws IndexOutOfBoundsException.
    static void clickText(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        click(views.get(0));
    }

    /** Taps the picker's add tile and returns the pictures as the host's picker app would. */
    static void pickFromAlbum(WLXSendPictureActivity send, File... pictures) {
        clickText(send, "+");
        Intent request = shadowOf(send).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(pictures[0]));
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(pictures[i])));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(send).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** A picture in the album. */
    static File picture(String name, int color) {
        // The file sits in the app's cache dir and is overwritten if it already exists.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        write(file, jpeg(color));
        return file;
    }

    // The picture is 40x30 pixels of one colour, compressed to JPEG at quality 90.
    static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    // IOException is rethrown unchecked so the shadows and helpers can write files without
    // declaring it; an existing file is overwritten.
    static void write(File file, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the toasts shown since the first one with this text, in order. */
    static List<String> toastsFrom(String first) throws Exception {
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add((String) text.get(Shadow.extract(toast)));
        }
        return texts.subList(texts.indexOf(first), texts.size());
    }
}
