/*
 * Single entry point for every server call. The private constructor builds one OkHttp client,
 * which trusts a single certificate bundled as a raw resource, logs each call, and keeps cookies
 * in the shared WLXConstant.cookieStore list. It then builds one Retrofit service from that
 * client. Each public method forwards its arguments to that service, wrapping strings and files as
 * multipart parts where an upload needs them. The request runs on the IO scheduler, and the
 * caller's Subscriber receives the result on the Android main thread. Because the certificate is
 * read through WLXApplication.myApplication, the first getInstance call must come after the
 * application's onCreate.
 */
package com.fenvavan.wlxfamily.network;

import android.util.Log;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.app.WLXApplication;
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
import com.fenvavan.wlxfamily.util.WLXConstant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WLXHttpRxHelper {
    /**
     * The holder class is only loaded on the first getInstance call, so the client is built
     * lazily, and the JVM's class-initialisation rules ensure it is built once.
     */
    private static class SingletonHolder {
        private static final WLXHttpRxHelper instance = new WLXHttpRxHelper();

    }

    public static WLXHttpRxHelper getInstance() {
        return WLXHttpRxHelper.SingletonHolder.instance;
    }

    /**
     * The Retrofit-generated service, created once in the constructor. Every request method goes
     * through it.
     */
    private WLXRxService mMyService;



    /**
     * Builds a socket factory that trusts only the certificate in R.raw.https. The certificate
     * goes into an empty key store, a trust manager is built from that store, and a TLS context is
     * started with it. Any exception is printed and the method returns null.
     */
    public SSLSocketFactory getCertificates() {
        SSLSocketFactory ssfFactory = null;
        try {
            InputStream caInput = WLXApplication.myApplication.getResources().openRawResource(R.raw.https);

            // Creates a CertificateFactory carrying the X.509 certificate.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // Create a KeyStore containing our pinned certificate.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null sets up an empty key store, which must happen before any entry can
            // be added.
            keyStore.load(null);

            // Add the certificate to trust.
            int index = 0;
            // Only one certificate is read, so the alias is always "0".
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, cf.generateCertificate(caInput));
            try {
                if (caInput != null) {
                    caInput.close();
                }
            } catch (IOException e) {
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Create a TrustManager that trusts the CAs in our KeyStore.
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Built from the one-entry store, these trust managers accept only server chains that
            // lead to the bundled certificate.
            tmf.init(keyStore);
            // Create an SSLContext that uses our TrustManager
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            ssfFactory = sslContext.getSocketFactory();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * Builds the single HTTP client and Retrofit service. Because this runs once, the SSL setup
     * and cookie handling are fixed for the life of the process.
     */
    private WLXHttpRxHelper() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(getCertificates())
                .addInterceptor(httpLoggingInterceptor)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Cookies of an already active user are kept, not replaced
                        if (WLXConstant.IS_ACTIVE == 0) {
                            WLXConstant.cookieStore = cookies;
                        }

                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // The same shared list is sent to every URL, whatever its host or path.
                        return WLXConstant.cookieStore;
                    }
                })
                .build();
        // Paths in the service are resolved against BASE_URL. Gson maps JSON replies onto the bean
        // types, and the RxJava adapter makes the service methods return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(WLXConstant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        mMyService = retrofit.create(WLXRxService.class);
    }


    /**
     * Requests a code for the mobile number. Like every method below, the call runs on an IO
     * thread, and onNext, onError and onCompleted reach the subscriber on the main thread. Nothing
     * is returned, so the caller cancels by unsubscribing the subscriber it passed in.
     */
    public void getCode(String mobile, String type_code, String timestamp, String sign, Subscriber<WLXGetCodeBean> subscriber) {
        mMyService.getCode(mobile, type_code, timestamp, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void login(String code, String mobile, String timestamp, String sign, Subscriber<WLXLoginBean> subscriber) {
        // The service takes mobile before code, which is the reverse of this method's parameter
        // order.
        mMyService.login(mobile, code, timestamp, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void aboutFutureStar(Subscriber<WLXAboutFutrueStarBean> subscriber) {
        mMyService.aboutFutureStar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void logoff(Subscriber<WLXLogoffBean> subscriber) {
        mMyService.logoff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The reply comes back as a raw ResponseBody, which the caller can turn into text with
     * WLXBaseActivity.getResponsString.
     */
    public void userFeedBack(String content, String category_code, String device_info, Subscriber<ResponseBody> subscriber) {
        mMyService.userFeedBack(content, category_code, device_info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void showFamily(Subscriber<WLXFriendBean> subscriber) {
        mMyService.showFamily()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getChildrenData(Subscriber<WLXChildrenBean> subscriber) {
        mMyService.getChildrenData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Paging is passed straight through as an index and a page size, with no checks here.
     */
    public void getMessage(int paging_index, int paging_size, Subscriber<WLXMessageBean> subscriber) {
        mMyService.getMessage(paging_index, paging_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void messageRead(String message_id, Subscriber<ResponseBody> subscriber) {
        mMyService.messageRead(message_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void dynamics(String grade_id, int paging_index, int paging_size, Subscriber<WLXDynamicsBean> subscriber) {
        mMyService.dynamics(grade_id, paging_index, paging_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void timeLine(String student_id, String grade_id, int paging_index, int paging_size, Subscriber<WLXTimeLineBean> subscriber) {
        mMyService.timeLine(student_id, grade_id, paging_index, paging_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void addFriend(String mobile, String relation_name, Subscriber<ResponseBody> subscriber) {
        mMyService.addFriend(mobile, relation_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void studentDetails(String student_id, Subscriber<WLXStudentDetailsBean> subscriber) {
        mMyService.studentDetails(student_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unlike most calls here, the resource id is sent as an int.
     */
    public void classContent(int resource_id, String type_code, Subscriber<WLXClassContentBean> subscriber) {
        mMyService.classContent(resource_id, type_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * A single field name and value pair, so one call changes one field.
     */
    public void changeQqAndNickName(String field_name, String field_value, Subscriber<WLXGetCodeBean> subscriber) {
        mMyService.changeQqAndNickname(field_name, field_value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void agreefriendrequest(String message_id, String sender_user_id, Subscriber<WLXGetCodeBean> subscriber) {
        mMyService.agreefriendrequest(message_id, sender_user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void rejectfriendrequest(String message_id, String sender_user_id, Subscriber<WLXGetCodeBean> subscriber) {
        mMyService.rejectfriendrequest(message_id, sender_user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void classContentEvaluate(String schedule_id, String schedule_score_code, String content, Subscriber<WLXClassContentEvaluateBean> subscriber) {
        mMyService.classContentEvaluate(schedule_id, schedule_score_code, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void report(String resource_id, String resource_code, String content, Subscriber<WLXReportBean> subscriber) {
        mMyService.report(resource_id, resource_code, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void deleteFriend(String friend_user_id, Subscriber<WLXGetCodeBean> subscriber) {
        mMyService.deleteFriend(friend_user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void screenFriend(String family_user_id, Subscriber<WLXGetCodeBean> subscriber) {
        mMyService.screenFriend(family_user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void unScreenFriend(String family_user_id, Subscriber<WLXGetCodeBean> subscriber) {
        mMyService.unScreenFriend(family_user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same as homeworkAddForVideo, except that the number of images is also sent.
     */
    public void homeworkAddForImage(String student_id, String grade_id, String content, String content_code, String image_count, Subscriber<WLXHomeworkAddBean> subscriber) {
        mMyService.homeworkAddForImage(student_id, grade_id, content, content_code, image_count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void homeworkAddForVideo(String student_id, String grade_id, String content, String content_code, Subscriber<WLXHomeworkAddBean> subscriber) {
        mMyService.homeworkAddForVideo(student_id, grade_id, content, content_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends the three text values and the prepared file part as one multipart request.
     */
    public void uploadVideo(String resourceId, String resourceCode, String videoDuration, MultipartBody.Part body, Subscriber<WLXUploadVideoBean> subscriber) {

        // Each plain value is wrapped as its own form-data part so that it travels with the file
        // in the same multipart body.
        RequestBody resource_id = RequestBody.create(MediaType.parse("multipart/form-data"), resourceId);
        RequestBody resource_code = RequestBody.create(MediaType.parse("multipart/form-data"), resourceCode);
        RequestBody duration = RequestBody.create(MediaType.parse("multipart/form-data"), videoDuration);
        mMyService.uploadVideo(resource_id, resource_code, duration, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The caller builds the map of parts, and it is sent unchanged.
     */
    public void uploadImages(Map<String, RequestBody> params, Subscriber<WLXUploadImagesBean> subscriber) {
        mMyService.uploadImages(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uploads a picture for the current user as a single form part named "file", carrying the
     * file's own name.
     */
    public void uploadUserAvatar(File file, Subscriber<WLXGetCodeBean> subscriber) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The body is wrapped to report progress, but the listener is empty, so progress is
        // dropped.
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {

            }
        });
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), countingRequestBody);

        mMyService.uploadUserAvatar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same as uploadUserAvatar, except that student_id is passed to the service as a plain string
     * rather than a multipart part.
     */
    public void uploadStudentAvatar(File file, String student_id, Subscriber<WLXGetCodeBean> subscriber) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {

            }
        });
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), countingRequestBody);

        mMyService.uploadStudentAvatar(student_id, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getHomeWorkComment(String homework_id, Subscriber<WLXHomeworkAddBean> subscriber) {
        mMyService.getHomeWorkComment(homework_id, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void deleteHomeWork(String homework_id, Subscriber<WLXGetCodeBean> subscriber) {
        mMyService.deleteHomework(homework_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends a reply chosen by content_code. "text" posts the fields directly, and "audio" uploads
     * the file along with the fields. Any other value sends no request, so the subscriber is never
     * called.
     */
    public void familyCommentReply(String homework_id, String content, String content_code, String duration, File file, Subscriber<WLXGetCodeBean> subscriber) {

        if ("text".equals(content_code)) {
            mMyService.familyCommentReplyText(homework_id, content, content_code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } else if ("audio".equals(content_code)) {

            // For audio, every text field is wrapped as a form-data part so that it can share one
            // multipart body with the file.
            RequestBody homework_id_body = RequestBody.create(MediaType.parse("multipart/form-data"), homework_id);
            RequestBody content_body = RequestBody.create(MediaType.parse("multipart/form-data"), content);
            RequestBody content_code_body = RequestBody.create(MediaType.parse("multipart/form-data"), content_code);
            RequestBody duration_body = RequestBody.create(MediaType.parse("multipart/form-data"), duration);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength) {
                    // Logs the total length and the bytes written so far each time progress is
                    // reported.
                    Log.e("devlog", contentLength + ":" + bytesWritten);
                }
            });
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), countingRequestBody);

            mMyService.familyCommentReplyAudio(homework_id_body, content_body, content_code_body, duration_body, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    /**
     * Requests schedule entries for one student, across the given grades, between the two dates.
     */
    public void schedule(String student_id, String grade_ids, String min_date, String max_date, Subscriber<WLXCalendarBean> subscriber) {
        mMyService.schedule(student_id, grade_ids, min_date, max_date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Fetches another user's profile by id, and the parsed WLXGetUserInfo is delivered on the main
     * thread.
     */
    public void getUserInfo(String user_id, Subscriber<WLXGetUserInfo> subscriber) {
        mMyService.getUserInfo(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
