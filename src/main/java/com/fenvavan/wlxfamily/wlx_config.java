package com.fenvavan.wlxfamily;

/**
 * Entity read and written by wlx_configDao. It has no primary key; key and value map to
 * NOT NULL columns and must be set before insert.
 */
public class wlx_config {

    private String key;
    private String value;
    private Integer version;
    private Long last_modified_date;

    public wlx_config() {
    }

    public wlx_config(String key, String value, Integer version, Long last_modified_date) {
        this.key = key;
        this.value = value;
        this.version = version;
        this.last_modified_date = last_modified_date;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
