/*
 * Shows one scheduled class: its duration, the teacher's avatar, name and dial button, and the
 * class content text with up to three pictures. onCreate parses a wlx_schedule from JSON in the
 * intent extras, reads a duration string, and then starts two independent requests through
 * WLXHttpRxHelper. Each subscriber saves the server data to the local GreenDao tables in onNext
 * and fills the views from those tables in onCompleted. onError also runs onCompleted, so after a
 * failed request the screen still shows whatever rows were stored earlier. Tapping the content
 * text or the picture row opens WLXClassContentActivity for the same notice.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXClassContentBean;
import com.fenvavan.wlxfamily.network.bean.WLXDynamicsBean;
import com.fenvavan.wlxfamily.network.bean.WLXGetUserInfo;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.util.WLXSaveSQLiteUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_grade_notice;
import com.fenvavan.wlxfamily.wlx_grade_noticeDao;
import com.fenvavan.wlxfamily.wlx_schedule;
import com.fenvavan.wlxfamily.wlx_user;
import com.fenvavan.wlxfamily.wlx_userDao;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import rx.Subscriber;

public class WLXClassDetailActivity extends WLXBaseActivity {
    @BindView(R.id.iv_call)
    ImageView mIvCall;
    /**
     * Parsed once in onCreate; both request callbacks read its ids, so it must be set before
     * either request starts.
     */
    private wlx_schedule mSchedule;

    @BindView(R.id.civ_teacherAvatar)
    CircleImageView mCivTeacherAvatar;
    @BindView(R.id.tv_teacherName)
    TextView mTvTeacherName;
    @BindView(R.id.tv_classContent)
    TextView mTvClassContent;
    @BindView(R.id.iv_pic0)
    ImageView mIvPic0;
    @BindView(R.id.iv_pic1)
    ImageView mIvPic1;
    @BindView(R.id.iv_pic2)
    ImageView mIvPic2;
    @BindView(R.id.ll_picture)
    LinearLayout mLlPicture;
    @BindView(R.id.tv_classDuration)
    TextView mTvClassDuration;

    /**
     * Holds the activity itself and is used as the Glide context and as the Intent's source in the
     * content click listener.
     */
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLXActivityManagerUtil.addActivity(this);
        mContext = this;
        setContentView(R.layout.activity_class_detail);
        // Binding must come after setContentView because the views are looked up in the layout
        // just set; every @BindView field is null until this call.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        String scheduleJson = bundle.getString("wlx_schedule");
        // Gson returns null for a null JSON string, so a missing extra leaves mSchedule null and
        // the check below skips both requests.
        mSchedule = new Gson().fromJson(scheduleJson, wlx_schedule.class);

        String duration = bundle.getString("class_duration");

        // The two requests run independently and their callbacks may finish in either order; each
        // one touches only its own views.
        if (mSchedule != null) {
            mTvClassDuration.setText(duration);
            initClassContent();
            initTeacherInfo();
        }

    }

    private void initTeacherInfo() {
        // The teacher id is sent as a string built by concatenation, while the database query
        // below compares the raw id value.
        WLXHttpRxHelper.getInstance().getUserInfo(mSchedule.getTeacher_user_id() + "", new Subscriber<WLXGetUserInfo>() {
            @Override
            public void onCompleted() {
                // Views are filled from the local table rather than from the response, so both a
                // row just saved in onNext and an older stored row are shown; with several matches
                // the first one wins.
                List<wlx_user> list = WLXGreenDaoUtil.getUserDao().queryBuilder().where(wlx_userDao.Properties.User_id.eq(mSchedule.getTeacher_user_id())).list();
                if (list.size() > 0) {
                    String avatar_url = list.get(0).getAvatar_url();
                    final String realname = list.get(0).getRealname();
                    final String mobile = list.get(0).getMobile();
                    Glide.with(mContext).load(avatar_url).dontAnimate().placeholder(R.drawable.default_avatar).into(mCivTeacherAvatar);
                    mTvTeacherName.setText(realname);
                    // mobile is captured as a final local so the dial intent uses the number read
                    // here; ACTION_DIAL opens the dialer with the number filled in instead of
                    // placing the call.
                    mIvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                        }
                    });
                } else {
                    // With no stored teacher, the avatar and name keep their layout defaults and
                    // the call icon gets no click handler.
                    WLXLogUtil.printE("没有查询到的老师信息");
                }

            }

            @Override
            public void onError(Throwable e) {
                // Falling back to onCompleted lets the screen render cached data when the request
                // fails.
                onCompleted();
            }

            @Override
            public void onNext(WLXGetUserInfo wlxGetUserInfo) {
                // Code 0 counts as success and saves the user; any other code shows the server
                // message as a toast and stores nothing.
                if (wlxGetUserInfo.getCode() == 0) {
                    WLXGetUserInfo.Data data = wlxGetUserInfo.getData();
                    if (data != null) {
                        WLXSaveSQLiteUtil.saveWlxUser(data);
                    }
                } else {
                    WLXCustomToast.show(wlxGetUserInfo.getMsg());
                }

            }
        });
    }

    private void initClassContent() {
        // The schedule id string is parsed with Integer.parseInt, so it must hold a plain integer.
        WLXHttpRxHelper.getInstance().classContent(Integer.parseInt(mSchedule.getSchedule_id()), "schedule", new Subscriber<WLXClassContentBean>() {
            @Override
            public void onCompleted() {
                // Finds the notice whose resource id equals the schedule id, whether onNext just
                // saved it or an earlier visit left it.
                List<wlx_grade_notice> list = WLXGreenDaoUtil.getGradeNoticeDao().queryBuilder().where(wlx_grade_noticeDao.Properties.Resource_id.eq(mSchedule.getSchedule_id())).list();
                if (list.size() > 0) {
                    final wlx_grade_notice gradeNotice = list.get(0);
                    mTvClassContent.setText(gradeNotice.getContent());
                    String extend_info = gradeNotice.getExtend_info();
                    // extend_info is stored as JSON text; parsing it yields the picture URL list,
                    // and a null column gives a null extend.
                    WLXDynamicsBean.Data.GradeNoticeList.Extend extend = new Gson().fromJson(extend_info, WLXDynamicsBean.Data.GradeNoticeList.Extend.class);

                    //跳转到详情页的onClick点击事件
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The next screen receives the notice id and the schedule id, both
                            // taken from values captured by this callback.
                            Intent intent = new Intent(mContext, WLXClassContentActivity.class);
                            intent.putExtra("grade_notice_id", gradeNotice.getGrade_notice_id());
                            intent.putExtra("schedule_id", mSchedule.getSchedule_id());
                            startActivity(intent);
                        }
                    };
                    // The text and the picture row share one listener, so a tap on either opens
                    // the same screen.
                    mTvClassContent.setOnClickListener(listener);
                    //设置上课内容
                    if (extend == null) {
                        mLlPicture.setVisibility(View.GONE);
                    } else {
                        List<String> resource_url = extend.getResource_url();
                        if (resource_url != null) {
                            // Up to three pictures are shown. Unused slots become INVISIBLE rather
                            // than GONE, so the filled ones keep their positions. More than three
                            // URLs show the first three; a null list leaves the row visible with
                            // its layout images.
                            switch (resource_url.size()) {
                                case 0:
                                    mLlPicture.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    // Example: with two URLs, mIvPic0 and mIvPic1 load them and
                                    // mIvPic2 becomes INVISIBLE, so the two loaded images stay in
                                    // their places.
                                    Glide.with(mContext).load(resource_url.get(0)).placeholder(R.drawable.no_message).into(mIvPic0);
                                    mIvPic1.setVisibility(View.INVISIBLE);
                                    mIvPic2.setVisibility(View.INVISIBLE);
                                    break;
                                case 2:
                                    Glide.with(mContext).load(resource_url.get(0)).placeholder(R.drawable.no_message).into(mIvPic0);
                                    Glide.with(mContext).load(resource_url.get(1)).placeholder(R.drawable.no_message).into(mIvPic1);
                                    mIvPic2.setVisibility(View.INVISIBLE);
                                    break;
                                default:
                                    Glide.with(mContext).load(resource_url.get(0)).placeholder(R.drawable.no_message).into(mIvPic0);
                                    Glide.with(mContext).load(resource_url.get(1)).placeholder(R.drawable.no_message).into(mIvPic1);
                                    Glide.with(mContext).load(resource_url.get(2)).placeholder(R.drawable.no_message).into(mIvPic2);
                                    break;
                            }
                        }
                        // The listener is attached even when an empty list has just hidden the
                        // row; a GONE view takes no taps, so it then has no effect.
                        mLlPicture.setOnClickListener(listener);
                    }
                } else {
                    // With no stored notice, a fixed text replaces the content and the picture row
                    // is hidden.
                    mTvClassContent.setText("暂无内容");
                    mLlPicture.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                // As with the teacher request, a failure still renders from the database.
                onCompleted();
            }

            @Override
            public void onNext(WLXClassContentBean wlxClassContentBean) {
                // Only a successful response that carries a grade notice is saved; success without
                // one leaves the table as it was, so onCompleted may show an older notice for this
                // schedule.
                if (wlxClassContentBean.getCode() == 0) {
                    WLXClassContentBean.Data data = wlxClassContentBean.getData();
                    if (data != null) {
                        if (data.getGrade_notice() != null) {
                            WLXSaveSQLiteUtil.saveWlxGradeNotice(data.getGrade_notice());
                        }
                    }
                } else {
                    WLXCustomToast.show(wlxClassContentBean.getMsg());
                }

            }
        });
    }

    /**
     * Its public method taking a View matches the signature a layout's onClick attribute requires.
     */
    public void backMain(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only calls super, so back keeps the default behaviour of finishing the activity.
        super.onBackPressed();
    }
}
