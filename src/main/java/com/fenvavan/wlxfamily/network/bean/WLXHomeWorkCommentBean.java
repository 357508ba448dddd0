package com.fenvavan.wlxfamily.network.bean;

import java.util.List;

/**
 * A homework comment's extend, as stored in wlx_homework_comment.extend_info: the author's
 * avatar and, for a voice comment, its length in seconds and the recording's url.
 */
public class WLXHomeWorkCommentBean {

    public static class DataBean {

        public static class ExtendBean {

            private String avatar_url;
            private String duration;
            private List<String> resource_url;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getDuration() {
                return duration;
            }

            public List<String> getResource_url() {
                return resource_url;
            }
        }
    }
}
