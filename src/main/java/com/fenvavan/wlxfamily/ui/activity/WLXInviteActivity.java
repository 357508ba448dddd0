/*
 * Adds a friend from a phone number and a nickname, where the number is either typed or taken from
 * a contact. Tapping the contact icon starts a contacts picker; onActivityResult looks up that
 * contact's phone rows, normalises each number and writes it into the phone field. Tapping the
 * invite button validates both fields and sends addFriend; a reply whose Code is 0 closes the
 * screen, while any other outcome shows a toast and leaves it open.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class WLXInviteActivity extends WLXBaseActivity {
    @BindView(R.id.et_invite_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_invite_contact)
    ImageView mIvContact;
    @BindView(R.id.et_invite_name)
    EditText mEtName;
    @BindView(R.id.btn_invite)
    Button mBtnInvite;
    /**
     * Holds the most recently read number from the picked contact and is overwritten for each of
     * its phone rows.
     */
    private String usernumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // Must come after setContentView, because binding looks up the annotated ids in the layout
        // that call inflated.
        ButterKnife.bind(this);
        WLXActivityManagerUtil.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void backMain(View v){
        finish();
    }

    @OnClick({R.id.iv_invite_contact, R.id.btn_invite})
    public void onClick(View view){
        // Only the two ids wired in the annotation reach this switch; any other id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.iv_invite_contact:
                inviteContact();
                break;
            case R.id.btn_invite:
                appendContact();
                break;
        }
    }

    /**
     * Both inputs are trimmed first, so surrounding spaces count neither toward emptiness nor
     * toward the length check.
     */
    private void appendContact() {
        String phoneNumber = mEtPhone.getEditableText().toString().trim();
        String nickName = mEtName.getEditableText().toString().trim();
        // The phone length must equal WLXConstant.PHONE_SIZE exactly. An empty nickname also leads
        // to the phone-number alert below.
        if (!TextUtils.isEmpty(phoneNumber)&&!TextUtils.isEmpty(nickName)&&phoneNumber.length()==WLXConstant.PHONE_SIZE){
            WLXHttpRxHelper.getInstance().addFriend(phoneNumber, nickName, new Subscriber<okhttp3.ResponseBody>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    // A failed request shows this toast and leaves the screen open.
                    WLXCustomToast.show("网络异常");
                }

                @Override
                public void onNext(okhttp3.ResponseBody responseBody) {
                    String response = getResponsString(responseBody);
                    WLXLogUtil.d(response);
                    // Only Code 0 means the friend was added; otherwise the server's message shows
                    // and the screen stays open.
                    WLXGetCodeBean result = new Gson().fromJson(response, WLXGetCodeBean.class);
                    // Gson returns null for an empty body, which is why result is checked before
                    // getCode.
                    if (result != null && result.getCode() == 0) {
                        WLXCustomToast.show("添加成功");
                        finish();
                    } else {
                        // When parsing gave null there is no server message, so the network-error
                        // text is shown instead.
                        WLXCustomToast.show(result != null ? result.getMsg() : "网络异常");
                    }
                }
            });
        }else {
            // The alert has a single confirm button, and its listener does nothing, so dismissing
            // it only closes the dialog.
            new AlertView("提示", "请检查手机号码是否正确", "好的", null, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o,int position) {
                }
            }).show();
        }
    }

    //邀请通讯录中的好友
    private void inviteContact() {
        // The request code 0 is not checked in onActivityResult, which reacts to any OK result.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the phone field unchanged.
        if (resultCode == RESULT_OK) {
            // Any failure in the lookup, such as null data or an empty cursor, lands in the catch
            // and shows a retry toast.
            try {
                ContentResolver contentResolver = getContentResolver();
                Uri contactData = data.getData();
                // managedQuery hands this cursor's lifetime to the activity, which is why only the
                // phone cursor is closed here.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                // The contact's _ID is the key used to select its rows from the phone table.
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                int columnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                cursor.getString(columnIndex);
                Cursor phone = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + " = ?", new String[]{id}, null);
                // Each non-empty number overwrites the field, so for a contact with several
                // numbers the last row read is the one that stays.
                while (phone.moveToNext()) {
                    usernumber = phone.getString(phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    WLXLogUtil.d("phone:" + usernumber);
                    if (!TextUtils.isEmpty(usernumber)) {
                        // Worked through the three replaces and the prefix step, "+86
                        // 138-0000-0000" becomes "8613800000000" and then "13800000000".
                        usernumber = usernumber.replace("-", "");
                        usernumber = usernumber.replace("+", "");
                        usernumber = usernumber.replace(" ", "");
                        if (usernumber != null && usernumber.startsWith("86")) {
                            // replaceFirst drops only the leading "86", but any number that starts
                            // with those digits loses them too.
                            usernumber = usernumber.replaceFirst("86", "");
                        }
                        mEtPhone.setText("" + usernumber);
                    }
                }
                phone.close();
            } catch (Exception e) {
                e.printStackTrace();
                WLXCustomToast.show("号码获取异常,请重试或者手动输入!");
            }
        }
    }
}
