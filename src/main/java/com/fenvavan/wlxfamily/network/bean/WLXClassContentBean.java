package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.classContent: the notice of one class, or null.
 */
public class WLXClassContentBean {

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

    public static class Data {

        private GradeNotice grade_notice;

        public GradeNotice getGrade_notice() {
            return grade_notice;
        }

        /**
         * The same notice object as in the dynamics list; its extend is stored as JSON and read
         * back as WLXDynamicsBean's Extend.
         */
        public static class GradeNotice extends WLXDynamicsBean.Data.GradeNoticeList {
        }
    }
}
