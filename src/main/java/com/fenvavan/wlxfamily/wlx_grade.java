/*
 * Holds one grade record as a plain mutable object with twenty boxed fields: ids, title and
 * summary, student and class counts, three dates, code and name pairs, and a last-modified stamp.
 * State changes only through the constructors and setters, none of which validate or convert, so
 * every field can be null or hold any value. The no-argument and id-only constructors leave the
 * rest null, while the full constructor takes every field by position in declaration order.
 */
package com.fenvavan.wlxfamily;

public class wlx_grade {

    /**
     * A text id, unlike the Integer ids that follow; it is the only field the one-argument
     * constructor sets.
     */
    private String grade_id;
    /**
     * Boxed Integer rather than int, so a missing id stays null instead of defaulting to 0.
     */
    private Integer teacher_user_id;
    private Integer org_user_id;
    private Integer space_id;
    private Integer classroom_id;
    private String title;
    private String summary;
    /**
     * Nothing here ties min and max to each other or to student_count; for example, min 10, max 5
     * and student_count 20 are all stored as given.
     */
    private Integer min_student_count;
    private Integer max_student_count;
    private Integer student_count;
    private Integer class_count;
    /**
     * The three dates and last_modified_date are plain Long numbers, with no unit or conversion
     * applied in this class.
     */
    private Long opening_date;
    private Long closing_date;
    private Long starting_date;
    /**
     * Stored as a raw code string with no check against any fixed set.
     */
    private String class_duration_code;
    /**
     * Each code is stored beside its display name, and nothing keeps the pair consistent when only
     * one of them is set.
     */
    private String class_type_code;
    private String class_type_name;
    private String grade_type_code;
    private String grade_type_name;
    private Long last_modified_date;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public wlx_grade() {
    }

    public wlx_grade(String grade_id) {
        this.grade_id = grade_id;
    }

    /**
     * All twenty arguments are positional, so swapping two of the same type, such as opening_date
     * and closing_date, still compiles and silently stores them in the wrong fields.
     */
    public wlx_grade(String grade_id, Integer teacher_user_id, Integer org_user_id, Integer space_id, Integer classroom_id, String title, String summary, Integer min_student_count, Integer max_student_count, Integer student_count, Integer class_count, Long opening_date, Long closing_date, Long starting_date, String class_duration_code, String class_type_code, String class_type_name, String grade_type_code, String grade_type_name, Long last_modified_date) {
        this.grade_id = grade_id;
        this.teacher_user_id = teacher_user_id;
        this.org_user_id = org_user_id;
        this.space_id = space_id;
        this.classroom_id = classroom_id;
        this.title = title;
        this.summary = summary;
        this.min_student_count = min_student_count;
        this.max_student_count = max_student_count;
        this.student_count = student_count;
        this.class_count = class_count;
        this.opening_date = opening_date;
        this.closing_date = closing_date;
        this.starting_date = starting_date;
        this.class_duration_code = class_duration_code;
        this.class_type_code = class_type_code;
        this.class_type_name = class_type_name;
        this.grade_type_code = grade_type_code;
        this.grade_type_name = grade_type_name;
        this.last_modified_date = last_modified_date;
    }

    public String getGrade_id() {
        return grade_id;
    }

    /**
     * Setters assign directly with no checks; passing null clears the field.
     */
    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getMin_student_count() {
        return min_student_count;
    }

    public void setMin_student_count(Integer min_student_count) {
        this.min_student_count = min_student_count;
    }

    public Integer getMax_student_count() {
        return max_student_count;
    }

    public void setMax_student_count(Integer max_student_count) {
        this.max_student_count = max_student_count;
    }

    public Integer getStudent_count() {
        return student_count;
    }

    public void setStudent_count(Integer student_count) {
        this.student_count = student_count;
    }

    public Integer getClass_count() {
        return class_count;
    }

    public void setClass_count(Integer class_count) {
        this.class_count = class_count;
    }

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

    public Long getStarting_date() {
        return starting_date;
    }

    public void setStarting_date(Long starting_date) {
        this.starting_date = starting_date;
    }

    public String getClass_duration_code() {
        return class_duration_code;
    }

    public void setClass_duration_code(String class_duration_code) {
        this.class_duration_code = class_duration_code;
    }

    public String getClass_type_code() {
        return class_type_code;
    }

    public void setClass_type_code(String class_type_code) {
        this.class_type_code = class_type_code;
    }

    public String getClass_type_name() {
        return class_type_name;
    }

    public void setClass_type_name(String class_type_name) {
        this.class_type_name = class_type_name;
    }

    public String getGrade_type_code() {
        return grade_type_code;
    }

    public void setGrade_type_code(String grade_type_code) {
        this.grade_type_code = grade_type_code;
    }

    public String getGrade_type_name() {
        return grade_type_name;
    }

    public void setGrade_type_name(String grade_type_name) {
        this.grade_type_name = grade_type_name;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    /**
     * No other setter updates this stamp when it changes a field; callers must set it themselves.
     */
    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
