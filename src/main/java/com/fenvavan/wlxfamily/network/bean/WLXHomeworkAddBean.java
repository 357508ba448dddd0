/*
 * One class serves both kinds of response, so whichever fields a response lacks stay null, or 0
 * for id. Any of content, homework_content, extend and comment_list can be null, and comment_list
 * is null rather than empty when its key is missing.
 */
package com.fenvavan.wlxfamily.network.bean;

import java.util.List;

/**
 * Response of WLXRxService.homeworkAddForImage/homeworkAddForVideo (the new homework, of which
 * only id is read) and of getHomeWorkComment (the homework with all its comments).
 */
public class WLXHomeworkAddBean {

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

    /**
     * homework_content.key is the attachment kind, "image" or "video".
     */
    public static class DataBean {

        /**
         * This is the value read after an add; it is 0 if the response has no id key.
         */
        private int id;
        private String content;
        private WLXLoginBean.KeyValue homework_content;
        private ExtendBean extend;
        private List<CommentListBean> comment_list;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public WLXLoginBean.KeyValue getHomework_content() {
            return homework_content;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public static class ExtendBean {

            /**
             * A single list kept in JSON order, and null when the key is missing.
             */
            private List<String> resource_url;

            public List<String> getResource_url() {
                return resource_url;
            }
        }

        /**
         * comment_content_code.key is "text" or "audio". extend is stored as JSON and read back
         * as WLXHomeWorkCommentBean's ExtendBean. Dates are strings for
         * WLXDateUtil.getStringToDate.
         */
        public static class CommentListBean {

            private int id;
            private int homework_id;
            private int user_id;
            private String content;
            /**
             * False both for a comment whose flag is false and when the key is missing, so the two
             * cases look the same.
             */
            private boolean is_teacher;
            private WLXLoginBean.KeyValue comment_content_code;
            /**
             * Reuses the comment bean's shape, so duration arrives as a string, not a number, and
             * resource_url is a list even when it holds one entry.
             */
            private WLXHomeWorkCommentBean.DataBean.ExtendBean extend;
            private String creation_date;
            private String last_modified_date;

            public int getId() {
                return id;
            }

            public int getHomework_id() {
                return homework_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getContent() {
                return content;
            }

            public boolean isIs_teacher() {
                return is_teacher;
            }

            public WLXLoginBean.KeyValue getComment_content_code() {
                return comment_content_code;
            }

            public WLXHomeWorkCommentBean.DataBean.ExtendBean getExtend() {
                return extend;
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
