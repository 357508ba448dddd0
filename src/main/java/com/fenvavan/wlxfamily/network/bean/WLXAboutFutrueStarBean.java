package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.aboutFutureStar: one config entry whose value holds the about text.
 */
public class WLXAboutFutrueStarBean {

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

        private String key;
        private ValueBean value;
        private int version;
        private String last_modified_date;

        public String getKey() {
            return key;
        }

        public ValueBean getValue() {
            return value;
        }

        public int getVersion() {
            return version;
        }

        public String getLast_modified_date() {
            return last_modified_date;
        }

        /**
         * Stored as JSON and read back. content holds two paragraphs separated by '$'.
         */
        public static class ValueBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
