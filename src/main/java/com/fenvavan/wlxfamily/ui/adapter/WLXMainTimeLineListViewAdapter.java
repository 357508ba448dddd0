/*
 * Feeds an expandable timeline list: each group is one day key from dateList, and its children are
 * the rows stored under that key in map. getChildType turns a row's type_code into one of five
 * view types, and getChildView uses that number to inflate or reuse the matching layout, parse the
 * row's extend JSON and fill the views. That fill includes Glide image loads and click listeners
 * that start the homework reply or monthly achievements screens. Group headers show the key as a
 * month and a day. Each group and child view is reused through a holder kept in the view's tag.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.bean.WLXTimeLineBean;
import com.fenvavan.wlxfamily.ui.activity.WLXHomeWorkReplyActivity;
import com.fenvavan.wlxfamily.ui.activity.WLXMonthAchievementsActivity;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.wlx_grade_timeline;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WLXMainTimeLineListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Group keys in display order; the position in this list is the group position the list asks
     * about.
     */
    private List<Long> dateList;
    /**
     * Rows for each key, where list order is child order; every key in dateList needs an entry
     * here.
     */
    private Map<Long, ArrayList<wlx_grade_timeline>> map;

    /**
     * Keeps the caller's list and map as given, without copying, and reads them again on every
     * call, so the two must stay consistent with each other.
     */
    public WLXMainTimeLineListViewAdapter(Context context, List<Long> dateList, Map<Long, ArrayList<wlx_grade_timeline>> map) {
        this.mContext = context;
        this.dateList = dateList;
        this.map = map;
    }

    /**
     * e.g. a row with type_code "medal" gives 2, while an unlisted code such as "notice" falls
     * through to 0 and is drawn as a dynamic row. The comparison is exact and case-sensitive, and
     * type_code must not be null.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // homework：作业 1	medal：成就 2	result：月成绩 3	schedule：课堂内容 4	其他：动态 0
        wlx_grade_timeline timeLine = map.get(dateList.get(groupPosition)).get(childPosition);
        String type_code = timeLine.getType_code();
        return type_code.equals("homework") ? 1 : type_code.equals("medal") ? 2 : type_code.equals("result") ? 3 : type_code.equals("schedule") ? 4 : 0;
    }

    /**
     * Must be greater than the largest value getChildType returns (4), since the list keeps
     * reusable views per type and hands getChildView only a view of the same type.
     */
    @Override
    public int getChildTypeCount() {
        return 5;
    }

    /**
     * Groups and children are counted straight from dateList and map, so a key missing from map
     * makes getChildrenCount throw.
     */
    @Override
    public int getGroupCount() {
        return dateList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return map.get(dateList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Inflates the header layout only when no view is offered for reuse; otherwise the holder
     * stored in the view's tag is read back.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_el_main_timeline_group, null);
            viewHolder = new GroupViewHolder(convertView);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        // dateList holds days since the epoch
        Date date = new Date(dateList.get(groupPosition) * 60 * 60 * 24 * 1000);
        // getMonth counts from 0 and the int sum is done before the string is appended, so
        // getMonth() 0 gives 1 and then "1月".
        viewHolder.tvMainTimelineItemGroupMonth.setText(date.getMonth() + 1 + "月");
        // Appending "" turns the int day into a String, so setText shows the number instead of
        // treating it as a resource id.
        viewHolder.tvMainTimelineItemGroupDay.setText(date.getDate() + "");
        return convertView;
    }

    /**
     * Gets the child's type, finds its row, parses the row's extend JSON, then inflates or reuses
     * the layout for that type and fills it. Exactly one holder variable is set, the one matching
     * childType, and every later branch tests childType the same way to use it.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HomeworkViewHolder homeworkViewHolder = null;
        MedalViewHolder medalViewHolder = null;
        ResultViewHolder resultViewHolder = null;
        ClasscontentViewHolder classcontentViewHolder = null;
        DynamicViewHolder dynamicViewHolder = null;

        // The same number picks both the layout to inflate and the holder cast on reuse, so it
        // relies on the list passing back only views of this type.
        int childType = getChildType(groupPosition, childPosition);

        final wlx_grade_timeline timeLine = map.get(dateList.get(groupPosition)).get(childPosition);
        // 解析extend
        Gson gson = new Gson();
        Type type = new TypeToken<WLXTimeLineBean.Data.TimelineList.Extend>() {
        }.getType();
        // The extend JSON is parsed again on every bind; its resource URL list feeds the homework,
        // result and dynamic branches.
        WLXTimeLineBean.Data.TimelineList.Extend extend = gson.fromJson(timeLine.getExtend_info(), type);
        // 资源地址列表
        List<String> list = extend.getResource_url();

        // A fresh view gets a new holder, which puts itself in the view's tag; on reuse only that
        // tag is read back.
        if (convertView == null) {
            if (childType == 1) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_timeline_homework, null);
                homeworkViewHolder = new HomeworkViewHolder(convertView);
            } else if (childType == 2) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_timeline_medal, null);
                medalViewHolder = new MedalViewHolder(convertView);
            } else if (childType == 3) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_timeline_result, null);
                resultViewHolder = new ResultViewHolder(convertView);
            } else if (childType == 4) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_timeline_classcontent, null);
                classcontentViewHolder = new ClasscontentViewHolder(convertView);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_timeline_dynamic, null);
                dynamicViewHolder = new DynamicViewHolder(convertView);
            }
        } else {
            if (childType == 1) {
                homeworkViewHolder = (HomeworkViewHolder) convertView.getTag();
            } else if (childType == 2) {
                medalViewHolder = (MedalViewHolder) convertView.getTag();
            } else if (childType == 3) {
                resultViewHolder = (ResultViewHolder) convertView.getTag();
            } else if (childType == 4) {
                classcontentViewHolder = (ClasscontentViewHolder) convertView.getTag();
            } else {
                dynamicViewHolder = (DynamicViewHolder) convertView.getTag();
            }
        }

        if (childType == 1) {
            // 作业
            boolean isVideo = extend.getResource_code().equals("video");
            //判断是否是视频
            if (isVideo) {
                homeworkViewHolder.ivVideo.setVisibility(View.VISIBLE);
            } else {
                homeworkViewHolder.ivVideo.setVisibility(View.GONE);
            }

            // Only the first URL is shown for homework.
            if (list.size() > 0) {
                String url = list.get(0);
                // A video's thumbnail comes from the same address with every ".mp4" replaced by
                // ".png", e.g. "clip.mp4" loads "clip.png".
                if (isVideo) {
                    url = url.replace(".mp4", ".png");
                }
                WLXLogUtil.printE("图片地址:" + url);
                Glide.with(mContext).load(url).placeholder(R.drawable.place_holder).centerCrop().into(homeworkViewHolder.ivMainTimelineHomework);
            } else {
                WLXLogUtil.printE("该作业无地址");
                // A load is still started on the image view, so a reused row gets a new request
                // with the placeholder instead of keeping the previous row's image.
                Glide.with(mContext).load("").placeholder(R.drawable.place_holder).centerCrop().into(homeworkViewHolder.ivMainTimelineHomework);
            }
            //设置是否老师点评了
            if (extend.isIs_comment()) {
                homeworkViewHolder.ivMainTimelineHomeworkReviewed.setVisibility(View.VISIBLE);
            } else {
                homeworkViewHolder.ivMainTimelineHomeworkReviewed.setVisibility(View.GONE);
            }
            //启动Activity
            homeworkViewHolder.ivMainTimelineHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WLXLogUtil.d("跳转到课后作业");
                    //跳转到回复作业界面
                    Intent replyHomework = new Intent(mContext, WLXHomeWorkReplyActivity.class);
                    replyHomework.putExtra("homework_id", timeLine.getResource_id() + "");
                    mContext.startActivity(replyHomework);
                }
            });
        } else if (childType == 2) {
            // 成就勋章
            String medal_code = extend.getMedal_code();
            // Only medal_12 to medal_15 set a level image; other codes show the layout's plain
            // star. medal_code must not be null.
            if (medal_code.equals("medal_12")) {
                medalViewHolder.ivMainTimelineItemMedalLevel.setImageResource(R.drawable.growth_star2);
            } else if (medal_code.equals("medal_13")) {
                medalViewHolder.ivMainTimelineItemMedalLevel.setImageResource(R.drawable.growth_star3);
            } else if (medal_code.equals("medal_14")) {
                medalViewHolder.ivMainTimelineItemMedalLevel.setImageResource(R.drawable.growth_star4);
            } else if (medal_code.equals("medal_15")) {
                medalViewHolder.ivMainTimelineItemMedalLevel.setImageResource(R.drawable.growth_star5);
            } else {
                medalViewHolder.ivMainTimelineItemMedalLevel.setImageResource(R.drawable.growth_star);
            }
            medalViewHolder.tvMainTimelineItemMedalCount.setText(timeLine.getContent());// 获取了几枚勋章
        } else if (childType == 3) {
            // 月成绩 (a result without a resource URL list shows the placeholder)
            if (list != null && list.size() > 0) {
                // Only the first URL is loaded. The click passes both the row content and the raw
                // extend JSON to the monthly achievements screen.
                Glide.with(mContext).load(list.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(resultViewHolder.ivMainTimelineItemResult);
                //设置监听，启动月成绩界面
                resultViewHolder.ivMainTimelineItemResult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent monthAchievements = new Intent(mContext, WLXMonthAchievementsActivity.class);
                        monthAchievements.putExtra("content", timeLine.getContent());
                        monthAchievements.putExtra("extend_info", timeLine.getExtend_info());
                        mContext.startActivity(monthAchievements);
                    }
                });
            } else {
                Glide.with(mContext).load("").placeholder(R.drawable.place_holder).centerCrop().into(resultViewHolder.ivMainTimelineItemResult);
                // Clearing the listener keeps a reused view from opening the previous row's
                // results.
                resultViewHolder.ivMainTimelineItemResult.setOnClickListener(null);
            }
        } else if (childType == 4) {
            // 课堂内容，是否已点评
            classcontentViewHolder.tvMainTimelineItemClasscontent.setText(timeLine.getContent());
            // Both views get an explicit visibility in each case, because a reused row may still
            // carry the other state.
            if (extend.isIs_comment()) {
                classcontentViewHolder.btnMainTimelineItemEvaluate.setVisibility(View.GONE);
                classcontentViewHolder.tvMainTimelineItemEvaluated.setVisibility(View.VISIBLE);
            } else {
                classcontentViewHolder.tvMainTimelineItemEvaluated.setVisibility(View.GONE);
                classcontentViewHolder.btnMainTimelineItemEvaluate.setVisibility(View.VISIBLE);
            }
        } else {
            // 动态
            dynamicViewHolder.tvMainTimelineItemClasscontent.setText(timeLine.getContent());
            // 复用的视图可能之前被隐藏
            dynamicViewHolder.ivMainTimelineDynamic1.setVisibility(View.VISIBLE);
            dynamicViewHolder.ivMainTimelineDynamic2.setVisibility(View.VISIBLE);
            dynamicViewHolder.ivMainTimelineDynamic3.setVisibility(View.VISIBLE);

            // Images fill the slots in order, and URLs beyond the third are not shown. Slots
            // without an image are hidden, so with an empty list all three are.
            if (list.size() >= 3) {
                //三张及以上
                Glide.with(mContext).load(list.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(dynamicViewHolder.ivMainTimelineDynamic1);
                Glide.with(mContext).load(list.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(dynamicViewHolder.ivMainTimelineDynamic2);
                Glide.with(mContext).load(list.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(dynamicViewHolder.ivMainTimelineDynamic3);
            } else if (list.size() == 2) {
                //两张
                Glide.with(mContext).load(list.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(dynamicViewHolder.ivMainTimelineDynamic1);
                Glide.with(mContext).load(list.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(dynamicViewHolder.ivMainTimelineDynamic2);
                dynamicViewHolder.ivMainTimelineDynamic3.setVisibility(View.GONE);
            } else if (list.size() == 1) {
                //一张
                Glide.with(mContext).load(list.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(dynamicViewHolder.ivMainTimelineDynamic1);
                dynamicViewHolder.ivMainTimelineDynamic2.setVisibility(View.GONE);
                dynamicViewHolder.ivMainTimelineDynamic3.setVisibility(View.GONE);
            } else {
                dynamicViewHolder.ivMainTimelineDynamic1.setVisibility(View.GONE);
                dynamicViewHolder.ivMainTimelineDynamic2.setVisibility(View.GONE);
                dynamicViewHolder.ivMainTimelineDynamic3.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Each holder caches a row's views. Its constructor stores the holder as the view's tag before
     * binding, and that tag is what getTag returns when the row is reused.
     */
    static class GroupViewHolder {
        @BindView(R.id.tv_main_timeline_item_group_day)
        TextView tvMainTimelineItemGroupDay;
        @BindView(R.id.tv_main_timeline_item_group_month)
        TextView tvMainTimelineItemGroupMonth;

        public GroupViewHolder(View view) {
            view.setTag(this);
            // ButterKnife fills the @BindView fields from this view, and a layout that lacks any
            // of the ids throws here.
            ButterKnife.bind(this, view);
        }
    }

    //作业ViewHolder
    static class HomeworkViewHolder {
        @BindView(R.id.iv_main_timeline_homework)
        ImageView ivMainTimelineHomework;
        @BindView(R.id.iv_main_timeline_homework_reviewed)
        ImageView ivMainTimelineHomeworkReviewed;
        /**
         * Video badge, shown only when resource_code is "video".
         */
        @BindView(R.id.iv_video)
        ImageView ivVideo;

        HomeworkViewHolder(View view) {
            view.setTag(this);
            ButterKnife.bind(this, view);
        }
    }

    //勋章ViewHolder
    static class MedalViewHolder {
        /**
         * Level image, picked by medal_code in getChildView.
         */
        @BindView(R.id.iv_main_timeline_item_medal_level)
        ImageView ivMainTimelineItemMedalLevel;
        @BindView(R.id.tv_main_timeline_item_medal_count)
        TextView tvMainTimelineItemMedalCount;

        MedalViewHolder(View view) {
            view.setTag(this);
            ButterKnife.bind(this, view);
        }
    }

    //月成绩ViewHolder
    static class ResultViewHolder {
        /**
         * Month result image; its click listener is set or cleared on every bind.
         */
        @BindView(R.id.iv_main_timeline_item_result)
        ImageView ivMainTimelineItemResult;

        ResultViewHolder(View view) {
            view.setTag(this);
            ButterKnife.bind(this, view);
        }
    }

    //课堂内容ViewHolder
    static class ClasscontentViewHolder {
        @BindView(R.id.tv_main_timeline_item_classcontent)
        TextView tvMainTimelineItemClasscontent;
        @BindView(R.id.tv_main_timeline_item_evaluated)
        TextView tvMainTimelineItemEvaluated;
        @BindView(R.id.btn_main_timeline_item_evaluate)
        Button btnMainTimelineItemEvaluate;

        ClasscontentViewHolder(View view) {
            view.setTag(this);
            ButterKnife.bind(this, view);
        }
    }

    //动态ViewHolder
    static class DynamicViewHolder {
        /**
         * Same id as the class-content text view, but each holder binds against its own inflated
         * layout.
         */
        @BindView(R.id.tv_main_timeline_item_classcontent)
        TextView tvMainTimelineItemClasscontent;
        @BindView(R.id.iv_main_timeline_dynamic1)
        ImageView ivMainTimelineDynamic1;
        @BindView(R.id.iv_main_timeline_dynamic2)
        ImageView ivMainTimelineDynamic2;
        @BindView(R.id.iv_main_timeline_dynamic3)
        ImageView ivMainTimelineDynamic3;

        DynamicViewHolder(View view) {
            view.setTag(this);
            ButterKnife.bind(this, view);
        }
    }
}
