/*
 * Holds the values for one stored file entry in eight fields, each a String, Integer or Long that
 * may be null. The class only stores and returns these values; it does no checking or conversion,
 * and every non-empty constructor assigns fields directly.
 */
package com.fenvavan.wlxfamily;

/**
 * Entity read and written by wlx_fileDao. resource_id is its text primary key and must be
 * non-null before the entity is stored.
 */
public class wlx_file {

    /**
     * Set by both non-empty constructors; the no-argument constructor leaves it null.
     */
    private String resource_id;
    private String resource_code;
    /**
     * duration and size are boxed Integers, so an unset value stays null rather than becoming 0.
     */
    private Integer duration;
    private Integer size;
    private String data;
    private String status_code;
    private String extend_info;
    /**
     * A Long with no unit applied here; the number is kept exactly as given, and null means it was
     * never set.
     */
    private Long creation_date;

    public wlx_file() {
    }

    /**
     * Sets only the key; the other seven fields stay null until their setters run.
     */
    public wlx_file(String resource_id) {
        this.resource_id = resource_id;
    }

    /**
     * Arguments follow field order. Null is accepted for any of them, the key included, so a
     * non-null key must be ensured by the caller.
     */
    public wlx_file(String resource_id, String resource_code, Integer duration, Integer size, String data, String status_code, String extend_info, Long creation_date) {
        this.resource_id = resource_id;
        this.resource_code = resource_code;
        this.duration = duration;
        this.size = size;
        this.data = data;
        this.status_code = status_code;
        this.extend_info = extend_info;
        this.creation_date = creation_date;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getResource_code() {
        return resource_code;
    }

    public void setResource_code(String resource_code) {
        this.resource_code = resource_code;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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

    public Long getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(Long creation_date) {
        this.creation_date = creation_date;
    }

}
