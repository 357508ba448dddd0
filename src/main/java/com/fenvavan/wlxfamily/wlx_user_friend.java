/*
 * Plain data holder for one row of the WLX_USER_FRIEND table, read and written by
 * wlx_user_friendDao through its getters, setters and full constructor. Every field uses a wrapper
 * or String type, so any column, including the key, can hold null in memory.
 */
package com.fenvavan.wlxfamily;

/**
 * Entity mapped to table "WLX_USER_FRIEND".
 */
public class wlx_user_friend {

    /**
     * Primary key; wlx_user_friendDao binds it without a null check, so it should be set before
     * the object is saved.
     */
    private String user_friend_id;
    private String family_user_id;
    private Integer friend_user_id;
    private String friend_mobile;
    private String relation_name;
    private Integer is_authorized;
    private String invite_status_code;
    private Long last_modified_date;

    /**
     * Leaves every field null; fields are then filled through setters.
     */
    public wlx_user_friend() {
    }

    /**
     * Sets only the key, leaving every other field null.
     */
    public wlx_user_friend(String user_friend_id) {
        this.user_friend_id = user_friend_id;
    }

    /**
     * Parameter order matches the table's column order, which is how wlx_user_friendDao.readEntity
     * fills a new object straight from a cursor row.
     */
    public wlx_user_friend(String user_friend_id, String family_user_id, Integer friend_user_id, String friend_mobile, String relation_name, Integer is_authorized, String invite_status_code, Long last_modified_date) {
        this.user_friend_id = user_friend_id;
        this.family_user_id = family_user_id;
        this.friend_user_id = friend_user_id;
        this.friend_mobile = friend_mobile;
        this.relation_name = relation_name;
        this.is_authorized = is_authorized;
        this.invite_status_code = invite_status_code;
        this.last_modified_date = last_modified_date;
    }

    public String getUser_friend_id() {
        return user_friend_id;
    }

    public void setUser_friend_id(String user_friend_id) {
        this.user_friend_id = user_friend_id;
    }

    public String getFamily_user_id() {
        return family_user_id;
    }

    public void setFamily_user_id(String family_user_id) {
        this.family_user_id = family_user_id;
    }

    public Integer getFriend_user_id() {
        return friend_user_id;
    }

    public void setFriend_user_id(Integer friend_user_id) {
        this.friend_user_id = friend_user_id;
    }

    public String getFriend_mobile() {
        return friend_mobile;
    }

    public void setFriend_mobile(String friend_mobile) {
        this.friend_mobile = friend_mobile;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public void setRelation_name(String relation_name) {
        this.relation_name = relation_name;
    }

    public Integer getIs_authorized() {
        return is_authorized;
    }

    public void setIs_authorized(Integer is_authorized) {
        this.is_authorized = is_authorized;
    }

    public String getInvite_status_code() {
        return invite_status_code;
    }

    public void setInvite_status_code(String invite_status_code) {
        this.invite_status_code = invite_status_code;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
