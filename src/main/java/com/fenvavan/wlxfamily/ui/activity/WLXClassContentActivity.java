/*
 * Shows one class-feed entry stored in the local GreenDao table: its text, up to nine photos laid
 * out in a grid, and a three-level rating of the lesson. The entry is looked up by the grade
 * notice id from the starting intent, and its JSON extend_info supplies the photo URLs and any
 * saved score code. Tapping a rating face sends that rating to the server for the schedule id. The
 * lowest rating first opens a comment dialog, and its text comes back through the RxBus before the
 * same upload runs. A successful upload writes the score code back into the stored row, and every
 * upload, successful or failed, ends by redrawing the screen from the database, while a popup
 * behind the more button sends a report for the schedule.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.network.bean.WLXClassContentEvaluateBean;
import com.fenvavan.wlxfamily.network.bean.WLXDynamicsBean;
import com.fenvavan.wlxfamily.network.bean.WLXReportBean;
import com.fenvavan.wlxfamily.ui.event.SubmitClassEvaluateEvent;
import com.fenvavan.wlxfamily.ui.fragment.WLXClassEvaluateDialogFragment;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXStringUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_grade_notice;
import com.fenvavan.wlxfamily.wlx_grade_noticeDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * @describe 班级动态内容页
 */

public class WLXClassContentActivity extends WLXBaseActivity {
    /**
     * Nine photo slots; the display code treats slots 1–3, 4–6 and 7–9 as the contents of the
     * first, second and third row layouts.
     */
    @BindView(R.id.iv_classContent_1)
    ImageView mIvClassContent1;
    @BindView(R.id.iv_classContent_2)
    ImageView mIvClassContent2;
    @BindView(R.id.iv_classContent_3)
    ImageView mIvClassContent3;
    @BindView(R.id.iv_classContent_4)
    ImageView mIvClassContent4;
    @BindView(R.id.iv_classContent_5)
    ImageView mIvClassContent5;
    @BindView(R.id.iv_classContent_6)
    ImageView mIvClassContent6;
    @BindView(R.id.iv_classContent_7)
    ImageView mIvClassContent7;
    @BindView(R.id.iv_classContent_8)
    ImageView mIvClassContent8;
    @BindView(R.id.iv_classContent_9)
    ImageView mIvClassContent9;
    @BindView(R.id.tv_classContent_content)
    TextView mTvClassContentContent; //照片内容
    @BindView(R.id.tv_classContent_evaluate)
    TextView mTvClassContentEvaluate; //评价
    @BindView(R.id.iv_classContent_verySatatisfied)
    ImageView mIvClassContentVerySatatisfied; //很满意
    @BindView(R.id.iv_classContent_satatisfied)
    ImageView mIvClassContentSatatisfied; //满意
    @BindView(R.id.iv_classContent_general)
    ImageView mIvClassContentGeneral; //一般
    /**
     * Anchor for the report popup, which drops down below it.
     */
    @BindView(R.id.iv_classContent_more)
    ImageButton mIvClassContentMore;
    @BindView(R.id.ll_classContent_img1)
    LinearLayout mLlClassContentImg1; //第一排图片
    @BindView(R.id.ll_classContent_img2)
    LinearLayout mLlClassContentImg2; //第二排图片
    @BindView(R.id.ll_classContent_img3)
    LinearLayout mLlClassContentImg3; //第三排图片
    /**
     * Tap target that opens the full photo viewer; it only gets a listener when the entry has at
     * least one photo.
     */
    @BindView(R.id.ll_photoView)
    LinearLayout mLlPhotoView;
    /**
     * Key of the local grade notice row shown here, from the intent extra grade_notice_id; it is
     * used both to read the row and to write the new score back.
     */
    private String mGradeNoticeId = "";
    /**
     * Schedule id from the intent; it identifies the lesson in both the report request and the
     * rating request.
     */
    private String mScheduleId = "";
    /**
     * Rating chosen by the latest tap (well, good or bad) and sent to the server; it differs from
     * mScoreCode until an upload succeeds.
     */
    private String mScheduleScoreCode = ""; //课程学生评价代码
    /**
     * Text from the comment dialog; it stays set after a submission, so any later upload from this
     * screen sends it again.
     */
    private String mContent = ""; //添加的评论内容
    private Context mContext;
    /**
     * Rating already stored in the row; while it is empty the faces act as buttons, and once it is
     * set every rating tap is ignored.
     */
    private String mScoreCode = ""; //已保存的评分code
    /**
     * Rebuilt on every redraw; the photo-viewer listener reads this field when tapped, so it
     * passes the latest list.
     */
    private ArrayList<String> mResourceUrl; //图片路径
    /**
     * Built lazily on the first tap of the more button and reused after that.
     */
    private PopupWindow mPopupWindow;
    /**
     * Held so onDestroy can stop listening to the shared bus.
     */
    private Subscription mBusSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        WLXActivityManagerUtil.addActivity(this);
        setContentView(R.layout.activity_class_content);
        // Must run after setContentView so the @BindView fields point at this layout's views,
        // which the database draw below already uses.
        ButterKnife.bind(this);
        // Both ids must be read before the database lookup, because showGradeNoticeFromDB filters
        // on mGradeNoticeId.
        mGradeNoticeId = getIntent().getStringExtra("grade_notice_id");
        mScheduleId = getIntent().getStringExtra("schedule_id");
        showGradeNoticeFromDB(); //数据库查询数据并显示
        // Pairs with the unsubscribe in onDestroy, which relies on this subscription having been
        // created.
        initSubmitClassEvaluateEvent();
    }

    @Override
    protected void onDestroy() {
        // Stops bus delivery before teardown; without it a later SubmitClassEvaluateEvent on the
        // shared bus would still reach this destroyed screen and start an upload.
        mBusSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * 接受添加评论框输入的内容
     */
    private void initSubmitClassEvaluateEvent() {
        // Listens on the single shared bus and ignores every other event type; a matching event
        // stores the dialog text and uploads it with the rating already held in
        // mScheduleScoreCode, which the general face sets to bad before opening the dialog.
        mBusSubscription = WLXRxBus.getInstance().toObserverable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof SubmitClassEvaluateEvent) {
                    mContent = ((SubmitClassEvaluateEvent) o).getEvaluateContent();
                    classContentEvaluate(); //获取到课程学生评价后提交给后台
                }
            }
        });
    }

    /**
     * 数据库查询数据并展示
     */
    private void showGradeNoticeFromDB() {
        // Reads every row with this grade notice id but shows only the first; with no match
        // nothing below runs and the screen keeps what the layout declares.
        List<wlx_grade_notice> grade_notices = WLXGreenDaoUtil.getGradeNoticeDao().queryBuilder()
                .where(wlx_grade_noticeDao.Properties.Grade_notice_id.eq(mGradeNoticeId))
                .list();

        if (grade_notices.size() > 0) {
            wlx_grade_notice grade_notice = grade_notices.get(0);
            String content = grade_notice.getContent();
            // extend_info holds JSON; a null result from Gson is handled below.
            WLXDynamicsBean.Data.GradeNoticeList.Extend extend = new Gson().fromJson(grade_notice.getExtend_info(), new TypeToken<WLXDynamicsBean.Data.GradeNoticeList.Extend>() {
            }.getType()); //把json字符串转化成类实体
            // A fresh list on each call, so photos from an earlier draw never pile up.
            mResourceUrl = new ArrayList<>();
            // With no extend data mScoreCode keeps its previous value rather than being reset.
            if (extend != null) {
                mScoreCode = extend.getScore_code();
                List<String> resource_url = extend.getResource_url();
                if (resource_url != null) {
                    mResourceUrl.addAll(resource_url);
                }
            }

            mTvClassContentContent.setText(content);
            // No saved rating: show all three faces so the user can pick one.
            if (WLXStringUtil.isEmpty(mScoreCode)) {
                mTvClassContentEvaluate.setText("今天老师教的好不好?");
                mIvClassContentVerySatatisfied.setVisibility(View.VISIBLE);
                mIvClassContentSatatisfied.setVisibility(View.VISIBLE);
                mIvClassContentGeneral.setVisibility(View.VISIBLE);
            } else {
                // Saved rating: all faces are hidden and then only the one matching the code is
                // shown again; a code other than well, good or bad leaves all three hidden.
                mTvClassContentEvaluate.setText("评价该课程为");
                mIvClassContentVerySatatisfied.setVisibility(View.GONE);
                mIvClassContentSatatisfied.setVisibility(View.GONE);
                mIvClassContentGeneral.setVisibility(View.GONE);
                switch (mScoreCode) {
                    case "well":
                        mIvClassContentVerySatatisfied.setVisibility(View.VISIBLE);
                        break;
                    case "good":
                        mIvClassContentSatatisfied.setVisibility(View.VISIBLE);
                        break;
                    case "bad":
                        mIvClassContentGeneral.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // The size check guards every index read below; with no photos the grid and the viewer
            // listener are left untouched, and more than nine photos match no branch, so the grid
            // is left as declared while the viewer still gets every URL.
            if (mResourceUrl != null && mResourceUrl.size() > 0) {
                //跳转到图片查看界面的点击事件
                mLlPhotoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WLXClassContentActivity.this, WLXPhotoViewActivity.class);
                        // The list goes as a Serializable ArrayList extra under the key
                        // picturesUrl.
                        intent.putExtra("picturesUrl", mResourceUrl); //把图片路径传递过去
                        startActivity(intent);
                    }
                });

                //按图片张数显示布局
                if (mResourceUrl.size() == 1) {
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.INVISIBLE);
                    mLlClassContentImg3.setVisibility(View.INVISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.GONE);
                    mIvClassContent3.setVisibility(View.GONE);

                    // Glide shows place_holder until the image arrives and crops it to fill the
                    // slot.
                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);

                } else if (mResourceUrl.size() == 2) {
                    // Two photos: slots 1 and 2 in row one; row two is INVISIBLE so it still takes
                    // space, row three is GONE.
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.INVISIBLE);
                    mLlClassContentImg3.setVisibility(View.GONE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.GONE);

                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                    Glide.with(mContext).load(mResourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);

                } else if (mResourceUrl.size() == 3) {
                    // Three photos: one slot in row one, then slots 4 and 5 in row two; URL 0 goes
                    // to slot 1, URL 1 to slot 4 and URL 2 to slot 5.
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.INVISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.GONE);
                    mIvClassContent3.setVisibility(View.GONE);

                    mIvClassContent4.setVisibility(View.VISIBLE); //显示第二个图片布局
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.GONE);

                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                    Glide.with(mContext).load(mResourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                    Glide.with(mContext).load(mResourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);

                } else if (mResourceUrl.size() == 4) {
                    // Four photos: slot 1 alone in row one and a full row of slots 4–6 below it.
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.GONE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.GONE);
                    mIvClassContent3.setVisibility(View.GONE);

                    mIvClassContent4.setVisibility(View.VISIBLE); //显示第二个图片布局
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                    Glide.with(mContext).load(mResourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                    Glide.with(mContext).load(mResourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                    Glide.with(mContext).load(mResourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);

                } else if (mResourceUrl.size() == 5) {
                    // Five photos fill row one with three and row two with two; slot 6 stays
                    // INVISIBLE so it still holds its place to the right of slots 4 and 5.
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.INVISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);

                    mIvClassContent4.setVisibility(View.VISIBLE); //显示第二个图片布局
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.INVISIBLE); //右边占位图片

                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                    Glide.with(mContext).load(mResourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                    Glide.with(mContext).load(mResourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                    Glide.with(mContext).load(mResourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                    Glide.with(mContext).load(mResourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);

                } else if (mResourceUrl.size() == 6) {
                    // Six photos: rows one and two full, row three INVISIBLE.
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.INVISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);

                    mIvClassContent4.setVisibility(View.VISIBLE); //显示第二个图片布局
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                    Glide.with(mContext).load(mResourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                    Glide.with(mContext).load(mResourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                    Glide.with(mContext).load(mResourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                    Glide.with(mContext).load(mResourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                    Glide.with(mContext).load(mResourceUrl.get(5)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);

                } else if (mResourceUrl.size() == 7) {
                    // From seven photos on, row three is used; slots not named in a branch, such
                    // as 8 and 9 here, keep the visibility set by the layout.
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.VISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);

                    mIvClassContent4.setVisibility(View.VISIBLE); //显示第二个图片布局
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);

                    mIvClassContent7.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                    Glide.with(mContext).load(mResourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                    Glide.with(mContext).load(mResourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                    Glide.with(mContext).load(mResourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                    Glide.with(mContext).load(mResourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                    Glide.with(mContext).load(mResourceUrl.get(5)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);
                    Glide.with(mContext).load(mResourceUrl.get(6)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent7);

                } else if (mResourceUrl.size() == 8) {
                    // Eight photos leave slot 9 at its layout visibility.
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.VISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);

                    mIvClassContent4.setVisibility(View.VISIBLE); //显示第二个图片布局
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);

                    mIvClassContent7.setVisibility(View.VISIBLE);
                    mIvClassContent8.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                    Glide.with(mContext).load(mResourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                    Glide.with(mContext).load(mResourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                    Glide.with(mContext).load(mResourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                    Glide.with(mContext).load(mResourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                    Glide.with(mContext).load(mResourceUrl.get(5)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);
                    Glide.with(mContext).load(mResourceUrl.get(6)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent7);
                    Glide.with(mContext).load(mResourceUrl.get(7)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent8);

                } else if (mResourceUrl.size() == 9) {
                    // Nine is the largest count handled: every row and slot is shown, with URL i
                    // in slot i+1.
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.VISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);  //显示第一个图片布局
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);

                    mIvClassContent4.setVisibility(View.VISIBLE); //显示第二个图片布局
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);

                    mIvClassContent7.setVisibility(View.VISIBLE);
                    mIvClassContent8.setVisibility(View.VISIBLE);
                    mIvClassContent9.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(mResourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                    Glide.with(mContext).load(mResourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                    Glide.with(mContext).load(mResourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                    Glide.with(mContext).load(mResourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                    Glide.with(mContext).load(mResourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                    Glide.with(mContext).load(mResourceUrl.get(5)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);
                    Glide.with(mContext).load(mResourceUrl.get(6)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent7);
                    Glide.with(mContext).load(mResourceUrl.get(7)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent8);
                    Glide.with(mContext).load(mResourceUrl.get(8)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent9);
                }
            }
        }
    }

    /**
     * 返回
     */
    public void backMain(View view) {
        // Goes through onBackPressed so any back handling in the class hierarchy also applies to
        // this path.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 显示更多中“举报”按钮
     */
    private void showPopupwindow() {
        // First tap creates, configures and shows the popup below the more button; the report
        // listener is wired only here, since later taps just toggle this same window.
        if (mPopupWindow == null) {
            //实例化popupwindow
            View popView = View.inflate(mContext, R.layout.popupwindow_report, null);
            mPopupWindow = new PopupWindow();
            mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setContentView(popView); //设置布局文件
            mPopupWindow.setOutsideTouchable(true); //相当于点击其他地方popupwindow消失
            mPopupWindow.showAsDropDown(mIvClassContentMore);
            // Applies the settings made above to the window that is already showing.
            mPopupWindow.update();

            View report = popView.findViewById(R.id.iv_classContent_report); //响应弹框中更多的监听事件
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the report and closes the popup at once, without waiting for the
                    // server reply.
                    toReport(); //提交举报
                    mPopupWindow.dismiss();
                }
            });
        } else {
            // Later taps toggle: dismiss if shown, otherwise show again at the same anchor.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAsDropDown(mIvClassContentMore);
            }
        }
    }

    /**
     * 举报
     */
    private void toReport() {
        // Reports the schedule with a fixed type string and an empty third argument; the reply
        // arrives on the given subscriber.
        WLXHttpRxHelper.getInstance().report(mScheduleId, "schedule", "", new Subscriber<WLXReportBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure of the request, not only a network one, shows this message.
                WLXCustomToast.show("举报失败,请检查网络");
            }

            @Override
            public void onNext(WLXReportBean reportBean) {
                // Code 0 means accepted; every other code is shown as a repeated report.
                if (reportBean.getCode() == 0) {
                    WLXCustomToast.show("成功举报");
                } else {
                    WLXCustomToast.show("重复举报");
                }
            }
        });

    }

    /**
     * 控件的点击监听事件
     */
    @OnClick({R.id.iv_classContent_verySatatisfied, R.id.iv_classContent_satatisfied, R.id.iv_classContent_general, R.id.iv_classContent_more})
    public void onClick(View v) {
        // The three faces act only while no rating is saved, so an entry that is already rated
        // cannot be rated again from here.
        switch (v.getId()) {
            case R.id.iv_classContent_verySatatisfied:  //很满意
                if (WLXStringUtil.isEmpty(mScoreCode)) {
                    // Records the choice first because classContentEvaluate sends
                    // mScheduleScoreCode.
                    mScheduleScoreCode = "well";
                    // Uploads at once with whatever mContent holds, which is empty unless a
                    // comment was submitted earlier on this screen.
                    classContentEvaluate();
                }
                break;

            case R.id.iv_classContent_satatisfied: //满意
                if (WLXStringUtil.isEmpty(mScoreCode)) {
                    mScheduleScoreCode = "good";
                    classContentEvaluate();
                }
                break;

            case R.id.iv_classContent_general: //一般
                if (WLXStringUtil.isEmpty(mScoreCode)) {
                    // The lowest rating asks for a comment: nothing is uploaded here, and the
                    // upload starts only when a SubmitClassEvaluateEvent arrives on the bus.
                    mScheduleScoreCode = "bad";
                    //弹出学生评价页面的dailog
                    WLXClassEvaluateDialogFragment classEvaluateDialogFragment = new WLXClassEvaluateDialogFragment();
                    classEvaluateDialogFragment.show(getSupportFragmentManager(), null);
                }
                break;

            case R.id.iv_classContent_more:
                showPopupwindow(); //展开popupwindow
                break;
        }
    }

    /**
     * 课程的评价,提交给后台并在界面展示更改后的返回数据
     */
    private void classContentEvaluate() {
        // Sends schedule id, pending rating and comment; on success the rating is saved locally
        // before onCompleted redraws from the database, so the faces switch to the saved state.
        WLXHttpRxHelper.getInstance().classContentEvaluate(mScheduleId, mScheduleScoreCode, mContent, new Subscriber<WLXClassContentEvaluateBean>() {
            @Override
            public void onCompleted() {
                // The redraw reads the row again, so it shows whatever onNext wrote.
                showGradeNoticeFromDB(); //刷新界面
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still redraws; the row is unchanged, so the screen shows the
                // rating state from before the tap.
                onCompleted();
            }

            @Override
            public void onNext(WLXClassContentEvaluateBean classContentEvaluateBean) {
                // Code 0 is success; only then is the local copy changed.
                if (classContentEvaluateBean.getCode() == 0) {
                    //更改数据库的数据
                    List<wlx_grade_notice> grade_notices = WLXGreenDaoUtil.getGradeNoticeDao().queryBuilder()
                            .where(wlx_grade_noticeDao.Properties.Grade_notice_id.eq(mGradeNoticeId))
                            .list();

                    if (grade_notices.size() > 0) {
                        wlx_grade_notice grade_notice = grade_notices.get(0);
                        // Setting the field blocks further rating taps even before the redraw.
                        mScoreCode = mScheduleScoreCode; //保存关于评价内容的code码
                        WLXDynamicsBean.Data.GradeNoticeList.Extend extend = new Gson().fromJson(grade_notice.getExtend_info(), new TypeToken<WLXDynamicsBean.Data.GradeNoticeList.Extend>() {
                        }.getType());
                        // A row with no extend JSON gets a fresh object so the score can still be
                        // stored.
                        if (extend == null) {
                            extend = new WLXDynamicsBean.Data.GradeNoticeList.Extend();
                        }
                        extend.setScore_code(mScoreCode);
                        // Writes the whole extend object back as JSON, keeping its photo URLs
                        // alongside the new score code.
                        grade_notice.setExtend_info(new Gson().toJson(extend));
                        WLXGreenDaoUtil.getGradeNoticeDao().update(grade_notice);
                    }
                } else {
                    // The server refused the rating: its message is shown and the stored row stays
                    // as it was.
                    WLXCustomToast.show(classContentEvaluateBean.getMsg());
                }
            }
        });
    }
}
