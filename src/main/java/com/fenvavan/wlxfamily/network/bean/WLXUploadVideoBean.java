package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.uploadVideo. Only Code and Msg are read; Data, whatever its shape, is
 * ignored.
 */
public class WLXUploadVideoBean {

    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
