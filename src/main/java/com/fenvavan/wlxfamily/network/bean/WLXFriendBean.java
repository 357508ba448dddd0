package com.fenvavan.wlxfamily.network.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Response of WLXRxService.showFamily: the family links of the user and the users they name.
 * Both shapes are the ones of the children and login responses.
 */
public class WLXFriendBean {

    private int Code;
    private String Msg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * The whole response as JSON, for the log.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class DataBean {

        private List<FriendListBean> friend_list;
        private List<UserListBean> user_list;

        public List<FriendListBean> getFriend_list() {
            return friend_list;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public static class FriendListBean extends WLXChildrenBean.DataBean.FriendListBean {
        }

        public static class UserListBean extends WLXLoginBean.Data.User {
        }
    }
}
