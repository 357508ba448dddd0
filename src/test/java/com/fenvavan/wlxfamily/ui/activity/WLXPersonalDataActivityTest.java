/*
 * Tests the personal data screen, opened from the main drawer as 13800000001. It checks that the
 * screen shows the stored profile, that the shared edit panel changes the nickname and the QQ
 * number, and that an avatar from the camera or the album is uploaded. Each test starts from a
 * fresh server and reopens the screen through openFromDrawer, which keeps the main screen and the
 * screen's controller in static fields so a test can recreate or destroy that screen. The avatar
 * tests grant the camera permission, pick an entry in the action sheet, and answer with
 * receiveResult. They then compare the bytes served at the stored avatar URL with the picture
 * file. Documents answers a pick with no DATA column, to check that nothing is uploaded and that
 * its cursor ends up closed.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.widget.LimitEditText;
import com.fenvavan.wlxfamily.wlx_user;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.fetch;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.pickInSheet;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.picture;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLXPersonalDataActivityTest {

    private WLXPersonalDataActivity activity;

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
        activity = openFromDrawer(R.id.tv_main_nav_account, WLXPersonalDataActivity.class);
    }

    /** The main screen that openFromDrawer went through. */
    static WLXMainActivity main;
    /** The screen that openFromDrawer opened. */
    static ActivityController<? extends Activity> opened;

    /** Signs in as user 1, then opens the screen that the given drawer entry of the main screen starts. */
    static <T extends Activity> T openFromDrawer(int entry, Class<T> screen) throws Exception {
        main = main("13800000001");
        click(main, entry);
        // The class name check fails at once if the drawer entry starts a screen other than the
        // expected one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        // Kept so that a test can recreate, pause or destroy the very screen it is using, as the
        // camera recreation test does.
        opened = controller;
        return controller.get();
    }

    private wlx_user storedUser() {
        // The id is joined with "" because the user DAO loads by a string key.
        return WLXGreenDaoUtil.getUserDao().load("" + WLXConstant.USER_ID);
    }

    /** Opens the avatar action sheet and picks an entry; returns the intent that the choice started. */
    private Intent chooseAvatarSource(int item) {
        // Granted up front so that the camera entry is not stopped by a missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pickInSheet(activity, R.id.iv_user_icon, item);
        // Runs queued main-thread work, so the intent that the choice started is recorded before
        // it is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The stored avatar is the URL the server answered, and that URL serves the uploaded picture file. */
    private void assertAvatarUploaded(File picture) throws Exception {
        waitForToast("上传头像成功");
        // fetch downloads from the stored URL. Equal bytes show that the stored avatar URL serves
        // exactly the file that was uploaded.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(storedUser().getAvatar_url()));
    }

    /** A documents or cloud provider's answer to a pick: the picture has no DATA column. */
    public static class Documents extends WLXScreenTestSupport.HostProvider {
        /**
         * Kept statically so a test can check afterwards whether the screen closed the cursor it
         * was given.
         */
        static Cursor cursor;

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only DISPLAY_NAME is offered, so no file path can be read from this answer.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{"IMG_7.jpg"});
            cursor = c;
            return c;
        }
    }

    @Test
    public void showsTheStoredProfileAndItsRowsOpenFeedbackAndSettings() {
        assertEquals("王丽", text(activity, R.id.tv_user_name));
        assertEquals("小明妈妈", text(activity, R.id.tv_user_nickname));
        assertEquals("10000001", text(activity, R.id.tv_user_qq));
        assertEquals("女", text(activity, R.id.tv_user_sex));
        assertEquals("13800000001", text(activity, R.id.tv_user_phone));
        assertEquals(WLXTestHost.server.baseUrl() + "/files/avatar_u1.png", storedUser().getAvatar_url());

        click(activity, R.id.rl_feedback);
        assertEquals(WLXFeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.rl_setting);
        assertEquals(WLXSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changesTheNicknameToChineseOnly() throws Exception {
        click(activity, R.id.rl_user_nickname);
        final View panel = activity.findViewById(R.id.ll_edit_view);
        EditText edit = activity.findViewById(R.id.edit_qq_or_nickanme);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("只能输入中文", edit.getHint().toString());

        edit.setText("Lily丽丽");
        // The field filters as text is set: from "Lily丽丽" only "丽丽" is kept.
        assertEquals("丽丽", edit.getText().toString());
        click(activity, R.id.edit_confirm);
        // The panel hides only after the change is saved. Once it is GONE, both the label and the
        // stored user should hold the new name.
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return panel.getVisibility() == View.GONE;
            }
        });

        assertEquals("丽丽", text(activity, R.id.tv_user_nickname));
        assertEquals("丽丽", storedUser().getNickname());
    }

    @Test
    public void qqTheServerRefusesKeepsThePanelOpenUntilAValidOne() throws Exception {
        click(activity, R.id.rl_user_qq);
        EditText edit = activity.findViewById(R.id.edit_qq_or_nickanme);
        assertEquals("只能输入数字", edit.getHint().toString());

        edit.setText("123");
        click(activity, R.id.edit_confirm);
        // The server refuses the three-digit number: the toast shows, the panel stays open, and
        // the stored QQ is still 10000001.
        waitForToast("QQ号码格式不正确");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_view).getVisibility());
        assertEquals("10000001", storedUser().getQq());

        edit.setText("123456789");
        click(activity, R.id.edit_confirm);
        // Waiting on the label waits for the server round trip of the valid number; then the panel
        // is gone and the store holds it.
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "123456789".equals(text(activity, R.id.tv_user_qq));
            }
        });
        assertEquals(View.GONE, activity.findViewById(R.id.ll_edit_view).getVisibility());
        assertEquals("123456789", storedUser().getQq());
    }

    @Test
    public void emptyValueWarnsAndCancelOrBackClosesThePanel() {
        View panel = activity.findViewById(R.id.ll_edit_view);
        LimitEditText edit = activity.findViewById(R.id.edit_qq_or_nickanme);
        click(activity, R.id.rl_user_nickname);
        // A value of spaces only counts as empty. It only warns and keeps the panel open.
        edit.setText("   ");
        click(activity, R.id.edit_confirm);
        assertEquals("请填写要修改的值", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.getVisibility());

        click(activity, R.id.edit_cancel);
        assertEquals(View.GONE, panel.getVisibility());

        click(activity, R.id.rl_user_qq);
        // A back key sent before the IME handles it closes the panel as cancel does, and the
        // nickname stays unchanged.
        edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("小明妈妈", storedUser().getNickname());
    }

    @Test
    public void uploadsAPhotoFromTheCameraAsTheAvatar() throws Exception {
        // Entry 0 of the sheet starts image capture with an output Uri, and the test writes its
        // photo file at that Uri's path.
        Intent capture = chooseAvatarSource(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera app writes its photo to the file the intent names.
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        picture(photo.getPath(), 0x3366cc);
        // The result carries an empty intent, so the screen has to read the photo from the file it
        // named, not from the result data.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());

        assertAvatarUploaded(photo);
    }

    @Test
    public void cameraPhotoReachesAScreenTheSystemRecreatedAndItsUploadOutlivesTheScreen() throws Exception {
        Intent capture = chooseAvatarSource(0);
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        picture(photo.getPath(), 0x3366cc);

        opened.recreate(); // while the camera app was in front
        // The result goes to the recreated instance, so the output path has to survive recreation
        // for the upload to find the photo.
        shadowOf(opened.get()).receiveResult(capture, Activity.RESULT_OK, new Intent());
        opened.pause().stop().destroy(); // the user leaves before the upload ends

        assertAvatarUploaded(photo);
        // Lets the rest of the queued work run after the screen is destroyed, so any late step
        // that still touches that screen runs within this test.
        WLXTestHost.idleFor(500);
    }

    @Test
    public void uploadsAPictureFromTheAlbumAsTheAvatar() throws Exception {
        Intent pick = chooseAvatarSource(1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The gallery app answers with a content Uri whose DATA column names the picture file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album.png");
        picture(file.getPath(), 0xcc6633);
        Robolectric.setupContentProvider(WLXScreenTestSupport.Gallery.class, "gallery");
        WLXScreenTestSupport.Gallery.path = file.getAbsolutePath();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));

        assertAvatarUploaded(file);
    }

    @Test
    public void albumPictureWithoutAFilePathIsNotUploaded() throws Exception {
        String avatar = storedUser().getAvatar_url();
        Intent pick = chooseAvatarSource(1);
        // Registered under "documents", so the picked Uri is answered by Documents' cursor, which
        // has no path column.
        Robolectric.setupContentProvider(Documents.class, "documents");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://documents/document/image%3A7")));

        WLXTestHost.idleFor(1000);
        // After a second of idling, the cursor must be closed and the avatar URL unchanged.
        assertTrue(Documents.cursor.isClosed());
        assertEquals(avatar, storedUser().getAvatar_url());
    }

    @Test
    public void cancellingTheSheetOrTheCameraChangesNothing() {
        String avatar = storedUser().getAvatar_url();
        // -1 picks no entry; the sheet is dismissed with its negative button, and nothing is
        // started.
        pickInSheet(activity, R.id.iv_user_icon, -1).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent capture = chooseAvatarSource(0);
        // A cancelled capture comes with null data. The screen only toasts "取消", and the stored
        // avatar stays as it was.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        WLXTestHost.idleFor(1000);
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertEquals(avatar, storedUser().getAvatar_url());
    }
}
