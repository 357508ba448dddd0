/*
 * Holds one space record as plain fields with matching getters and setters, with no validation or
 * derived values. The key space_id is a String, while the classroom DAO stores its space_id column
 * as Integer. Three constructors cover an empty object, a key-only object and a fully filled one.
 */
package com.fenvavan.wlxfamily;

public class wlx_org_space {

    /**
     * Every field uses a boxed or reference type, so null marks a value that was never set and
     * stays distinct from 0 or an empty string.
     */
    private String space_id;
    private Integer org_user_id;
    private String title;
    private String summary;
    private Integer student_count;
    private Integer max_student_count;
    private String contact;
    private String telphone;
    /**
     * Plain Integer values with no unit or range check; nothing here keeps opening_time before
     * closing_time.
     */
    private Integer opening_time;
    private Integer closing_time;
    private String space_type_code;
    /**
     * A Long that this class never sets by itself; callers must update it whenever they change
     * other fields.
     */
    private Long last_modified_date;

    /**
     * Leaves every field null, including the key.
     */
    public wlx_org_space() {
    }

    /**
     * Sets only the key; the other eleven fields stay null until their setters run.
     */
    public wlx_org_space(String space_id) {
        this.space_id = space_id;
    }

    /**
     * Arguments are positional, and several neighbours share a type (student_count and
     * max_student_count are both Integer; contact and telphone are both String), so swapping two
     * still compiles and silently stores values in the wrong fields.
     */
    public wlx_org_space(String space_id, Integer org_user_id, String title, String summary, Integer student_count,
                         Integer max_student_count, String contact, String telphone, Integer opening_time, Integer closing_time,
                         String space_type_code, Long last_modified_date) {
        // Stores each argument as given; null arguments are kept as null.
        this.space_id = space_id;
        this.org_user_id = org_user_id;
        this.title = title;
        this.summary = summary;
        this.student_count = student_count;
        this.max_student_count = max_student_count;
        this.contact = contact;
        this.telphone = telphone;
        this.opening_time = opening_time;
        this.closing_time = closing_time;
        this.space_type_code = space_type_code;
        this.last_modified_date = last_modified_date;
    }

    public String getSpace_id() {
        return space_id;
    }

    /**
     * Replacing the key on an object that has already been stored gives it a new identity; the
     * class does not track the old value.
     */
    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public Integer getOrg_user_id() {
        return org_user_id;
    }

    public void setOrg_user_id(Integer org_user_id) {
        this.org_user_id = org_user_id;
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

    public Integer getStudent_count() {
        return student_count;
    }

    public void setStudent_count(Integer student_count) {
        this.student_count = student_count;
    }

    public Integer getMax_student_count() {
        return max_student_count;
    }

    public void setMax_student_count(Integer max_student_count) {
        this.max_student_count = max_student_count;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public Integer getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(Integer opening_time) {
        this.opening_time = opening_time;
    }

    public Integer getClosing_time() {
        return closing_time;
    }

    public void setClosing_time(Integer closing_time) {
        this.closing_time = closing_time;
    }

    public String getSpace_type_code() {
        return space_type_code;
    }

    public void setSpace_type_code(String space_type_code) {
        this.space_type_code = space_type_code;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }
}
