package com.fenvavan.wlxfamily.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screens' tests share: the way in through the main screen, clicks, texts, toasts, the host's album. */
public final class WLXScreenTestSupport {

    private WLXScreenTestSupport() {
    }

    /** Signs in and starts the main screen from the login's intent; returns once its drawer is filled. */
    static WLXMainActivity main(String mobile) throws Exception {
        final WLXMainActivity main = Robolectric.buildActivity(WLXMainActivity.class, WLXTestHost.signIn(mobile)).setup().get();
        WLXTestHost.waitFor(() -> ((ExpandableListView) main.findViewById(R.id.el_main_nav_child)).getExpandableListAdapter() != null);
        return main;
    }

    /** Clicks as a user does: ButterKnife takes the next click once the main looper has run on. */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static void waitForToast(String text) throws Exception {
        WLXTestHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the avatar (the user's or the child's) and picks the item (-1: none) in the action sheet that opens. */
    static AlertDialog pickInSheet(Activity screen, int avatar, int item) {
        click(screen, avatar);
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sheet.isShowing());
        assertEquals("上传用户头像", shadowOf(sheet).getTitle());
        assertArrayEquals(new CharSequence[]{"拍照", "从相册中选择"}, shadowOf(sheet).getItems());
        if (item >= 0) {
            shadowOf(sheet).clickOnItem(item);
        }
        return sheet;
    }

    /** What the server serves at the URL. */
    static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * A one-colour picture file, as a camera or the album would leave it: square and as big as the
     * main screen's header avatar (72dp), so that Glide's crop keeps it as it is (the canvas
     * Robolectric offers draws no pixels).
     */
    static void picture(String path, int colour) throws IOException {
        BufferedImage img = new BufferedImage(72, 72, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 72 * 72; i++) {
            img.setRGB(i % 72, i / 72, colour);
        }
        new File(path).getParentFile().mkdirs();
        ImageIO.write(img, "png", new File(path));
    }

    /** A content provider of the host (its album, its address book): the test gives its answers to queries. */
    public abstract static class HostProvider extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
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

    /** The album's answer to a pick: a content Uri whose DATA column names the picture file. */
    public static class Gallery extends HostProvider {
        static String path;

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }
    }
}
