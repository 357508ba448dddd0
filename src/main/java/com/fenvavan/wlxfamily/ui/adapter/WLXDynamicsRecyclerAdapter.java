/*
 * Fills a RecyclerView list of notices, each shown as a title, text, date, up to three images and
 * a review state. onBindViewHolder reads the notice at the position, parses its extend_info JSON
 * for title, review code and image URLs, and formats the creation time as a date. Rows whose type
 * is schedule reveal as many images as there are URLs, at most three, show the review state and
 * forward clicks to the listener set through setOnItemClickListener. Other rows hide those parts.
 * The list is held by reference, so its size drives getItemCount directly.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.bean.WLXDynamicsBean;
import com.fenvavan.wlxfamily.util.WLXStringUtil;
import com.fenvavan.wlxfamily.wlx_grade_notice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public class WLXDynamicsRecyclerAdapter extends RecyclerView.Adapter<WLXDynamicsRecyclerAdapter.RecyclerViewHolder> {

    /**
     * Read when a row is bound, so it only reaches rows bound after setOnItemClickListener is
     * called.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private Context mContext;

    /**
     * Held as passed, not copied; changes to it show only after the RecyclerView is notified of
     * them.
     */
    private List<wlx_grade_notice> mGradeNoticeList;

    public WLXDynamicsRecyclerAdapter(Context context, List<wlx_grade_notice> gradeNoticeList) {
        mContext = context;
        mGradeNoticeList = gradeNoticeList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself, while
        // layout params still come from parent.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dynamics, parent, false);
        return new RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        wlx_grade_notice gradeNotice = mGradeNoticeList.get(position);

        // 扩展信息

        // title
        String title = "";
        // 是否点评（空：未点评）
        String score_code = "";
        // 图片url地址，多图时为list集合
        List<String> resource_url = null;

        // If parsing yields null, title and score_code stay empty and resource_url stays null,
        // which leaves all images hidden below.
        Gson extendGson = new Gson();
        WLXDynamicsBean.Data.GradeNoticeList.Extend extend = extendGson.fromJson(
                gradeNotice.getExtend_info(), new TypeToken<WLXDynamicsBean.Data.GradeNoticeList.Extend>() {
                }.getType());
        if (extend != null) {
            title = extend.getTitle();
            score_code = extend.getScore_code();
            resource_url = extend.getResource_url();
        }

        // 内容
        String content = gradeNotice.getContent();
        // 类型（日程：schedule）
        String type_code = gradeNotice.getType_code();
        // 时间
        long time = gradeNotice.getCreation_date();
        // creation_date is taken as seconds and multiplied by 1000 for the millisecond
        // constructor; for example 90 becomes 90000 ms.
        Date date = new Date(time * 1000);
        // getYear counts from 1900 and getMonth from 0, hence the offsets. Parts are not
        // zero-padded, so month index 2 and day 7 print as 3-7 after the year.
        String dateText = date.getYear() + 1900 + "-" + (date.getMonth() + 1) + "-" + date.getDate();

        holder.mTvDynamicsItemTitle.setText(title);
        holder.mTvDynamicsItemContent.setText(content);
        holder.mTvDynamicsItemDate.setText(dateText);

        // type_code must be non-null because equals is called on it; only the exact value schedule
        // takes this branch.
        if (type_code.equals("schedule")) {
            // 先隐藏
            holder.mIvDynamicsItemImg1.setVisibility(View.GONE);
            holder.mIvDynamicsItemImg2.setVisibility(View.GONE);
            holder.mIvDynamicsItemImg3.setVisibility(View.GONE);
            holder.mTvDynamicsItemState.setVisibility(View.VISIBLE);
            // Hiding all three first matters because holders are reused: a row with one URL would
            // otherwise keep the second and third images of an earlier row. With a null or empty
            // resource_url, all three stay hidden.
            if (resource_url != null) {
                // Four or more URLs still show only the first three; the rest are ignored.
                if (resource_url.size() >= 3) {
                    holder.mIvDynamicsItemImg1.setVisibility(View.VISIBLE);
                    holder.mIvDynamicsItemImg2.setVisibility(View.VISIBLE);
                    holder.mIvDynamicsItemImg3.setVisibility(View.VISIBLE);
                    // Glide shows the placeholder until the URL loads, then crops the image to
                    // fill the view.
                    Glide.with(mContext)
                            .load(resource_url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(holder.mIvDynamicsItemImg1);
                    Glide.with(mContext)
                            .load(resource_url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(holder.mIvDynamicsItemImg2);
                    Glide.with(mContext)
                            .load(resource_url.get(2))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(holder.mIvDynamicsItemImg3);
                } else if (resource_url.size() == 2) {
                    holder.mIvDynamicsItemImg1.setVisibility(View.VISIBLE);
                    holder.mIvDynamicsItemImg2.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(resource_url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(holder.mIvDynamicsItemImg1);
                    Glide.with(mContext)
                            .load(resource_url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(holder.mIvDynamicsItemImg2);
                } else if (resource_url.size() == 1) {
                    holder.mIvDynamicsItemImg1.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(resource_url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(holder.mIvDynamicsItemImg1);
                }
            }

            // An empty score_code means no review: the state view shows the yellow background with
            // no text. Otherwise the background is cleared and the reviewed label is shown.
            if (WLXStringUtil.isEmpty(score_code)) {
                holder.mTvDynamicsItemState.setBackgroundResource(R.drawable.yellowreviews);
                holder.mTvDynamicsItemState.setText("");
            } else  {
                holder.mTvDynamicsItemState.setBackgroundDrawable(null);
                holder.mTvDynamicsItemState.setText("已点评");
            }


            if (type_code.equals("schedule")) {
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read at click time, so it reflects moves after
                            // binding rather than the bind-time position.
                            mOnItemClickListener.onItemClick(view, holder.getLayoutPosition());
                        }
                    });
                }
            }
        } else {
            // Non-schedule items show only title, content and date, and drop the listener a
            // reused holder kept from a schedule item.
            holder.mIvDynamicsItemImg1.setVisibility(View.GONE);
            holder.mIvDynamicsItemImg2.setVisibility(View.GONE);
            holder.mIvDynamicsItemImg3.setVisibility(View.GONE);
            holder.mTvDynamicsItemState.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // mGradeNoticeList must be non-null; its current size is returned on every call.
        return mGradeNoticeList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView in the constructor, so they are
     * set before any onBindViewHolder call.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dynamics_item_title)
        TextView mTvDynamicsItemTitle;
        @BindView(R.id.tv_dynamics_item_content)
        TextView mTvDynamicsItemContent;
        @BindView(R.id.iv_dynamics_item_img1)
        ImageView mIvDynamicsItemImg1;
        @BindView(R.id.iv_dynamics_item_img2)
        ImageView mIvDynamicsItemImg2;
        @BindView(R.id.iv_dynamics_item_img3)
        ImageView mIvDynamicsItemImg3;
        @BindView(R.id.tv_dynamics_item_date)
        TextView mTvDynamicsItemDate;
        @BindView(R.id.tv_dynamics_item_state)
        TextView mTvDynamicsItemState;


        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
