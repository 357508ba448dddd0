/*
 * Mutable data holder for one statistics record keyed by a String id. Every field, the key
 * included, is boxed and may be null, and the class has no logic beyond plain getters and setters.
 */
package com.fenvavan.wlxfamily;

public class wlx_statistics_student_class {

    /**
     * Text identifier; nothing in this class requires it to be set.
     */
    private String statistics_id;
    private Integer student_id;
    private Integer grade_id;
    /**
     * The three counts are Integer, so null stays distinct from 0. Nothing here keeps them
     * non-negative or ties them to each other.
     */
    private Integer work_count;
    private Integer unwork_count;
    private Integer homework_count;
    /**
     * Month and year are plain Integers with no range check, so a value such as 0 or 13 is
     * accepted as given.
     */
    private Integer month;
    private Integer year;
    /**
     * A Long, like the field of the same name in wlx_schedule_change.
     */
    private Long last_modified_date;

    /**
     * Leaves every field null.
     */
    public wlx_statistics_student_class() {
    }

    public wlx_statistics_student_class(String statistics_id) {
        this.statistics_id = statistics_id;
    }

    /**
     * Sets all nine fields in declaration order; null is accepted for any of them.
     */
    public wlx_statistics_student_class(String statistics_id, Integer student_id, Integer grade_id, Integer work_count, Integer unwork_count, Integer homework_count, Integer month, Integer year, Long last_modified_date) {
        this.statistics_id = statistics_id;
        this.student_id = student_id;
        this.grade_id = grade_id;
        this.work_count = work_count;
        this.unwork_count = unwork_count;
        this.homework_count = homework_count;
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

    public Integer getStudent_id() {
        return this.student_id;
    }

    public void setStudent_id(Integer student_id) {
        this.student_id = student_id;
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

    public Integer getUnwork_count() {
        return this.unwork_count;
    }

    public void setUnwork_count(Integer unwork_count) {
        this.unwork_count = unwork_count;
    }

    public Integer getHomework_count() {
        return this.homework_count;
    }

    public void setHomework_count(Integer homework_count) {
        this.homework_count = homework_count;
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
