/*
 * Declares the app's server calls as a Retrofit interface. Retrofit builds the implementation at
 * runtime, and each method returns an RxJava 1 Observable that sends its request when subscribed
 * and emits one converted response. @FormUrlEncoded methods send their @Field arguments as a form
 * body, @Multipart methods send each @Part as its own body part, and @Path arguments are
 * URL-encoded into the braces of the path. Every path begins with a slash, so it resolves against
 * the host of the base URL and drops any path the base URL carries. Calls typed ResponseBody
 * return the raw body, which the caller must read and close.
 */
package com.fenvavan.wlxfamily.network;

import com.fenvavan.wlxfamily.network.bean.WLXAboutFutrueStarBean;
import com.fenvavan.wlxfamily.network.bean.WLXCalendarBean;
import com.fenvavan.wlxfamily.network.bean.WLXChildrenBean;
import com.fenvavan.wlxfamily.network.bean.WLXClassContentBean;
import com.fenvavan.wlxfamily.network.bean.WLXClassContentEvaluateBean;
import com.fenvavan.wlxfamily.network.bean.WLXDynamicsBean;
import com.fenvavan.wlxfamily.network.bean.WLXFriendBean;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.network.bean.WLXGetUserInfo;
import com.fenvavan.wlxfamily.network.bean.WLXHomeworkAddBean;
import com.fenvavan.wlxfamily.network.bean.WLXLoginBean;
import com.fenvavan.wlxfamily.network.bean.WLXLogoffBean;
import com.fenvavan.wlxfamily.network.bean.WLXMessageBean;
import com.fenvavan.wlxfamily.network.bean.WLXReportBean;
import com.fenvavan.wlxfamily.network.bean.WLXStudentDetailsBean;
import com.fenvavan.wlxfamily.network.bean.WLXTimeLineBean;
import com.fenvavan.wlxfamily.network.bean.WLXUploadImagesBean;
import com.fenvavan.wlxfamily.network.bean.WLXUploadVideoBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

// RxJava的Service
public interface WLXRxService {

    /**
     * 发送验证码
     *
     * @param mobile    手机号码
     * @param type_code 验证码类型
     * @param timestamp 时间戳
     * @param sign      签名
     * @return Observable
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/passport/code")
    Observable<WLXGetCodeBean> getCode(
            @Field("mobile") String mobile,
            @Field("type_code") String type_code,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/passport/login")
    Observable<WLXLoginBean> login(@Field("mobile") String mobile,
                                        @Field("code") String code,
                                        @Field("timestamp") String timestamp,
                                        @Field("sign") String sign);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/user")
    Observable<WLXGetUserInfo> getUserInfo(@Field("user_id") String userId);

    /**
     * 获取孩子信息
     */
    @POST("/client/android/family/v1/user/children")
    Observable<WLXChildrenBean> getChildrenData();

    /**
     * 获取学科时间轴数据
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/grade/timeline/{student_id}/{grade_id}")
    Observable<WLXTimeLineBean> timeLine(@Path("student_id") String student_id,
                                                 @Path("grade_id") String grade_id,
                                                 @Field("paging_index") int paging_index,
                                                 @Field("paging_size") int paging_size);

    /**
     * 获取学科通知
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/grade/notice/{grade_id}")
    Observable<WLXDynamicsBean> dynamics(
            @Path("grade_id") String grade_id,
            @Field("paging_index") int paging_index,
            @Field("paging_size") int paging_size);

    /**
     * 获取课件通知内容
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/grade/noticeinfo")
    Observable<WLXClassContentBean> classContent(
            @Field("resource_id") int resource_id,
            @Field("type_code") String type_code);

    /**
     * Accepts a friend request. message_id goes in the form body. sender_user_id is written
     * straight after "accept" with no separator, so a sender id of 42 yields .../friend/accept42.
     * Path values may not be null, so a null sender_user_id makes the request fail with
     * IllegalArgumentException instead of reaching the server. Both arguments are Strings, so
     * swapping their order compiles and is not caught. The reply is parsed into WLXGetCodeBean,
     * the same bean type that getCode returns.
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/friend/accept{sender_user_id}")
    Observable<WLXGetCodeBean> agreefriendrequest(
            @Field("message_id") String message_id,
            @Path("sender_user_id") String sender_user_id);

    /**
     * Declines a friend request. Its parameters, URL building and reply bean match
     * agreefriendrequest, and only the path prefix differs, so a sender id of 42 gives
     * .../friend/reject42. A null sender_user_id fails in the same way as for accepting.
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/friend/reject{sender_user_id}")
    Observable<WLXGetCodeBean> rejectfriendrequest(
            @Field("message_id") String message_id,
            @Path("sender_user_id") String sender_user_id);

    /**
     * 消息设置已读
     */
    @POST("/client/android/family/v1/message/log/{message_id}")
    Observable<ResponseBody> messageRead(@Path("message_id") String message_id);

    /**
     * 课堂提交评价
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/schedule/SCORE")
    Observable<WLXClassContentEvaluateBean> classContentEvaluate(
            @Field("schedule_id") String schedule_id,
            @Field("schedule_score_code") String schedule_score_code,
            @Field("content") String content
    );

    /**
     * 修改QQ和昵称
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/user/updateuserfield")
    Observable<WLXGetCodeBean> changeQqAndNickname(
            @Field("field_name") String field_name,
            @Field("field_value") String field_value
    );

    /**
     * 上传图片
     */
    @Multipart
    @POST("/client/android/family/v1/upload/image")
    Observable<WLXUploadImagesBean> uploadImages(@PartMap Map<String, RequestBody> params
    );

