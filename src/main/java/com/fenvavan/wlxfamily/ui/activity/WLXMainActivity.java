/*
 * Runs the main screen of the family app. On create it fetches the family's children data and
 * saves it to the local database. It then builds the drawer from those stored records and picks a
 * current student and grade. Student details and the class timeline follow the same pattern:
 * fetch, save locally, then draw from the local tables. Most shared state lives in static
 * WLXConstant fields (student_id, grade_id, RESOURCE_ID, IMAGES_PATH, VIDEO_PATH), which must be
 * set before the methods that read them run. Bus subscriptions refresh the screen when a drawer
 * student is picked, and upload homework images or video when asked; image uploads run one at a
 * time, each starting after the previous one succeeds.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.network.bean.WLXChildrenBean;
import com.fenvavan.wlxfamily.network.bean.WLXStudentDetailsBean;
import com.fenvavan.wlxfamily.network.bean.WLXTimeLineBean;
import com.fenvavan.wlxfamily.network.bean.WLXUploadImagesBean;
import com.fenvavan.wlxfamily.network.bean.WLXUploadVideoBean;
import com.fenvavan.wlxfamily.ui.adapter.WLXMainNavListViewAdapter;
import com.fenvavan.wlxfamily.ui.adapter.WLXMainTimeLineListViewAdapter;
import com.fenvavan.wlxfamily.ui.event.FlushTimeLineDataEvent;
import com.fenvavan.wlxfamily.ui.event.NavClickEvent;
import com.fenvavan.wlxfamily.ui.event.SendImagesEvent;
import com.fenvavan.wlxfamily.ui.event.SendVideoEvent;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXDisplayUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.util.WLXSaveSQLiteUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_file;
import com.fenvavan.wlxfamily.wlx_fileDao;
import com.fenvavan.wlxfamily.wlx_grade_timeline;
import com.fenvavan.wlxfamily.wlx_grade_timelineDao;
import com.fenvavan.wlxfamily.wlx_student;
import com.fenvavan.wlxfamily.wlx_studentDao;
import com.fenvavan.wlxfamily.wlx_student_level;
import com.fenvavan.wlxfamily.wlx_student_levelDao;
import com.fenvavan.wlxfamily.wlx_student_order_detail;
import com.fenvavan.wlxfamily.wlx_student_order_detailDao;
import com.fenvavan.wlxfamily.wlx_userDao;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the refresh layout's delegate, so a pull-down calls onBGARefreshLayoutBeginRefreshing,
 * and a load-more gesture calls onBGARefreshLayoutBeginLoadingMore.
 */
