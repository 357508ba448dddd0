/*
 * Shows a day's class schedules for one student as a list. onCreateViewHolder inflates a row, and
 * its holder binds four views. onBindViewHolder fills them from the schedule at that position and
 * formats the start and end times with one shared Calendar. It also looks up the student's study
 * record in the local greenDAO store to pick a status icon, and sets a click that opens the class
 * detail screen with the schedule as JSON. getItemCount reads the caller's own list directly.
 */
package com.fenvavan.wlxfamily.ui.adapter.calendar;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.ui.activity.WLXClassDetailActivity;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.wlx_schedule;
import com.fenvavan.wlxfamily.wlx_student_study;
import com.fenvavan.wlxfamily.wlx_student_studyDao;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历fragment中班级列表适配器
 */

public class WLXClassListAdapter extends RecyclerView.Adapter<WLXClassListAdapter.ItemViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<wlx_schedule> mSchedules;
    /**
     * Shared scratch calendar that each bind overwrites, so its value is only meaningful inside
     * one onBindViewHolder call.
     */
    private Calendar mCalendar;
    private String mStudentId;

    public WLXClassListAdapter(Context context, ArrayList<wlx_schedule> schedules, String studentId) {
        mContext = context;
        // Keeps the caller's list itself rather than a copy, so changes made to it elsewhere show
        // up on the next bind.
        mSchedules = schedules;
        mLayoutInflater = LayoutInflater.from(mContext);
        mCalendar = Calendar.getInstance();
        mStudentId = studentId;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mLayoutInflater.inflate(R.layout.item_calendar_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final wlx_schedule schedule = mSchedules.get(position);
        String classTypeCode = schedule.getClass_type_code();
        // Any other code falls back to the music background.
        switch (classTypeCode) {
            case "kungfu":
                holder.mIvClassType.setImageResource(R.drawable.main_bg_level_kungfu);
                break;
            case "art":
                holder.mIvClassType.setImageResource(R.drawable.main_bg_level_art);
                break;
            case "dance":
                holder.mIvClassType.setImageResource(R.drawable.main_bg_level_dance);
                break;
            default:
                holder.mIvClassType.setImageResource(R.drawable.main_bg_level_music);
                break;
        }
        holder.mTvGradeName.setText(schedule.getGrade_title());
        // Schedule times are in seconds; multiplying by 1000L converts them to milliseconds in
        // long arithmetic.
        mCalendar.setTimeInMillis(schedule.getOpening_date() * 1000L);
        // Hour and two-digit minute in the device time zone, e.g. 14:30 or 9:05.
        final String opening_date = mCalendar.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", mCalendar.get(Calendar.MINUTE));
        mCalendar.setTimeInMillis(schedule.getClosing_date() * 1000L);
        final String closing_date = mCalendar.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", mCalendar.get(Calendar.MINUTE));

        holder.mTvClassTime.setText(String.format("%s-%s", opening_date, closing_date));

        // Queries this student's study record for the row's class; this runs on every bind.
        final List<wlx_student_study> studentStudies = WLXGreenDaoUtil.getStudentStudyDao()
                .queryBuilder()
                .where(wlx_student_studyDao.Properties.Student_id.eq(mStudentId)
                        , wlx_student_studyDao.Properties.Schedule_id.eq(schedule.getSchedule_id()))
                .list();
        WLXLogUtil.printE("studentStudies条数:" + studentStudies.size());

        // Rows are recycled, so each branch sets the icon's visibility explicitly; otherwise a
        // status icon from a previous row could remain.
        if (studentStudies.size() > 0) {
            holder.mIvState.setVisibility(View.VISIBLE);
            // Only the first matching record counts. truant, leave and stop each have an icon, and
            // any other code hides it.
            String study_status_code = studentStudies.get(0).getStudy_status_code();
            switch (study_status_code) {
                case "truant":
                    holder.mIvState.setImageResource(R.drawable.absenteeism);
                    break;
                case "leave":
                    holder.mIvState.setImageResource(R.drawable.askforleave);
                    break;
                case "stop":
                    holder.mIvState.setImageResource(R.drawable.suspendclasses);
                    break;
                default:
                    holder.mIvState.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.mIvState.setVisibility(View.GONE);
        }

        // Calendar.MONTH is zero-based, hence the +1; mCalendar holds this row's closing date here.
        final String class_duration = mCalendar.get(Calendar.MONTH) + 1 + "月" + mCalendar.get(Calendar.DAY_OF_MONTH) + " " + opening_date + " - " + closing_date;
        // Each bind replaces the old listener with a new one that captures this row's schedule and
        // duration text. For example, opening at 9:05 and closing at 10:30 on March 5 gives "3月5
        // 9:05 - 10:30".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WLXClassDetailActivity.class);
                // The detail screen gets the whole schedule serialized by Gson under
                // "wlx_schedule" and must parse it back.
                intent.putExtra("wlx_schedule", new Gson().toJson(schedule));
                intent.putExtra("class_duration", class_duration);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSchedules.size();
    }

    /**
     * Holds the four row views. ButterKnife.bind in the constructor fills them through the
     * matching binding, so they are set before any onBindViewHolder call.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_classType)
        ImageView mIvClassType;
        @BindView(R.id.tv_gradeName)
        TextView mTvGradeName;
        @BindView(R.id.tv_classTime)
        TextView mTvClassTime;
        @BindView(R.id.iv_state)
        ImageView mIvState;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
