package com.fenvavan.wlxfamily.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

    /** Signs in as user 1, then opens the screen that the given drawer entry of the main screen starts. */
    static <T extends Activity> T openFromDrawer(int entry, Class<T> screen) throws Exception {
        main = Robolectric.buildActivity(WLXMainActivity.class, WLXTestHost.signIn("13800000001")).setup().get();
        click(main, entry);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Clicks as a user does: ButterKnife ignores a click until the main looper has run on after the
     * previous one.
     */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A picture as the camera or gallery app would leave it: a small one-colour JPEG. */
    static byte[] picture(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(activity, id);
    }

    private wlx_user storedUser() {
        return WLXGreenDaoUtil.getUserDao().load("" + WLXConstant.USER_ID);
    }

    private void waitForToast(final String toast) throws Exception {
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Opens the avatar action sheet and picks an entry; returns the intent that the choice started. */
    private Intent chooseAvatarSource(int item) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(activity, R.id.iv_user_icon);
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("上传用户头像", shadowOf(sheet).getTitle().toString());
        assertEquals("[拍照, 从相册中选择]", Arrays.toString(shadowOf(sheet).getItems()));
        shadowOf(sheet).clickOnItem(item);
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The stored avatar is the URL the server answered, and that URL serves the uploaded picture. */
    private void assertAvatarUploaded(byte[] picture) throws Exception {
        waitForToast("上传头像成功");
        String url = storedUser().getAvatar_url();
        try (InputStream in = new URL(url).openStream()) {
            byte[] served = new byte[picture.length + 1];
            int n = in.read(served);
            assertArrayEquals(picture, Arrays.copyOf(served, n));
        }
    }

    @Test
    public void showsTheStoredProfile() {
        assertEquals("王丽", text(R.id.tv_user_name));
        assertEquals("小明妈妈", text(R.id.tv_user_nickname));
        assertEquals("10000001", text(R.id.tv_user_qq));
        assertEquals("女", text(R.id.tv_user_sex));
        assertEquals("13800000001", text(R.id.tv_user_phone));
        assertEquals(WLXTestHost.server.baseUrl() + "/files/avatar_u1.png", storedUser().getAvatar_url());
    }

    @Test
    public void changesTheNicknameToChineseOnly() throws Exception {
        click(activity, R.id.rl_user_nickname);
        final View panel = activity.findViewById(R.id.ll_edit_view);
        EditText edit = (EditText) activity.findViewById(R.id.edit_qq_or_nickanme);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("只能输入中文", edit.getHint().toString());

        edit.setText("Lily丽丽");
        assertEquals("丽丽", edit.getText().toString());
        click(activity, R.id.edit_confirm);
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return panel.getVisibility() == View.GONE;
            }
        });

        assertEquals("丽丽", text(R.id.tv_user_nickname));
        assertEquals("丽丽", storedUser().getNickname());
    }

    @Test
    public void qqTheServerRefusesKeepsThePanelOpenUntilAValidOne() throws Exception {
        click(activity, R.id.rl_user_qq);
        EditText edit = (EditText) activity.findViewById(R.id.edit_qq_or_nickanme);
        assertEquals("只能输入数字", edit.getHint().toString());

        edit.setText("123");
        click(activity, R.id.edit_confirm);
        waitForToast("QQ号码格式不正确");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_view).getVisibility());
        assertEquals("10000001", storedUser().getQq());

        edit.setText("123456789");
        click(activity, R.id.edit_confirm);
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "123456789".equals(text(R.id.tv_user_qq));
            }
        });
        assertEquals(View.GONE, activity.findViewById(R.id.ll_edit_view).getVisibility());
        assertEquals("123456789", storedUser().getQq());
    }

    @Test
    public void emptyValueWarnsAndCancelOrBackClosesThePanel() {
        View panel = activity.findViewById(R.id.ll_edit_view);
        LimitEditText edit = (LimitEditText) activity.findViewById(R.id.edit_qq_or_nickanme);
        click(activity, R.id.rl_user_nickname);
        edit.setText("   ");
        click(activity, R.id.edit_confirm);
        assertEquals("请填写要修改的值", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.getVisibility());

        click(activity, R.id.edit_cancel);
        assertEquals(View.GONE, panel.getVisibility());

        click(activity, R.id.rl_user_qq);
        edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("小明妈妈", storedUser().getNickname());
    }

    @Test
    public void uploadsAPhotoFromTheCameraAsTheAvatar() throws Exception {
        Intent capture = chooseAvatarSource(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera app writes its photo to the file the intent names.
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        photo.getParentFile().mkdirs();
        byte[] picture = picture(0x3366cc);
        Files.write(photo.toPath(), picture);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());

        assertAvatarUploaded(picture);
    }

    @Test
    public void uploadsAPictureFromTheAlbumAsTheAvatar() throws Exception {
        Intent pick = chooseAvatarSource(1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The gallery app answers with a content Uri whose DATA column names the picture file.
        byte[] picture = picture(0xcc6633);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album.jpg");
        Files.write(file.toPath(), picture);
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Gallery.path = file.getAbsolutePath();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));

        assertAvatarUploaded(picture);
    }

    @Test
    public void cancellingTheSheetOrTheCameraChangesNothing() {
        String avatar = storedUser().getAvatar_url();
        click(activity, R.id.iv_user_icon);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent capture = chooseAvatarSource(0);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        WLXTestHost.idleFor(1000);
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertEquals(avatar, storedUser().getAvatar_url());
    }

    /** The host's gallery: one picture, whose file path is in the DATA column. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
