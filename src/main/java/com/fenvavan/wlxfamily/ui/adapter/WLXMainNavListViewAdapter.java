/*
 * Feeds an ExpandableListView with one group per student and one child row per order detail, found
 * by using the student at the same position in student_list as a key into map. Group rows show the
 * avatar, loaded with Glide, and the name. Tapping a group's calendar icon opens
 * WLXCalendarActivity with the student id and the comma-joined grade ids. Tapping a child records
 * its group and child positions, redraws so the highlight moves, stores the ids in WLXConstant and
 * posts a NavClickEvent on WLXRxBus. Rows are recycled through holders kept in each view's tag,
 * and the generated binding classes fill the holders' fields.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.ui.activity.WLXCalendarActivity;
import com.fenvavan.wlxfamily.ui.event.NavClickEvent;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.wlx_student;
import com.fenvavan.wlxfamily.wlx_student_order_detail;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

public class WLXMainNavListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Sets the group order: group position n is the student at index n, and that student is then
     * the key into map.
     */
    private List<wlx_student> student_list;
    private Map<wlx_student, List<wlx_student_order_detail>> map;
    /**
     * The selected child starts at group 0, child 0, so that row is highlighted before any tap;
     * clickEvent updates both positions.
     */
    public int checkedGroupPosition = 0;
    public int checkedChildPosition = 0;
    private Context mContext;
    private NavClickListener mListener;


    public void setListener(NavClickListener listener) {
        mListener = listener;
    }

    public WLXMainNavListViewAdapter(Context context, List<wlx_student> student_list, Map<wlx_student, List<wlx_student_order_detail>> map) {
        this.mContext = context;
        this.student_list = student_list;
        this.map = map;
    }

    @Override
    public int getGroupCount() {
        // Counted from the map's keys while the other methods index student_list, so the list and
        // the map's keys must hold the same students.
        return map == null ? 0 : map.keySet().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A student with no map entry reports zero children, so the list never asks for a child
        // view of that group.
        wlx_student student = student_list.get(groupPosition);
        List<wlx_student_order_detail> childlist = map.get(student);
        return childlist == null ? 0 : childlist.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        wlx_student student = student_list.get(groupPosition);
        List<wlx_student_order_detail> childlist = map.get(student);
        return childlist == null ? null : childlist.get(childPosition);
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

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A new row is inflated and gets a holder stored in its tag; a recycled row gives back the
        // holder it already carries.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_el_main_nav_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Glide loads into the holder's view, so a pending load left on a recycled row is replaced
        // by this student's avatar.
        final wlx_student student = student_list.get(groupPosition);
        Glide.with(mContext)
                .load(student.getAvatar_url())
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.place_holder)
                .into(groupViewHolder.ivChildAvatar);
        groupViewHolder.tvChildName.setText(student.getRealname());

        // A new listener is set on every bind, so a recycled row opens the calendar for the
        // student it now shows, not the one it showed before.
        groupViewHolder.ivCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击课表，查看当前家长账户下,对应这个学生的所有报名的课程
                String studentId = student.getStudent_id();
                List<wlx_student_order_detail> detailList = map.get(student);
                // Grade ids are joined by commas: orders for grades 3, 7 and 12 give "3,7,12", and
                // a single order gives "3". A student with no entry in the map gives "".
                StringBuilder grade_ids = new StringBuilder("");
                for (int i = 0; detailList != null && i < detailList.size(); i++) {
                    wlx_student_order_detail detail = detailList.get(i);
                    if (i == 0) {
                        grade_ids.append(detail.getGrade_id());
                    } else {
                        grade_ids.append(",").append(detail.getGrade_id());
                    }
                }

                // The calendar screen receives both the student id and the joined grade ids as
                // string extras.
                Intent intent = new Intent(mContext, WLXCalendarActivity.class);
                intent.putExtra("student_id", studentId);
                intent.putExtra("grade_ids", grade_ids.toString());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHodler childViewHodler;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_el_main_nav_child, null);
            childViewHodler = new ChildViewHodler(convertView);
        } else {
            childViewHodler = (ChildViewHodler) convertView.getTag();
        }

        // The list only asks for child views of groups whose child count is above zero, so
        // childList is not null here.
        wlx_student student = student_list.get(groupPosition);
        List<wlx_student_order_detail> childList = map.get(student);
        final wlx_student_order_detail detail = childList.get(childPosition);
        childViewHodler.tvChildOrderName.setText(detail.getGrade_title());
        String classType = childList.get(childPosition).getClass_type_code();
        // Only these four class type codes have an icon. Any other code clears the icon, so a
        // recycled row does not keep the one it showed before.
        if (classType.equals("art")) {
            childViewHodler.ivChildOrderIcon.setImageResource(R.drawable.main_nav_art);
        } else if (classType.equals("dance")) {
            childViewHodler.ivChildOrderIcon.setImageResource(R.drawable.main_nav_dance);
        } else if (classType.equals("music")) {
            childViewHodler.ivChildOrderIcon.setImageResource(R.drawable.main_nav_music);
        } else if (classType.equals("kungfu")) {
            childViewHodler.ivChildOrderIcon.setImageResource(R.drawable.main_nav_kungfu);
        } else {
            childViewHodler.ivChildOrderIcon.setImageDrawable(null);
        }
        // A row is gray only when both positions match; every other row is set back to white,
        // which also resets recycled rows.
        if (checkedChildPosition == childPosition && checkedGroupPosition == groupPosition) {
            convertView.setBackgroundResource(android.R.color.darker_gray);
        } else {
            convertView.setBackgroundResource(android.R.color.white);
        }

        // The listener captures this row's positions and detail, and it is replaced each time the
        // row is rebound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(groupPosition, childPosition, detail);
            }
        });

        return convertView;
    }

    /**
     * Handles a child tap: it moves the highlight, publishes the chosen student and grade ids,
     * then posts the event.
     */
    private void clickEvent(int groupPosition, int childPosition, wlx_student_order_detail detail) {
        // A null detail is read again from map at the given group and child positions.
        if (detail == null) {
            wlx_student student = student_list.get(groupPosition);
            List<wlx_student_order_detail> childList = map.get(student);
            detail = childList.get(childPosition);
        }
        checkedGroupPosition = groupPosition;
        checkedChildPosition = childPosition;
        // Redraws the visible rows, so getChildView paints the new selection gray and the old one
        // white.
        notifyDataSetChanged();
        // The ids are stored as strings in static fields before the event is sent, so code that
        // reacts to it can read them; the event itself is built with no arguments.
        WLXConstant.student_id = detail.getStudent_id() + "";
        WLXConstant.grade_id = detail.getGrade_id() + "";
        WLXRxBus.getInstance().send(new NavClickEvent());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holder for a group row's views; one is created per inflated row and kept in its tag.
     */
    static class GroupViewHolder {
        @BindView(R.id.iv_child_avatar)
        CircleImageView ivChildAvatar;
        @BindView(R.id.tv_child_name)
        TextView tvChildName;
        @BindView(R.id.iv_calendar)
        ImageView ivCalendar;

        public GroupViewHolder(View v) {
            // The tag is set first so that getGroupView can get this holder back from a recycled
            // view; ButterKnife.bind then fills the three annotated fields from v.
            v.setTag(this);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for a child row's icon and title, kept in the row's tag like the group holder.
     */
    static class ChildViewHodler {
        @BindView(R.id.iv_child_order_icon)
        CircleImageView ivChildOrderIcon;
        @BindView(R.id.tv_child_order_name)
        TextView tvChildOrderName;
        boolean hasChecked = false;

        public ChildViewHodler(View v) {
            // Same order as the group holder: tag first for reuse, then ButterKnife.bind fills
            // both annotated fields from v.
            v.setTag(this);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Callback type with one no-argument method; setListener stores an instance in mListener.
     */
    public interface NavClickListener {
        void navClickEvent();
    }
}
