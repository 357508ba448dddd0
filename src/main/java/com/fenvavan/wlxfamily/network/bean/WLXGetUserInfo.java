package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.getUserInfo. Data is the same user object as in the login response.
 */
public class WLXGetUserInfo {

    private int Code;
    private String Msg;
    private Data Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public Data getData() {
        return Data;
    }

    public static class Data extends WLXLoginBean.Data.User {
    }
}
