/*
 * Holds one schedule-addition record as 14 plain fields with getters and setters and no other
 * behaviour. Its key addition_id is a String, while wlx_schedule refers to an addition through an
 * Integer addition_id. The class keeps times of day as Strings (start_time, end_time) and dates as
 * Longs (start_date, end_date), and checks neither their format nor their order.
 */
package com.fenvavan.wlxfamily;

/**
 * 课程表追加
 */
public class wlx_schedule_addition {

    /**
     * String key; wlx_schedule stores the matching reference as an Integer.
     */
    private String addition_id;
    private Integer user_id;
    private Integer grade_id;
    /**
     * Any Integer is accepted; no range is enforced here.
     */
    private Integer week;
    private Integer schedule_count;
    private String remark;
    /**
     * An Integer flag rather than a boolean, so null and values other than 0 or 1 pass through
     * unchanged.
     */
    private Integer is_teacher;
    private String extend_info;
    /**
     * Kept as raw Strings, so comparing or sorting them compares text, not times.
     */
    private String start_time;
    private String end_time;
    private Long start_date;
    private Long end_date;
    private Long last_modified_date;
    /**
     * Never filled in automatically; the constructor or setter must supply it.
     */
    private Long creation_date;

    /**
     * Leaves all 14 fields null.
     */
    public wlx_schedule_addition() {
    }

    /**
     * Sets only the key; the other thirteen fields stay null.
     */
    public wlx_schedule_addition(String addition_id) {
        this.addition_id = addition_id;
    }

    /**
     * Parameters are positional, and neighbours such as start_time and end_time (both String) or
     * the four Long dates can be swapped without a compile error.
     */
    public wlx_schedule_addition(String addition_id, Integer user_id, Integer grade_id, Integer week, Integer schedule_count,
                                 String remark, Integer is_teacher, String extend_info, String start_time, String end_time,
                                 Long start_date, Long end_date, Long last_modified_date, Long creation_date) {
        this.addition_id = addition_id;
        this.user_id = user_id;
        this.grade_id = grade_id;
        this.week = week;
        this.schedule_count = schedule_count;
        this.remark = remark;
        this.is_teacher = is_teacher;
        this.extend_info = extend_info;
        this.start_time = start_time;
        this.end_time = end_time;
        this.start_date = start_date;
        this.end_date = end_date;
        this.last_modified_date = last_modified_date;
        this.creation_date = creation_date;
    }

    public String getAddition_id() {
        return addition_id;
    }

    public void setAddition_id(String addition_id) {
        this.addition_id = addition_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public Integer getSchedule_count() {
        return schedule_count;
    }

    public void setSchedule_count(Integer schedule_count) {
        this.schedule_count = schedule_count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(Integer is_teacher) {
        this.is_teacher = is_teacher;
    }

    public String getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(String extend_info) {
        this.extend_info = extend_info;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Long getStart_date() {
        return start_date;
    }

    public void setStart_date(Long start_date) {
        this.start_date = start_date;
    }

    public Long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(Long end_date) {
        this.end_date = end_date;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

    public Long getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(Long creation_date) {
        this.creation_date = creation_date;
    }
}
