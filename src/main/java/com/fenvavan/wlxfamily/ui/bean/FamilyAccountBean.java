/*
 * Carries the data for one family account entry as plain fields with getters and setters and no
 * logic. Strings default to null and the flags to false until set, and nothing is checked.
 * toString lists every field in one string.
 */
package com.fenvavan.wlxfamily.ui.bean;

public class FamilyAccountBean {
    private String url;//头像url
    private String name;
    private String mobile;
    private String status;
    private String rightMsg;
    private boolean showStatus;
    private boolean isInvite;
    /**
     * Both ids are kept as Strings, not numbers, so comparisons between them need equals.
     */
    private String friend_user_id;
    private String user_id;

    /**
     * Kept apart from the other flags; set only through setCanDragView, with no effect inside this
     * class.
     */
    private boolean canDragView;

    public boolean isCanDragView() {
        return canDragView;
    }

    public void setCanDragView(boolean canDragView) {
        this.canDragView = canDragView;
    }

    public String getFriend_user_id() {
        return friend_user_id;
    }

    public void setFriend_user_id(String friend_user_id) {
        this.friend_user_id = friend_user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isInvite() {
        return isInvite;
    }

    /**
     * The parameter is named invite and assigned to the field isInvite without this, since the
     * names differ.
     */
    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRightMsg() {
        return rightMsg;
    }

    public void setRightMsg(String rightMsg) {
        this.rightMsg = rightMsg;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    @Override
    public String toString() {
        // Quotes each String field in single quotes and prints booleans bare, so a null field
        // shows as 'null' in quotes.
        return "FamilyAccountBean{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", status='" + status + '\'' +
                ", rightMsg='" + rightMsg + '\'' +
                ", showStatus=" + showStatus +
                ", isInvite=" + isInvite +
                ", friend_user_id='" + friend_user_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", canDragView=" + canDragView +
                '}';
    }
}
