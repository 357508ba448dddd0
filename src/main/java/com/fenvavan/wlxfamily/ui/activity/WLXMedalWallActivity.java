/*
 * Shows a student's medal wall for one class type, reading everything from the local greenDAO
 * database. onCreate binds the views, reads the class type code from the launching intent and then
 * calls showFromDb. showFromDb fills three areas in turn: the attendance, homework and medal
 * totals from the order detail table, then the wisdom star and growth star panels from the medal
 * table. Each star panel shows the highest stored level for its medal code. When no row exists, it
 * resets to a level-free image and a zero-of-three counter. Tapping the share icon shows a toast.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_student_medal;
import com.fenvavan.wlxfamily.wlx_student_medalDao;
import com.fenvavan.wlxfamily.wlx_student_order_detail;
import com.fenvavan.wlxfamily.wlx_student_order_detailDao;

import java.util.List;

public class WLXMedalWallActivity extends WLXBaseActivity {

    private Context mContext;

    @BindView(R.id.iv_medalWall_share)
    ImageView mIvMedalWallShare;
    @BindView(R.id.tv_medalWall_classCount)
    TextView mTvMedalWallClassCount;
    @BindView(R.id.tv_medalWall_homeworkCount)
    TextView mTvMedalWallHomeworkCount;
    @BindView(R.id.tv_medalWall_medalCount)
    TextView mTvMedalWallMedalCount;
    @BindView(R.id.iv_medalWall_grow)
    ImageView mIvMedalWallGrow;
    @BindView(R.id.tv_medalWall_growLevel)
    TextView mTvMedalWallGrowLevel;
    @BindView(R.id.tv_medalWall_growCount)
    TextView mTvMedalWallGrowCount;
    @BindView(R.id.iv_medalWall_wisdom)
    ImageView mIvMedalWallWisdom;
    @BindView(R.id.tv_medalWall_wisdomLevel)
    TextView mTvMedalWallWisdomLevel;
    @BindView(R.id.tv_medalWall_wisdomCount)
    TextView mTvMedalWallWisdomCount;

    /**
     * Class type code that filters every query in showFromDb. onCreate replaces it with the intent
     * extra, which is null when the launcher did not supply one.
     */
    private String mClassTypeCode="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext =this;
        WLXActivityManagerUtil.addActivity(this);
        setContentView(R.layout.activity_medal_wall);
        // Binding has to happen before showFromDb, because the annotated view fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);

        mClassTypeCode = getIntent().getStringExtra("class_type_code");

        WLXLogUtil.printE("勋章墙类型:"+mClassTypeCode);

        showFromDb();
    }

    /**
     * Runs three independent queries, each limited to WLXConstant.student_id and mClassTypeCode.
     * Each section writes only its own views, so a missing row in one section leaves the other
     * sections unaffected.
     */
    private void showFromDb() {
        //绑定学生上课课次
        List<wlx_student_order_detail> wlx_student_order_detail_list = WLXGreenDaoUtil.getDetailDao().queryBuilder()
                .where(wlx_student_order_detailDao.Properties.Student_id.eq(WLXConstant.student_id),
                        wlx_student_order_detailDao.Properties.Class_type_code.eq(mClassTypeCode
                        )).list();

        // Only the first matching order detail is used. When none match, the three total views are
        // left untouched.
        if (wlx_student_order_detail_list.size() > 0) {
            Integer consume_number = wlx_student_order_detail_list.get(0).getConsume_number();
            Integer homework_count = wlx_student_order_detail_list.get(0).getHomework_count();
            Integer medal_count = wlx_student_order_detail_list.get(0).getMedal_count();
            mTvMedalWallClassCount.setText("上课课次" + consume_number);
            mTvMedalWallHomeworkCount.setText("交作业" + homework_count);
            // The medal total is always shown out of a fixed 10; for example, medal_count 4 gives
            // text ending in 4/10.
            mTvMedalWallMedalCount.setText("勋章" + medal_count + "/10");
        }

        //智慧之星
        List<wlx_student_medal> wisdom_medal_list = WLXGreenDaoUtil.getStudentMedalDao().queryBuilder()
                .where(wlx_student_medalDao.Properties.Student_id.eq(WLXConstant.student_id),
                        wlx_student_medalDao.Properties.Class_type_code.eq(mClassTypeCode),
                        wlx_student_medalDao.Properties.Medal_code.eq("medal_3"
                        )).orderDesc(wlx_student_medalDao.Properties.Medal_level_code).list();

        // Rows are sorted by level code in descending string order. With stored levels medal_31
        // and medal_32, the first row is medal_32 and the panel shows LV2. Its score and
        // next_score form the counter, so 2 and 3 give 2/3.
        if (wisdom_medal_list.size() > 0) {
            mTvMedalWallWisdomCount.setText("累计交作业" + wisdom_medal_list.get(0).getScore() + "/" + wisdom_medal_list.get(0).getNext_score());
            String medal_level_code = wisdom_medal_list.get(0).getMedal_level_code();
            switch (medal_level_code) {
                case "medal_31":
                    mIvMedalWallWisdom.setImageResource(R.drawable.wisdom_star1);
                    mTvMedalWallWisdomLevel.setText("智慧之星LV1");
                    break;
                case "medal_32":
                    mIvMedalWallWisdom.setImageResource(R.drawable.wisdom_star2);
                    mTvMedalWallWisdomLevel.setText("智慧之星LV2");
                    break;
                case "medal_33":
                    mIvMedalWallWisdom.setImageResource(R.drawable.wisdom_star3);
                    mTvMedalWallWisdomLevel.setText("智慧之星LV3");
                    break;
                case "medal_34":
                    mIvMedalWallWisdom.setImageResource(R.drawable.wisdom_star4);
                    mTvMedalWallWisdomLevel.setText("智慧之星LV4");
                    break;
                case "medal_35":
                    mIvMedalWallWisdom.setImageResource(R.drawable.wisdom_star5);
                    mTvMedalWallWisdomLevel.setText("智慧之星LV5");
                    break;
                // An unrecognised level code leaves the image and level label as they were,
                // although the counter above has already been updated.
                default:
                    break;
            }
        } else {
            //恢复原样
            mIvMedalWallWisdom.setImageResource(R.drawable.wisdom_star);
            // This branch sets all three wisdom views, so a panel that shows no medal always
            // carries the default wording and a zero-of-three counter.
            mTvMedalWallWisdomLevel.setText("智慧之星");
            mTvMedalWallWisdomCount.setText("累计交作业0/3");
        }

        //成长之星
        List<wlx_student_medal> growth_medal_list = WLXGreenDaoUtil.getStudentMedalDao().queryBuilder()
                .where(wlx_student_medalDao.Properties.Student_id.eq(WLXConstant.student_id),
                        wlx_student_medalDao.Properties.Class_type_code.eq(mClassTypeCode
                        ), wlx_student_medalDao.Properties.Medal_code.eq("medal_4")).orderDesc(wlx_student_medalDao.Properties.Medal_level_code).list();

        // Same lookup as the wisdom panel but for medal_4, whose levels medal_41 to medal_45 map
        // to growth_star1 to growth_star5. The counter uses the class-attendance wording instead
        // of the homework wording.
        if (growth_medal_list.size() > 0) {
            mTvMedalWallGrowCount.setText("累计上课" + growth_medal_list.get(0).getScore() + "/" + growth_medal_list.get(0).getNext_score());
            String medal_level_code = growth_medal_list.get(0).getMedal_level_code();
            switch (medal_level_code) {

                case "medal_41":
                    mIvMedalWallGrow.setImageResource(R.drawable.growth_star1);
                    mTvMedalWallGrowLevel.setText("成长之星LV1");
                    break;
                case "medal_42":
                    mIvMedalWallGrow.setImageResource(R.drawable.growth_star2);
                    mTvMedalWallGrowLevel.setText("成长之星LV2");
                    break;
                case "medal_43":
                    mIvMedalWallGrow.setImageResource(R.drawable.growth_star3);
                    mTvMedalWallGrowLevel.setText("成长之星LV3");
                    break;
                case "medal_44":
                    mIvMedalWallGrow.setImageResource(R.drawable.growth_star4);
                    mTvMedalWallGrowLevel.setText("成长之星LV4");
                    break;
                case "medal_45":
                    mIvMedalWallGrow.setImageResource(R.drawable.growth_star5);
                    mTvMedalWallGrowLevel.setText("成长之星LV5");
                    break;
                // As in the wisdom panel, an unrecognised level keeps the earlier image and label.
                default:
                    break;
            }
        } else {
            //恢复原样
            mIvMedalWallGrow.setImageResource(R.drawable.growth_star);
            mTvMedalWallGrowLevel.setText("成长之星");
            mTvMedalWallGrowCount.setText("累计上课0/3");
        }
    }

    /**
     * Closes this screen. It accepts a View so it can act as a click handler, and ignores that
     * argument.
     */
    public void backMain(View view) {
        finish();
    }

    /**
     * Reached from the share icon through the binding's debouncing listener.
     */
    @OnClick(R.id.iv_medalWall_share)
    public void onClick() {
        WLXCustomToast.show("分享功能即将上线");
    }
}
