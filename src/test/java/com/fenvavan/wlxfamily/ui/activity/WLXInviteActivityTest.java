package com.fenvavan.wlxfamily.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.fenvavan.wlxfamily.ui.activity.WLXFamilyAccountActivityTest.open;
import static com.fenvavan.wlxfamily.ui.activity.WLXFamilyAccountActivityTest.rows;
import static com.fenvavan.wlxfamily.ui.activity.WLXFamilyAccountActivityTest.count;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLXInviteActivityTest {

    /** The host's address book: contact 7 with one number, as the system's contacts provider answers. */
    public static class Contacts extends WLXScreenTestSupport.HostProvider {
        /**
         * Serves two query shapes: phone rows for one contact id, and any other URI as a single
         * contact row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                // The contact id must come as the first selection argument; only id "7" has a
                // number, so any other id gets an empty cursor.
                if (args[0].equals("7")) {
                    phones.addRow(new Object[]{"+86 138-0000-0003"});
                }
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            // The id is echoed from the URI's last segment, so whatever contact is picked, the
            // lookup finds it.
            contact.addRow(new Object[]{uri.getLastPathSegment(), "张秀英"});
            return contact;
        }
    }

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
        // Registering under ContactsContract.AUTHORITY sends the screen's contact queries through
        // the content resolver to Contacts instead of a real address book.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    /** Opens the invite screen from the family accounts screen, whose controller is returned. */
    static ActivityController<WLXFamilyAccountActivity> familyScreen(String mobile) throws Exception {
        // setup() runs the activity through create, start and resume, so its list load has begun
        // when this returns.
        return Robolectric.buildActivity(WLXFamilyAccountActivity.class, open(main(mobile), R.id.tv_main_nav_familyAccount)).setup();
    }

    static WLXInviteActivity invite(WLXFamilyAccountActivity family) {
        click(family, R.id.btn_invite);
        // Building from the intent the family screen really started passes its extras on, as the
        // app would.
        return Robolectric.buildActivity(WLXInviteActivity.class, shadowOf(family).getNextStartedActivity()).setup().get();
    }

    @Test
    public void invitesAPhonePickedFromContacts() throws Exception {
        ActivityController<WLXFamilyAccountActivity> family = familyScreen("13800000002");
        WLXInviteActivity invite = invite(family.get());
        click(invite, R.id.iv_invite_contact);
        // The contact icon must start a pick for result; the test takes that intent so it can
        // answer it.
        Intent pick = shadowOf(invite).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers with the URI of contact 7, so the screen queries Contacts and gets "+86
        // 138-0000-0003", which must appear as "13800000003" with the country code, spaces and
        // dashes dropped.
        shadowOf(invite).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("13800000003", ((EditText) invite.findViewById(R.id.et_invite_phone)).getText().toString());

        ((EditText) invite.findViewById(R.id.et_invite_name)).setText("奶奶");
        click(invite, R.id.btn_invite);
        // Submitting is asynchronous and success finishes the screen, so the toast is checked only
        // after isFinishing turns true.
        WLXTestHost.waitFor(invite::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the family screen mirrors coming back from the invite; the wait for
        // two rows below expects the list to reload on resume.
        family.pause().resume();

        WLXTestHost.waitFor(() -> count(family.get(), R.id.familyRecycler) == 2);
        assertEquals(Arrays.asList("朋友 13800000001 待接收 删除", "奶奶 13800000003 待接收 删除"), rows(family.get()));
    }

    @Test
    public void wrongInputIsRefusedOnTheScreen() throws Exception {
        WLXInviteActivity invite = invite(familyScreen("13800000001").get());
        EditText phone = invite.findViewById(R.id.et_invite_phone), name = invite.findViewById(R.id.et_invite_name);
        // A ten-digit number with a name, and an eleven-digit number with an empty name, both get
        // the same phone-check dialog.
        for (String[] input : new String[][]{{"1380000009", "舅舅"}, {"13800000099", ""}}) {
            phone.setText(input[0]);
            name.setText(input[1]);
            click(invite, R.id.btn_invite);
            assertEquals("请检查手机号码是否正确", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            // Clears the remembered dialog so the next round cannot pass on the previous one.
            ShadowAlertDialog.reset();
        }
        // A number already in the family: the server refuses it, and the screen stays open.
        phone.setText("13800000003");
        name.setText("奶奶");
        click(invite, R.id.btn_invite);
        // The refusal comes back asynchronously from the server, so the test waits for the toast
        // instead of reading it at once.
        waitForToast("已经邀请过该用户");

        // A pick the address book answers without a contact.
        click(invite, R.id.iv_invite_contact);
        // An empty result intent has no data URI, which the screen must answer with a toast while
        // staying open.
        shadowOf(invite).receiveResult(shadowOf(invite).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("号码获取异常,请重试或者手动输入!", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
    }
}
