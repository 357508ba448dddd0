/*
 * Holds one WLX_STUDENT_STUDY record as plain nullable fields with a getter and a setter each,
 * storing whatever it is given without validation.
 */
package com.fenvavan.wlxfamily;

/**
 * Entity mapped to table "WLX_STUDENT_STUDY".
 */
public class wlx_student_study {

    /**
     * All thirteen fields are reference types and start as null with the no-argument constructor;
     * a getter's result must be checked before unboxing to int or long.
     */
    private String student_study_id;
    private Integer student_id;
    private Integer teacher_user_id;
    private Integer grade_id;
    private Integer schedule_id;
    private String student_remark;
    private String teacher_remark;
    private String study_status_code;
    private String extend_info;
    private Long start_date;
    private Long end_date;
    private Long last_modified_date;
    private Integer version;

    public wlx_student_study() {
    }

    /**
     * Sets only student_study_id, leaving the other twelve fields null.
     */
    public wlx_student_study(String student_study_id) {
        this.student_study_id = student_study_id;
    }

    /**
     * Arguments are assigned by position; start_date, end_date and last_modified_date are adjacent
     * Long parameters, so swapping them compiles and stores wrong times without any error.
     */
    public wlx_student_study(String student_study_id, Integer student_id, Integer teacher_user_id, Integer grade_id, Integer schedule_id, String student_remark, String teacher_remark, String study_status_code, String extend_info, Long start_date, Long end_date, Long last_modified_date, Integer version) {
        this.student_study_id = student_study_id;
        this.student_id = student_id;
        this.teacher_user_id = teacher_user_id;
        this.grade_id = grade_id;
        this.schedule_id = schedule_id;
        this.student_remark = student_remark;
        this.teacher_remark = teacher_remark;
        this.study_status_code = study_status_code;
        this.extend_info = extend_info;
        this.start_date = start_date;
        this.end_date = end_date;
        this.last_modified_date = last_modified_date;
        this.version = version;
    }

    public String getStudent_study_id() {
        return student_study_id;
    }

    public void setStudent_study_id(String student_study_id) {
        this.student_study_id = student_study_id;
    }

    public Integer getStudent_id() {
        return student_id;
    }

    public void setStudent_id(Integer student_id) {
        this.student_id = student_id;
    }

    public Integer getTeacher_user_id() {
        return teacher_user_id;
    }

    public void setTeacher_user_id(Integer teacher_user_id) {
        this.teacher_user_id = teacher_user_id;
    }

    public Integer getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public Integer getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(Integer schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getStudent_remark() {
        return student_remark;
    }

    public void setStudent_remark(String student_remark) {
        this.student_remark = student_remark;
    }

    public String getTeacher_remark() {
        return teacher_remark;
    }

    public void setTeacher_remark(String teacher_remark) {
        this.teacher_remark = teacher_remark;
    }

    public String getStudy_status_code() {
        return study_status_code;
    }

    /**
     * The status code is any String, null included; no set of allowed values is checked here.
     */
    public void setStudy_status_code(String study_status_code) {
        this.study_status_code = study_status_code;
    }

    public String getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(String extend_info) {
        this.extend_info = extend_info;
    }

    public Long getStart_date() {
        return start_date;
    }

    /**
     * start_date and end_date are set independently; nothing checks that end_date is not before
     * start_date.
     */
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

    public Integer getVersion() {
        return version;
    }

    /**
     * version is stored as given; this class never increments or compares it, so any versioning
     * rule lives with its callers.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

}
