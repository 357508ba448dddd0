package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.report. Only Code is read; Msg and Data, whatever their shape, are
 * ignored.
 */
public class WLXReportBean {

    private int Code;

    public int getCode() {
        return Code;
    }
}
