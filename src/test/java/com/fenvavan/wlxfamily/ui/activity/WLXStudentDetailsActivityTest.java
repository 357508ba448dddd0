package com.fenvavan.wlxfamily.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static com.fenvavan.wlxfamily.WLXTestHost.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WLXStudentDetailsActivityTest extends WLXStudentTestSupport {

    /** The colour in the middle of the picture the image view shows. */
    static int colourOf(ImageView v) {
        Drawable d = v.getDrawable().getCurrent();
        Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : ((GlideBitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The colour of the one-colour picture the server seeds under /files/name. */
    static int seeded(String name) {
        return 0xFF000000 | name.hashCode();
    }

    /** Waits until the view shows the colour, give or take Glide's 16-bit decoding. */
    static void waitForColour(ImageView v, int colour) throws Exception {
        WLXTestHost.waitFor(() -> {
            int shown = colourOf(v);
            for (int shift = 0; shift < 24; shift += 8) {
                if (Math.abs((shown >> shift & 255) - (colour >> shift & 255)) > 8) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * A one-colour picture file, as a camera or the album would leave it: square and as big as the
     * main screen's header avatar (72dp), so that Glide's crop keeps it as it is (the canvas
     * Robolectric offers draws no pixels).
     */
    static void picture(String path, int colour) throws Exception {
        BufferedImage img = new BufferedImage(72, 72, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 72 * 72; i++) {
            img.setRGB(i % 72, i / 72, colour);
        }
        ImageIO.write(img, "png", new File(path));
    }

    /** Taps the avatar and picks the item (-1: none) in the action sheet that opens. */
    static AlertDialog pickInSheet(WLXStudentDetailsActivity profile, int item) {
        ShadowLooper.idleMainLooper();
        profile.findViewById(R.id.civ_stu_detail_head).performClick();
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sheet.isShowing());
        assertEquals("上传用户头像", shadowOf(sheet).getTitle());
        assertArrayEquals(new CharSequence[]{"拍照", "从相册中选择"}, shadowOf(sheet).getItems());
        if (item >= 0) {
            shadowOf(sheet).clickOnItem(item);
        }
        return sheet;
    }

    static void waitForToast(String text) throws Exception {
        WLXTestHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileShowsTheChildsTotalsAndOneCardPerClassKind() throws Exception {
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        View root = profile.getWindow().getDecorView();

        assertEquals("赵小雨", text(root, R.id.tv_stuDetail_name));
        assertEquals("学号:  104", text(root, R.id.tv_stuDetail_id));
        assertEquals("22", text(root, R.id.tv_stuDetail_classNum));
        assertEquals("11", text(root, R.id.tv_stuDetail_homewordNum));
        assertEquals("1", text(root, R.id.tv_stuDetail_medalNum));
        waitForColour((ImageView) profile.findViewById(R.id.civ_stu_detail_head), seeded("avatar_s104.png"));

        RecyclerView cards = (RecyclerView) profile.findViewById(R.id.rv_stuDetail_field);
        assertEquals(3, cards.getChildCount());
        String[][] expected = {
                {"舞蹈LV2", "智慧之星LV3", "成长之星LV3", "少儿拉丁舞班", "已结束"},
                {"音乐LV1", "智慧之星LV1", "成长之星LV2", "小提琴启蒙班", "剩余课次13次"},
                {"跆拳道LV1", "智慧之星LV1", "成长之星LV2", "跆拳道初级班", "剩余课次3次"}};
        int[] ids = {R.id.tv_level, R.id.tv_medal1, R.id.tv_medal2, R.id.tv_gradeName, R.id.tv_surplusClassCount};
        int[] countColours = {ContextCompat.getColor(profile, R.color.login_bg_resend_gray),
                ContextCompat.getColor(profile, R.color.login_text_black),
                ContextCompat.getColor(profile, android.R.color.holo_red_light)};
        for (int i = 0; i < 3; i++) {
            View card = cards.getChildAt(i);
            for (int j = 0; j < ids.length; j++) {
                assertEquals(expected[i][j], text(card, ids[j]));
            }
            assertEquals(countColours[i], ((TextView) card.findViewById(R.id.tv_surplusClassCount)).getCurrentTextColor());
        }
        assertEquals(countColours[0], ((TextView) cards.getChildAt(0).findViewById(R.id.tv_gradeName)).getCurrentTextColor());
    }

    @Test
    public void childWithoutLevelShowsTheEmptyText() throws Exception {
        WLXMainActivity home = signIn("13800000005", "舞蹈LV2");
        ExpandableListView drawer = (ExpandableListView) home.findViewById(R.id.el_main_nav_child);
        drawer.getExpandableListAdapter().getChildView(1, 0, true, null, drawer).performClick();
        waitForText(home, R.id.tv_main_level, "测试LV1");

        WLXStudentDetailsActivity profile = openProfile(home);

        assertEquals("赵小风", text(profile.getWindow().getDecorView(), R.id.tv_stuDetail_name));
        assertEquals(View.GONE, profile.findViewById(R.id.rv_stuDetail_field).getVisibility());
        assertEquals("还没有添加孩子信息！快去电脑端录入孩子信息吧!",
                text(profile.getWindow().getDecorView(), R.id.tv_viewstub_content));
    }

    @Test
    public void newAvatarFromTheCameraShowsOnTheProfileAndTheMainScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        pickInSheet(profile, 0);

        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(output.getPath(), Color.MAGENTA);
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        waitForToast("上传学生头像成功");
        String url = WLXGreenDaoUtil.getStudentDao().load("104").getAvatar_url();
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/f"));
        assertEquals(url, WLXConstant.avatar_url);
        waitForColour((ImageView) profile.findViewById(R.id.civ_stu_detail_head), Color.MAGENTA);

        profile.backMain(null);
        main.resume();
        waitForColour((ImageView) main.get().findViewById(R.id.circleIv_main_head), Color.MAGENTA);
    }

    /** The album's answer: a content Uri whose _data column names the picture file. */
    public static class Gallery extends ContentProvider {
        static String path;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        public String getType(Uri uri) {
            return "image/png";
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void albumPickWaitsForTheCameraPermissionThenUploadsThePicture() throws Exception {
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        pickInSheet(profile, 1);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(profile).getLastRequestedPermission().requestedPermissions);
        shadowOf(profile).getNextStartedActivityForResult(); // the system's permission dialog
        profile.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启相机权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(profile).getNextStartedActivityForResult());

        pickInSheet(profile, 1);
        shadowOf(profile).getNextStartedActivityForResult();
        profile.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        assertEquals("image/*", album.intent.getType());
        Gallery.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png").getPath();
        picture(Gallery.path, Color.CYAN);
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        waitForToast("上传学生头像成功");
        waitForColour((ImageView) profile.findViewById(R.id.civ_stu_detail_head), Color.CYAN);
    }

    @Test
    public void cancellingTheSheetOrTheCameraChangesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        String before = WLXConstant.avatar_url;

        pickInSheet(profile, -1).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(profile).getNextStartedActivityForResult());

        pickInSheet(profile, 0);
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        WLXTestHost.idleFor(500);

        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertEquals(before, WLXConstant.avatar_url);
        assertEquals(before, WLXGreenDaoUtil.getStudentDao().load("104").getAvatar_url());
        assertTrue(before.endsWith("/files/avatar_s104.png"));
    }
}
