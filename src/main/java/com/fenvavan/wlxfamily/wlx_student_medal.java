/*
 * Plain mutable holder for one medal record of a student, with getters and setters that store and
 * return values unchanged. All fields except student_id are reference types and can be null.
 * student_id is a primitive int, so it is 0 after the no-argument or key-only constructor until it
 * is set.
 */
package com.fenvavan.wlxfamily;

public class wlx_student_medal {

    private String student_medal_id;
    /**
     * Primitive int: passing a null Integer to setStudent_id or to the full constructor throws
     * NullPointerException on unboxing.
     */
    private int student_id;
    private Integer score;
    private Integer next_score;
    private String medal_level_code;
    private String medal_code;
    private String class_type_code;
    private String extend_info;
    private Long last_modified_date;

    public wlx_student_medal() {
    }

    public wlx_student_medal(String student_medal_id) {
        this.student_medal_id = student_medal_id;
    }

    /**
     * Parameters follow field order; student_id takes an int, so every caller must supply a
     * concrete value.
     */
    public wlx_student_medal(String student_medal_id, int student_id, Integer score, Integer next_score, String medal_level_code, String medal_code, String class_type_code, String extend_info, Long last_modified_date) {
        this.student_medal_id = student_medal_id;
        this.student_id = student_id;
        this.score = score;
        this.next_score = next_score;
        this.medal_level_code = medal_level_code;
        this.medal_code = medal_code;
        this.class_type_code = class_type_code;
        this.extend_info = extend_info;
        this.last_modified_date = last_modified_date;
    }

    public String getStudent_medal_id() {
        return student_medal_id;
    }

    public void setStudent_medal_id(String student_medal_id) {
        this.student_medal_id = student_medal_id;
    }

    /**
     * Returns 0, not null, when student_id was never set.
     */
    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getNext_score() {
        return next_score;
    }

    public void setNext_score(Integer next_score) {
        this.next_score = next_score;
    }

    public String getMedal_level_code() {
        return medal_level_code;
    }

    public void setMedal_level_code(String medal_level_code) {
        this.medal_level_code = medal_level_code;
    }

    public String getMedal_code() {
        return medal_code;
    }

    public void setMedal_code(String medal_code) {
        this.medal_code = medal_code;
    }

    public String getClass_type_code() {
        return class_type_code;
    }

    public void setClass_type_code(String class_type_code) {
        this.class_type_code = class_type_code;
    }

    public String getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(String extend_info) {
        this.extend_info = extend_info;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
