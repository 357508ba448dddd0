/*
 * Shows one student's profile: the header views are filled from values held in WLXConstant, and a
 * list below them shows the student's highest stored certificate level for each of art, dance,
 * music and kungfu. onCreate binds the views and builds that list from the local database.
 * showUserInfo draws the header when the window attaches, and again after each avatar upload
 * finishes. Tapping the avatar opens an action sheet; the choice is kept in mChoose, goes through
 * the camera permission check, and then starts the camera or the picker. onActivityResult passes
 * the image path to requestNet4UploadIcon, and a successful upload writes the new URL to the
 * database row and to WLXConstant.avatar_url before the header is redrawn.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.ui.adapter.WLXStuDetailFieldAdapter;
import com.fenvavan.wlxfamily.util.Blur.FastBlur;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXImageUtils;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_student;
import com.fenvavan.wlxfamily.wlx_studentDao;
import com.fenvavan.wlxfamily.wlx_student_level;
import com.fenvavan.wlxfamily.wlx_student_levelDao;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 * 学生信息页面
 */
public class WLXStudentDetailsActivity extends WLXBaseActivity {

    /**
     * Background that showUserInfo fills with a blurred version of the downloaded avatar bitmap.
     */
    @BindView(R.id.iv_stuDetail_bg)
    ImageView mIvStuDetailBg;
    @BindView(R.id.iv_stuDetail_share)
    ImageView mIvStuDetailShare;
    /**
     * Avatar image; a tap on it starts the avatar change flow through onClick.
     */
    @BindView(R.id.civ_stu_detail_head)
    CircleImageView mCivStuDetailHead;
    @BindView(R.id.tv_stuDetail_name)
    TextView mTvStuDetailName;
    @BindView(R.id.tv_stuDetail_id)
    TextView mTvStuDetailId;
    @BindView(R.id.tv_stuDetail_classNum)
    TextView mTvStuDetailClassNum;
    @BindView(R.id.tv_stuDetail_homewordNum)
    TextView mTvStuDetailHomewordNum;
    @BindView(R.id.tv_stuDetail_medalNum)
    TextView mTvStuDetailMedalNum;
    /**
     * List of class types that have certificates; when none has a record it is hidden and the
     * stub's message shows instead.
     */
    @BindView(R.id.rv_stuDetail_field)
    RecyclerView mRvStuDetailField;
    /**
     * Inflated only when no certificate record exists, to show the empty-state text.
     */
    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    //获取上下文对象
    private Context mContext;
    //已有证书的班级列表
    private ArrayList<String> mClassTypeList = new ArrayList<>();
    //各个班级的证书等级Map,Integer表示某班级的证书等级,
    private HashMap<String, Integer> mLevelMap = new HashMap<>();
    //分组项适配器
    private WLXStuDetailFieldAdapter mStuDetailFieldAdapter;
    //拍照存储路径, set here too for an instance the system recreated while the camera was open
    private File mFile = new File(WLXConstant.CACHE_PATH + "/" + IMAGE_FILE_NAME);
    //拍照唤醒
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    //读取文件请求唤醒
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    //选择图片的名称
    private static final String IMAGE_FILE_NAME = "head_image.jpg";
    //请求相机权限
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 1;
    /**
     * Static, so the last action-sheet choice (0 camera, 1 album, -1 before any choice) is shared
     * by every instance of this activity. It is stored rather than passed because it is read again
     * after the permission result arrives.
     */
    private static int mChoose = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLXActivityManagerUtil.addActivity(this);
        setContentView(R.layout.activity_student_detail);
        // setContentView must come first, because bind looks up every annotated view in the
        // inflated layout and fails if one is missing.
        ButterKnife.bind(this);
        //获取上下文对象
        mContext = this;

