package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.logoff. Only Code and Msg are read; Data, whatever its shape, is
 * ignored.
 */
public class WLXLogoffBean {

    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    @Override
    public String toString() {
        return "WLXLogoffBean{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}
