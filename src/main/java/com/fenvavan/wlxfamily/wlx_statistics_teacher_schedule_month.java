/*
 * Holds one row of monthly teacher schedule statistics in plain mutable fields, each with a getter
 * and setter. The fields are a string statistics_id and nullable teacher, grade, count, month,
 * year and last_modified_date values. They match wlx_statistics_teacher_schedule_day except that
 * there is no day field, so month and year are the only calendar fields.
 */
package com.fenvavan.wlxfamily;

public class wlx_statistics_teacher_schedule_month {

    /**
     * The string identifier. Nothing in this class checks it for null, so callers set it through a
     * constructor or setStatistics_id.
     */
    private String statistics_id;
    /**
     * Wrapper types rather than primitives, so each value can be absent and a new object starts
     * with every field null.
     */
    private Integer teacher_user_id;
    private Integer grade_id;
    private Integer work_count;
    private Integer addition_count;
    private Integer schedule_count;
    /**
     * Month and year are kept as two separate integers with no range check, so nothing here
     * rejects a month of 0.
     */
    private Integer month;
    private Integer year;
    private Long last_modified_date;

    /**
     * Leaves every field null; values are then filled in through the setters.
     */
    public wlx_statistics_teacher_schedule_month() {
    }

    public wlx_statistics_teacher_schedule_month(String statistics_id) {
        this.statistics_id = statistics_id;
    }

    /**
     * Parameters follow field order, teacher_user_id through last_modified_date after the id, and
     * are stored as given, nulls included.
     */
    public wlx_statistics_teacher_schedule_month(String statistics_id, Integer teacher_user_id, Integer grade_id, Integer work_count, Integer addition_count, Integer schedule_count, Integer month, Integer year, Long last_modified_date) {
        this.statistics_id = statistics_id;
        this.teacher_user_id = teacher_user_id;
        this.grade_id = grade_id;
        this.work_count = work_count;
        this.addition_count = addition_count;
        this.schedule_count = schedule_count;
        this.month = month;
        this.year = year;
        this.last_modified_date = last_modified_date;
    }

    public String getStatistics_id() {
        return this.statistics_id;
    }

    public void setStatistics_id(String statistics_id) {
        this.statistics_id = statistics_id;
    }

    public Integer getTeacher_user_id() {
        return this.teacher_user_id;
    }

    public void setTeacher_user_id(Integer teacher_user_id) {
        this.teacher_user_id = teacher_user_id;
    }

    public Integer getGrade_id() {
        return this.grade_id;
    }

    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public Integer getWork_count() {
        return this.work_count;
    }

    public void setWork_count(Integer work_count) {
        this.work_count = work_count;
    }

    public Integer getAddition_count() {
        return this.addition_count;
    }

    public void setAddition_count(Integer addition_count) {
        this.addition_count = addition_count;
    }

    public Integer getSchedule_count() {
        return this.schedule_count;
    }

    public void setSchedule_count(Integer schedule_count) {
        this.schedule_count = schedule_count;
    }

    public Integer getMonth() {
        return this.month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getYear() {
        return this.year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Long getLast_modified_date() {
        return this.last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
