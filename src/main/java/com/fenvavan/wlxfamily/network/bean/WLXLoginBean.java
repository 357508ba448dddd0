package com.fenvavan.wlxfamily.network.bean;

/**
 * Response of WLXRxService.login. As in the other beans, the field names are the JSON keys.
 * Data.User is the server's user object; WLXGetUserInfo and WLXFriendBean reuse it, and the
 * nested KeyValue and Avatar shapes serve the other beans too.
 */
public class WLXLoginBean {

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

        private User user;

        public User getUser() {
            return user;
        }

        public static class User {

            private int id;
            private String mobile;
            private Profile profile;

            public int getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public Profile getProfile() {
                return profile;
            }

            /**
             * realname, avatar, level, sex and user_type are objects that the savers read without
             * a null check, so the server sends all of them. Dates are strings for
             * WLXDateUtil.getStringToDate.
             */
            public static class Profile {

                private boolean is_actived;
                private String nickname;
                private Realname realname;
                private String birthday;
                private Avatar avatar;
                private String qq;
                private Level level;
                private KeyValue sex;
                private KeyValue user_type;
                private String last_modified_date;

                public boolean isIs_actived() {
                    return is_actived;
                }

                public String getNickname() {
                    return nickname;
                }

                public Realname getRealname() {
                    return realname;
                }

                public String getBirthday() {
                    return birthday;
                }

                public Avatar getAvatar() {
                    return avatar;
                }

                public String getQq() {
                    return qq;
                }

                public Level getLevel() {
                    return level;
                }

                public KeyValue getSex() {
                    return sex;
                }

                public KeyValue getUser_type() {
                    return user_type;
                }

                public String getLast_modified_date() {
                    return last_modified_date;
                }

                public static class Realname {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }

                public static class Level {

                    private int level;
                    private int score;

                    public int getLevel() {
                        return level;
                    }

                    public int getScore() {
                        return score;
                    }
                }
            }
        }
    }

    /**
     * The server's {key, value} pair (sex, user type, invite status, categories, codes).
     */
    public static class KeyValue {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * An uploaded picture, {url}.
     */
    public static class Avatar {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
