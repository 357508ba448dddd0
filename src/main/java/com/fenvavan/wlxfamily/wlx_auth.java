/*
 * Plain data holder for one row of the WLX_AUTH table, filled and read by wlx_authDao through its
 * constructors and accessors.
 */
package com.fenvavan.wlxfamily;

public class wlx_auth {

    private String user_id;
    private String cookie;
    private Integer version;
    private Integer is_active;
    private Long last_modified_date;

    public wlx_auth() {
    }

    /**
     * Sets only the key; the other fields stay null, and wlx_authDao writes each null field as a
     * NULL column.
     */
    public wlx_auth(String user_id) { this.user_id = user_id;
    }

    /**
     * The arguments are in the table's column order; wlx_authDao.readEntity builds objects from
     * one cursor row through this constructor.
     */
    public wlx_auth(String user_id, String cookie, Integer version, Integer is_active, Long last_modified_date) {
        this.user_id = user_id;
        this.cookie = cookie;
        this.version = version;
        this.is_active = is_active;
        this.last_modified_date = last_modified_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getIs_active() {
        return is_active;
    }

    public void setIs_active(Integer is_active) {
        this.is_active = is_active;
    }

    public Long getLast_modified_date() {
        return last_modified_date;
    }

    public void setLast_modified_date(Long last_modified_date) {
        this.last_modified_date = last_modified_date;
    }

}
