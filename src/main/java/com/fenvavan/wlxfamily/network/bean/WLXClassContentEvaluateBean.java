package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.classContentEvaluate. Only Code and Msg are read; Data, whatever its shape, is
 * ignored.
 */
public class WLXClassContentEvaluateBean {

    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
