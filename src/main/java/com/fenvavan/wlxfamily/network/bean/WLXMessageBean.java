/*
 * Carries the parsed message list as plain data under Data.message_list, one MessageListBean per
 * message in the order of the JSON array. Nothing here filters or sorts: read state, expiry and
 * grouping are raw fields for the caller to act on. A response without the list key leaves the
 * list null.
 */
package com.fenvavan.wlxfamily.network.bean;

import java.util.List;

/**
 * Response of WLXRxService.getMessage. Dates are strings for WLXDateUtil.getStringToDate.
 */
public class WLXMessageBean {

    private int Code;
    private String Msg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<MessageListBean> message_list;

        public List<MessageListBean> getMessage_list() {
            return message_list;
        }

        /**
         * category, message and status are {key, value} pairs and may be absent. extend is kept
         * as any JSON value and stored back as JSON text.
         */
        public static class MessageListBean {

            private int id;
            private int sender_user_id;
            private int receiver_user_id;
            private String title;
            private String content;
            /**
             * group_id and the other int ids read as 0 when their key is missing.
             */
            private int group_id;
            /**
             * False both when the server sends false and when it omits the key.
             */
            private boolean is_read;
            private WLXLoginBean.KeyValue category;
            private WLXLoginBean.KeyValue message;
            private WLXLoginBean.KeyValue status;
            /**
             * Typed as Object so any JSON shape fits. With a parser such as Gson this becomes a
             * map, list, string, number or boolean, with numbers read back as Double, and an
             * absent key gives null.
             */
            private Object extend;
            /**
             * Kept as text and never compared with the clock here.
             */
            private String expires_date;
            private String creation_date;
            private String last_modified_date;

            public int getId() {
                return id;
            }

            public int getSender_user_id() {
                return sender_user_id;
            }

            public int getReceiver_user_id() {
                return receiver_user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getGroup_id() {
                return group_id;
            }

            public boolean isIs_read() {
                return is_read;
            }

            public WLXLoginBean.KeyValue getCategory() {
                return category;
            }

            public WLXLoginBean.KeyValue getMessage() {
                return message;
            }

            public WLXLoginBean.KeyValue getStatus() {
                return status;
            }

            public Object getExtend() {
                return extend;
            }

            public String getExpires_date() {
                return expires_date;
            }

            public String getCreation_date() {
                return creation_date;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }
        }
    }
}
