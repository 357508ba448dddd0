/*
 * Holds the decoded reply of the dynamics call in WLXRxService: a status Code and Msg, and a Data
 * object with one page of grade notices plus that page's paging figures. Each notice has its text
 * and ids, a Type and a Status key/value pair, and an Extend block with a title, a duration, codes
 * and a list of resource URLs. Every class overrides toString to print its own fields and
 * concatenates its nested objects, so printing the top bean walks the whole tree down to each
 * Extend. Values are stored as received, and nothing here validates or derives them.
 */
package com.fenvavan.wlxfamily.network.bean;

import java.util.List;

/**
 * Envelope like the other reply beans. Code is never checked here, so callers must test it before
 * trusting Data.
 */
public class WLXDynamicsBean {

    private int Code;
    private String Msg;
    /**
     * As in the calendar bean, the field and the nested class share the name Data, and a bare Data
     * in an expression means this field.
     */
    private Data Data;

    /**
     * Prints Msg in single quotes and prints Data through its own toString. String concatenation
     * turns a null reference into the word null, so a missing Data prints Data=null instead of
     * throwing.
     */
    @Override
    public String toString() {
        return "WLXDynamicsBean{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                ", Data=" + Data +
                '}';
    }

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

    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    public static class Data {

        /**
         * Paging figures for the page held in grade_notice_list, or null if the reply omitted
         * them.
         */
        private GradeNoticePaging grade_notice_paging;
        /**
         * The notices on this page, or null if the key was missing. Check for null before
         * iterating.
         */
        private List<GradeNoticeList> grade_notice_list;

        @Override
        public String toString() {
            return "Data{" +
                    "grade_notice_paging=" + grade_notice_paging +
                    ", grade_notice_list=" + grade_notice_list +
                    '}';
        }

        public GradeNoticePaging getGrade_notice_paging() {
            return grade_notice_paging;
        }

        public void setGrade_notice_paging(GradeNoticePaging grade_notice_paging) {
            this.grade_notice_paging = grade_notice_paging;
        }

        public List<GradeNoticeList> getGrade_notice_list() {
            return grade_notice_list;
        }

        public void setGrade_notice_list(List<GradeNoticeList> grade_notice_list) {
            this.grade_notice_list = grade_notice_list;
        }

        /**
         * The paging numbers are stored as received. Nothing here computes paging_count from
         * total_record and paging_size, or compares paging_index with paging_count. Code that
         * decides whether another page exists must make that comparison itself.
         */
        public static class GradeNoticePaging {

            private int paging_index;
            private int paging_size;
            private int total_record;
            private int paging_count;
            /**
             * sortorder is a String here, unlike the int sortorder on the calendar bean's lookup
             * types, so it cannot be compared numerically without parsing.
             */
            private String sortorder;

            @Override
            public String toString() {
                return "GradeNoticePaging{" +
                        "paging_index=" + paging_index +
                        ", paging_size=" + paging_size +
                        ", total_record=" + total_record +
                        ", paging_count=" + paging_count +
                        ", sortorder='" + sortorder + '\'' +
                        '}';
            }

            public int getPaging_index() {
                return paging_index;
            }

            public void setPaging_index(int paging_index) {
                this.paging_index = paging_index;
            }

            public int getPaging_size() {
                return paging_size;
            }

            public void setPaging_size(int paging_size) {
                this.paging_size = paging_size;
            }

            public int getTotal_record() {
                return total_record;
            }

            public void setTotal_record(int total_record) {
                this.total_record = total_record;
            }

            public int getPaging_count() {
                return paging_count;
            }

            public void setPaging_count(int paging_count) {
                this.paging_count = paging_count;
            }

            public String getSortorder() {
                return sortorder;
            }

            public void setSortorder(String sortorder) {
                this.sortorder = sortorder;
            }
        }

        /**
         * One notice. resource_id is an int, the same type that classContent takes for its
         * resource_id field.
         */
        public static class GradeNoticeList {

            private int id;
            private int grade_id;
            private int resource_id;
            private int teacher_user_id;
            /**
             * Untyped, so its runtime shape depends on the JSON. Check its type before casting.
             */
            private Object family_user_ids;
            private String content;
            private Type type;
            private Status status;
            private Extend extend;
            private String last_modified_date;
            private String creation_date;
            private int version;

            /**
             * Prints resource_id after family_user_ids rather than in declaration order. type,
             * status and extend print through their own toString, so a notice with no Extend shows
             * extend=null.
             */
            @Override
            public String toString() {
                return "GradeNoticeList{" +
                        "id=" + id +
                        ", grade_id=" + grade_id +
                        ", teacher_user_id=" + teacher_user_id +
                        ", family_user_ids=" + family_user_ids +
                        ", resource_id=" + resource_id +
                        ", content='" + content + '\'' +
                        ", type=" + type +
                        ", status=" + status +
                        ", extend=" + extend +
                        ", last_modified_date='" + last_modified_date + '\'' +
                        ", creation_date='" + creation_date + '\'' +
                        ", version=" + version +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public int getTeacher_user_id() {
                return teacher_user_id;
            }

            public void setTeacher_user_id(int teacher_user_id) {
                this.teacher_user_id = teacher_user_id;
            }

            public Object getFamily_user_ids() {
                return family_user_ids;
            }

            public void setFamily_user_ids(Object family_user_ids) {
                this.family_user_ids = family_user_ids;
            }

            public int getResource_id() {
                return resource_id;
            }

            public void setResource_id(int resource_id) {
                this.resource_id = resource_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Type getType() {
                return type;
            }

            public void setType(Type type) {
                this.type = type;
            }

            public Status getStatus() {
                return status;
            }

            public void setStatus(Status status) {
                this.status = status;
            }

            public Extend getExtend() {
                return extend;
            }

            public void setExtend(Extend extend) {
                this.extend = extend;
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
             * Type and Status are separate classes with the same two string fields and the same
             * toString layout. A key 'a' with value 'b' prints as Type{key='a', value='b'} or as
             * Status{key='a', value='b'}.
             */
            public static class Type {

                private String key;
                private String value;

                @Override
                public String toString() {
                    return "Type{" +
                            "key='" + key + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }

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

            public static class Status {

                private String key;
                private String value;

                @Override
                public String toString() {
                    return "Status{" +
                            "key='" + key + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }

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

            /**
             * Extra details for a notice. Any field the server omits keeps its default, so
             * duration reads 0 and the strings and resource_url read null.
             */
            public static class Extend {

                private String title;
                private int duration;
                private String resource_code;
                private String closing_date;
                private String score_content;
                private String score_code;
                /**
                 * A list of URL strings, possibly null. Its toString prints the elements in
                 * brackets, for example [u1, u2], or prints null.
                 */
                private List<String> resource_url;

                @Override
                public String toString() {
                    return "Extend{" +
                            "title='" + title + '\'' +
                            ", duration=" + duration +
                            ", resource_code='" + resource_code + '\'' +
                            ", closing_date='" + closing_date + '\'' +
                            ", score_content='" + score_content + '\'' +
                            ", score_code='" + score_code + '\'' +
                            ", resource_url=" + resource_url +
                            '}';
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public String getResource_code() {
                    return resource_code;
                }

                public void setResource_code(String resource_code) {
                    this.resource_code = resource_code;
                }

                public String getClosing_date() {
                    return closing_date;
                }

                public void setClosing_date(String closing_date) {
                    this.closing_date = closing_date;
                }

                public String getScore_content() {
                    return score_content;
                }

                public void setScore_content(String score_content) {
                    this.score_content = score_content;
                }

                public String getScore_code() {
                    return score_code;
                }

                public void setScore_code(String score_code) {
                    this.score_code = score_code;
                }

                /**
                 * Returns the stored list itself and not a copy, so any change made through the
                 * returned list changes this bean.
                 */
                public List<String> getResource_url() {
                    return resource_url;
                }

                public void setResource_url(List<String> resource_url) {
                    this.resource_url = resource_url;
                }
            }
        }
    }
}
