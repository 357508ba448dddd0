/*
 * Gives the parsed children response as three lists under Data, with no logic of its own. Every
 * field is named after its JSON key, and every getter returns the field as parsed. Keys that are
 * absent keep the Java default, so a missing list is null rather than empty, and a missing id or
 * count is 0, which cannot be told from a real 0. Nested shapes for pairs, pictures and class
 * types come from the login and calendar beans, so changing those classes changes what is parsed
 * here.
 */
package com.fenvavan.wlxfamily.network.bean;

import java.util.List;

/**
 * Response of WLXRxService.getChildrenData: the family links, the pupils and their class orders.
 * Dates are strings for WLXDateUtil.getStringToDate.
 */
public class WLXChildrenBean {

    /**
     * Code holds the server's status number. Data is the payload and is null when the response has
     * no Data key.
     */
    private int Code;
    private String Msg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Each list keeps the order of its JSON array and is null, not empty, when its key is
         * missing.
         */
        private List<FriendListBean> friend_list;
        private List<OrderDetailListBean> order_detail_list;
        private List<StudentListBean> student_list;

        public List<FriendListBean> getFriend_list() {
            return friend_list;
        }

        public List<OrderDetailListBean> getOrder_detail_list() {
            return order_detail_list;
        }

        public List<StudentListBean> getStudent_list() {
            return student_list;
        }

        /**
         * A link from user_id (the inviter) to friend_user_id. invite_status is read without a
         * null check.
         */
        public static class FriendListBean {

            /**
             * id identifies the link itself, while user_id and friend_user_id are its two ends.
             * All three read as 0 if their key is missing.
             */
            private int id;
            private int user_id;
            private int friend_user_id;
            private String friend_mobile;
            private String relation_name;
            /**
             * Reads as false when the key is absent, the same as an explicit false.
             */
            private boolean is_authorized;
            private WLXLoginBean.KeyValue invite_status;
            private String last_modified_date;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getFriend_user_id() {
                return friend_user_id;
            }

            public String getFriend_mobile() {
                return friend_mobile;
            }

            public String getRelation_name() {
                return relation_name;
            }

            public boolean isIs_authorized() {
                return is_authorized;
            }

            public WLXLoginBean.KeyValue getInvite_status() {
                return invite_status;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }
        }

        /**
         * One class a pupil is booked into. grade_type, class_type and class_child_type are read
         * without a null check.
         */
        public static class OrderDetailListBean {

            /**
             * Each *_id field is an int and reads as 0 when its key is missing, so 0 cannot be
             * told from an absent reference.
             */
            private int order_id;
            private int student_id;
            private int teacher_user_id;
            private int family_user_id;
            private int org_user_id;
            private int space_id;
            private int classroom_id;
            private int grade_id;
            private String grade_title;
            /**
             * medal_count and homework_count are plain counts taken as sent; nothing here
             * recomputes them from other lists.
             */
            private int medal_count;
            private int homework_count;
            /**
             * These three are nested objects reusing the login and calendar bean shapes, so each
             * needs its own object in the JSON, not a bare string.
             */
            private WLXLoginBean.KeyValue grade_type;
            private WLXCalendarBean.Data.ScheduleList.ClassType class_type;
            private WLXCalendarBean.Data.ScheduleList.ClassChildType class_child_type;
            /**
             * consume_number, balance_number and total_number are parsed separately and are never
             * checked against each other here.
             */
            private int consume_number;
            private int balance_number;
            private int total_number;
            private String last_modified_date;

            public int getOrder_id() {
                return order_id;
            }

            public int getStudent_id() {
                return student_id;
            }

            public int getTeacher_user_id() {
                return teacher_user_id;
            }

            public int getFamily_user_id() {
                return family_user_id;
            }

            public int getOrg_user_id() {
                return org_user_id;
            }

            public int getSpace_id() {
                return space_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public String getGrade_title() {
                return grade_title;
            }

            public int getMedal_count() {
                return medal_count;
            }

            public int getHomework_count() {
                return homework_count;
            }

            public WLXLoginBean.KeyValue getGrade_type() {
                return grade_type;
            }

            public WLXCalendarBean.Data.ScheduleList.ClassType getClass_type() {
                return class_type;
            }

            public WLXCalendarBean.Data.ScheduleList.ClassChildType getClass_child_type() {
                return class_child_type;
            }

            public int getConsume_number() {
                return consume_number;
            }

            public int getBalance_number() {
                return balance_number;
            }

            public int getTotal_number() {
                return total_number;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }
        }

        /**
         * A pupil. avatar and sex are read without a null check.
         */
        public static class StudentListBean {

            private int id;
            private int family_user_id;
            private String realname;
            private String birthday;
            private String mobile;
            /**
             * Reuses the login bean's picture shape, so the address is one level down, through
             * getAvatar().getUrl().
             */
            private WLXLoginBean.Avatar avatar;
            /**
             * remark and the other strings are null when their keys are absent.
             */
            private String remark;
            private WLXLoginBean.KeyValue sex;
            private String last_modified_date;

            public int getId() {
                return id;
            }

            public int getFamily_user_id() {
                return family_user_id;
            }

            public String getRealname() {
                return realname;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getMobile() {
                return mobile;
            }

            public WLXLoginBean.Avatar getAvatar() {
                return avatar;
            }

            public String getRemark() {
                return remark;
            }

            public WLXLoginBean.KeyValue getSex() {
                return sex;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }
        }
    }
}
