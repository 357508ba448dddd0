package com.fenvavan.wlxfamily.network.bean;

import java.util.List;

/**
 * Response of WLXRxService.timeLine: the next class and the pupil's timeline entries, newest
 * first. Dates are strings for WLXDateUtil.getStringToDate.
 */
public class WLXTimeLineBean {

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

        private ScheduleRemind schedule_remind;
        private List<TimelineList> timeline_list;

        public ScheduleRemind getSchedule_remind() {
            return schedule_remind;
        }

        public List<TimelineList> getTimeline_list() {
            return timeline_list;
        }

        /**
         * The same schedule object as in the calendar response, so its nested ClassType,
         * ClassChildType and GradeType are those of WLXCalendarBean.
         */
        public static class ScheduleRemind extends WLXCalendarBean.Data.ScheduleList {
        }

        /**
         * type.key tells the entry kind; resource_id is the id of that resource (e.g. the
         * homework).
         */
        public static class TimelineList {

            private int id;
            private int student_id;
            private int teacher_user_id;
            private int grade_id;
            private int resource_id;
            private String content;
            private WLXLoginBean.KeyValue type;
            private Extend extend;
            private String last_modified_date;
            private String creation_date;

            public int getId() {
                return id;
            }

            public int getStudent_id() {
                return student_id;
            }

            public int getTeacher_user_id() {
                return teacher_user_id;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public int getResource_id() {
                return resource_id;
            }

            public String getContent() {
                return content;
            }

            public WLXLoginBean.KeyValue getType() {
                return type;
            }

            public Extend getExtend() {
                return extend;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }

            public String getCreation_date() {
                return creation_date;
            }

            /**
             * Stored as JSON in wlx_grade_timeline.extend_info and parsed back from there, so its
             * field names are the stored keys as well.
             */
            public static class Extend {

                private List<String> resource_url;
                private String resource_code;
                private boolean is_comment;
                private String medal_code;
                private String resource_status_code;

                public List<String> getResource_url() {
                    return resource_url;
                }

                public String getResource_code() {
                    return resource_code;
                }

                public boolean isIs_comment() {
                    return is_comment;
                }

                public String getMedal_code() {
                    return medal_code;
                }

                public String getResource_status_code() {
                    return resource_status_code;
                }
            }
        }
    }
}