        // Runs after binding because it uses mRvStuDetailField and mViewStub.
        initRecyclerView();
    }

    /**
     * 向数据库查找展示数据
     */
    private void initRecyclerView() {
        //查询art的最高级的证书记录并且装入LevelMap中
        List<wlx_student_level> levelList = WLXGreenDaoUtil.getStudentLevelDao()
                .queryBuilder()
                .where(wlx_student_levelDao.Properties.Student_id.eq(WLXConstant.student_id),
                        wlx_student_levelDao.Properties.Class_type_code.eq("art"))
                .orderDesc(wlx_student_levelDao.Properties.Level)
                .list();
        // Rows are sorted by level in descending order, so index 0 holds the highest: art levels
        // 1, 3 and 2 store 3 under "art". With no rows, art is left out of both the list and the
        // map.
        if (levelList.size() > 0) {
            wlx_student_level wlxStudentLevel = levelList.get(0);
            mClassTypeList.add("art");
            mLevelMap.put("art", wlxStudentLevel.getLevel());
        }

        //查询dance的最高级的证书记录并且装入LevelMap中
        levelList = WLXGreenDaoUtil.getStudentLevelDao()
                .queryBuilder()
                .where(wlx_student_levelDao.Properties.Student_id.eq(WLXConstant.student_id),
                        wlx_student_levelDao.Properties.Class_type_code.eq("dance"))
                .orderDesc(wlx_student_levelDao.Properties.Level)
                .list();
        // Same rule as for art. The list keeps the order art, dance, music, kungfu and holds only
        // the types that have records.
        if (levelList.size() > 0) {
            wlx_student_level wlxStudentLevel = levelList.get(0);
            mClassTypeList.add("dance");
            mLevelMap.put("dance", wlxStudentLevel.getLevel());
        }

        //查询music的最高级的证书记录并且装入LevelMap中
        levelList = WLXGreenDaoUtil.getStudentLevelDao()
                .queryBuilder()
                .where(wlx_student_levelDao.Properties.Student_id.eq(WLXConstant.student_id),
                        wlx_student_levelDao.Properties.Class_type_code.eq("music"))
                .orderDesc(wlx_student_levelDao.Properties.Level)
                .list();
        if (levelList.size() > 0) {
            wlx_student_level wlxStudentLevel = levelList.get(0);
            mClassTypeList.add("music");
            mLevelMap.put("music", wlxStudentLevel.getLevel());
        }

        //查询kungfu的最高级的证书记录并且装入LevelMap中
        levelList = WLXGreenDaoUtil.getStudentLevelDao()
                .queryBuilder()
                .where(wlx_student_levelDao.Properties.Student_id.eq(WLXConstant.student_id),
                        wlx_student_levelDao.Properties.Class_type_code.eq("kungfu"))
                .orderDesc(wlx_student_levelDao.Properties.Level)
                .list();
        if (levelList.size() > 0) {
            wlx_student_level wlxStudentLevel = levelList.get(0);
            mClassTypeList.add("kungfu");
            mLevelMap.put("kungfu", wlxStudentLevel.getLevel());
        }

        // Example: if only dance and kungfu have rows, the list is [dance, kungfu], and a tap on
        // position 1 sends "kungfu" to the medal wall.
        if (mClassTypeList.size() > 0) {
            //为Rv设置适配器
            if (mStuDetailFieldAdapter == null) {
                mRvStuDetailField.setLayoutManager(new LinearLayoutManager(mContext));
                mRvStuDetailField.setItemAnimator(new DefaultItemAnimator());
                mStuDetailFieldAdapter = new WLXStuDetailFieldAdapter(mContext, mClassTypeList, mLevelMap);
                mRvStuDetailField.setAdapter(mStuDetailFieldAdapter);
                mStuDetailFieldAdapter.setOnItemClickListener(new WLXStuDetailFieldAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //跳转到勋章墙页面
                        Intent intent = new Intent(mContext, WLXMedalWallActivity.class);
                        // position indexes mClassTypeList, the same list given to the adapter, so
                        // the extra names the class type of the tapped row.
                        intent.putExtra("class_type_code", mClassTypeList.get(position));
                        startActivity(intent);
                    }
                });
            } else {
                // When an adapter already exists, only a redraw is requested; it was built from
                // these same list and map fields.
                mStuDetailFieldAdapter.notifyDataSetChanged();
            }
        } else {
            //隐藏掉recyclerView并且显示空空如也
            mRvStuDetailField.setVisibility(View.GONE);
            // A ViewStub can be inflated only once; this branch is the only place here that
            // inflates it.
            View inflate = mViewStub.inflate();
            TextView tvContent = (TextView) inflate.findViewById(R.id.tv_viewstub_content);
            tvContent.setText("还没有添加孩子信息！快去电脑端录入孩子信息吧!");
        }
    }

    /**
     * 更新和显示用户的基本信息
     */
    private void showUserInfo() {
        //显示头像
        Glide
                .with(this)
                .load(WLXConstant.avatar_url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Both images come from the one download, so the avatar and the blurred
                        // background always change together.
                        mCivStuDetailHead.setImageBitmap(resource);
                        mIvStuDetailBg.setImageBitmap(FastBlur.doBlur(resource, 20, false));
                    }
                });
        //显示id
        mTvStuDetailId.setText(String.format("学号:  %s", WLXConstant.student_id));
        //显示姓名
        mTvStuDetailName.setText(WLXConstant.realname);
        //总次数
        mTvStuDetailClassNum.setText(WLXConstant.class_count + "");
        //作业总数
        mTvStuDetailHomewordNum.setText(WLXConstant.homework_count + "");
        //获得勋章总数
        mTvStuDetailMedalNum.setText(WLXConstant.medal_count + "");
    }

    /**
     * 后退
     *
     * @param view
     */
    public void backMain(View view) {
        // Closes this screen. It is public and takes a View so it can serve as a click handler.
        finish();
    }

    @OnClick({R.id.iv_stuDetail_share, R.id.civ_stu_detail_head})
    public void onClick(View view) {
        // Both ids reach this method through the @OnClick binding: the share icon only shows a
        // notice, and the avatar opens the change dialog.
        switch (view.getId()) {
            case R.id.iv_stuDetail_share:
                WLXCustomToast.show("分享功能即将上线");
                break;
            case R.id.civ_stu_detail_head:
                changeUserIcon();
                break;
        }
    }


    /*****************************************
     * 以下代码为更换用户头像用
     *****************************************/
    @Override
    public void onAttachedToWindow() {
        // Runs after onCreate has bound the views, so showUserInfo can write to them.
        super.onAttachedToWindow();
        //显示用户的基本信息和头像
        showUserInfo();
    }

    //更换图像
    private void changeUserIcon() {
        //存放拍照头像的路径
        mFile = new File(WLXConstant.CACHE_PATH + "/" + IMAGE_FILE_NAME);

        // Item 0 takes a photo and item 1 picks from the album. The position is saved in mChoose
        // because the permission step may finish later, in onRequestPermissionsResult.
        new AlertView("上传用户头像", null, "取消", null,
                new String[]{"拍照", "从相册中选择"},
                this,
                AlertView.Style.ActionSheet,
                new OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        mChoose = position;
                        requestCameraPermission();
                    }
                }).show();
    }

    /**
     * 从相册中拿取图像
     */
    private void getPictureFromAlbume() {
        //封装一个Intent
        Intent intentFromGallery = new Intent();
        // 设置文件类型
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
        //设置onActivityResult请求码
        startActivityForResult(intentFromGallery, CODE_GALLERY_REQUEST);
    }

    /**
     * 利用相机照相并获得图像
     */
    private void getPictureFromPhotograph() {
        try {
            //通过Intent携带图片存储路径，发送打开相机的请求
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT asks the camera to write the full image to mFile, so the camera case in
            // onActivityResult uploads mFile's path and does not read the result Intent.
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFile));
            //设置响应的请求码为CODE_CAMERA_REQUEST
            startActivityForResult(intentFromCapture, CODE_CAMERA_REQUEST);
        } catch (Exception e) {
            // Any exception while starting the camera, such as no activity handling the capture
            // action, ends in this toast instead of a crash.
            WLXCustomToast.show("相机无法启动，请先开启相机权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel from either the camera or the picker only shows a toast; super is called only
        // on the other path.
        if (resultCode == RESULT_CANCELED) {
            WLXCustomToast.show("取消");
        } else {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    //只是对读文件进行的操作

                    //拿到数据
                    Uri uri = data.getData();
                    // Turns the returned content Uri into a file path, which the rotation and
                    // upload steps both need.
                    String imagePath = WLXImageUtils.getImagePath(this, uri);

                    //调整图像的角度
                    int imageDegree = WLXImageUtils.readPictureDegree(imagePath);
                    // A degree of 0 means no rotation is recorded, so the file is left as is; a
                    // value such as 90 rotates the file at imagePath before it is uploaded.
                    if (imageDegree != 0) {
                        WLXImageUtils.rotatePicture(imageDegree, imagePath);
                    }
                    WLXLogUtil.d("旋转的角度:" + imageDegree + ", 图片的路径:" + imagePath);
                    //上传用户头像
                    requestNet4UploadIcon(imagePath, false);

                    break;

                // mFile names the fixed file the camera wrote, also in a recreated instance.
                case CODE_CAMERA_REQUEST:
                    //上传用户头像
                    requestNet4UploadIcon(mFile.getAbsolutePath(), true);
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 将传来的path对应的图片压缩之后上传
     *
     * @param path
     */
    private void requestNet4UploadIcon(String path, boolean isFromCamera) {
        // TextUtils.isEmpty is true for both null and "", so either skips the upload without any
        // message.
        if (!TextUtils.isEmpty(path)) {
            //压缩图片
            WLXImageUtils.zoomBitmap(path, 480, 640);

            // zoomBitmap runs on the path first, so the File below reads whatever it left at that
            // path. Exceptions while building the File or starting the upload show a retry toast;
            // failures of the upload itself arrive through onError.
            try {
                //获得file
                File file = new File(path);
                uploadUserAvatar(file);
            } catch (Exception e) {
                e.printStackTrace();
                WLXCustomToast.show("未知异常,请重试");
            }
        }
    }

    /**
     * 上传学生头像至云端
     */
    private void uploadUserAvatar(File file) {
        //开始上传
        WLXHttpRxHelper.getInstance()
                .uploadStudentAvatar(file, WLXConstant.student_id, new Subscriber<WLXGetCodeBean>() {
                    // Redraws from WLXConstant.avatar_url, which onNext replaces only on success. Glide
                    // refuses a destroyed activity, e.g. one the user left before the upload ended.
                    @Override
                    public void onCompleted() {
                        // isDestroyed exists only from API 17, so older devices skip the check and
                        // always redraw.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed()) {
                            //修正头像
                            showUserInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WLXLogUtil.d("error: " + e.getMessage());
                        WLXCustomToast.show("上传学生头像失败,请重试!");
                        // A failure also goes through onCompleted, which redraws the avatar from
                        // the unchanged WLXConstant.avatar_url.
                        onCompleted();
                    }

                    @Override
                    public void onNext(WLXGetCodeBean bean) {
                        // Code 0 means success, and getData holds the new avatar URL. RxJava
                        // delivers onNext before onCompleted, so the database row and
                        // WLXConstant.avatar_url change before the redraw.
                        if (bean.getCode() == 0) {
                            //更改本地数据库
                            //从本地数据库拿出student实体
                            List<wlx_student> students = WLXGreenDaoUtil.getStudentDao()
                                    .queryBuilder()
                                    .where(wlx_studentDao.Properties.Student_id.eq(WLXConstant.student_id))
                                    .list();
                            // Only the first row matching student_id is updated. If there is no
                            // row, neither the database nor the constant changes, yet the success
                            // toast still shows.
                            if (students.size() > 0) {
                                wlx_student student = students.get(0);
                                student.setAvatar_url(bean.getData());
                                WLXGreenDaoUtil.getStudentDao().update(student);
                                //更改constant的avatar_url
                                WLXConstant.avatar_url = bean.getData();
                            }
                            WLXCustomToast.show("上传学生头像成功");
                        } else {
                            WLXCustomToast.show("上传学生头像失败,请重试!");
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
        // 6.0以上版本检查相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //申请相机权限
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA_CODE);
        } else {
            // Reached when the OS is below M or the permission is already granted: mChoose 0 takes
            // a photo, 1 picks from the album, and any other value does nothing.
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
            //请求被中断时grantResults为空
            boolean resultGranted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            // Only one permission is requested, so only grantResults[0] is checked.
            if (resultGranted) {
                if (mChoose == 0) {
                    getPictureFromPhotograph();
                } else if (mChoose == 1) {
                    getPictureFromAlbume();
                }
            } else {
                // Both choices pass through this check, so a denial also stops the album path.
                WLXCustomToast.show("请开启相机权限");
            }
        }
    }
}
