package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.uploadImages. Only Code and Msg are read; Data, whatever its shape, is
 * ignored.
 */
public class WLXUploadImagesBean {

    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
