/*
 * Holds one student record as plain mutable fields, each reached through a getter and a setter
 * that store and return values unchanged, with no validation. Every field is a reference type, so
 * any of them, including the key student_id, can be null. Three constructors cover an empty
 * object, an object with only the key set, and one that sets all ten fields.
 */
package com.fenvavan.wlxfamily;

public class wlx_student {

    /**
     * Text key of the record; the no-argument constructor leaves it null until setStudent_id is
     * called.
     */
    private String student_id;
    private Integer family_user_id;
    private String realname;
    private String realname_pinyin;
    /**
     * Kept as a Long, so an unset birthday is null rather than 0.
     */
    private Long birthday;
    private String mobile;
    private String avatar_url;
    private String remark;
    private String sex_code;
    private Long last_modified_date;

    public wlx_student() {
    }

    public wlx_student(String student_id) {
        this.student_id = student_id;
    }

    /**
     * Arguments are assigned in field order. Swapping two adjacent String arguments such as
     * realname and realname_pinyin still compiles but stores each in the other's field.
     */
    public wlx_student(String student_id, Integer family_user_id, String realname, String realname_pinyin, Long birthday, String mobile, String avatar_url, String remark, String sex_code, Long last_modified_date) {
        this.student_id = student_id;
        this.family_user_id = family_user_id;
        this.realname = realname;
        this.realname_pinyin = realname_pinyin;
        this.birthday = birthday;
        this.mobile = mobile;
        this.avatar_url = avatar_url;
        this.remark = remark;
        this.sex_code = sex_code;
        this.last_modified_date = last_modified_date;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public Integer getFamily_user_id() {
        return family_user_id;
    }

    public void setFamily_user_id(Integer family_user_id) {
        this.family_user_id = family_user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRealname_pinyin() {
        return realname_pinyin;
    }

    public void setRealname_pinyin(String realname_pinyin) {
        this.realname_pinyin = realname_pinyin;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex_code() {
        return sex_code;
    }

    public void setSex_code(String sex_code) {
        this.sex_code = sex_code;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
