/*
 * Plain mutable holder for one level record, which wlx_student_levelDao maps field by field onto
 * the WLX_STUDENT_LEVEL table. Its full constructor takes values in the same order in which the
 * DAO's readEntity reads the columns.
 */
package com.fenvavan.wlxfamily;

public class wlx_student_level {

    /**
     * Primary key; the DAO binds it without a null check, so it must be set before the entity is
     * saved.
     */
    private String student_level_id;
    private Integer student_id;
    private Integer level;
    private Integer score;
    private String class_type_code;
    private String extend_info;
    private Long last_modified_date;

    public wlx_student_level() {
    }

    public wlx_student_level(String student_level_id) {
        this.student_level_id = student_level_id;
    }

    /**
     * wlx_student_levelDao.readEntity calls this with cursor values in column order, so the
     * parameter order has to stay aligned with the table's columns.
     */
    public wlx_student_level(String student_level_id, Integer student_id, Integer level, Integer score, String class_type_code, String extend_info, Long last_modified_date) {
        this.student_level_id = student_level_id;
        this.student_id = student_id;
        this.level = level;
        this.score = score;
        this.class_type_code = class_type_code;
        this.extend_info = extend_info;
        this.last_modified_date = last_modified_date;
    }

    public String getStudent_level_id() {
        return student_level_id;
    }

    public void setStudent_level_id(String student_level_id) {
        this.student_level_id = student_level_id;
    }

    public Integer getStudent_id() {
        return student_id;
    }

    public void setStudent_id(Integer student_id) {
        this.student_id = student_id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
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
