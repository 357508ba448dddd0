/*
 * Tests the homework reply screen opened from the homework row of the main screen's timeline.
 * openHomework signs in, optionally switches class through the drawer, taps the row and builds the
 * reply screen, keeping the main screen in main for later timeline checks. row and rows read
 * conversation rows straight from the list adapter, tagging teacher bubbles "L:" and family
 * bubbles "R:". record fakes the microphone by writing known bytes into the files present after
 * touch down, then releases after the given time. Voice playback is observed through
 * ShadowMediaPlayer, which can only play a URL once media info has been registered for it. The
 * tests cover text and voice replies, the microphone permission, failed uploads, pictures, video,
 * deletion and playback ending.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.network.bean.WLXHomeWorkCommentBean;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_homework_comment;
import com.fenvavan.wlxfamily.wlx_homework_commentDao;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static com.fenvavan.wlxfamily.WLXTestHost.idleFor;
import static com.fenvavan.wlxfamily.WLXTestHost.waitFor;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.fetch;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLXHomeWorkReplyActivityTest {

    /**
     * Set by openHomework. deletesTheHomework reads its timeline after the reply screen has
     * finished.
     */
    private WLXMainActivity main;

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    @Test
    public void showsTheHomeworkAndItsConversation() throws Exception {
        WLXHomeWorkReplyActivity reply = openHomework(0);

        assertEquals("立方体素描作业", text(reply, R.id.tv_homework_content));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.iv_classContent_2).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.iv_video_tab).getVisibility());
        // Three stored comments: the teacher's text, the teacher's voice bubble showing its
        // duration text, and the family's text reply.
        assertEquals("[L:透视关系画得很准确，注意排线要更均匀。, L:12\u201C, R:谢谢陈老师，我们会继续练习。]", rows(reply).toString());
        assertTrue(text(reply, R.id.tv_time_tip).endsWith("天前"));
    }

    @Test
    public void repliesByText() throws Exception {
        final WLXHomeWorkReplyActivity reply = openHomework(0);

        reply.findViewById(R.id.send_msg).performClick();
        // An empty input is refused with a toast before anything is sent.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        idleFor(100); // ButterKnife takes the next click only after this frame

        ((EditText) reply.findViewById(R.id.et_input)).setText("收到，这周多练排线");
        reply.findViewById(R.id.send_msg).performClick();
        // The reply shows up as a fourth row after the three stored ones; polling covers the delay
        // of the request.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(reply).size() == 4;
            }
        });
        assertEquals("R:收到，这周多练排线", rows(reply).get(3));
        // A sent reply clears the input.
        assertEquals("", text(reply, R.id.et_input));
    }

    @Test
    public void repliesByVoiceAndPlaysIt() throws Exception {
        final WLXHomeWorkReplyActivity reply = openHomework(0);
        reply.findViewById(R.id.iv_voice_inport).performClick();
        // The voice button hides the text input so the record button can be used.
        assertEquals(View.GONE, reply.findViewById(R.id.et_input).getVisibility());

        // A 2000 ms hold yields a 2-second bubble, which shows as the row "R:2" followed by a
        // closing quote mark.
        byte[] voice = record(reply, 2000);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(reply).size() == 4;
            }
        });
        assertEquals("R:2\u201C", rows(reply).get(3));
        // The newest stored comment by creation date is this reply. The first resource_url in its
        // extend_info is the uploaded clip, and fetching it must give back the written bytes.
        wlx_homework_comment mine = WLXGreenDaoUtil.getHomeWorCommentDao().queryBuilder()
                .orderDesc(wlx_homework_commentDao.Properties.Creation_date).list().get(0);
        String url = new Gson().fromJson(mine.getExtend_info(), WLXHomeWorkCommentBean.DataBean.ExtendBean.class)
                .getResource_url().get(0);
        assertArrayEquals(voice, fetch(url));
        // Registering the URL with a 2000 ms duration lets ShadowMediaPlayer prepare and start
        // this clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));

        final MediaPlayer[] player = new MediaPlayer[1];
        // The create listener captures the player the screen creates, since the screen does not
        // expose it.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer mp, ShadowMediaPlayer shadow) {
                player[0] = mp;
            }
        });
        // Rows are rebuilt through the adapter on each read, so each background check takes a
        // fresh row after the tap.
        row(reply, 3).findViewById(R.id.tv_right_voice).performClick();
        idleFor(100);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player[0]).getState());
        View playing = row(reply, 3);
        assertEquals(R.drawable.voiceplaying, background(playing, R.id.tv_right_voice));

        // A second tap on the playing bubble stops it. The player ends in END, meaning it was
        // released, and the bubble returns to the idle drawable.
        playing.findViewById(R.id.tv_right_voice).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
        assertEquals(R.drawable.voiceplayback, background(row(reply, 3), R.id.tv_right_voice));
    }

    @Test
    public void voiceRepliesAskForTheMicrophoneAndTellWhenTheUploadFails() throws Exception {
        // Only storage access is granted, so the permission request the screen makes when it opens
        // must include the microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WLXHomeWorkReplyActivity reply = openHomework(0);
        assertTrue(Arrays.asList(shadowOf(reply).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.RECORD_AUDIO));

        reply.findViewById(R.id.iv_voice_inport).performClick();
        // The server is stopped after switching to voice, so the recording's upload fails and the
        // failure toast shows.
        WLXTestHost.server.stop();
        record(reply, 2000);
        waitForToast("发送失败,请重试!");
    }

    @Test
    public void opensThePictures() throws Exception {
        WLXHomeWorkReplyActivity reply = openHomework(0);

        // The picture strip opens the photo viewer, whose index reads 1/2 for the first of two
        // pictures.
        reply.findViewById(R.id.ll_photoView).performClick();
        Intent intent = shadowOf(reply).getNextStartedActivity();
        assertEquals(WLXPhotoViewActivity.class.getName(), intent.getComponent().getClassName());
        WLXPhotoViewActivity photos = Robolectric.buildActivity(WLXPhotoViewActivity.class, intent).setup().get();
        assertEquals("1/2", text(photos, R.id.tv_photo_view_index));
    }

    @Test
    public void deletesTheHomework() throws Exception {
        final WLXHomeWorkReplyActivity reply = openHomework(0);

        reply.findViewById(R.id.iv_delete_homework).performClick();
        // The popup's delete entry uses the same report icon id as the class content screen's
        // popup.
        shadowOf(reply.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.iv_classContent_report).performClick();
        // Deleting shows a toast and finishes the reply screen. The main timeline then loses its
        // homework row; this is polled because the timeline reloads asynchronously.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return reply.isFinishing();
            }
        });
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        final ExpandableListView timeline = main.findViewById(R.id.el_main_timeLine);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return homeworkRow(timeline) == null;
            }
        });
    }

    @Test
    public void showsAVideoHomeworkAndOpensTheVideo() throws Exception {
        // Drawer row 1 selects a class whose homework is a video. Its strip opens the video player
        // with the clip URL instead of the photo viewer.
        WLXHomeWorkReplyActivity reply = openHomework(1);

        assertEquals("右手五指练习", text(reply, R.id.tv_homework_content));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.iv_video_tab).getVisibility());

        reply.findViewById(R.id.ll_photoView).performClick();
        Intent intent = shadowOf(reply).getNextStartedActivity();
        assertEquals(WLXPlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(WLXTestHost.server.baseUrl() + "/files/hw602.mp4", intent.getStringExtra("video_url"));
    }

    @Test
    public void aTextReplyTheServerRefusesIsNotShown() throws Exception {
        WLXHomeWorkReplyActivity reply = openHomework(0);

        ((EditText) reply.findViewById(R.id.et_input)).setText("   ");
        // Spaces get past the screen's own empty check, which refused an empty input with a toast,
        // but the send fails. No row is added and the input keeps its text.
        reply.findViewById(R.id.send_msg).performClick();
        waitForToast("发送失败,请重试!");
        assertEquals(3, rows(reply).size());
        assertEquals("   ", text(reply, R.id.et_input));
    }

    @Test
    public void aRecordingShorterThanOneSecondIsDropped() throws Exception {
        WLXHomeWorkReplyActivity reply = openHomework(0);
        reply.findViewById(R.id.iv_voice_inport).performClick();

        // A 600 ms hold is shorter than one second, so the cache file is gone and no row is added.
        record(reply, 600);
        idleFor(500);

        assertEquals(0, reply.getExternalCacheDir().listFiles().length);
        assertEquals(3, rows(reply).size());
    }

    @Test
    public void aVoiceRowGoesIdleWhenItsClipEndsOrCannotPlay() throws Exception {
        WLXHomeWorkReplyActivity reply = openHomework(0);

        // Nothing told the player about the teacher's clip: it cannot be played.
        row(reply, 1).findViewById(R.id.tv_voice_long).performClick();
        // With no media info registered, playback fails at once and the bubble stays on the idle
        // drawable.
        assertEquals(R.drawable.voiceplayback, background(row(reply, 1), R.id.tv_voice_long));

        String url = WLXTestHost.server.baseUrl() + "/files/comment702.amr";
        // Once a 12000 ms clip is registered, the bubble shows the playing drawable. Idling 12000
        // ms runs the clip to its end, and the bubble returns to idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(12000, 0));
        row(reply, 1).findViewById(R.id.tv_voice_long).performClick();
        idleFor(100);
        assertEquals(R.drawable.voiceplaying, background(row(reply, 1), R.id.tv_voice_long));
        idleFor(12000);
        assertEquals(R.drawable.voiceplayback, background(row(reply, 1), R.id.tv_voice_long));
    }

    /**
     * Signs in as the first family, picks its first child's class at drawer row classRow, and taps
     * the homework row of that class's timeline.
     */
    private WLXHomeWorkReplyActivity openHomework(int classRow) throws Exception {
        // Each call signs in again and replaces main.
        main = main("13800000001");
        final ExpandableListView timeline = main.findViewById(R.id.el_main_timeLine);
        // The first class's homework row must exist before any switch, so the old adapter is fully
        // built.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return homeworkRow(timeline) != null;
            }
        });
        if (classRow > 0) {
            // The current adapter is kept so the wait can tell when switching class has installed
            // a new one; otherwise a homework row from the old adapter would already satisfy the
            // check.
            final ExpandableListAdapter before = timeline.getExpandableListAdapter();
            ExpandableListView nav = main.findViewById(R.id.el_main_nav_child);
            // getChildView builds the drawer child at group 0 and the given row, and clicking it
            // selects that class.
            nav.getExpandableListAdapter().getChildView(0, classRow, false, null, nav).performClick();
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return timeline.getExpandableListAdapter() != before && homeworkRow(timeline) != null;
                }
            });
        }
        homeworkRow(timeline).findViewById(R.id.iv_main_timeline_homework).performClick();
        // The homework tap starts the reply screen by intent. It is built here, and the method
        // returns only once the homework text has been filled in.
        Intent intent = shadowOf(main).getNextStartedActivity();
        final WLXHomeWorkReplyActivity reply = Robolectric.buildActivity(WLXHomeWorkReplyActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(reply, R.id.tv_homework_content).length() > 0;
            }
        });
        return reply;
    }

    /** Holds the record button for ms, writing the sound the microphone would give; returns it. */
    private static byte[] record(WLXHomeWorkReplyActivity reply, long ms) throws Exception {
        View button = reply.findViewById(R.id.btnRecord);
        long t = SystemClock.uptimeMillis();
        // Touch down starts recording. The loop then overwrites every file in the external cache
        // dir with the fake clip, so the upload carries bytes the test knows.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        byte[] voice = "#!AMR\n voice".getBytes("UTF-8");
        for (File f : reply.getExternalCacheDir().listFiles()) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(voice);
            }
        }
        // Idling for ms advances the clock, so the hold measured at touch up equals ms; for 2000
        // the bubble reads 2.
        idleFor(ms);
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        return voice;
    }

    /** The first homework row the timeline's adapter builds, or null. */
    private static View homeworkRow(ExpandableListView timeline) {
        BaseExpandableListAdapter adapter = (BaseExpandableListAdapter) timeline.getExpandableListAdapter();
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Child type 1 marks a homework row in the timeline adapter. The first such child
                // found, scanning group by group, is built and returned.
                if (adapter.getChildType(g, c) == 1) {
                    return adapter.getChildView(g, c, false, null, timeline);
                }
            }
        }
        return null;
    }

    /** The row the conversation list builds for comment i (the time header not counted). */
    private static View row(WLXHomeWorkReplyActivity reply, int i) {
        ListView list = reply.findViewById(R.id.speakList);
        // Header views come first in the adapter, so index i is offset by the header count; with
        // one header, comment 0 is at position 1.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** The conversation as the list shows it: "L:" teacher, "R:" family, then the bubble's text. */
    private static List<String> rows(WLXHomeWorkReplyActivity reply) {
        ListView list = reply.findViewById(R.id.speakList);
        List<String> rows = new ArrayList<>();
        // Each comment row adds the text of whichever of the four bubble views its layout has.
        // findViewById gives null for the others, which are skipped.
        for (int i = 0; i < list.getAdapter().getCount() - list.getHeaderViewsCount(); i++) {
            View row = row(reply, i);
            for (int id : new int[]{R.id.tv_left_text, R.id.tv_voice_long, R.id.list_right_text, R.id.tv_right_voice}) {
                TextView t = row.findViewById(id);
                if (t != null) {
                    rows.add((id == R.id.tv_left_text || id == R.id.tv_voice_long ? "L:" : "R:") + t.getText());
                }
            }
        }
        return rows;
    }

    private static int background(View row, int id) {
        // Compares backgrounds by the resource id their drawable was created from.
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
