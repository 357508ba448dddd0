/*
 * Holds one WLX_STUDENT_ORDER_DETAIL record as plain fields with a getter and a setter each,
 * storing whatever it is given without checks or derived values.
 */
package com.fenvavan.wlxfamily;

/**
 * Entity mapped to table "WLX_STUDENT_ORDER_DETAIL".
 */
public class wlx_student_order_detail {

    /**
     * All twenty-one fields are reference types (String, Integer or Long), so each may be null,
     * and the no-argument constructor leaves every one of them null.
     */
    private String student_order_detail_id;
    /**
     * Getters return boxed values; assigning a null one to an int or long unboxes it and throws
     * NullPointerException, so callers should test for null first.
     */
    private Integer student_id;
    private Integer teacher_user_id;
    private Integer family_user_id;
    private Integer org_user_id;
    private Integer space_id;
    private Integer classroom_id;
    private Integer grade_id;
    private String grade_title;
    /**
     * medal_count and homework_count are stored as given; nothing in this class counts medals or
     * homework to produce them.
     */
    private Integer medal_count;
    private Integer homework_count;
    /**
     * Each code field is paired with a name field, and the two are kept independently: setting one
     * never changes or checks the other.
     */
    private String grade_type_code;
    private String grade_type_name;
    private String class_type_code;
    private String class_type_name;
    private String class_child_type_code;
    private String class_child_type_name;
    /**
     * consume_number, balance_number and total_number are not linked here: setting consume_number
     * to 3 leaves the other two unchanged, so any relation among them is up to the caller.
     */
    private Integer consume_number;
    private Integer balance_number;
    private Integer total_number;
    private Long last_modified_date;

    public wlx_student_order_detail() {
    }

    /**
     * Sets only student_order_detail_id; the other twenty fields stay null until set.
     */
    public wlx_student_order_detail(String student_order_detail_id) {
        this.student_order_detail_id = student_order_detail_id;
    }

    /**
     * Arguments are assigned by position; many neighbouring parameters share the type Integer or
     * String, so swapping two of them still compiles and silently stores values in the wrong
     * fields.
     */
    public wlx_student_order_detail(String student_order_detail_id, Integer student_id, Integer teacher_user_id, Integer family_user_id, Integer org_user_id, Integer space_id, Integer classroom_id, Integer grade_id, String grade_title, Integer medal_count, Integer homework_count, String grade_type_code, String grade_type_name, String class_type_code, String class_type_name, String class_child_type_code, String class_child_type_name, Integer consume_number, Integer balance_number, Integer total_number, Long last_modified_date) {
        this.student_order_detail_id = student_order_detail_id;
        this.student_id = student_id;
        this.teacher_user_id = teacher_user_id;
        this.family_user_id = family_user_id;
        this.org_user_id = org_user_id;
        this.space_id = space_id;
        this.classroom_id = classroom_id;
        this.grade_id = grade_id;
        this.grade_title = grade_title;
        this.medal_count = medal_count;
        this.homework_count = homework_count;
        this.grade_type_code = grade_type_code;
        this.grade_type_name = grade_type_name;
        this.class_type_code = class_type_code;
        this.class_type_name = class_type_name;
        this.class_child_type_code = class_child_type_code;
        this.class_child_type_name = class_child_type_name;
        this.consume_number = consume_number;
        this.balance_number = balance_number;
        this.total_number = total_number;
        this.last_modified_date = last_modified_date;
    }

    public String getStudent_order_detail_id() {
        return student_order_detail_id;
    }

    public void setStudent_order_detail_id(String student_order_detail_id) {
        this.student_order_detail_id = student_order_detail_id;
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

    public Integer getFamily_user_id() {
        return family_user_id;
    }

    public void setFamily_user_id(Integer family_user_id) {
        this.family_user_id = family_user_id;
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

    public Integer getGrade_id() {
        return grade_id;
    }

    /**
     * Stored independently of grade_title; changing the id does not update the title.
     */
    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public String getGrade_title() {
        return grade_title;
    }

    public void setGrade_title(String grade_title) {
        this.grade_title = grade_title;
    }

    public Integer getMedal_count() {
        return medal_count;
    }

    public void setMedal_count(Integer medal_count) {
        this.medal_count = medal_count;
    }

    public Integer getHomework_count() {
        return homework_count;
    }

    public void setHomework_count(Integer homework_count) {
        this.homework_count = homework_count;
    }

    public String getGrade_type_code() {
        return grade_type_code;
    }

    /**
     * Stored independently of grade_type_name, so a caller changing the code must update the name
     * too if they should match.
     */
    public void setGrade_type_code(String grade_type_code) {
        this.grade_type_code = grade_type_code;
    }

    public String getGrade_type_name() {
        return grade_type_name;
    }

    public void setGrade_type_name(String grade_type_name) {
        this.grade_type_name = grade_type_name;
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

    public String getClass_child_type_code() {
        return class_child_type_code;
    }

    public void setClass_child_type_code(String class_child_type_code) {
        this.class_child_type_code = class_child_type_code;
    }

    public String getClass_child_type_name() {
        return class_child_type_name;
    }

    public void setClass_child_type_name(String class_child_type_name) {
        this.class_child_type_name = class_child_type_name;
    }

    public Integer getConsume_number() {
        return consume_number;
    }

    /**
     * Accepts null or any int value, including negatives, without comparing it to total_number or
     * balance_number.
     */
    public void setConsume_number(Integer consume_number) {
        this.consume_number = consume_number;
    }

    public Integer getBalance_number() {
        return balance_number;
    }

    public void setBalance_number(Integer balance_number) {
        this.balance_number = balance_number;
    }

    public Integer getTotal_number() {
        return total_number;
    }

    /**
     * Does not recompute balance_number or consume_number from the new total.
     */
    public void setTotal_number(Integer total_number) {
        this.total_number = total_number;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    /**
     * Stored as a boxed Long with no unit or range imposed by this class; null is allowed.
     */
    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
