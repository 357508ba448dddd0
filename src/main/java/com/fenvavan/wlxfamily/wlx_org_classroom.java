/*
 * Holds the fields of one classroom record as a plain object with a getter and setter per field
 * and no logic or checks of its own. Every field is a reference type, so any of them may be null,
 * and an instance from the no-argument constructor has all eight fields null.
 */
package com.fenvavan.wlxfamily;

public class wlx_org_classroom {
    /**
     * Text id; the one-argument constructor sets only this and leaves the other seven fields null.
     */
    private String classroom_id;
    /**
     * Boxed Integer rather than int, so an unset value is null instead of 0, and unboxing it into
     * an int without a null check throws NullPointerException; the other Integer fields behave
     * alike.
     */
    private java.lang.Integer space_id;
    private java.lang.Integer org_user_id;
    private java.lang.String title;
    private java.lang.String summary;
    private java.lang.Integer max_student_count;
    private java.lang.String class_type_code_group;
    /**
     * Long rather than long, so the date can be absent.
     */
    private java.lang.Long last_modified_date;

    public wlx_org_classroom() {
    }

    public wlx_org_classroom(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    /**
     * Arguments are stored as given, with no copying or validation; swapping two neighbours of the
     * same type, such as title and summary, is not caught.
     */
    public wlx_org_classroom(String classroom_id, java.lang.Integer space_id, java.lang.Integer org_user_id, java.lang.String title, java.lang.String summary, java.lang.Integer max_student_count, java.lang.String class_type_code_group, java.lang.Long last_modified_date) {
        this.classroom_id = classroom_id;
        this.space_id = space_id;
        this.org_user_id = org_user_id;
        this.title = title;
        this.summary = summary;
        this.max_student_count = max_student_count;
        this.class_type_code_group = class_type_code_group;
        this.last_modified_date = last_modified_date;
    }

    public String getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    public java.lang.Integer getSpace_id() {
        return space_id;
    }

    public void setSpace_id(java.lang.Integer space_id) {
        this.space_id = space_id;
    }

    public java.lang.Integer getOrg_user_id() {
        return org_user_id;
    }

    public void setOrg_user_id(java.lang.Integer org_user_id) {
        this.org_user_id = org_user_id;
    }

    public java.lang.String getTitle() {
        return title;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public java.lang.String getSummary() {
        return summary;
    }

    public void setSummary(java.lang.String summary) {
        this.summary = summary;
    }

    public java.lang.Integer getMax_student_count() {
        return max_student_count;
    }

    public void setMax_student_count(java.lang.Integer max_student_count) {
        this.max_student_count = max_student_count;
    }

    public java.lang.String getClass_type_code_group() {
        return class_type_code_group;
    }

    public void setClass_type_code_group(java.lang.String class_type_code_group) {
        this.class_type_code_group = class_type_code_group;
    }

    public java.lang.Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(java.lang.Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