    /**
     * Uploads one video as a multipart request, with parts sent in parameter order. The three
     * named parts are RequestBody values built by the caller, each with its own media type, so
     * plain text such as a duration of "15" must first be wrapped, for example with
     * RequestBody.create. The video part has no name in its annotation because Retrofit requires a
     * MultipartBody.Part to bring its own name and file name, usually from
     * MultipartBody.Part.createFormData. Naming it here would make Retrofit reject the method when
     * the interface is used.
     */
    @Multipart
    @POST("/client/android/family/v1/upload/video")
    Observable<WLXUploadVideoBean> uploadVideo(
            @Part("resource_id") RequestBody resource_id,
            @Part("resource_code") RequestBody resource_code,
            @Part("duration") RequestBody duration,
            @Part MultipartBody.Part video
    );

    /**
     * 添加作业
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/homework/add ")
    Observable<WLXHomeworkAddBean> homeworkAddForVideo(
            @Field("student_id") String student_id,
            @Field("grade_id") String grade_id,
            @Field("content") String content,
            @Field("content_code") String content_code
    );

    /**
     * Posts to the same homework/add path as homeworkAddForVideo and sends one extra field,
     * image_count; otherwise the two calls are identical. Every field is a String, so a count of
     * three is passed as "3", and nothing in the type stops a non-numeric value. The reply is
     * parsed into WLXHomeworkAddBean, as it is for the video variant.
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/homework/add ")
    Observable<WLXHomeworkAddBean> homeworkAddForImage(
            @Field("student_id") String student_id,
            @Field("grade_id") String grade_id,
            @Field("content") String content,
            @Field("content_code") String content_code,
            @Field("image_count") String image_count
    );


    /**
     * 删除作业
     */
    @POST("/client/android/family/v1/homework/delete/{homework_id}")
    Observable<WLXGetCodeBean> deleteHomework(@Path("homework_id") String homework_id);

    /**
     * 孩子教学日历
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/schedule/studentgrade/all")
    Observable<WLXCalendarBean> schedule(
            @Field("student_id") String student_id,
            @Field("grade_ids") String grade_ids,
            @Field("min_date") String min_date,
            @Field("max_date") String max_date
    );

    /**
     * 关于未来之星
     */
    @GET("/client/android/family/v1/serve/about")
    Observable<WLXAboutFutrueStarBean> aboutFutureStar();

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/message")
    Observable<WLXMessageBean> getMessage(
            @Field("paging_index") int paging_index,
            @Field("paging_size") int paging_size
    );

    /**
     * 根据id获取作业详情
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/homeworkinfo/{homework_id}")
    Observable<WLXHomeworkAddBean> getHomeWorkComment(
            @Path("homework_id") String homework_id,          // 作业ID
            @Field("noUse") String no_use              // 没用的参数随便填一个
    );

    // ===================作业评论回复,音频部分===========================
    @Multipart
    @POST("/client/android/family/v1/homework/comment/reply")
    Observable<WLXGetCodeBean> familyCommentReplyAudio(
            @Part("homework_id") RequestBody homework_id,       // 作业ID
            @Part("content") RequestBody content,               // url地址
            @Part("content_code") RequestBody content_code,     // 内容类型
            @Part("duration") RequestBody duration,             // 音频长度
            @Part MultipartBody.Part audio
    );

    // ===================作业评论回复,文本部分===========================
    @FormUrlEncoded
    @POST("/client/android/family/v1/homework/comment/reply")
    Observable<WLXGetCodeBean> familyCommentReplyText(
            @Field("homework_id") String homework_id,       // 作业ID
            @Field("content") String content,               // 文本内容
            @Field("content_code") String content_code      // 内容类型
    );


    /**
     * 反馈意见
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/feedback/create")
    Observable<ResponseBody> userFeedBack(@Field("content") String content,
                                          @Field("category_code") String category_code,
                                          @Field("device_info") String device_info);

    /**
     * 改头像
     */
    @Multipart
    @POST("/client/android/family/v1/upload/avatar")
    Observable<WLXGetCodeBean> uploadUserAvatar(@Part MultipartBody.Part file);

    /**
     * 改孩子头像
     */
    @Multipart
    @POST("/client/android/family/v1/upload/avatar/{student_id}")
    Observable<WLXGetCodeBean> uploadStudentAvatar(@Path("student_id") String student_id,
                                                   @Part MultipartBody.Part file);

    /**
     * 显示家长列表
     */
    @POST("/client/android/family/v1/friend")
    Observable<WLXFriendBean> showFamily();

    /**
     * 屏蔽好友
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/friend/unauthorize")
    Observable<WLXGetCodeBean> screenFriend(@Field("user_id") String user_id);

    /**
     * 取消屏蔽好友
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/friend/authorize")
    Observable<WLXGetCodeBean> unScreenFriend(@Field("user_id") String user_id);

    /**
     * 申请好友
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/friend/add")
    Observable<ResponseBody> addFriend(@Field("mobile") String mobile,
                                       @Field("relation") String relation);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/friend/delete")
    Observable<WLXGetCodeBean> deleteFriend(@Field("friend_user_id") String friend_user_id);

    /**
     * 获取等级&分数
     */
    @POST("/client/android/family/v1/level/{student_id}")
    Observable<WLXStudentDetailsBean> studentDetails(@Path("student_id") String student_id);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("/client/android/family/v1/report/create")
    Observable<WLXReportBean> report(@Field("resource_id") String resource_id,
                                     @Field("resource_code") String resource_code,
                                     @Field("content") String content);

    /**
     * 注销
     */
    @POST("/client/android/family/v1/logoff")
    Observable<WLXLogoffBean> logoff();

}
