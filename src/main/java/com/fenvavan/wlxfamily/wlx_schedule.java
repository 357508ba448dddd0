/*
 * Holds one schedule entry as 26 plain fields, with getters, setters and a toString that prints
 * every field. The entry's own key, schedule_id, is a String. It refers to other records through
 * Integer ids (teacher, org user, addition, space, classroom, grade), and wlx_org_classroom uses a
 * String key for the same classroom. The class has no validation, defaults or derived values, so
 * every field stays exactly as the constructor or setter left it.
 */
package com.fenvavan.wlxfamily;

/**
 * 课程表
 */
public class wlx_schedule {

    /**
     * The only String id; every reference id below is an Integer.
     */
    private String schedule_id;
    private Integer teacher_user_id;
    private Integer org_user_id;
    /**
     * Integer here, while wlx_schedule_addition keys its records with a String addition_id.
     */
    private Integer addition_id;
    /**
     * Several student ids kept in one String; this class neither splits it nor fixes its format.
     */
    private String addition_student_ids;
    private Integer space_id;
    /**
     * Integer, while wlx_org_classroom and its DAO use a String classroom_id, so values must be
     * converted between the two.
     */
    private Integer classroom_id;
    private Integer grade_id;
    private String grade_title;
    /**
     * Three separate Integer counters with no range check and no relation enforced among them.
     */
    private Integer score_well;
    private Integer score_good;
    private Integer score_bad;
    private String prepare_content;
    private String remark;
    private String class_type_code;
    private String class_child_type_code;
    private String grade_type_code;
    /**
     * Flags are stored as Integer rather than boolean, so any value is accepted and null stays
     * distinct from 0.
     */
    private Integer is_study;
    private Integer is_homework;
    private Integer is_addition;
    private Integer is_finished;
    /**
     * Free-form String; the class does not parse or check its content.
     */
    private String extend_info;
    /**
     * Long values with no ordering check between opening_date, closing_date and schedule_date.
     */
    private Long opening_date;
    private Long closing_date;
    private Long schedule_date;
    private Long last_modified_date;

    /**
     * Leaves all 26 fields null.
     */
    public wlx_schedule() {
    }

