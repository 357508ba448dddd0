/*
 * Shows the current user's profile from the local greenDAO row and lets them change the avatar,
 * nickname and QQ number, sending each change to the server and then writing it to that row.
 * onCreate binds the views and fills them from the wlx_user row whose id is WLXConstant.USER_ID,
 * but only while the network check passes. For the avatar, the action-sheet position goes into
 * mChoose and then through the camera permission check. It opens the camera or the gallery, and
 * onActivityResult passes the resulting path through requestNet4UploadIcon to uploadUserAvatar.
 * For text, changeNickName or changeQqNumber sets mIsChangeQq and opens the edit panel. The
 * confirm button calls editConfirm and then requestNet, whose subscriber updates mUser and the row
 * before refreshing the labels.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.app.WLXApplication;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXImageUtils;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.util.WLXNetUtil;
import com.fenvavan.wlxfamily.widget.LimitEditText;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_user;
import com.fenvavan.wlxfamily.wlx_userDao;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import rx.Subscriber;

public class WLXPersonalDataActivity extends WLXBaseActivity {

    /**
     * Every camera shot goes to this one name under WLXConstant.CACHE_PATH, so each new photo
     * replaces the previous one.
     */
    private static final String IMAGE_FILE_NAME = "head_image.jpg";
    /**
     * Compared in onRequestPermissionsResult to pick out this app's camera request.
     */
    private final static int REQUEST_PERMISSION_CAMERA_CODE = 1; // 相机权限请求码

    /**
     * Action-sheet position: 0 means camera, 1 means album, and -1 means no choice yet. Because
     * the field is static, every instance shares the value for the life of the process.
     */
    private static int mChoose = -1;
    // Set here too for an instance the system recreated while the camera was open.
    private File mFile = new File(WLXConstant.CACHE_PATH + "/" + IMAGE_FILE_NAME);
    /**
     * Used to toggle the soft keyboard when the edit panel opens or closes.
     */
    private InputMethodManager mImm;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.rl_feedback)
    RelativeLayout mRlFeedback;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;
    @BindView(R.id.iv_user_back)
    ImageView mIvUserBack;
    @BindView(R.id.ed_change)
    EditText mEdChange;
    @BindView(R.id.edit_cancel)
    Button mEditCancel;
    @BindView(R.id.edit_confirm)
    Button mEditConfirm;
    @BindView(R.id.ll_ed)
    LinearLayout mLlEd;
    @BindView(R.id.iv_user_icon)
    CircleImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_nickname)
    TextView mUserNickname;
    @BindView(R.id.iv_user_nickname)
    ImageView mIvUserNickname;
    @BindView(R.id.rl_user_nickname)
    RelativeLayout mRlUserNickname;
    @BindView(R.id.tv_user_qq)
    TextView mUserQq;
    @BindView(R.id.iv_user_qq)
    ImageView mIvUserQq;
    @BindView(R.id.rl_user_qq)
    RelativeLayout mRlUserQq;
    @BindView(R.id.tv_user_sex)
    TextView mUserSex;
    @BindView(R.id.iv_user_sex)
    ImageView mIvUserSex;
    @BindView(R.id.tv_user_phone)
    TextView mUserPhone;
    @BindView(R.id.iv_user_moblie)
    ImageView mIvUserMoblie;
    @BindView(R.id.iv_user_name)
    ImageView mIvUserName;
    @BindView(R.id.edit_qq_or_nickanme)
    LimitEditText mEditQqOrNickanme;
    @BindView(R.id.ll_edit_view)
    ScrollView mLlEditView;
    /**
     * Set by changeQqNumber and cleared by changeNickName; editConfirm reads it to send either
     * "qq" or "nickname".
     */
    private boolean mIsChangeQq;
    /**
     * Written by requestNet's onNext and onError and read by its onCompleted to decide whether to
     * close the panel.
     */
    private boolean mIsChangeSuccess;
    /**
     * Assigned only in requestNet's onNext after a successful change; onCompleted reads the new
     * values from it.
     */
    private wlx_user mUser;
    /**
     * The gallery and camera request codes tell the two sources apart in onActivityResult.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Must run before setupViewContent and initBackPress, because both use the bound view
        // fields.
        ButterKnife.bind(this);
        setupViewContent();
        initBackPress();
    }

    /**
     * 虚拟键盘返回按钮按下之后的监听事件
     */
    private void initBackPress() {
        // The back key pressed inside the field only hides the panel; unlike edit_cancel, it keeps
        // the typed text.
        mEditQqOrNickanme.setListener(new LimitEditText.keycodeBackPressListener() {
            @Override
            public void hasPressed() {
                mLlEditView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化界面内容
     */
    private void setupViewContent() {

        // The local row is shown only when the network check passes; otherwise the views keep
        // their layout defaults and a toast appears.
        if (WLXNetUtil.CheckNetwork(WLXApplication.myApplication)) {
            List<wlx_user> wlx_users = WLXGreenDaoUtil.getUserDao().queryBuilder()
                    .where(wlx_userDao.Properties.User_id.eq(WLXConstant.USER_ID)).list();
            // An empty query leaves the views unchanged; only the first matching row is used.
            if (wlx_users.size() > 0) {
                wlx_user user = wlx_users.get(0);
                String mobile = user.getMobile();//电话
                String nickname = user.getNickname();//昵称
                String realname = user.getRealname();//名字
                String avatar_url = user.getAvatar_url();//头像
                String qq = user.getQq();//qq
                String sex_code = user.getSex_code();//性别
                //显示数据
                mUserName.setText(realname);
                mUserNickname.setText(nickname);
                Glide.with(this).load(avatar_url)
                        .dontAnimate().centerCrop()
                        .placeholder(R.drawable.place_holder).into(mUserIcon);
                mUserQq.setText(qq);
                mUserSex.setText(sex_code);
                mUserPhone.setText(mobile);
            }
        } else {
            WLXCustomToast.show("无网络");
        }

        // Registered with WLXActivityManagerUtil on both branches, with or without network.
        WLXActivityManagerUtil.addActivity(this);
    }

    /**
     * 返回按钮触发事件
     *
     * @param view 点击view
     */
    public void backMain(View view) {
        // Closes this screen and returns to the one below it in the back stack.
        finish();
    }

    @OnClick({R.id.iv_user_icon, R.id.rl_user_nickname, R.id.rl_user_qq,
            R.id.rl_feedback, R.id.rl_setting, R.id.edit_cancel, R.id.edit_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_icon:
                changeUserIcon();
                break;
            case R.id.rl_user_nickname:
                changeNickName();
                break;
            case R.id.rl_user_qq:
                changeQqNumber();
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, WLXFeedbackActivity.class));
                break;
            case R.id.rl_setting:
                startActivity(new Intent(this, WLXSettingActivity.class));
                break;
            case R.id.edit_cancel:
                mLlEditView.setVisibility(View.GONE);
                // toggleSoftInput flips the keyboard state, so here it closes the keyboard that
                // the panel opened.
                mImm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Clearing the text means the next time the panel opens it starts empty.
                mEditQqOrNickanme.setText("");
                break;
            case R.id.edit_confirm:
                editConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * 修改头像的方法
     */
    private void changeUserIcon() {

        // Reset before each choice so the camera intent and onActivityResult use the same path.
        mFile = new File(WLXConstant.CACHE_PATH + "/" + IMAGE_FILE_NAME);

        AlertView alertView = new AlertView("上传用户头像", null, "取消", null,
                new String[]{"拍照", "从相册中选择"}, WLXPersonalDataActivity.this, AlertView.Style.ActionSheet,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Both choices, camera and album, pass through the camera permission check
                        // before their intent starts.
                        mChoose = position;
                        requestCameraPermission();
                    }
                });
        alertView.show();
    }

    /*
 * 从相册获取
 */
    private void getPictureFromAlbume() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent();
        // 开启Pictures画面Type设定为image
        intent.setType("image/*");
        // 使用Intent.ACTION_GET_CONTENT这个Action
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // 取得相片后返回本画面
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    /**
     * 从相机获取
     */
    private void getPictureFromPhotograph() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //下面这句指定调用相机拍照后的照片存储的路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFile));
            startActivityForResult(intent, CODE_CAMERA_REQUEST);
        } catch (Exception e) {
            // Any exception while building or starting the camera intent ends up in this toast,
            // and no photo is taken.
            Toast.makeText(this, "相机无法启动，请先开启相机权限", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result returns before calling super.
        if (resultCode == RESULT_CANCELED) {
            WLXCustomToast.show("取消");
            return;
        } else {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    // The gallery returns a content Uri in data, and getImagePath turns it into a
                    // file path for the degree check and the upload.
                    String imagePath = WLXImageUtils.getImagePath(this, data.getData());
                    int imageDegree = WLXImageUtils.readPictureDegree(imagePath);
                    // A degree read from the file, for example 90, is passed to rotatePicture; 0
                    // skips the rotation.
                    if (imageDegree != 0) {//说明图片是旋转过的
                        WLXImageUtils.rotatePicture(imageDegree, imagePath);
                    }
                    WLXLogUtil.d("旋转的角度:" + imageDegree + ", 图片的路径:" + imagePath);
                    requestNet4UploadIcon(imagePath, false);
                    break;
                case CODE_CAMERA_REQUEST:
                    // The photo is read back from mFile; the isCamera flag does not change how the
                    // upload runs.
                    requestNet4UploadIcon(mFile.getAbsolutePath(), true);
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 请求服务器更换图像
     */
    private void requestNet4UploadIcon(String img, boolean isCamera) {
        // A null or empty path skips the upload without any message.
        if (!TextUtils.isEmpty(img)) {
            //压缩图片
            WLXImageUtils.zoomBitmap(img, 480, 640);
            try {
                File file = new File(img);
                uploadUserAvatar(file);
            } catch (Exception e) {
                e.printStackTrace();
                // Only exceptions thrown while building the File or starting the upload reach
                // here; server failures arrive in the subscriber instead.
                WLXCustomToast.show("出问题了");
            }
        }
    }

    /**
     * 上传,并改变图片
     */
    private void uploadUserAvatar(File file) {
        // onNext stores getData() as the user's avatar_url when the code is 0. onCompleted then
        // reloads the avatar from the database, unless the user left and the activity is destroyed,
        // which Glide refuses. onError also calls onCompleted, so after a failure the stored avatar
        // is shown again.
        WLXHttpRxHelper.getInstance().uploadUserAvatar(file, new Subscriber<WLXGetCodeBean>() {
            @Override
            public void onCompleted() {
                List<wlx_user> list = WLXGreenDaoUtil.getUserDao().queryBuilder()
                        .where(wlx_userDao.Properties.User_id.eq(WLXConstant.USER_ID)).list();
                // isDestroyed only exists from JELLY_BEAN_MR1 onward, so older devices skip that
                // check and load straight away.
                if (list.size() > 0 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed())) {
                    wlx_user user = list.get(0);
                    String avatar_url = user.getAvatar_url();
                    Glide.with(WLXPersonalDataActivity.this).load(avatar_url)
                            .dontAnimate().centerCrop()
                            .placeholder(R.drawable.place_holder).into(mUserIcon);
                }
            }

            @Override
            public void onError(Throwable e) {
                WLXLogUtil.d("error: " + e.getMessage());
                onCompleted();
            }

            @Override
            public void onNext(WLXGetCodeBean wlxGetCodeBean) {
                // Code 0 means success, and getData carries the new avatar URL that onCompleted
                // later loads.
                if (wlxGetCodeBean.getCode() == 0) {
                    List<wlx_user> list = WLXGreenDaoUtil.getUserDao().queryBuilder()
                            .where(wlx_userDao.Properties.User_id.eq(WLXConstant.USER_ID)).list();
                    if (list.size() > 0) {
                        wlx_user user = list.get(0);
                        user.setAvatar_url(wlxGetCodeBean.getData());
                        WLXGreenDaoUtil.getUserDao().update(user);
                    }
                    WLXCustomToast.show("上传头像成功");
                } else {//失败
                    WLXCustomToast.show("上传头像失败,请重试!");
                }

            }
        });
    }

    public void cropRawPhoto(Uri uri) {

    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        // Runtime permissions exist from API 23 onward; below that the camera permission is
        // granted at install, so the chosen source opens directly.
        if ((Build.VERSION.SDK_INT >= 23) && (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            // 没有权限时，申请权限
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA_CODE);
        } else {//已经拥有打开相机的权限
            // When mChoose is -1, neither branch runs and nothing opens.
            if (mChoose == 0) {
                getPictureFromPhotograph();
            } else if (mChoose == 1) {
                getPictureFromAlbume();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA_CODE) {
            // 请求被中断时结果数组为空
            boolean permissionCameraSuccess = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionCameraSuccess) {
                if (mChoose == 0) {//照相
                    getPictureFromPhotograph();
                } else if (mChoose == 1) {//从本地选取
                    getPictureFromAlbume();
                }
            } else {
                WLXCustomToast.show("请开启相机权限");
            }
        }
    }

    /**
     * 更改QQ或者昵称的确定按钮
     */
    private void editConfirm() {
        String text = mEditQqOrNickanme.getText().toString();
        // Input made only of spaces is refused; for example, "  12345 " is sent as "12345".
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            text = text.trim();
            if (mIsChangeQq) {
                requestNet("qq", text);
            } else {
                requestNet("nickname", text);
            }
        } else {
            Toast.makeText(WLXPersonalDataActivity.this, "请填写要修改的值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 修改QQ号码
     */
    private void changeQqNumber() {
        // Restricts the field to digits for QQ numbers; changeNickName switches it back to text,
        // because both share one field.
        mEditQqOrNickanme.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditQqOrNickanme.setHint("只能输入数字");
        mEditQqOrNickanme.requestFocus();
        mLlEditView.setVisibility(View.VISIBLE);
        mEditQqOrNickanme.setShouldLimit(false);
        mImm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);// 显示键盘
        // Set last; editConfirm reads it to decide which field name goes to the server.
        mIsChangeQq = true;
    }

    /**
     * 点击修改昵称
     */
    private void changeNickName() {
        mLlEditView.setVisibility(View.VISIBLE);
        mEditQqOrNickanme.requestFocus();
        mEditQqOrNickanme.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditQqOrNickanme.setHint("只能输入中文");
        mEditQqOrNickanme.setShouldLimit(true);
        mImm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);// 显示键盘
        // Clearing the flag makes editConfirm send "nickname" for the shared field.
        mIsChangeQq = false;
    }

    /**
     * filedName : nickname, filedValue : aaaa
     *
     * @param filedName  nickname || qq
     * @param filedValue 值
     */
    private void requestNet(final String filedName, final String filedValue) {
        // onNext sets mIsChangeSuccess and, with code 0, writes the value into mUser and the local
        // row. onCompleted, which onError also calls after clearing mIsChangeSuccess, refreshes both
        // labels from mUser and closes the panel only when mIsChangeSuccess is true.
        WLXHttpRxHelper.getInstance().changeQqAndNickName(filedName, filedValue, new Subscriber<WLXGetCodeBean>() {
            @Override
            public void onCompleted() {
                if (mIsChangeSuccess) {//成功修改,更改界面
                    mUserQq.setText(mUser.getQq());
                    mUserNickname.setText(mUser.getNickname());
                    mLlEditView.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);// 隐藏键盘
                }
            }

            @Override
            public void onError(Throwable e) {
                WLXLogUtil.d("error: " + e.getMessage());
                WLXCustomToast.show("网络异常");
                // A success of an earlier change must not close the panel for this failure.
                mIsChangeSuccess = false;
                onCompleted();
            }

            @Override
            public void onNext(WLXGetCodeBean wlxGetCodeBean) {
                if (wlxGetCodeBean.getCode() == 0) {
                    mIsChangeSuccess = true;
                    List<wlx_user> userList = WLXGreenDaoUtil.getUserDao().queryBuilder()
                            .where(wlx_userDao.Properties.User_id.eq(WLXConstant.USER_ID)).list();
                    if (userList.size() > 0) {
                        mUser = userList.get(0);
                        // Only "nickname" or "qq" changes mUser; any other name would still write
                        // the row back unchanged.
                        if ("nickname".equals(filedName)) {
                            mUser.setNickname(filedValue);
                        } else if ("qq".equals(filedName)) {
                            mUser.setQq(filedValue);
                        }
                        // The local row is updated only after the server returns code 0, so a
                        // failed change leaves the database untouched.
                        WLXGreenDaoUtil.getUserDao().update(mUser);
                    } else {
                        WLXLogUtil.d("数据库异常,没有数据");
                    }

                } else {
                    // Cleared so that onCompleted leaves the panel open for another try.
                    mIsChangeSuccess = false;
                    // Concatenating with "" means a null message shows the text "null" in the
                    // toast.
                    Toast.makeText(getApplicationContext(), "" + (wlxGetCodeBean.getMsg()), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
