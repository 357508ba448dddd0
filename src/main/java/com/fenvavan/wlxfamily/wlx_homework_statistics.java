/*
 * Holds one row of homework statistics as plain fields with a getter and setter each;
 * wlx_homework_statisticsDao builds it through the six-argument constructor and reads it through
 * the getters when binding.
 */
package com.fenvavan.wlxfamily;

public class wlx_homework_statistics {
    /**
     * Text key; the one-argument constructor sets only this, leaving grade_id 0 and every boxed
     * field null.
     */
    private String homework_statistics_id;
    /**
     * Primitive int, so it cannot be null and defaults to 0, matching the NOT NULL GRADE_ID
     * column.
     */
    private int grade_id;
    /**
     * Boxed so an absent count stays null and is stored as SQL NULL rather than 0; the two comment
     * counts follow the same rule.
     */
    private java.lang.Integer homework_count;
    private java.lang.Integer teacher_comment_count;
    private java.lang.Integer family_comment_count;
    private java.lang.Long last_modified_date;

    public wlx_homework_statistics() {
    }

    public wlx_homework_statistics(String homework_statistics_id) {
        this.homework_statistics_id = homework_statistics_id;
    }

    /**
     * Parameter order follows the table's column order, the order in which the DAO's readEntity
     * passes cursor values.
     */
    public wlx_homework_statistics(String homework_statistics_id, int grade_id, java.lang.Integer homework_count, java.lang.Integer teacher_comment_count, java.lang.Integer family_comment_count, java.lang.Long last_modified_date) {
        this.homework_statistics_id = homework_statistics_id;
        this.grade_id = grade_id;
        this.homework_count = homework_count;
        this.teacher_comment_count = teacher_comment_count;
        this.family_comment_count = family_comment_count;
        this.last_modified_date = last_modified_date;
    }

    public String getHomework_statistics_id() {
        return homework_statistics_id;
    }

    public void setHomework_statistics_id(String homework_statistics_id) {
        this.homework_statistics_id = homework_statistics_id;
    }

    public int getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }

    public java.lang.Integer getHomework_count() {
        return homework_count;
    }

    public void setHomework_count(java.lang.Integer homework_count) {
        this.homework_count = homework_count;
    }

    public java.lang.Integer getTeacher_comment_count() {
        return teacher_comment_count;
    }

    public void setTeacher_comment_count(java.lang.Integer teacher_comment_count) {
        this.teacher_comment_count = teacher_comment_count;
    }

    public java.lang.Integer getFamily_comment_count() {
        return family_comment_count;
    }

    public void setFamily_comment_count(java.lang.Integer family_comment_count) {
        this.family_comment_count = family_comment_count;
    }

    public java.lang.Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(java.lang.Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