    /**
     * Sets only the key; the remaining 25 fields stay null.
     */
    public wlx_schedule(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    /**
     * Takes all 26 fields positionally. Runs of same-typed parameters (score_well, score_good and
     * score_bad; the four is_ flags; the four Long dates) mean a swapped pair still compiles and
     * silently lands in the wrong fields.
     */
    public wlx_schedule(String schedule_id, Integer teacher_user_id, Integer org_user_id, Integer addition_id, String addition_student_ids,
                        Integer space_id, Integer classroom_id, Integer grade_id, String grade_title, Integer score_well, Integer score_good,
                        Integer score_bad, String prepare_content, String remark, String class_type_code, String class_child_type_code,
                        String grade_type_code, Integer is_study, Integer is_homework, Integer is_addition, Integer is_finished,
                        String extend_info, Long opening_date, Long closing_date, Long schedule_date, Long last_modified_date) {
        // Stores each argument as given, keeping nulls.
        this.schedule_id = schedule_id;
        this.teacher_user_id = teacher_user_id;
        this.org_user_id = org_user_id;
        this.addition_id = addition_id;
        this.addition_student_ids = addition_student_ids;
        this.space_id = space_id;
        this.classroom_id = classroom_id;
        this.grade_id = grade_id;
        this.grade_title = grade_title;
        this.score_well = score_well;
        this.score_good = score_good;
        this.score_bad = score_bad;
        this.prepare_content = prepare_content;
        this.remark = remark;
        this.class_type_code = class_type_code;
        this.class_child_type_code = class_child_type_code;
        this.grade_type_code = grade_type_code;
        this.is_study = is_study;
        this.is_homework = is_homework;
        this.is_addition = is_addition;
        this.is_finished = is_finished;
        this.extend_info = extend_info;
        this.opening_date = opening_date;
        this.closing_date = closing_date;
        this.schedule_date = schedule_date;
        this.last_modified_date = last_modified_date;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public Integer getTeacher_user_id() {
        return teacher_user_id;
    }

    public void setTeacher_user_id(Integer teacher_user_id) {
        this.teacher_user_id = teacher_user_id;
    }

    public Integer getOrg_user_id() {
        return org_user_id;
    }

    public void setOrg_user_id(Integer org_user_id) {
        this.org_user_id = org_user_id;
    }

    public Integer getAddition_id() {
        return addition_id;
    }

    public void setAddition_id(Integer addition_id) {
        this.addition_id = addition_id;
    }

    public String getAddition_student_ids() {
        return addition_student_ids;
    }

    public void setAddition_student_ids(String addition_student_ids) {
        this.addition_student_ids = addition_student_ids;
    }

    public Integer getSpace_id() {
        return space_id;
    }

    public void setSpace_id(Integer space_id) {
        this.space_id = space_id;
    }

    public Integer getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(Integer classroom_id) {
        this.classroom_id = classroom_id;
    }

    public Integer getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public String getGrade_title() {
        return grade_title;
    }

    public void setGrade_title(String grade_title) {
        this.grade_title = grade_title;
    }

    public Integer getScore_well() {
        return score_well;
    }

    public void setScore_well(Integer score_well) {
        this.score_well = score_well;
    }

    public Integer getScore_good() {
        return score_good;
    }

    public void setScore_good(Integer score_good) {
        this.score_good = score_good;
    }

    public Integer getScore_bad() {
        return score_bad;
    }

    public void setScore_bad(Integer score_bad) {
        this.score_bad = score_bad;
    }

    public String getPrepare_content() {
        return prepare_content;
    }

    public void setPrepare_content(String prepare_content) {
        this.prepare_content = prepare_content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getClass_type_code() {
        return class_type_code;
    }

    public void setClass_type_code(String class_type_code) {
        this.class_type_code = class_type_code;
    }

    public String getClass_child_type_code() {
        return class_child_type_code;
    }

    public void setClass_child_type_code(String class_child_type_code) {
        this.class_child_type_code = class_child_type_code;
    }

    public String getGrade_type_code() {
        return grade_type_code;
    }

    public void setGrade_type_code(String grade_type_code) {
        this.grade_type_code = grade_type_code;
    }

    /**
     * Returns the boxed value, so using it directly in an int comparison unboxes it and throws
     * NullPointerException when the flag was never set.
     */
    public Integer getIs_study() {
        return is_study;
    }

    public void setIs_study(Integer is_study) {
        this.is_study = is_study;
    }

    public Integer getIs_homework() {
        return is_homework;
    }

    public void setIs_homework(Integer is_homework) {
        this.is_homework = is_homework;
    }

    public Integer getIs_addition() {
        return is_addition;
    }

    public void setIs_addition(Integer is_addition) {
        this.is_addition = is_addition;
    }

    public Integer getIs_finished() {
        return is_finished;
    }

    public void setIs_finished(Integer is_finished) {
        this.is_finished = is_finished;
    }

    public String getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(String extend_info) {
        this.extend_info = extend_info;
    }

    /**
     * Same rule for the Long dates: unboxing a null date throws NullPointerException.
     */
    public Long getOpening_date() {
        return opening_date;
    }

    public void setOpening_date(Long opening_date) {
        this.opening_date = opening_date;
    }

    public Long getClosing_date() {
        return closing_date;
    }

    public void setClosing_date(Long closing_date) {
        this.closing_date = closing_date;
    }

    public Long getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(Long schedule_date) {
        this.schedule_date = schedule_date;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

    /**
     * String fields are printed inside single quotes and numbers bare; a null prints as the word
     * null either way. For example, schedule_id "a1" with teacher_user_id unset starts as
     * wlx_schedule{schedule_id='a1', teacher_user_id=null.
     */
    @Override
    public String toString() {
        // A field added to the class is left out of this output until it is also appended here.
        return "wlx_schedule{" +
                "schedule_id='" + schedule_id + '\'' +
                ", teacher_user_id=" + teacher_user_id +
                ", org_user_id=" + org_user_id +
                ", addition_id=" + addition_id +
                ", addition_student_ids='" + addition_student_ids + '\'' +
                ", space_id=" + space_id +
                ", classroom_id=" + classroom_id +
                ", grade_id=" + grade_id +
                ", grade_title='" + grade_title + '\'' +
                ", score_well=" + score_well +
                ", score_good=" + score_good +
                ", score_bad=" + score_bad +
                ", prepare_content='" + prepare_content + '\'' +
                ", remark='" + remark + '\'' +
                ", class_type_code='" + class_type_code + '\'' +
                ", class_child_type_code='" + class_child_type_code + '\'' +
                ", grade_type_code='" + grade_type_code + '\'' +
                ", is_study=" + is_study +
                ", is_homework=" + is_homework +
                ", is_addition=" + is_addition +
                ", is_finished=" + is_finished +
                ", extend_info='" + extend_info + '\'' +
                ", opening_date=" + opening_date +
                ", closing_date=" + closing_date +
                ", schedule_date=" + schedule_date +
                ", last_modified_date=" + last_modified_date +
                '}';
    }
}
