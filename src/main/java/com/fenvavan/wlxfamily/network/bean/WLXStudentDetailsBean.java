/*
 * Holds a pupil's progress as two separate lists under Data. Level rows carry a level and a score.
 * Medal rows carry a score, the medal and a chain of medal levels that can be walked to find the
 * next goal. Both kinds of row carry the calendar bean's ClassType and keep extend as untyped
 * JSON. Nothing is computed here: missing keys leave lists and objects null and numbers 0.
 */
package com.fenvavan.wlxfamily.network.bean;

import java.util.List;

/**
 * Response of WLXRxService.studentDetails: a pupil's levels and medals per class type. Dates are
 * strings for WLXDateUtil.getStringToDate.
 */
public class WLXStudentDetailsBean {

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

        /**
         * Either list is null, not empty, when its key is missing. Nothing here ties a level row
         * to a medal row of the same class type.
         */
        private List<StudentLevelList> student_level_list;
        private List<StudentMedalList> student_medal_list;

        public List<StudentLevelList> getStudent_level_list() {
            return student_level_list;
        }

        public List<StudentMedalList> getStudent_medal_list() {
            return student_medal_list;
        }

        public static class StudentLevelList {

            private int id;
            private int student_id;
            /**
             * Both are ints and read as 0 when missing, so a real 0 and an absent value look the
             * same.
             */
            private int level;
            private int score;
            private WLXCalendarBean.Data.ScheduleList.ClassType class_type;
            private Object extend;
            private String last_modified_date;

            public int getId() {
                return id;
            }

            public int getStudent_id() {
                return student_id;
            }

            public int getLevel() {
                return level;
            }

            public int getScore() {
                return score;
            }

            public WLXCalendarBean.Data.ScheduleList.ClassType getClass_type() {
                return class_type;
            }

            public Object getExtend() {
                return extend;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }
        }

        /**
         * medal_level.next is the next level, whose min_score is the score still to reach; it is
         * absent at the top level.
         */
        public static class StudentMedalList {

            private int id;
            private int student_id;
            /**
             * With the next level's min_score as the target, the points still needed are that
             * minus this score. For example, score 35 against a min_score of 50 leaves 15.
             */
            private int score;
            private MedalLevel medal_level;
            private Medal medal;
            private WLXCalendarBean.Data.ScheduleList.ClassType class_type;
            private Object extend;
            private String last_modified_date;

            public int getId() {
                return id;
            }

            public int getStudent_id() {
                return student_id;
            }

            public int getScore() {
                return score;
            }

            public MedalLevel getMedal_level() {
                return medal_level;
            }

            public Medal getMedal() {
                return medal;
            }

            public WLXCalendarBean.Data.ScheduleList.ClassType getClass_type() {
                return class_type;
            }

            public Object getExtend() {
                return extend;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }

            public static class Medal {

                private String code;

                public String getCode() {
                    return code;
                }
            }

            /**
             * Extends Medal, so each level also has its own code. Following next from medal_level
             * visits the higher levels one after another.
             */
            public static class MedalLevel extends Medal {

                /**
                 * Is 0 when the key is missing, which reads the same as a level needing no points.
                 */
                private int min_score;
                private MedalLevel next;

                public int getMin_score() {
                    return min_score;
                }

                public MedalLevel getNext() {
                    return next;
                }
            }
        }
    }
}
