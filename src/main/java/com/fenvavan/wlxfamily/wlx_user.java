/*
 * Holds one user record as plain mutable fields, with one getter and one setter per field and no
 * logic of its own. Every field uses an object type, so any of them can hold null and an unset
 * value stays distinct from zero.
 */
package com.fenvavan.wlxfamily;

/**
 * Entity read and written by wlx_userDao. user_id is its text primary key and must be
 * non-null before the entity is stored.
 */
public class wlx_user {

    private String user_id;
    private String mobile;
    private String nickname;
    private String realname;
    /**
     * birthday and last_modified_date are Long, not long, so null means unset rather than 0.
     */
    private Long birthday;
    private String avatar_url;
    private String qq;
    /**
     * level and score are Integer for the same reason; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer level;
    private Integer score;
    private String sex_code;
    private String user_type_code;
    private Long last_modified_date;

    /**
     * Leaves every field null, user_id included, so the key has to be set through setUser_id
     * before the entity is stored.
     */
    public wlx_user() {
    }

    public wlx_user(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Arguments follow the field declaration order, from user_id first to last_modified_date last.
     * Neighbouring parameters often share a type, such as the String run from mobile to realname,
     * so swapping two of them still compiles and silently stores values in the wrong fields.
     */
    public wlx_user(String user_id, String mobile, String nickname, String realname, Long birthday, String avatar_url, String qq, Integer level, Integer score, String sex_code, String user_type_code, Long last_modified_date) {
        this.user_id = user_id;
        this.mobile = mobile;
        this.nickname = nickname;
        this.realname = realname;
        this.birthday = birthday;
        this.avatar_url = avatar_url;
        this.qq = qq;
        this.level = level;
        this.score = score;
        this.sex_code = sex_code;
        this.user_type_code = user_type_code;
        this.last_modified_date = last_modified_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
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

    public String getSex_code() {
        return sex_code;
    }

    public void setSex_code(String sex_code) {
        this.sex_code = sex_code;
    }

    public String getUser_type_code() {
        return user_type_code;
    }

    public void setUser_type_code(String user_type_code) {
        this.user_type_code = user_type_code;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
