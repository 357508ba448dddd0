/*
 * Holds the decoded reply of the schedule call in WLXRxService: a status Code and Msg, and a Data
 * object with two lists. schedule_list holds class sessions and student_study_list holds the
 * child's attendance records. The types only carry values; nothing here parses the date strings,
 * checks ranges or links the two lists. There are no name annotations, so a converter that binds
 * by field name needs each Java field to match its JSON key exactly. That is why the fields keep
 * their capitalised or snake_case spelling. Keys absent from the reply leave fields at their Java
 * defaults.
 */
package com.fenvavan.wlxfamily.network.bean;

import java.util.List;

/**
 * Top-level envelope. Code and Msg report the outcome and Data holds the payload. The class never
 * reads Code itself, so callers decide which values count as success before trusting Data.
 */
public class WLXCalendarBean {

    /**
     * Primitive int, so a reply with no Code key reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int Code;
    private String Msg;
    /**
     * The field shares its name with the nested Data class. Java reads the name as the class in
     * type positions and as this field in expressions, so getData and setData compile. A bare Data
     * in an expression always means the field.
     */
    private Data Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Returns null when the reply had no Data object, so guard it before reading either list.
     */
    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    public static class Data {
        /**
         * Session entries. If the key was absent this is null rather than an empty list, so
         * null-check it before iterating.
         */
        private List<ScheduleList> schedule_list;
        /**
         * Attendance entries, kept apart from schedule_list and not joined to it here. Any
         * matching between the two lists is done by callers, and this list can be null on its own
         * even when schedule_list is present.
         */
        private List<StudentStudyList> student_study_list;

        public List<ScheduleList> getSchedule_list() {
            return schedule_list;
        }

        public void setSchedule_list(List<ScheduleList> schedule_list) {
            this.schedule_list = schedule_list;
        }

        public List<StudentStudyList> getStudent_study_list() {
            return student_study_list;
        }

        public void setStudent_study_list(List<StudentStudyList> student_study_list) {
            this.student_study_list = student_study_list;
        }

        /**
         * The child's attendance at one class, with the fields of table wlx_student_study. Dates
         * are server strings like the schedule's.
         */
        public static class StudentStudyList {

            /**
             * All ids are primitive ints, so a missing id reads as 0 rather than null.
             */
            private int id;
            private int student_id;
            private int teacher_user_id;
            private int grade_id;
            private int schedule_id;
            private String student_remark;
            private String teacher_remark;
            /**
             * truant, leave, stop or normal.
             */
            private String study_status_code;
            /**
             * Declared as Object, so its runtime type depends on the converter and on the JSON
             * shape. Check it with instanceof before casting.
             */
            private Object extend;
            /**
             * start_date, end_date and last_modified_date stay raw strings. Ordering or comparing
             * them needs parsing by the caller, because string order matches time order only for
             * fixed-width formats.
             */
            private String start_date;
            private String end_date;
            private String last_modified_date;
            private int version;

            /**
             * This class has getters but no setters, so its fields are filled only by a converter
             * that writes fields directly. Code cannot build or edit one by hand without adding
             * setters.
             */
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

            public int getSchedule_id() {
                return schedule_id;
            }

            public String getStudent_remark() {
                return student_remark;
            }

            public String getTeacher_remark() {
                return teacher_remark;
            }

            public String getStudy_status_code() {
                return study_status_code;
            }

            public Object getExtend() {
                return extend;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }

            public int getVersion() {
                return version;
            }
        }

        /**
         * One scheduled class session as sent by the server: ids, three nested type objects, four
         * flags, three integer scores and date strings. Unlike StudentStudyList it has a setter
         * for every field, so it can also be built or edited in code.
         */
        public static class ScheduleList {

            private int id;
            private int user_id;
            private int org_user_id;
            private int space_id;
            private int classroom_id;
            private int addition_id;
            /**
             * Several student ids packed into one string rather than a list. Splitting it, and
             * handling null or empty, is up to callers.
             */
            private String addition_student_ids;
            private int grade_id;
            private String grade_title;
            /**
             * class_type and class_child_type have identical shapes but separate classes. A value
             * of one cannot be assigned to the other without copying its fields across.
             */
            private ClassType class_type;
            private ClassChildType class_child_type;
            private GradeType grade_type;
            private String prepare_content;
            private String remark;
            /**
             * The four is_ flags are primitive booleans, so a missing key and an explicit false
             * both read as false.
             */
            private boolean is_study;
            private boolean is_homework;
            private boolean is_addition;
            private boolean is_finished;
            /**
             * score_well, score_good and score_bad are plain ints with no total or range check
             * here. A missing key reads as 0, the same as a real zero.
             */
            private int score_well;
            private int score_good;
            private int score_bad;
            /**
             * Untyped like the attendance record's extend, so callers must check its runtime type
             * before use.
             */
            private Object extend;
            private String ip;
            /**
             * opening_date, closing_date and schedule_date are unparsed strings like the
             * attendance dates, so placing a session on a calendar requires parsing them first.
             */
            private String opening_date;
            private String closing_date;
            private String schedule_date;
            private String last_modified_date;
            private String creation_date;
            private int version;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getOrg_user_id() {
                return org_user_id;
            }

            public void setOrg_user_id(int org_user_id) {
                this.org_user_id = org_user_id;
            }

            public int getSpace_id() {
                return space_id;
            }

            public void setSpace_id(int space_id) {
                this.space_id = space_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public int getAddition_id() {
                return addition_id;
            }

            public void setAddition_id(int addition_id) {
                this.addition_id = addition_id;
            }

            public String getAddition_student_ids() {
                return addition_student_ids;
            }

            public void setAddition_student_ids(String addition_student_ids) {
                this.addition_student_ids = addition_student_ids;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public String getGrade_title() {
                return grade_title;
            }

            public void setGrade_title(String grade_title) {
                this.grade_title = grade_title;
            }

            public ClassType getClass_type() {
                return class_type;
            }

            public void setClass_type(ClassType class_type) {
                this.class_type = class_type;
            }

            public ClassChildType getClass_child_type() {
                return class_child_type;
            }

            public void setClass_child_type(ClassChildType class_child_type) {
                this.class_child_type = class_child_type;
            }

            public GradeType getGrade_type() {
                return grade_type;
            }

            public void setGrade_type(GradeType grade_type) {
                this.grade_type = grade_type;
            }

            public String getPrepare_content() {
                return prepare_content;
            }

            public void setPrepare_content(String prepare_content) {
                this.prepare_content = prepare_content;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * The accessor is spelled isIs_study because the field itself starts with is_.
             * Renaming the field to tidy the accessor would also change the JSON key it binds to.
             */
            public boolean isIs_study() {
                return is_study;
            }

            public void setIs_study(boolean is_study) {
                this.is_study = is_study;
            }

            public boolean isIs_homework() {
                return is_homework;
            }

            public void setIs_homework(boolean is_homework) {
                this.is_homework = is_homework;
            }

            public boolean isIs_addition() {
                return is_addition;
            }

            public void setIs_addition(boolean is_addition) {
                this.is_addition = is_addition;
            }

            public boolean isIs_finished() {
                return is_finished;
            }

            public void setIs_finished(boolean is_finished) {
                this.is_finished = is_finished;
            }

            public int getScore_well() {
                return score_well;
            }

            public void setScore_well(int score_well) {
                this.score_well = score_well;
            }

            public int getScore_good() {
                return score_good;
            }

            public void setScore_good(int score_good) {
                this.score_good = score_good;
            }

            public int getScore_bad() {
                return score_bad;
            }

            public void setScore_bad(int score_bad) {
                this.score_bad = score_bad;
            }

            public Object getExtend() {
                return extend;
            }

            public void setExtend(Object extend) {
                this.extend = extend;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getOpening_date() {
                return opening_date;
            }

            public void setOpening_date(String opening_date) {
                this.opening_date = opening_date;
            }

            public String getClosing_date() {
                return closing_date;
            }

            public void setClosing_date(String closing_date) {
                this.closing_date = closing_date;
            }

            public String getSchedule_date() {
                return schedule_date;
            }

            public void setSchedule_date(String schedule_date) {
                this.schedule_date = schedule_date;
            }

            public String getLast_modified_date() {
                return last_modified_date;
            }

            public void setLast_modified_date(String last_modified_date) {
                this.last_modified_date = last_modified_date;
            }

            public String getCreation_date() {
                return creation_date;
            }

            public void setCreation_date(String creation_date) {
                this.creation_date = creation_date;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Lookup entry for the session's class type, carrying id, name, code, sortorder and an
             * enabled flag. extend and child_list are untyped Objects, so nested children are not
             * modelled as ClassType instances.
             */
            public static class ClassType {

                private int id;
                private String name;
                private String code;
                private int sortorder;
                private boolean is_enabled;
                private Object extend;
                /**
                 * Untyped, so a nested list arrives as whatever the converter builds for an
                 * unknown type. Iterate it only after checking its runtime type.
                 */
                private Object child_list;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public int getSortorder() {
                    return sortorder;
                }

                public void setSortorder(int sortorder) {
                    this.sortorder = sortorder;
                }

                public boolean isIs_enabled() {
                    return is_enabled;
                }

                public void setIs_enabled(boolean is_enabled) {
                    this.is_enabled = is_enabled;
                }

                public Object getExtend() {
                    return extend;
                }

                public void setExtend(Object extend) {
                    this.extend = extend;
                }

                public Object getChild_list() {
                    return child_list;
                }

                public void setChild_list(Object child_list) {
                    this.child_list = child_list;
                }
            }

            /**
             * Same seven fields and accessors as ClassType, but a separate class. A change made to
             * one is not carried over to the other.
             */
            public static class ClassChildType {

                private int id;
                private String name;
                private String code;
                private int sortorder;
                private boolean is_enabled;
                private Object extend;
                private Object child_list;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public int getSortorder() {
                    return sortorder;
                }

                public void setSortorder(int sortorder) {
                    this.sortorder = sortorder;
                }

                public boolean isIs_enabled() {
                    return is_enabled;
                }

                public void setIs_enabled(boolean is_enabled) {
                    this.is_enabled = is_enabled;
                }

                public Object getExtend() {
                    return extend;
                }

                public void setExtend(Object extend) {
                    this.extend = extend;
                }

                public Object getChild_list() {
                    return child_list;
                }

                public void setChild_list(Object child_list) {
                    this.child_list = child_list;
                }
            }

            /**
             * A plain key/value pair of strings with no validation. Either value is null if its
             * key was missing from the reply.
             */
            public static class GradeType {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
