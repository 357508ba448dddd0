/*
 * Holds one schedule change row as mutable fields with a plain getter and setter for each;
 * wlx_schedule_changeDao writes these getters into table columns and rebuilds instances through
 * the full constructor.
 */
package com.fenvavan.wlxfamily;

public class wlx_schedule_change {

    /**
     * Primary key. The Dao stores it in a TEXT PRIMARY KEY NOT NULL column and binds it without a
     * null check, so it must be non-null for an insert to succeed.
     */
    private String schedule_change_id;
    /**
     * Every non-key field is a boxed type so it can hold null. The Dao leaves a null field
     * unbound, which stores SQL NULL, and it reads a NULL column back as null rather than 0.
     */
    private Integer user_id;
    private Integer grade_id;
    private String schedule_ids;
    /**
     * Kept as an Integer rather than a boolean; it is stored in an INTEGER column and read back
     * with getInt.
     */
    private Integer is_teacher;
    private String reason_code;
    private String type_code;
    private String remark;
    private String extend_info;
    /**
     * The date fields are Long and are read back with getLong, so the full 64-bit value survives a
     * round trip through the INTEGER column.
     */
    private Long start_date;
    private Long end_date;
    private Long new_start_date;
    private Long new_end_date;
    private Long last_modified_date;

    /**
     * Leaves every field null, including the key.
     */
    public wlx_schedule_change() {
    }

    /**
     * Sets only the key; all other fields stay null until their setters are called.
     */
    public wlx_schedule_change(String schedule_change_id) {
        this.schedule_change_id = schedule_change_id;
    }

    /**
     * Parameter order must match the column order 0 to 13 that the Dao's readEntity passes.
     * Reordering two parameters of the same type, such as remark and extend_info, would compile
     * but silently swap those columns.
     */
    public wlx_schedule_change(String schedule_change_id, Integer user_id, Integer grade_id, String schedule_ids, Integer is_teacher, String reason_code, String type_code, String remark, String extend_info, Long start_date, Long end_date, Long new_start_date, Long new_end_date, Long last_modified_date) {
        this.schedule_change_id = schedule_change_id;
        this.user_id = user_id;
        this.grade_id = grade_id;
        this.schedule_ids = schedule_ids;
        this.is_teacher = is_teacher;
        this.reason_code = reason_code;
        this.type_code = type_code;
        this.remark = remark;
        this.extend_info = extend_info;
        this.start_date = start_date;
        this.end_date = end_date;
        this.new_start_date = new_start_date;
        this.new_end_date = new_end_date;
        this.last_modified_date = last_modified_date;
    }

    public String getSchedule_change_id() {
        return this.schedule_change_id;
    }

    /**
     * Changing the id also changes the key that the Dao's getKey reports for this object.
     */
    public void setSchedule_change_id(String schedule_change_id) {
        this.schedule_change_id = schedule_change_id;
    }

    public Integer getUser_id() {
        return this.user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getGrade_id() {
        return this.grade_id;
    }

    public void setGrade_id(Integer grade_id) {
        this.grade_id = grade_id;
    }

    public String getSchedule_ids() {
        return this.schedule_ids;
    }

    public void setSchedule_ids(String schedule_ids) {
        this.schedule_ids = schedule_ids;
    }

    public Integer getIs_teacher() {
        return this.is_teacher;
    }

    public void setIs_teacher(Integer is_teacher) {
        this.is_teacher = is_teacher;
    }

    public String getReason_code() {
        return this.reason_code;
    }

    public void setReason_code(String reason_code) {
        this.reason_code = reason_code;
    }

    public String getType_code() {
        return this.type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtend_info() {
        return this.extend_info;
    }

    public void setExtend_info(String extend_info) {
        this.extend_info = extend_info;
    }

    public Long getStart_date() {
        return this.start_date;
    }

    public void setStart_date(Long start_date) {
        this.start_date = start_date;
    }

    public Long getEnd_date() {
        return this.end_date;
    }

    public void setEnd_date(Long end_date) {
        this.end_date = end_date;
    }

    public Long getNew_start_date() {
        return this.new_start_date;
    }

    public void setNew_start_date(Long new_start_date) {
        this.new_start_date = new_start_date;
    }

    public Long getNew_end_date() {
        return this.new_end_date;
    }

    public void setNew_end_date(Long new_end_date) {
        this.new_end_date = new_end_date;
    }

    public Long getLast_modified_date() {
        return this.last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
