/*
 * Robolectric tests of the child's profile screen, each signing in as the seeded parent
 * 13800000005 and opening the profile through the helpers of WLXStudentTestSupport, which keep the
 * main and profile controllers in static fields. Some tests check that the seeded child's name,
 * totals and one card per class kind are shown, and that a child with no level gets the empty text
 * instead. Others drive the avatar sheet through the camera, the album and cancelling, then check
 * the upload toast, the student row in the GreenDao store and the static WLXConstant.avatar_url.
 * The picture shown is checked by its centre colour, which is retried through WLXTestHost.waitFor
 * until it is within a small distance of the expected colour. signIn must run before openProfile,
 * and openProfile clears the main screen's started intents, so getNextStartedActivityForResult
 * sees only requests from the profile.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.fenvavan.wlxfamily.wlx_student_order_detail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.fenvavan.wlxfamily.WLXTestHost.server;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.pickInSheet;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.picture;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WLXStudentDetailsActivityTest extends WLXStudentTestSupport {

    /** The colour in the middle of the picture the image view shows. */
    static int colourOf(ImageView v) {
        // getCurrent unwraps a level or state drawable to the one being drawn; any drawable other
        // than a platform BitmapDrawable or Glide's bitmap drawable fails the cast with a
        // ClassCastException.
        Drawable d = v.getDrawable().getCurrent();
        Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : ((GlideBitmapDrawable) d).getBitmap();
        // The pictures used here are one colour each, so the centre pixel stands for the whole
        // picture.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The colour of the one-colour picture the server seeds under /files/name. */
    static int seeded(String name) {
        // Forces full alpha and keeps the low 24 bits of the hash as RGB; a hash of 0x12345678
        // gives 0xFF345678. This must match how the server colours the files it seeds.
        return 0xFF000000 | name.hashCode();
    }

    /** Waits until the view shows the colour, give or take Glide's 16-bit decoding. */
    static void waitForColour(ImageView v, int colour) throws Exception {
        WLXTestHost.waitFor(() -> {
            int shown = colourOf(v);
            // Shifts 0, 8 and 16 compare blue, green and red; alpha is not compared. The tolerance
            // of 8 covers 16-bit decoding, where keeping only the top 5 bits of a channel such as
            // 0x37 leaves 0x30, a difference of 7.
            for (int shift = 0; shift < 24; shift += 8) {
                if (Math.abs((shown >> shift & 255) - (colour >> shift & 255)) > 8) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void profileShowsTheChildsTotalsAndOneCardPerClassKind() throws Exception {
        // signIn returns only once the main screen shows this level, so the profile opens on the
        // first child, student 104.
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        View root = profile.getWindow().getDecorView();

        assertEquals("赵小雨", text(root, R.id.tv_stuDetail_name));
        assertEquals("学号:  104", text(root, R.id.tv_stuDetail_id));
        assertEquals("22", text(root, R.id.tv_stuDetail_classNum));
        assertEquals("11", text(root, R.id.tv_stuDetail_homewordNum));
        assertEquals("1", text(root, R.id.tv_stuDetail_medalNum));
        waitForColour((ImageView) profile.findViewById(R.id.civ_stu_detail_head), seeded("avatar_s104.png"));

        RecyclerView cards = profile.findViewById(R.id.rv_stuDetail_field);
        // getChildCount counts laid-out cards only; all three fit because the suite's qualifiers
        // give a 1200dp-tall screen.
        assertEquals(3, cards.getChildCount());
        String[][] expected = {
                {"舞蹈LV2", "智慧之星LV3", "成长之星LV3", "少儿拉丁舞班", "已结束"},
                {"音乐LV1", "智慧之星LV1", "成长之星LV2", "小提琴启蒙班", "剩余课次13次"},
                {"跆拳道LV1", "智慧之星LV1", "成长之星LV2", "跆拳道初级班", "剩余课次3次"}};
        int[] ids = {R.id.tv_level, R.id.tv_medal1, R.id.tv_medal2, R.id.tv_gradeName, R.id.tv_surplusClassCount};
        // One colour per card's remaining-count text: grey for the finished dance class, black
        // with 13 lessons left, red with 3 left.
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
        // On a finished course the class name is greyed as well as the count.
        assertEquals(countColours[0], ((TextView) cards.getChildAt(0).findViewById(R.id.tv_gradeName)).getCurrentTextColor());
    }

    @Test
    public void aCardReusedForAKindWithSeveralCoursesShowsOnlyTheHistoryHeader() throws Exception {
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        // A second dance class stored for the child, beside 少儿拉丁舞班.
        wlx_student_order_detail ballet = new wlx_student_order_detail("399");
        ballet.setStudent_id(104);
        ballet.setGrade_title("少儿芭蕾B班");
        ballet.setClass_type_code("dance");
        WLXGreenDaoUtil.getDetailDao().insert(ballet);
        RecyclerView cards = profile.findViewById(R.id.rv_stuDetail_field);
        RecyclerView.Adapter adapter = cards.getAdapter();
        // Binding the same holder first to the music card fills its name and count views, so the
        // later bind to the dance card must hide them rather than keep them shown.
        RecyclerView.ViewHolder card = adapter.createViewHolder(cards, 0);
        adapter.bindViewHolder(card, 1);
        assertEquals("小提琴启蒙班", text(card.itemView, R.id.tv_gradeName));

        adapter.bindViewHolder(card, 0);

        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.ll_class_more).getVisibility());
        assertEquals(View.GONE, card.itemView.findViewById(R.id.tv_gradeName).getVisibility());
        assertEquals(View.GONE, card.itemView.findViewById(R.id.tv_surplusClassCount).getVisibility());
    }

    @Test
    public void childWithoutLevelShowsTheEmptyText() throws Exception {
        WLXMainActivity home = signIn("13800000005", "舞蹈LV2");
        ExpandableListView drawer = home.findViewById(R.id.el_main_nav_child);
        // Builds and clicks the drawer row for the second group's first entry, switching to the
        // second child; waiting for its level makes sure the switch has finished before the
        // profile opens.
        drawer.getExpandableListAdapter().getChildView(1, 0, true, null, drawer).performClick();
        waitForText(home, R.id.tv_main_level, "测试LV1");

        WLXStudentDetailsActivity profile = openProfile(home);

        assertEquals("赵小风", text(profile, R.id.tv_stuDetail_name));
        // A child without a level gets no card list, only the text of the empty view.
        assertEquals(View.GONE, profile.findViewById(R.id.rv_stuDetail_field).getVisibility());
        assertEquals("还没有添加孩子信息！快去电脑端录入孩子信息吧!",
                text(profile, R.id.tv_viewstub_content));
    }

    @Test
    public void newAvatarFromTheCameraShowsOnTheProfileAndTheMainScreen() throws Exception {
        // With the permission already granted, the sheet's first item starts the camera at once
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        pickInSheet(profile, R.id.civ_stu_detail_head, 0);

        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The test writes the photo to the path the app named in EXTRA_OUTPUT, standing in for the
        // camera app; the result Intent below is empty, so the app must read the picture from that
        // file.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(output.getPath(), Color.MAGENTA);
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        waitForToast("上传学生头像成功");
        String url = WLXGreenDaoUtil.getStudentDao().load("104").getAvatar_url();
        // The uploaded file is served under /files/f, unlike the seeded avatar_s104.png; the URL
        // is the failure message.
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/f"));
        assertEquals(url, WLXConstant.avatar_url);
        waitForColour((ImageView) profile.findViewById(R.id.civ_stu_detail_head), Color.MAGENTA);

        // openProfile paused the main screen, so it is resumed here before its header avatar is
        // checked.
        profile.backMain(null);
        main.resume();
        waitForColour((ImageView) main.get().findViewById(R.id.circleIv_main_head), Color.MAGENTA);
    }

    @Test
    public void cameraPhotoReachesAProfileTheSystemRecreatedAndItsUploadOutlivesTheProfile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        pickInSheet(profile, R.id.civ_stu_detail_head, 0);
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        picture(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), Color.MAGENTA);

        // recreate replaces the activity, so the result goes to profileScreen.get() and not to the
        // stale profile reference.
        profileScreen.recreate(); // while the camera app was in front
        shadowOf(profileScreen.get()).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        profileScreen.pause().stop().destroy(); // the user leaves before the upload ends

        waitForToast("上传学生头像成功");
        // Gives callbacks still pending after the toast time to run before the store and the
        // static URL are compared.
        WLXTestHost.idleFor(500);
        assertEquals(WLXConstant.avatar_url, WLXGreenDaoUtil.getStudentDao().load("104").getAvatar_url());
        assertTrue(WLXConstant.avatar_url.startsWith(server.baseUrl() + "/files/f"));
    }

    @Test
    public void albumPickWaitsForTheCameraPermissionThenUploadsThePicture() throws Exception {
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        // Item 1 is the album. Without the camera permission, the app asks for it before starting
        // anything.
        pickInSheet(profile, R.id.civ_stu_detail_head, 1);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(profile).getLastRequestedPermission().requestedPermissions);
        // This clears the queue, so the assertNull below sees only starts made after the denial.
        shadowOf(profile).getNextStartedActivityForResult(); // the system's permission dialog
        profile.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启相机权限", ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and starts no album pick.
        assertNull(shadowOf(profile).getNextStartedActivityForResult());

        pickInSheet(profile, R.id.civ_stu_detail_head, 1);
        shadowOf(profile).getNextStartedActivityForResult();
        profile.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        assertEquals("image/*", album.intent.getType());
        WLXScreenTestSupport.Gallery.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png").getPath();
        picture(WLXScreenTestSupport.Gallery.path, Color.CYAN);
        Robolectric.setupContentProvider(WLXScreenTestSupport.Gallery.class, "media");
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        waitForToast("上传学生头像成功");
        waitForColour((ImageView) profile.findViewById(R.id.civ_stu_detail_head), Color.CYAN);
    }

    @Test
    public void albumPictureWithoutAFilePathChangesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        String before = WLXConstant.avatar_url;
        pickInSheet(profile, R.id.civ_stu_detail_head, 1);
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        // The documents provider answers the document Uri with a cursor that gives no file path,
        // so the upload must not start.
        Robolectric.setupContentProvider(WLXPersonalDataActivityTest.Documents.class, "documents");
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://documents/document/image%3A7")));

        WLXTestHost.idleFor(500);
        // The app must close the cursor it queried even when it finds no path.
        assertTrue(WLXPersonalDataActivityTest.Documents.cursor.isClosed());
        assertEquals(before, WLXConstant.avatar_url);
    }

    @Test
    public void cancellingTheSheetOrTheCameraChangesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        String before = WLXConstant.avatar_url;

        // Passing -1 opens the sheet without picking an item; the negative button only closes it
        // and starts nothing.
        pickInSheet(profile, R.id.civ_stu_detail_head, -1).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(profile).getNextStartedActivityForResult());

        pickInSheet(profile, R.id.civ_stu_detail_head, 0);
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        // A cancelled camera result comes with null data; the app answers with the toast checked
        // below.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        WLXTestHost.idleFor(500);

        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertEquals(before, WLXConstant.avatar_url);
        assertEquals(before, WLXGreenDaoUtil.getStudentDao().load("104").getAvatar_url());
        // WLXConstant.avatar_url is static, so this checks that the unchanged value is the seeded
        // avatar and not one left by an upload in another test.
        assertTrue(before.endsWith("/files/avatar_s104.png"));
    }
}