public class WLXMainActivity extends WLXBaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.drawLay_main)
    DrawerLayout mDrawLayMain;
    @BindView(R.id.fab_submit_task)
    FloatingActionButton mFabSubmitTask;
    @BindView(R.id.el_main_timeLine)
    ExpandableListView mElMainTimeLine;
    @BindView(R.id.circleIv_main_head)
    CircleImageView mCircleIvMainHead;
    @BindView(R.id.iv_main_classDynamics)
    ImageView mIvMainClassDynamics;
    @BindView(R.id.el_main_nav_child)
    ExpandableListView mElMainNavChild;
    @BindView(R.id.tv_main_nav_account)
    TextView mTvMainNavAccount;
    @BindView(R.id.iv_main_nav_message)
    ImageView mIvMainNavMessage;
    @BindView(R.id.ll_main_nav)
    LinearLayout mLlMainNav;
    @BindView(R.id.iv_main_nav)
    ImageView mIvMainNav;
    @BindView(R.id.tv_main_nav_familyAccount)
    TextView mTvMainNavFamilyAccount;
    @BindView(R.id.tv_main_nav_feedback)
    TextView mTvMainNavFeedback;
    @BindView(R.id.tv_main_nav_setting)
    TextView mTvMainNavSetting;
    @BindView(R.id.ll_main_nodynamics)
    LinearLayout mLlMainNodynamics;
    @BindView(R.id.iv_main_grade)
    ImageView mIvMainGrade;
    @BindView(R.id.tv_main_level)
    TextView mTvMainLevel;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    private WLXMainNavListViewAdapter mWlxMainNavListViewAdapter;
    /**
     * Page number and page size sent with every timeline request: with index 1 and size 10, the
     * request asks for the first ten entries.
     */
    private int paging_index = 1;
    private final int paging_size = 10;
    /**
     * Maps a day number (creation_date / 86400) to that day's timeline entries, and is rebuilt by
     * showTimeLine. mDateList holds the same keys in first-seen order, which is newest first
     * because the query sorts descending; the timeline adapter gets both.
     */
    private Map<Long, ArrayList<wlx_grade_timeline>> mTimeLinehashMap = new HashMap<Long, ArrayList<wlx_grade_timeline>>();
    private List<Long> mDateList = new ArrayList<Long>();
    /**
     * Position in WLXConstant.IMAGES_PATH of the image being uploaded. It is reset to 0 for each
     * SendImagesEvent and moves forward only after a successful upload.
     */
    private int mImageIndex = 0;
    /**
     * Collects the three bus subscriptions so onDestroy can drop them together. Without it, bus
     * events would keep reaching this activity's views after it is gone.
     */
    private final CompositeSubscription mBusSubscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WLXActivityManagerUtil.addActivity(this);
        // Binding must happen before any method below touches the annotated views. The network
        // callbacks started next also use them (mRefreshLayout, the drawer list).
        ButterKnife.bind(this);
        //获取侧边栏数据
        initChildrenData();
        //RxJava监听点击侧边栏学生按钮
        rxBusEvent();
        //监听是否要发送视频
        sendVideoEvent();
        //监听是否要发送图片
        sendImagesEvent();
        initRefreshLayout();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before the base class tears down, so no bus event arrives during or after
        // destruction.
        mBusSubscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * 获得学生的详细信息
     */
    private void initStudentDetail() {
        // Requests details for WLXConstant.student_id as it stands at call time. onError forwards
        // to onCompleted, so showLevel runs whether or not the request succeeded, using whatever
        // level records are already stored.
        WLXHttpRxHelper.getInstance().studentDetails(WLXConstant.student_id, new Subscriber<WLXStudentDetailsBean>() {
            @Override
            public void onCompleted() {
                //显示等级
                showLevel();
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
            }

            @Override
            public void onNext(WLXStudentDetailsBean studentDetailsBean) {
                // Code 0 means success. Only non-empty level and medal lists are saved, so an
                // empty list leaves earlier stored rows as they were.
                if (studentDetailsBean.getCode() == 0) {
                    WLXStudentDetailsBean.Data data = studentDetailsBean.getData();
                    if (data != null) {
                        if (data.getStudent_level_list() != null && data.getStudent_level_list().size() > 0) {
                            //保存等级
                            WLXSaveSQLiteUtil.saveWlxStudentLevel(data.getStudent_level_list());
                        }
                        if (data.getStudent_medal_list() != null && data.getStudent_medal_list().size() > 0) {
                            //保存勋章
                            WLXSaveSQLiteUtil.saveWlxStudentMedal(data.getStudent_medal_list());
                        }
                    }
                } else {
                    // Any non-zero code only shows the server's message; nothing is saved.
                    WLXCustomToast.show(studentDetailsBean.getMsg());
                }
            }
        });
    }

    /**
     * 获得时间轴数据
     */
    private void initTimeLineData() {
        // Fetches the timeline for the current student and grade. Both outcomes end in
        // onCompleted, which draws from the local table and stops the pull-down spinner, so the
        // spinner also stops on a failed request.
        WLXHttpRxHelper.getInstance().timeLine(WLXConstant.student_id, WLXConstant.grade_id, paging_index, paging_size, new Subscriber<WLXTimeLineBean>() {
            @Override
            public void onCompleted() {
                //显示获得到的时间轴数据
                showTimeLine();
                mRefreshLayout.endRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
            }

            @Override
            public void onNext(WLXTimeLineBean timeLine) {
                if (timeLine.getCode() == 0) {
                    if (timeLine.getData() != null) {
                        WLXTimeLineBean.Data data = timeLine.getData();
                        if (data != null) {
                            // The schedule reminder and the timeline list are saved independently,
                            // so a response with only one of them still stores that one.
                            if (data.getSchedule_remind() != null) {
                                //保存排课提醒
                                WLXSaveSQLiteUtil.saveWlxSchedule(data.getSchedule_remind());
                            }
                            if (data.getTimeline_list() != null && data.getTimeline_list().size() > 0) {
                                //保存班级动态
                                WLXSaveSQLiteUtil.saveWlxGradeTimeline(data.getTimeline_list());
                            }
                        }
                    }
                } else {
                    // On a non-zero code nothing is stored; onCompleted still redraws from
                    // existing local rows.
                    WLXCustomToast.show(timeLine.getMsg());
                }
            }
        });
    }

    /**
     * 显示时间轴
     */
    private void showTimeLine() {
        // Both collections are cleared first because this method runs after every timeline fetch;
        // otherwise each refresh would append duplicate days and entries.
        mTimeLinehashMap.clear();
        mDateList.clear();
        // Loads from the local table rather than from the response, so entries saved by earlier
        // fetches are shown too. Rows are sorted newest first by creation_date.
        List<wlx_grade_timeline> timelineList = WLXGreenDaoUtil.getGradeTimeLineDao().queryBuilder().where(
                wlx_grade_timelineDao.Properties.Student_id.eq(WLXConstant.student_id),
                wlx_grade_timelineDao.Properties.Grade_id.eq(WLXConstant.grade_id)
        ).orderDesc(wlx_grade_timelineDao.Properties.Creation_date).list();
        if (timelineList.size() > 0) {
            mLlMainNodynamics.setVisibility(View.GONE);
            mElMainTimeLine.setVisibility(View.VISIBLE);
            for (wlx_grade_timeline timeline : timelineList) {
                //按天分组
                Long key = timeline.getCreation_date() / 86400;
                // A day seen for the first time gets a fresh list and is appended to mDateList, so
                // group order follows the descending query order.
                if (!mTimeLinehashMap.containsKey(key)) {
                    mTimeLinehashMap.put(key, new ArrayList<wlx_grade_timeline>());
                    mDateList.add(key);
                }
                mTimeLinehashMap.get(key).add(timeline);
            }
            // A new adapter is built on every call over the freshly rebuilt collections, rather
            // than updating an existing one.
            WLXMainTimeLineListViewAdapter timeLineListViewAdapter = new WLXMainTimeLineListViewAdapter(this, mDateList, mTimeLinehashMap);
            mElMainTimeLine.setAdapter(timeLineListViewAdapter);
            mElMainTimeLine.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                    // Returning true consumes group clicks, so a day can't be collapsed. Together
                    // with the expandGroup loop below, every day stays open.
                    return true;
                }
            });
            for (int i = 0; i < mDateList.size(); i++) {
                mElMainTimeLine.expandGroup(i);
            }
        } else {
            // With no stored entries for this student and grade, the list is hidden and the
            // empty-state layout is shown instead.
            mElMainTimeLine.setVisibility(View.GONE);
            mLlMainNodynamics.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获得所有的侧边栏数据
     */
    private void initChildrenData() {
        // onError forwards to onCompleted, so the drawer is always rebuilt from local records,
        // including ones saved by earlier runs, and both refresh indicators are stopped even when
        // the request fails.
        WLXHttpRxHelper.getInstance().getChildrenData(new Subscriber<WLXChildrenBean>() {
            @Override
            public void onCompleted() {
                //更新数据
                setupDrawLayUI();
                mRefreshLayout.endRefreshing();
                if (mRefreshLayout.isLoadingMore()) {
                    mRefreshLayout.endLoadingMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
            }

            @Override
            public void onNext(WLXChildrenBean wlxChildrenBean) {
                // A success code with a non-null payload is required. Each list is saved only when
                // it is non-empty, so an empty list never removes older stored rows here.
                if (wlxChildrenBean.getCode() == 0 && wlxChildrenBean.getData() != null) {
                    WLXChildrenBean.DataBean dataBean = wlxChildrenBean.getData();
                    List<WLXChildrenBean.DataBean.FriendListBean> friend_list = dataBean.getFriend_list();
                    List<WLXChildrenBean.DataBean.OrderDetailListBean> order_detail_list = dataBean.getOrder_detail_list();
                    List<WLXChildrenBean.DataBean.StudentListBean> student_list = dataBean.getStudent_list();
                    if (friend_list != null && friend_list.size() > 0) {
                        //保存好友列表
                        WLXSaveSQLiteUtil.saveWlxUserFriend(friend_list);
                    }
                    if (order_detail_list != null && order_detail_list.size() > 0) {
                        //保存班课详情
                        WLXSaveSQLiteUtil.saveWlxStudentOrderDetail(order_detail_list);
                    }
                    if (student_list != null && student_list.size() > 0) {
                        //保存学生信息
                        WLXSaveSQLiteUtil.saveWlxStudent(student_list);
                    }
                } else {
                    // A failed response is only logged; no message is shown to the user.
                    WLXLogUtil.d("数据请求失败");
                }
            }
        });
    }

    /**
     * 刷新学生信息
     */
    private void updateStudentInfo() {
        //获得学生详细信息
        initStudentDetail();
        //获得班级动态
        initTimeLineData();
        //查询本地的学生数据
        List<wlx_student> studentList = WLXGreenDaoUtil.getStudentDao().queryBuilder().where(
                wlx_studentDao.Properties.Student_id.eq(WLXConstant.student_id)
        ).list();
        // The two requests above finish asynchronously, so this block reads student and
        // order-detail rows already stored. It sets the name, avatar and counters from them before
        // the new data arrives. With no stored student matching the id, none of these values
        // change.
        if (studentList.size() > 0) {
            //获取学生头像地址
            WLXConstant.avatar_url = studentList.get(0).getAvatar_url();
            //获取学生姓名
            WLXConstant.realname = studentList.get(0).getRealname();
            List<wlx_student_order_detail> orderDetailList = WLXGreenDaoUtil.getDetailDao().queryBuilder().where(
                    wlx_student_order_detailDao.Properties.Student_id.eq(WLXConstant.student_id)
            ).list();
            // Counters are reset, then summed over every stored order detail of the student across
            // all grades. For example, details with consume numbers 4 and 6 give class_count 10.
            WLXConstant.class_count = 0;
            WLXConstant.homework_count = 0;
            WLXConstant.medal_count = 0;
            for (wlx_student_order_detail orderDetail : orderDetailList) {
                //获取学生已上课数
                WLXConstant.class_count += orderDetail.getConsume_number();
                //获取学生作业数
                WLXConstant.homework_count += orderDetail.getHomework_count();
                //获取学生勋章数
                WLXConstant.medal_count += orderDetail.getMedal_count();
            }
            // The avatar is loaded into the header image from the URL just read, with a
            // placeholder shown while it loads.
            Glide.with(this).load(WLXConstant.avatar_url).dontAnimate()
                    .placeholder(R.drawable.place_holder).centerCrop().into(mCircleIvMainHead);
        }
    }

    /**
     * 显示等级
     */
    private void showLevel() {
        // Uses the first stored order detail for the current student and grade to find the class
        // type code. The level record for that student and code then sets the badge image and the
        // text. If there is no order detail, the views are left unchanged.
        List<wlx_student_order_detail> orderDetails = WLXGreenDaoUtil.getDetailDao().queryBuilder().where(
                wlx_student_order_detailDao.Properties.Student_id.eq(WLXConstant.student_id),
                wlx_student_order_detailDao.Properties.Grade_id.eq(WLXConstant.grade_id)
        ).list();
        if (orderDetails.size() > 0) {
            String classTypeCode = orderDetails.get(0).getClass_type_code(); // 获取班型编码
            List<wlx_student_level> studentLevels = WLXGreenDaoUtil.getStudentLevelDao().queryBuilder().where(
                    wlx_student_levelDao.Properties.Student_id.eq(WLXConstant.student_id),
                    wlx_student_levelDao.Properties.Class_type_code.eq(classTypeCode)
            ).list();
            if (studentLevels.size() > 0) {
                int level = studentLevels.get(0).getLevel();
                // Each known code picks its own background and string prefix, with the level
                // number appended. For example, level 3 on "dance" shows the dance_level string
                // followed by 3. An unrecognised code leaves both views as they were.
                if (classTypeCode.equals("art")) {
                    mIvMainGrade.setImageResource(R.drawable.main_bg_level_art);
                    mTvMainLevel.setText(getString(R.string.art_level) + level);
                } else if (classTypeCode.equals("dance")) {
                    mIvMainGrade.setImageResource(R.drawable.main_bg_level_dance);
                    mTvMainLevel.setText(getString(R.string.dance_level) + level);
                } else if (classTypeCode.equals("music")) {
                    mIvMainGrade.setImageResource(R.drawable.main_bg_level_music);
                    mTvMainLevel.setText(getString(R.string.music_level) + level);
                } else if (classTypeCode.equals("kungfu")) {
                    mIvMainGrade.setImageResource(R.drawable.main_bg_level_kungfu);
                    mTvMainLevel.setText(getString(R.string.kungfu) + level);
                }
            } else {
                // Used when no level record exists for this class type: a fixed icon and fixed
                // text.
                mIvMainGrade.setImageResource(R.mipmap.icon);
                mTvMainLevel.setText("测试LV1");
            }
        }
    }

    /**
     * 建立抽屉布局
     */
    private void setupDrawLayUI() {
        //显示账号
        String mobile = WLXGreenDaoUtil.getUserDao().queryBuilder().where(wlx_userDao.Properties.User_id.eq(WLXConstant.USER_ID)).list().get(0).getMobile();
        // The account line shows the mobile number of the local user record whose id equals
        // WLXConstant.USER_ID, formatted by WLXDisplayUtil.
        mTvMainNavAccount.setText(WLXDisplayUtil.displayPhoneNumber(mobile));
        //获取本地的学生数据
        List<wlx_student> student_list = new ArrayList<>();
        // Keyed by student entity. The adapter takes student_list for group order and this map for
        // each student's children, the order details.
        HashMap<wlx_student, List<wlx_student_order_detail>> map = new HashMap();
        // Picks students whose Family_user_id equals USER_ID parsed as an Integer. A USER_ID that
        // is not a number would make Integer.valueOf throw NumberFormatException.
        student_list.addAll(WLXGreenDaoUtil.getStudentDao().queryBuilder().where(wlx_studentDao.Properties.Family_user_id.eq(Integer.valueOf(WLXConstant.USER_ID))).list());
        for (wlx_student student : student_list) {
            List<wlx_student_order_detail> order_detail_list = WLXGreenDaoUtil.getDetailDao().queryBuilder().where(wlx_student_order_detailDao.Properties.Student_id.eq(student.getStudent_id())).list();
            map.put(student, order_detail_list);
        }
        //设置侧边栏适配器
        mWlxMainNavListViewAdapter = new WLXMainNavListViewAdapter(this, student_list, map);
        mElMainNavChild.setAdapter(mWlxMainNavListViewAdapter);
        mElMainNavChild.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consumes group clicks so student groups stay expanded after the loop below opens
                // them all.
                return true;
            }
        });

        for (int i = 0; i < student_list.size(); i++) {
            mElMainNavChild.expandGroup(i);
        }
        // The first order detail of the first student, when there is one, chooses the initial
        // student and grade. Both must be set before updateStudentInfo, which reads them.
        if (student_list.isEmpty() || map.get(student_list.get(0)).isEmpty()) {
            return;
        }
        // Takes group 0, child 0 from the adapter and casts it to an order detail. The guard above
        // ensures the first student has at least one detail.
        wlx_student_order_detail child = (wlx_student_order_detail) mWlxMainNavListViewAdapter.getChild(0, 0);
        //获取studentId
        WLXConstant.student_id = "" + child.getStudent_id();
        //获取gradeId
        WLXConstant.grade_id = "" + child.getGrade_id();
        //刷新学生信息
        updateStudentInfo();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_main_nav, R.id.iv_main_classDynamics, R.id.fab_submit_task, R.id.circleIv_main_head, R.id.tv_main_nav_account,
            R.id.iv_main_nav_message, R.id.tv_main_nav_familyAccount, R.id.tv_main_nav_feedback, R.id.tv_main_nav_setting})
    public void onClick(View view) {
        // Each drawer or header control opens its own activity, except iv_main_nav, which slides
        // open the mLlMainNav drawer panel.
        switch (view.getId()) {
            case R.id.iv_main_nav:// 打开侧边栏
                mDrawLayMain.openDrawer(mLlMainNav);
                break;
            case R.id.iv_main_classDynamics:// 班级动态
                startActivity(new Intent(WLXMainActivity.this, WLXDynamicsActivity.class));
                break;
            case R.id.fab_submit_task:// 录制视频/发布作业
                startActivity(new Intent(WLXMainActivity.this, WLXRecordVideoPhotoActivity.class));
                break;
            case R.id.circleIv_main_head:// 学生资料
                startActivity(new Intent(WLXMainActivity.this, WLXStudentDetailsActivity.class));
                break;
            case R.id.tv_main_nav_account:// 个人资料详情
                startActivity(new Intent(WLXMainActivity.this, WLXPersonalDataActivity.class));
                break;
            case R.id.iv_main_nav_message:// 消息
                startActivity(new Intent(WLXMainActivity.this, WLXMessageActivity.class));
                break;
            case R.id.tv_main_nav_familyAccount:// 家庭账户
                startActivity(new Intent(WLXMainActivity.this, WLXFamilyAccountActivity.class));
                break;
            case R.id.tv_main_nav_feedback:// 意见反馈
                startActivity(new Intent(WLXMainActivity.this, WLXFeedbackActivity.class));
                break;
            case R.id.tv_main_nav_setting:// 设置
                startActivity(new Intent(WLXMainActivity.this, WLXSettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * RxJava监听点击侧边栏学生事件和刷新时间轴事件
     */
    public void rxBusEvent() {
        // The bus hands every posted object to this subscriber, which filters by type. A
        // NavClickEvent closes the drawer before refreshing; a FlushTimeLineDataEvent refreshes
        // without touching the drawer. Both refresh with WLXConstant.student_id and grade_id as
        // they stand when the event arrives.
        mBusSubscriptions.add(WLXRxBus.getInstance()
                .toObserverable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof NavClickEvent) {
                    mDrawLayMain.closeDrawer(mLlMainNav);
                    updateStudentInfo();
                }
                if (event instanceof FlushTimeLineDataEvent) {
                    updateStudentInfo();
                }
            }
        }));
    }

    /**
     * RxJava监听要发布的视频
     */
    public void sendVideoEvent() {
        // A separate bus subscriber for videos; sendVideo reads VIDEO_PATH, RESOURCE_ID and
        // VIDEO_DURATION at the moment the event arrives.
        mBusSubscriptions.add(WLXRxBus.getInstance().toObserverable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof SendVideoEvent) {
                    sendVideo();
                }
            }
        }));
    }

    /**
     * RxJava监听要发送的图片
     */
    private void sendImagesEvent() {
        mBusSubscriptions.add(WLXRxBus.getInstance().toObserverable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof SendImagesEvent) {
                    // A null or empty path list uploads nothing. Otherwise the chain starts at
                    // index 0, and sendImages moves on to later paths itself.
                    if (WLXConstant.IMAGES_PATH != null && WLXConstant.IMAGES_PATH.size() > 0) {
                        mImageIndex = 0;
                        sendImages(WLXConstant.IMAGES_PATH.get(mImageIndex));
                    }
                }
            }
        }));
    }

    /**
     * 上传图片，成功后依次上传下一张
     */
    private void sendImages(String imagePath) {
        // A LinkedHashMap keeps the parts in insertion order: the file first, then resource_id,
        // then resource_code.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        //文件转换后请求体
        File file = new File(imagePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key is built as file";filename="<name>". For photo.jpg that gives
        // file";filename="photo.jpg, so that when it is placed inside a quoted form-data name, the
        // part also carries a filename.
        params.put("file\";filename=\"" + file.getName(), requestBody);
        //资源id
        params.put("resource_id", RequestBody.create(MediaType.parse("multipart/form-data"), WLXConstant.RESOURCE_ID));
        //资源编码
        params.put("resource_code", RequestBody.create(MediaType.parse("multipart/form-data"), "homework"));
        //发送上传请求
        WLXHttpRxHelper.getInstance().uploadImages(params, new Subscriber<WLXUploadImagesBean>() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the 1-based position: mImageIndex 0 is announced as the first image.
                WLXCustomToast.showTopToast("正在上传第" + (mImageIndex + 1) + "张图片");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast. The chain stops there, and mImageIndex
                // stays on the failed image until the next SendImagesEvent resets it.
                WLXCustomToast.showTopToast("上传图片出现错误");
            }

            @Override
            public void onNext(WLXUploadImagesBean uploadImagesBean) {
                if (uploadImagesBean.getCode() == 0) {
                    // The log uses the 0-based index while the toast below adds 1, so both refer
                    // to the same image.
                    WLXLogUtil.printE("第" + mImageIndex + "上传成功");
                    WLXCustomToast.showTopToast("第" + (mImageIndex + 1) + "上传成功");
                    // Moves to the next path while one remains. With three paths, successes at
                    // indices 0 and 1 each start the next upload; after index 2, the check 2 < 2
                    // fails and the finishing branch runs.
                    if (mImageIndex < WLXConstant.IMAGES_PATH.size() - 1) {
                        mImageIndex++;
                        sendImages(WLXConstant.IMAGES_PATH.get(mImageIndex));
                    } else {
                        //图片上传完毕，删除本地文件记录
                        List<wlx_file> fileList = WLXGreenDaoUtil.getFileDao().queryBuilder().where(wlx_fileDao.Properties.Resource_id.eq(WLXConstant.RESOURCE_ID)).list();
                        if (fileList.size() > 0) {
                            wlx_file wlxFile = fileList.get(0);
                            WLXGreenDaoUtil.getFileDao().delete(wlxFile);
                        }
                        WLXCustomToast.showTopToast("所有图片上传完成");
                        // Reloads the timeline so the newly uploaded homework can appear.
                        initTimeLineData();
                    }
                } else {
                    // A non-zero code shows the server message and also ends the chain, so the
                    // remaining images are not sent.
                    WLXCustomToast.show(uploadImagesBean.getMsg());
                }
            }
        });
    }

    /**
     * 上传视频
     */
    private void sendVideo() {
        // Sends one request: the file at VIDEO_PATH as the form part "file" with its own name,
        // along with RESOURCE_ID, the "homework" code and VIDEO_DURATION.
        WLXCustomToast.showTopToast("正在上传视频");
        //视频文件
        File file = new File(WLXConstant.VIDEO_PATH);
        // 使用RequestBody封装File对象
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 最后生成需要提交的属性
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        //发送上传请求
        WLXHttpRxHelper.getInstance().uploadVideo(WLXConstant.RESOURCE_ID, "homework", WLXConstant.VIDEO_DURATION, body, new Subscriber<WLXUploadVideoBean>() {
            // The local video and its file record are removed only once the server has taken
            // the upload (code 0). After a refused or failed upload both stay on disk.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast; mImageIndex and the image chain are not
                // affected.
                WLXCustomToast.showTopToast("上传视频出现错误");
            }

            @Override
            public void onNext(WLXUploadVideoBean uploadVideoBean) {
                if (uploadVideoBean.getCode() == 0) {
                    WLXCustomToast.showTopToast("上传成功");
                    //上传完视频，删除本地视频文件
                    File videoAppend = new File(WLXConstant.VIDEO_PATH);
                    if (videoAppend.exists()) {  //如果文件存在，则删除
                        videoAppend.delete();
                    }
                    //删除本地文件记录
                    List<wlx_file> fileList = WLXGreenDaoUtil.getFileDao().queryBuilder().where(wlx_fileDao.Properties.Resource_id.eq(WLXConstant.RESOURCE_ID)).list();
                    if (fileList.size() > 0) {
                        wlx_file wlxFile = fileList.get(0);
                        WLXGreenDaoUtil.getFileDao().delete(wlxFile);
                    }
                    // After a successful upload and cleanup, the timeline is reloaded to show the
                    // new entry.
                    initTimeLineData();
                } else {
                    WLXCustomToast.show(uploadVideoBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter stays null until setupDrawLayUI first runs, hence the check. Notifying
        // redraws the drawer with any changes made while this screen was hidden.
        if (null != mWlxMainNavListViewAdapter) {
            mWlxMainNavListViewAdapter.notifyDataSetChanged();
        }
        // Reloads the avatar on every resume from WLXConstant.avatar_url, so a new value set since
        // the last load is shown.
        Glide.with(this).load(WLXConstant.avatar_url).dontAnimate()
                .placeholder(R.drawable.place_holder).centerCrop()
                .into(mCircleIvMainHead);
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        // Looks up the same view id that ButterKnife already bound to this field.
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(this);
        // 初始化下拉刷新
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(this, true);
        // 设置下拉刷新图片
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.yuanq);
        // 设置下拉到释放刷新时的动画图片集合
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.bga_refresh_mt_change_to_release_refresh);
        // 设置正在刷新时的动画图片集合
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.bga_refresh_mt_refreshing);

        // The view holder must be attached for the pull-down to show these images and animations.
        mRefreshLayout.setRefreshViewHolder(meiTuanRefreshViewHolder);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down reloads only the timeline, not the drawer or the student details. The
        // timeline request's onCompleted ends the refresh state.
        initTimeLineData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false and starts no request, so a load-more gesture fetches nothing here.
        return false;
    }
}
