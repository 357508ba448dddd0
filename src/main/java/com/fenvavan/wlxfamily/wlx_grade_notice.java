/*
 * Holds one grade notice as a plain mutable object with eleven boxed fields: its text id, the
 * grade, teacher, families and resource it refers to, its content, type and status codes, extra
 * info and two timestamps. Values go in through the constructors or setters and come out through
 * the getters unchanged, with no validation.
 */
package com.fenvavan.wlxfamily;

public class wlx_grade_notice {

    /**
     * The only String id here; the id-only constructor sets just this field.
     */
    private String grade_notice_id;
    private Integer grade_id;
    private Integer teacher_user_id;
    /**
     * A single string rather than a list, so any packing of several ids into it is up to callers;
     * no splitting or parsing happens here.
     */
    private String family_user_ids;
    private Integer resource_id;
    private String content;
    private String type_code;
    private String status_code;
    /**
     * Free text stored as given, with no format enforced.
     */
    private String extend_info;
    private Long last_modified_date;
    /**
     * creation_date and last_modified_date are independent: neither setter touches the other, and
     * no order between them is checked.
     */
    private Long creation_date;

    public wlx_grade_notice() {
    }

    public wlx_grade_notice(String grade_notice_id) {
        this.grade_notice_id = grade_notice_id;
    }

    /**
     * Eleven positional arguments; grade_id, teacher_user_id and resource_id are all Integer, so
     * swapping them compiles without error.
     */
    public wlx_grade_notice(String grade_notice_id, Integer grade_id, Integer teacher_user_id, String family_user_ids, Integer resource_id, String content, String type_code, String status_code, String extend_info, Long last_modified_date, Long creation_date) {
        this.grade_notice_id = grade_notice_id;
        this.grade_id = grade_id;
        this.teacher_user_id = teacher_user_id;
        this.family_user_ids = family_user_ids;
        this.resource_id = resource_id;
        this.content = content;
        this.type_code = type_code;
        this.status_code = status_code;
        this.extend_info = extend_info;
        this.last_modified_date = last_modified_date;
        this.creation_date = creation_date;
    }

    public String getGrade_notice_id() {
        return grade_notice_id;
    }

    public void setGrade_notice_id(String grade_notice_id) {
        this.grade_notice_id = grade_notice_id;
    }

    public Integer getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public Integer getTeacher_user_id() {
        return teacher_user_id;
    }

    public void setTeacher_user_id(Integer teacher_user_id) {
        this.teacher_user_id = teacher_user_id;
    }

    public String getFamily_user_ids() {
        return family_user_ids;
    }

    public void setFamily_user_ids(String family_user_ids) {
        this.family_user_ids = family_user_ids;
    }

    public Integer getResource_id() {
        return resource_id;
    }

    public void setResource_id(Integer resource_id) {
        this.resource_id = resource_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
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

    public Long getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(Long creation_date) {
        this.creation_date = creation_date;
    }

}
