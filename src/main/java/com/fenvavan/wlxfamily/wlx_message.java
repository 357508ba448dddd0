/*
 * Holds one row of the WLX_MESSAGE table as a plain mutable object with sixteen fields, one per
 * column. Every field is a nullable object type, so an absent column value can stay null instead
 * of becoming 0. wlx_messageDao builds instances through the sixteen-argument constructor or fills
 * an existing one through the setters. It then reads the getters back when binding statements, so
 * the field set and the DAO's column list must change together.
 */
package com.fenvavan.wlxfamily;

/**
 * Entity read and written by wlx_messageDao. message_id is its text primary key and must be
 * non-null before the entity is stored.
 */
public class wlx_message {

    /**
     * The DAO reads this key without a null check in bindValues, updateKeyAfterInsert and getKey.
     * Its text value alone identifies the row for the DAO.
     */
    private String message_id;
    /**
     * Integer fields are boxed so that an SQL NULL column can come back as null rather than 0. The
     * DAO binds them with bindLong only when they are non-null.
     */
    private Integer sender_user_id;
    private Integer receiver_user_id;
    private String title;
    private String content;
    private Integer group_id;
    /**
     * Kept as an INTEGER column like the ids. Null is stored as SQL NULL and 0 is stored as 0, so
     * the two stay distinct after a round trip.
     */
    private Integer is_read;
    private String category_code;
    private String category_name;
    private String message_code;
    private String message_name;
    private String status_code;
    private String extend_info;
    private Long expires_date;
    /**
     * These three are Long rather than Integer, so the DAO reads them with getLong and keeps the
     * full 64-bit value.
     */
    private Long creation_date;
    private Long last_modified_date;

    /**
     * Leaves every field null, including message_id. An instance made this way needs setMessage_id
     * before the DAO can store it.
     */
    public wlx_message() {
    }

    /**
     * Sets only the key and leaves the other fifteen fields null. Storing such an instance writes
     * NULL into every column except MESSAGE_ID.
     */
    public wlx_message(String message_id) {
        this.message_id = message_id;
    }

    /**
     * Parameters follow column ordinals 0 to 15, and wlx_messageDao.readEntity passes cursor
     * values positionally in that order. Swapping two parameters of the same type, such as title
     * and content, would compile but silently exchange their data.
     */
    public wlx_message(String message_id, Integer sender_user_id, Integer receiver_user_id, String title, String content, Integer group_id, Integer is_read, String category_code, String category_name, String message_code, String message_name, String status_code, String extend_info, Long expires_date, Long creation_date, Long last_modified_date) {
        this.message_id = message_id;
        this.sender_user_id = sender_user_id;
        this.receiver_user_id = receiver_user_id;
        this.title = title;
        this.content = content;
        this.group_id = group_id;
        this.is_read = is_read;
        this.category_code = category_code;
        this.category_name = category_name;
        this.message_code = message_code;
        this.message_name = message_name;
        this.status_code = status_code;
        this.extend_info = extend_info;
        this.expires_date = expires_date;
        this.creation_date = creation_date;
        this.last_modified_date = last_modified_date;
    }

    public String getMessage_id() {
        return message_id;
    }

    /**
     * The DAO matches rows by this value. Changing it on an already stored entity points later
     * operations at a different key instead of renaming the stored row.
     */
    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public Integer getSender_user_id() {
        return sender_user_id;
    }

    public void setSender_user_id(Integer sender_user_id) {
        this.sender_user_id = sender_user_id;
    }

    public Integer getReceiver_user_id() {
        return receiver_user_id;
    }

    public void setReceiver_user_id(Integer receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public Integer getIs_read() {
        return is_read;
    }

    public void setIs_read(Integer is_read) {
        this.is_read = is_read;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getMessage_code() {
        return message_code;
    }

    public void setMessage_code(String message_code) {
        this.message_code = message_code;
    }

    public String getMessage_name() {
        return message_name;
    }

    public void setMessage_name(String message_name) {
        this.message_name = message_name;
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

    public Long getExpires_date() {
        return expires_date;
    }

    public void setExpires_date(Long expires_date) {
        this.expires_date = expires_date;
    }

    public Long getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(Long creation_date) {
        this.creation_date = creation_date;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
