/*
 * Holds app-wide values as static fields: fixed strings and limits, REST endpoint paths, and
 * mutable process-wide state (current ids, counters, cookies, pending media paths and a schedule
 * cache) that any class can read or overwrite. Endpoint paths are relative: BASE_URL supplies the
 * host, taken once from the JVM property wlx.base_url or its default. Static initializers run
 * once, on first use of the class, so date, TODAY_CALENDAR and CACHE_PATH are fixed at that
 * moment. CACHE_PATH reads WLXApplication.myApplication, so that field must already be set before
 * this class is first touched.
 */
package com.fenvavan.wlxfamily.util;

import com.fenvavan.wlxfamily.app.WLXApplication;
import com.fenvavan.wlxfamily.wlx_schedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Constant 常量
 *
 */
public class WLXConstant {


    public final static String WLX_WEBSITE = "http://www.family-app.example";
    public static final int PHONE_SIZE = 11;//手机号的位数
    public static final int SPLASH_TIME = 1000;  //表示闪视屏动画的执行时间
    public static final String IMAGE_PATH = "image_path";
    public final static String art = "art";
    public final static String dance = "dance";
    public final static String music = "music";
    public final static String kungfu = "kungfu";
    /**
     * These are non-final defaults, so readers see whatever value was last written by any class.
     */
    public static String grade_id = "22";
    public static String student_id = "4";
    /**
     * Null until some code assigns an array.
     */
    public static String[] gradeIds;
    /**
     * One list of OkHttp cookies shared by the whole process. It lives as long as the class stays
     * loaded, and nothing here clears it.
     */
    public static List<Cookie> cookieStore = new ArrayList<>();
    public static int homework_count;
    public static int medal_count;
    public static int class_count;
    public static int IS_ACTIVE = 0;

    public static String avatar_url = "";//显示头像
    public static String realname = "";//显示学生真名

    public static final int VERSION = 1;

    //接口请求URL常量
    public static final String BASE_URL = System.getProperty("wlx.base_url", "https://api.family-app.example");
    public static final String APISECRET = "YOUR_API_SECRET";

    //用户帐号 -- 登录
    public static final String LOGIN_URL = "/client/android/family/v1/passport/login";

    //用户帐号 -- 获取验证码
    public static final String CAPTCHA_URL = "/client/android/family/v1/passport/code";
    //用户帐号 -- 登出
    public static final String LOGOFF_URL = "/client/android/family/v1/logoff";





    //用户帐号 -- 获取用户信息
    public static final String GET_USER_INFO = "/client/android/family/v1/user";

    //用户帐号 -- 获取我的孩子
    public static final String CHILD_URL = "/client/android/family/v1/user/children";

    //用户帐号 -- 课程内容
    public static final String CLASS_CONTENT = "/client/android/family/v1/grade/noticeinfo";
    //用户帐号 -- 修改QQ昵称
    public static final String CHANG_QQ_NICNAME_URL = "/client/android/family/v1/user/updateuserfield";
    //用户帐号 -- 删除好友
    public static final String DELETE_FRIEND = "/client/android/family/v1/friend/delete";
    //用户账户--屏蔽好友
    public static final String SCREEN_FRIEND = "/client/android/family/v1/friend/unauthorize";
    //用户账户--取消屏蔽
    public static final String UNSCREEN_FRIEND = "/client/android/family/v1/friend/authorize";
    //用户账户--反馈
    public static final String FEED_BAC_URL = "/client/android/family/v1/feedback/create";
    //用户账户--举报
    public static final String REPORT = "/client/android/family/v1/report/create";
    //用户账户--消息
    public static final String MESSAGE_URL = "/client/android/family/v1/message";
    //用户帐号 -- 友趣好友帐户
    public static final String FAMILY_ACCOUNT_URL = "/client/android/family/v1/friend";

    //用户帐号 -- 添加好友
    public static final String ADD_FRIEND = "/client/android/family/v1/friend/add";
    //用户帐号 --关于友趣星
    public static final String ABOUT_FUTURESTAR_URL = "/client/android/family/v1/serve/about";
    //同意好友请求
    public static final String AGREEFRIENDREQUEST = "/client/android/family/v1/friend/accept";
    //拒绝好友请求
    public static final String REJECTFRIENDREQUEST = "/client/android/family/v1/friend/reject";
    //用户账户--删除作业
    public static final String DELETE_HOMEWORK = "/client/android/family/v1/homework/delete/";
    //用户账户--添加作业
    public static final String HOMEWORK_ADD = "/client/android/family/v1/homework/add ";
    //用户账户--了解成绩
    public static final String SCORE = "/client/android/family/v1/schedule/SCORE";
    //用户账户--作业数量
    public static final String HOMEWORK_INFO = "/client/android/family/v1/homeworkinfo/";
    //成绩统计
    public static final String STUDENTDETAILS_URL = "/client/android/family/v1/level/";
    //图片上传
    public static final String UPLOAD_IMAGES = "/client/android/family/v1/upload/image";
    /**
     * Video counterpart of UPLOAD_IMAGES; like every path here, it is joined to BASE_URL.
     */
    public static final String UPLOAD_VIDEO = "/client/android/family/v1/upload/video";
    //时间线
    public static final String TIMELINE_URL = "/client/android/family/v1/grade/timeline/";
    public static final String UPLOAD_USER_AVATAR = "/client/android/family/v1/upload/avatar";
    /**
     * The trailing slash is part of the constant, so any text concatenated after it becomes a new
     * path segment.
     */
    public static final String DYNAMICS_URL = "/client/android/family/v1/grade/notice/";
    //作业评论
    public static final String HOMEWORK_COMMENT = "/client/android/family/v1/homework/comment/reply";
    //信息未读状态更新
    public static final String MESSAGE_READ_URL = "/client/android/family/v1/message/log/";
    //curriculumManage
    public static final String SCHEDULE_STUDENTGRADE_ALL = "/client/android/family/v1/schedule/studentgrade/all";




    /**
     * Starts at 0 until assigned.
     */
    public static int USER_ID;
    public static String VIDEO_PATH = "";
    /**
     * One shared list. Nothing here ever clears it, so entries stay until a caller removes them.
     */
    public static ArrayList<String> IMAGES_PATH = new ArrayList<>();
    public static String VIDEO_DURATION = "";
    public static String RESOURCE_ID="";
    public static final String KEY_IS_FIRST_LAUCH = "key_is_first_lauch";


    /**
     * Lists of wlx_schedule keyed by a long value. The map starts empty.
     */
    public static Map<Long, ArrayList<wlx_schedule>> mSchedulehashMap = new HashMap<>();

    //当前日期，以自1970年起的天数表示
    public static long date = Calendar.getInstance().getTimeInMillis() / (1000 * 60 * 60 * 24);

    /**
     * Captured at class load and never advanced here, so after midnight both this and date still
     * describe the load day. date is epoch milliseconds divided by 86,400,000 (1000*60*60*24):
     * 172,800,000 ms gives day 2, counted in UTC.
     */
    public static final Calendar TODAY_CALENDAR = Calendar.getInstance();


    // The app's internal cache when external storage is not mounted, where getExternalCacheDir
    // returns null.
    public static final String CACHE_PATH = (WLXApplication.myApplication.getExternalCacheDir() != null
            ? WLXApplication.myApplication.getExternalCacheDir() : WLXApplication.myApplication.getCacheDir()).getAbsolutePath();

}
