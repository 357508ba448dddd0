/*
 * Shows one row per class type for the current student, each with a type badge and level label, up
 * to two medal blocks and a summary of that student's courses of that type. onCreateViewHolder
 * inflates the row layout, and the holder's constructor binds its views. onBindViewHolder then
 * reads the type from mClassTypeList and its level from mLevelMap, and queries the local database
 * for medals and order details filtered by the shared WLXConstant.student_id. Because holders are
 * reused, each bind first makes the medal blocks and the divider visible again and then hides what
 * this row lacks. Row clicks go to the listener set through setOnItemClickListener, together with
 * the holder's current layout position.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_student_medal;
import com.fenvavan.wlxfamily.wlx_student_medalDao;
import com.fenvavan.wlxfamily.wlx_student_order_detail;
import com.fenvavan.wlxfamily.wlx_student_order_detailDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WLXStuDetailFieldAdapter extends RecyclerView.Adapter<WLXStuDetailFieldAdapter.RecyclerViewHolder> {
    private Context mContext;
    /**
     * mClassTypeList fixes the number and order of rows; mLevelMap is keyed by the same type
     * strings and supplies the LV number.
     */
    private ArrayList<String> mClassTypeList;
    private HashMap<String,Integer> mLevelMap;

    /**
     * Keeps the list and map references exactly as passed, so later changes to them show up on the
     * next count or bind.
     */
    public WLXStuDetailFieldAdapter(Context context, ArrayList<String> classTypeList, HashMap<String,Integer> levelMap) {
        mContext = context;
        mClassTypeList = classTypeList;
        mLevelMap = levelMap;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_ attributes are not turned into layout
        // params at inflate time.
        View view = View.inflate(mContext, R.layout.item_studetail_medal, null);
        return new RecyclerViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        String classType=mClassTypeList.get(position);
        // Only art, dance, music and kungfu set the badge and the level label; for any other
        // string both views keep what a previous bind put there. For example, "dance" with a
        // mapped level of 3 shows 舞蹈LV3.
        switch (classType){
            case "art":
                holder.mIvGradetype.setImageResource(R.drawable.main_bg_level_art);
                holder.mTvLevel.setText("美术LV" + String.valueOf(mLevelMap.get(classType)));
                break;
            case "dance":
                holder.mIvGradetype.setImageResource(R.drawable.main_bg_level_dance);
                holder.mTvLevel.setText("舞蹈LV" + String.valueOf(mLevelMap.get(classType)));
                break;
            case "music":
                holder.mIvGradetype.setImageResource(R.drawable.main_bg_level_music);
                holder.mTvLevel.setText("音乐LV" + String.valueOf(mLevelMap.get(classType)));
                break;
            case "kungfu":
                holder.mIvGradetype.setImageResource(R.drawable.main_bg_level_kungfu);
                holder.mTvLevel.setText("跆拳道LV" + String.valueOf(mLevelMap.get(classType)));
                break;
        }
        //查询学生勋章信息
        List<wlx_student_medal> medal3 = WLXGreenDaoUtil.getStudentMedalDao().queryBuilder().where(wlx_student_medalDao.Properties.Student_id.eq(WLXConstant.student_id),wlx_student_medalDao.Properties.Class_type_code.eq(classType),wlx_student_medalDao.Properties.Medal_code.eq("medal_3")).orderDesc(wlx_student_medalDao.Properties.Medal_level_code).list();
        // Reset to visible before the checks below, since a reused holder may still have these
        // views hidden from an earlier row.
        holder.mLlMedal1.setVisibility(View.VISIBLE);
        holder.mLlMedal2.setVisibility(View.VISIBLE);
        holder.mVLine.setVisibility(View.VISIBLE);
        if(medal3.size()>0){
            String levelCode=medal3.get(0).getMedal_level_code();
            // A level code outside medal_31 to medal_35 leaves the icon and text from the previous
            // bind while the block stays visible.
            switch (levelCode){
                case "medal_31":
                    holder.mIvMedal1.setImageResource(R.drawable.wisdom_star1);
                    holder.mTvMedal1.setText("智慧之星LV1");
                    break;
                case "medal_32":
                    holder.mIvMedal1.setImageResource(R.drawable.wisdom_star2);
                    holder.mTvMedal1.setText("智慧之星LV2");
                    break;
                case "medal_33":
                    holder.mIvMedal1.setImageResource(R.drawable.wisdom_star3);
                    holder.mTvMedal1.setText("智慧之星LV3");
                    break;
                case "medal_34":
                    holder.mIvMedal1.setImageResource(R.drawable.wisdom_star4);
                    holder.mTvMedal1.setText("智慧之星LV4");
                    break;
                case "medal_35":
                    holder.mIvMedal1.setImageResource(R.drawable.wisdom_star5);
                    holder.mTvMedal1.setText("智慧之星LV5");
                    break;
            }
        }else{
            holder.mLlMedal1.setVisibility(View.GONE);
        }

        // Same query and descending order as above, but for medal_4, which fills the second block.
        List<wlx_student_medal> medal4 = WLXGreenDaoUtil.getStudentMedalDao().queryBuilder().where(wlx_student_medalDao.Properties.Student_id.eq(WLXConstant.student_id),wlx_student_medalDao.Properties.Class_type_code.eq(classType),wlx_student_medalDao.Properties.Medal_code.eq("medal_4")).orderDesc(wlx_student_medalDao.Properties.Medal_level_code).list();
        if(medal4.size()>0){
            String levelCode=medal4.get(0).getMedal_level_code();
            switch (levelCode){
                case "medal_41":
                    holder.mIvMedal2.setImageResource(R.drawable.growth_star1);
                    holder.mTvMedal2.setText("成长之星LV1");
                    break;
                case "medal_42":
                    holder.mIvMedal2.setImageResource(R.drawable.growth_star2);
                    holder.mTvMedal2.setText("成长之星LV2");
                    break;
                case "medal_43":
                    holder.mIvMedal2.setImageResource(R.drawable.growth_star3);
                    holder.mTvMedal2.setText("成长之星LV3");
                    break;
                case "medal_44":
                    holder.mIvMedal2.setImageResource(R.drawable.growth_star4);
                    holder.mTvMedal2.setText("成长之星LV4");
                    break;
                case "medal_45":
                    holder.mIvMedal2.setImageResource(R.drawable.growth_star5);
                    holder.mTvMedal2.setText("成长之星LV5");
                    break;
            }
        }else{
            holder.mLlMedal2.setVisibility(View.GONE);
            // The divider goes only when both medal blocks are gone. This relies on the medal_3
            // step having already set mLlMedal1 for this row.
            if(holder.mLlMedal1.getVisibility()==View.GONE){
                holder.mVLine.setVisibility(View.GONE);
            }

        }

        //查询学生课程
        List<wlx_student_order_detail> detailList = WLXGreenDaoUtil.getDetailDao().queryBuilder().where(wlx_student_order_detailDao.Properties.Student_id.eq(WLXConstant.student_id),wlx_student_order_detailDao.Properties.Class_type_code.eq(classType)).list();
        if(detailList.size()>0){
            // With several courses, only the folded "历史课程" header and down arrow are shown. The
            // grade name and count views are hidden.
            if(detailList.size()>1){
                holder.mTvGradeName.setVisibility(View.GONE);
                holder.mTvSurplusClassCount.setVisibility(View.GONE);
                holder.mTvFold.setVisibility(View.VISIBLE);
                holder.mIvArrow.setVisibility(View.VISIBLE);
                holder.mLlClassMore.setVisibility(View.VISIBLE);
                holder.mTvFold.setText("历史课程");
                holder.mIvArrow.setImageResource(R.drawable.arrow_down);

            }else{
                // With exactly one course, its grade title and remaining count are shown and the
                // fold header and arrow are hidden.
                wlx_student_order_detail orderDetail=detailList.get(0);
                holder.mTvFold.setVisibility(View.GONE);
                holder.mIvArrow.setVisibility(View.GONE);
                holder.mLlClassMore.setVisibility(View.GONE);
                holder.mTvGradeName.setVisibility(View.VISIBLE);
                holder.mTvSurplusClassCount.setVisibility(View.VISIBLE);
                holder.mTvGradeName.setText(orderDetail.getGrade_title());
                holder.mTvSurplusClassCount.setText("剩余课次" + orderDetail.getBalance_number() + "次");
                // Colours follow the remaining count. At 0 both texts turn gray and the count
                // reads 已结束. Any other value below 5 turns the count red, and 5 or more keeps both
                // texts black. For example, a balance of 3 shows 剩余课次3次 in red.
                if(orderDetail.getBalance_number()==0){
                    holder.mTvGradeName.setTextColor(ContextCompat.getColor(mContext,R.color.login_bg_resend_gray));
                    holder.mTvSurplusClassCount.setTextColor(ContextCompat.getColor(mContext,R.color.login_bg_resend_gray));
                    holder.mTvSurplusClassCount.setText("已结束");
                }else if (orderDetail.getBalance_number()<5){
                    holder.mTvGradeName.setTextColor(ContextCompat.getColor(mContext,R.color.login_text_black));
                    holder.mTvSurplusClassCount.setTextColor(ContextCompat.getColor(mContext,android.R.color.holo_red_light));
                }else{
                    holder.mTvGradeName.setTextColor(ContextCompat.getColor(mContext,R.color.login_text_black));
                    holder.mTvSurplusClassCount.setTextColor(ContextCompat.getColor(mContext,R.color.login_text_black));
                }
            }
        }else{
            // With no courses, the divider is hidden even if a medal block is showing, along with
            // every course view.
            holder.mVLine.setVisibility(View.GONE);
            holder.mTvGradeName.setVisibility(View.GONE);
            holder.mTvSurplusClassCount.setVisibility(View.GONE);
            holder.mTvFold.setVisibility(View.GONE);
            holder.mIvArrow.setVisibility(View.GONE);
            holder.mLlClassMore.setVisibility(View.GONE);
        }


        // A new listener is attached on every bind. mOnItemClickListener is read only when the
        // click happens, and getLayoutPosition gives the row's position at that moment rather than
        // the position bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, holder.getLayoutPosition());
            }
        });
    }

    /**
     * Receives row clicks; it is set through setOnItemClickListener and read inside each row's
     * click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v,int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener=onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One row per entry in mClassTypeList; the level map and the database play no part in the
        // count.
        return mClassTypeList.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills every annotated field from
     * itemView and fails if any listed id is missing from the layout.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_medal1)
        ImageView mIvMedal1;//勋章1
        @BindView(R.id.tv_medal1)
        TextView mTvMedal1;
        @BindView(R.id.ll_medal1)
        LinearLayout mLlMedal1;
        @BindView(R.id.iv_medal2)
        ImageView mIvMedal2;//勋章2
        @BindView(R.id.tv_medal2)
        TextView mTvMedal2;
        @BindView(R.id.ll_medal2)
        LinearLayout mLlMedal2;
        @BindView(R.id.v_line)
        View mVLine;
        @BindView(R.id.tv_gradeName)
        TextView mTvGradeName;
        @BindView(R.id.tv_surplusClassCount)
        TextView mTvSurplusClassCount;
        @BindView(R.id.ll_class_more)
        LinearLayout mLlClassMore;
        @BindView(R.id.tv_fold)
        TextView mTvFold;
        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;
        @BindView(R.id.iv_gradetype)
        ImageView mIvGradetype;
        @BindView(R.id.tv_level)
        TextView mTvLevel;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
