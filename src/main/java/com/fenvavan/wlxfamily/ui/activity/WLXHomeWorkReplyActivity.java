/*
 * Shows one homework item with its media and comment thread to a parent, and lets the parent reply
 * by text or by recorded voice, or delete the homework. onCreate binds the views and calls init(),
 * which asks for permissions, reads the homework_id extra, builds the list with a time header and
 * starts the fetch. The fetch's onNext stores each comment in the greenDAO table and caches the
 * homework text, content code and extend data in fields. onCompleted, which is also reached on
 * error, draws the screen from those fields and the table. Every request uses homework_id, and
 * each successful reply refreshes the screen by running the same fetch again.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.network.bean.WLXHomeworkAddBean;
import com.fenvavan.wlxfamily.ui.adapter.WLXHomeworkSpeakAdapter;
import com.fenvavan.wlxfamily.ui.event.NavClickEvent;
import com.fenvavan.wlxfamily.util.WLXDateUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.widget.record.AudioRecordButton;
import com.fenvavan.wlxfamily.widget.record.MediaManager;
import com.fenvavan.wlxfamily.wlx_homework_comment;
import com.fenvavan.wlxfamily.wlx_homework_commentDao;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Description: 家长带回复语音框的 作业回复
 */
public class WLXHomeWorkReplyActivity extends WLXBaseActivity {


    /**
     * Made visible only by the video branch of init(list, code), together with mIvVideoTab; no
     * other path in this class hides it again.
     */
    @BindView(R.id.cover)
    TextView mCover;

    /**
     * Anchor for the delete popup: deleteHomeWork() drops the popup below this icon each time it
     * shows it.
     */
    @BindView(R.id.iv_delete_homework)

    ImageView mIvDeleteHomework;
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult;
     * results with any other code are ignored there.
     */
    private static final int REQUEST_STORAGE_AND_AUDIO_PERMISSIONS = 29;
    @BindView(R.id.iv_homework_share)
    ImageView mIvHomeworkShare;
    /**
     * Comment thread; its first row is the time-tip header added in initView, so comment rows
     * start at list position 1.
     */
    @BindView(R.id.speakList)
    ListView mSpeakList;
    @BindView(R.id.ll_homework)
    LinearLayout mLlHomework;
    @BindView(R.id.tv_homework_content)
    TextView mTvHomeworkContent;
    @BindView(R.id.iv_classContent_1)
    ImageView mIvClassContent1;
    @BindView(R.id.iv_classContent_2)
    ImageView mIvClassContent2;
    @BindView(R.id.iv_classContent_3)
    ImageView mIvClassContent3;
    @BindView(R.id.ll_classContent_img1)
    LinearLayout mLlClassContentImg1;
    @BindView(R.id.iv_classContent_4)
    ImageView mIvClassContent4;
    @BindView(R.id.iv_classContent_5)
    ImageView mIvClassContent5;
    @BindView(R.id.iv_classContent_6)
    ImageView mIvClassContent6;
    @BindView(R.id.ll_classContent_img2)
    LinearLayout mLlClassContentImg2;
    @BindView(R.id.iv_classContent_7)
    ImageView mIvClassContent7;
    @BindView(R.id.iv_classContent_8)
    ImageView mIvClassContent8;
    @BindView(R.id.iv_classContent_9)
    ImageView mIvClassContent9;
    @BindView(R.id.ll_classContent_img3)
    LinearLayout mLlClassContentImg3;
    /**
     * Container for the three image rows. init(list, code) shows it only when the resource list is
     * non-empty, and its click counts as a tap on any image or on the video.
     */
    @BindView(R.id.ll_photoView)
    LinearLayout mLlPhotoView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Send button for text mode; the voice toggle hides it together with the input field while the
     * record button is shown.
     */
    @BindView(R.id.send_msg)
    Button mSendMsg;
    @BindView(R.id.iv_voice_inport)
    ImageView mIvVoiceInport;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.iv_video_tab)
    ImageView mIvVideoTab;
    @BindView(R.id.rl_bar)
    RelativeLayout mRlBar;

    @BindView(R.id.rl_import)
    LinearLayout mRlImport;
    /**
     * Record button that takes the place of the text input in voice mode; each finished recording
     * is uploaded by MyAudioRecordFinishListener.
     */
    @BindView(R.id.btnRecord)
    AudioRecordButton mBtnRecord;
    /**
     * Built on the first tap of the delete icon and reused after that, so later taps only open or
     * close it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Base context taken in onCreate; it inflates the popup view and is the context for every
     * Glide load.
     */
    private Context mContext;
    /**
     * Receives the stored comments from showDataInView on every refresh.
     */
    private WLXHomeworkSpeakAdapter mAdapter;
    /**
     * String id from the launching intent. The fetch, the text and voice replies, the delete
     * request and the comment query in showDataInView all use it, and it stays null when the extra
     * is absent.
     */
    private String homework_id;
    /**
     * Time tip inside the list header; it stays GONE until showDataInView finds at least one
     * stored comment.
     */
    private TextView tvTimeTip;
    private View headerViewTime;
    /**
     * Used only to hide the soft keyboard when switching to voice mode.
     */
    private InputMethodManager mImm;
    /**
     * Homework text set by insert2Db. The empty default is what showDataInView writes to the view
     * when no fetch has succeeded yet. It is also the text sent along with a voice reply.
     */
    private String mContent = "";
    /**
     * Content code key compared with "image" and "video" in init(list, code) to pick the media
     * layout; it stays null until a fetch succeeds.
     */
    private String mHomeworkContentCode;
    /**
     * Extend data whose resource URLs feed the media grid; it stays null until a fetch succeeds,
     * and showDataInView checks for that.
     */
    private WLXHomeworkAddBean.DataBean.ExtendBean mExtend;
    /**
     * True means text mode: the next tap on the voice icon switches to recording mode and sets
     * this to false.
     */
    private boolean voiceIconShow = true;//语音图标是否显示,默认显示

    /**
     * 控件初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_reply);
        // Binding has to happen before init(), because initView and the click handler use the
        // bound fields.
        ButterKnife.bind(this);
        mContext = getBaseContext();
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Runs the whole start-up sequence; the network reply arrives later through the subscriber
        // callbacks.
        init();
    }

    /**
     * Order matters here: homework_id must be read before the fetch uses it, and the adapter and
     * header must exist before showDataInView fills them.
     */
    private void init() {
        // This only shows the prompt; the steps below do not wait for the user's answer.
        checkAutoPermission();
        initPassValue();
        initView();
        loadDataFromNet();
    }


    /**
     * 接收传递过来的值,用于初始化
     */
    private void initPassValue() {
        // Only the homework_id extra is read; if it is absent, the id stays null and is handed to
        // the requests as it is.
        Intent intent = getIntent();
        if (intent != null) {
            homework_id = intent.getStringExtra("homework_id");
        }
    }

    private void initView() {
        //添加头Item，记录上一次提交时间
        headerViewTime = LayoutInflater.from(this).inflate(R.layout.list_item_time_tip, null);
        tvTimeTip = (TextView) headerViewTime.findViewById(R.id.tv_time_tip);
        tvTimeTip.setVisibility(View.GONE);

        //对话列表
        mAdapter = new WLXHomeworkSpeakAdapter();
        mSpeakList.setAdapter(mAdapter);
        // Added after setAdapter; the header takes position 0 and the comment rows follow it.
        mSpeakList.addHeaderView(headerViewTime);
        // Each finished recording goes to MyAudioRecordFinishListener, which uploads it and
        // reloads the thread.
        mBtnRecord.setAudioRecordFinishListener(new MyAudioRecordFinishListener());
    }

    /**
     * 初始化homeworkcomment 显示数据,存数据库和更新数据库
     */
    private void loadDataFromNet() {

        // Fetches the homework with its comments. It runs at start-up and again after each
        // successful text or voice reply, so the table and the screen are always refreshed by this
        // one path.
        WLXHttpRxHelper.getInstance()
                .getHomeWorkComment(homework_id, new Subscriber<WLXHomeworkAddBean>() {


                    @Override
                    public void onCompleted() {
                        // Drawing runs only after onNext has stored the data, so the view reads
                        // fields and rows that are already written.
                        showDataInView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch still draws the screen: it then shows whatever fields an
                        // earlier fetch set and whatever comments the local table already holds
                        // for this homework.
                        onCompleted();
                    }

                    @Override
                    public void onNext(WLXHomeworkAddBean bean) {
                        // Only writes to the fields and the database; drawing waits for
                        // onCompleted.
                        insert2Db(bean);
                    }
                });
    }

    /**
     * Copies the homework text, content code and extend data into fields, then inserts or updates
     * every comment of the response in the local table, matched by comment id.
     */
    private void insert2Db(WLXHomeworkAddBean bean) {
        boolean is_teacher;

        // These three fields are what showDataInView reads next.
        mContent = bean.getData().getContent();

        mHomeworkContentCode = bean.getData().getHomework_content().getKey();

        mExtend = bean.getData().getExtend();

        List<WLXHomeworkAddBean.DataBean.CommentListBean> homeworkcomment_list = bean.getData().getComment_list();
        // An empty list skips the loop below and leaves the table as it is.
        WLXLogUtil.printE("homeworkcomment_list条数:" + homeworkcomment_list.size());


        for (WLXHomeworkAddBean.DataBean.CommentListBean homeworkcomment : homeworkcomment_list) {
            // The numeric id becomes the string key used for the lookup and for the stored row; id
            // 42 gives the key "42".
            String homework_comment_id = Integer.toString(homeworkcomment.getId());
            // This local int hides the String field homework_id for the rest of the loop body.
            int homework_id = homeworkcomment.getHomework_id();
            int user_id = homeworkcomment.getUser_id();
            String content = homeworkcomment.getContent();
            //是否是老师
            if (homeworkcomment.isIs_teacher()) {
                is_teacher = true;
            } else {
                is_teacher = false;
            }
            //作业扩展字段
            String extend_info = new Gson().toJson(homeworkcomment.getExtend());
            String comment_content_code = homeworkcomment.getComment_content_code().getKey();
            // Both dates are turned from the server's string form into long values by WLXDateUtil;
            // the update check below compares these longs.
            long creation_date = WLXDateUtil.getStringToDate(homeworkcomment.getCreation_date());
            long last_modified_date = WLXDateUtil.getStringToDate(homeworkcomment.getLast_modified_date());

            wlx_homework_comment wlxHomeWorkComment = new wlx_homework_comment(homework_comment_id, homework_id, user_id, content, (is_teacher ? 1 : 0), extend_info, comment_content_code, creation_date, last_modified_date);

            //通过comment id 查询表 如果不存在则插入,存在则更新

            List<wlx_homework_comment> wlx_homework_comments = WLXGreenDaoUtil.getHomeWorCommentDao().queryBuilder()
                    .where(wlx_homework_commentDao.Properties.Homework_comment_id.eq(homework_comment_id))
                    .list();

            // Rows are matched on comment id, so a comment seen again in a later fetch is not
            // inserted a second time.
            if (wlx_homework_comments.size() > 0) {
                //已经存在,判断是否要更新
                if (last_modified_date > wlx_homework_comments.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getHomeWorCommentDao().update(wlxHomeWorkComment);
                }

            } else {
                //不存在
                WLXGreenDaoUtil.getHomeWorCommentDao().insert(wlxHomeWorkComment);
            }

        }
    }

    /**
     * Draws the homework text, media and comment thread from the fields set by insert2Db and from
     * the local table; it runs after every fetch, whether the fetch succeeded or not.
     */
    private void showDataInView() {

        mTvHomeworkContent.setText(mContent);

        // Starts empty, so init(list, code) gets an empty list and hides the media area when no
        // extend data is loaded.
        final ArrayList<String> resourceUrl = new ArrayList<>();
        // 请求失败时作业详情可能尚未加载
        if (mExtend != null) {
            resourceUrl.addAll(mExtend.getResource_url());
        }

        // Calls the two-argument overload that lays out the media, not the start-up init().
        init(resourceUrl, mHomeworkContentCode);


        // Reads back every stored comment for this homework, oldest first, so the last element is
        // the newest.
        List<wlx_homework_comment> commentList = WLXGreenDaoUtil.getHomeWorCommentDao().queryBuilder()
                .where(wlx_homework_commentDao.Properties.Homework_id.eq(homework_id))
                .orderAsc(wlx_homework_commentDao.Properties.Creation_date)
                .list();
        WLXLogUtil.d(commentList);
        // With no stored comments, the header tip stays hidden and the adapter is not handed any
        // data.
        if (commentList.size() != 0) {
            wlx_homework_comment newestComment = commentList.get(commentList.size() - 1);
            // The newest comment's creation time is turned into the tip text by
            // WLXDateUtil.getDistanceTime.
            String distanceTime = WLXDateUtil.getDistanceTime(newestComment.getCreation_date(), 0);
            tvTimeTip.setVisibility(View.VISIBLE);
            tvTimeTip.setText(distanceTime);
            // The full list is handed to the adapter on every refresh, and the list is then
            // redrawn.
            mAdapter.setData(commentList, this);
            mAdapter.notifyDataSetChanged();
            // With the header at position 0, comment rows sit at positions 1 to n; passing the
            // adapter count n selects the last row when that count equals the number of comments,
            // so three comments scroll to position 3.
            mSpeakList.setSelection(mAdapter.getCount());
        }

    }


    /**
     * One handler for the back, share, delete, voice-toggle and send taps; each case acts on one
     * view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_homework_share, R.id.iv_delete_homework,R.id.iv_voice_inport, R.id.send_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_homework_share:
                Toast.makeText(this, "分享功能待实现", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_delete_homework:
                deleteHomeWork();
                break;
            case R.id.iv_voice_inport://语音输入
                // Switches between text mode and voice mode; voiceIconShow records which mode this
                // tap leaves.
                if (voiceIconShow) {
                    // 隐藏键盘
                    mImm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
                    // The icon then shows a keyboard, as the way back to text input.
                    mIvVoiceInport.setImageResource(R.drawable.keyboard);
                    // Voice mode: the record button takes the place of both the input field and
                    // the send button.
                    mBtnRecord.setVisibility(View.VISIBLE);
                    mSendMsg.setVisibility(View.GONE);
                    mEtInput.setVisibility(View.GONE);
                    voiceIconShow = false;
                } else {
                    // Text mode brings back the input field and the send button and hides the
                    // record button; the keyboard is not reopened here.
                    mIvVoiceInport.setImageResource(R.drawable.voice);
                    mBtnRecord.setVisibility(View.GONE);
                    mSendMsg.setVisibility(View.VISIBLE);
                    mEtInput.setVisibility(View.VISIBLE);
                    voiceIconShow = true;
                }
                break;
            case R.id.send_msg://发送
                // The text is sent exactly as typed; sendMsg2Server turns away only an empty
                // string.
                String msg = mEtInput.getText().toString();
                sendMsg2Server(msg);
                break;
            default:
                break;

        }
    }

    /**
     * 作业删除
     */
    private void deleteHomeWork() {
        // First tap: builds the popup, shows it below the delete icon and wires its single icon to
        // the delete request. Later taps reuse the same popup and open or close it.
        if (mPopupWindow == null) {
            //弹出的窗口
            View popView = View.inflate(mContext, R.layout.popupwindow_report, null);

            mPopupWindow = new PopupWindow();
            // Wrap-content sizes let the popup take the size of its inflated layout.
            mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setContentView(popView);
            //加了这一句可以在窗体外能点击
            mPopupWindow.setOutsideTouchable(true);
            // Shown at once, so the first tap opens the popup without needing a second tap.
            mPopupWindow.showAsDropDown(mIvDeleteHomework);
            mPopupWindow.update();

            ImageView icon = (ImageView) popView.findViewById(R.id.iv_classContent_report);
            // The popup layout's icon is switched to the delete drawable on this screen.
            icon.setImageResource(R.drawable.deletetheparagraph);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is sent and the popup closed at once; the result arrives later
                    // as a toast.
                    postNetDeleteHomeWork();
                    mPopupWindow.dismiss();
                }
            });

        } else {
            // Later taps: an open popup closes, and a closed one drops down again from the same
            // anchor.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAsDropDown(mIvDeleteHomework);
            }

        }
    }

    /**
     * Asks the server to delete the homework; code 0 counts as success, while any other code or an
     * error shows the retry toast.
     */
    private void postNetDeleteHomeWork() {
        WLXHttpRxHelper.getInstance()
                .deleteHomeWork(homework_id, new Subscriber<WLXGetCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(WLXHomeWorkReplyActivity.this, "删除失败,请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(WLXGetCodeBean wlxGetCodeBean) {
                        if (wlxGetCodeBean.getCode() == 0) {
                            // Posts a NavClickEvent on WLXRxBus for its subscribers, then closes
                            // this screen.
                            WLXRxBus.getInstance().send(new NavClickEvent());
                            finish();
                            Toast.makeText(WLXHomeWorkReplyActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WLXHomeWorkReplyActivity.this, "删除失败,请重试", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Sends a text reply; TextUtils.isEmpty turns away only null and "", so a message made only of
     * spaces is still sent.
     */
    private void sendMsg2Server(String msg) {
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            WLXHttpRxHelper.getInstance()
                    .familyCommentReply(homework_id, msg,"text","", null, new Subscriber<WLXGetCodeBean>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            WLXCustomToast.show("发送失败,请重试!");
                            onCompleted();
                        }

                        @Override
                        public void onNext(WLXGetCodeBean bean) {
                            boolean success;
                            // Only code 0 counts as success.
                            if (bean.getCode() == 0) {
                                success = true;
                            } else {
                                success = false;
                            }
                            WLXLogUtil.d("发送是否成功:" + success);
                            if (success) {

                                // The input is cleared only on success, so a failed message stays
                                // in the field for another try.
                                mEtInput.setText("");
                                //刷新数据库
                                loadDataFromNet();
                            } else {
                                // Any non-zero code gets the same toast as a network error.
                                WLXCustomToast.show("发送失败,请重试!");
                            }
                        }
                    });

        }

    }

    private void checkAutoPermission() {
        // Runs only on API 23 and later; on earlier versions the manifest permissions are granted
        // at install and nothing is asked.
        if (Build.VERSION.SDK_INT >= 23) {
            // Both are asked for when either of them is not granted yet.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                        REQUEST_STORAGE_AND_AUDIO_PERMISSIONS
                );
            } else {
                Log.d("Home", "Already granted access");

            }
        }
    }


    /**
     * Handles the answer to the prompt from checkAutoPermission; the answer only leads to a log
     * line and a toast, and nothing is asked again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_AND_AUDIO_PERMISSIONS: {
                // Results follow the request order, so index 0 is WRITE_EXTERNAL_STORAGE; an empty
                // result array, as when the prompt is cancelled, goes to the failure branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("Home", "Permission Granted");
                } else {
                    Log.d("Home", "Permission Failed");
                    Toast.makeText(getApplicationContext(), "You must allow permission record audio to your mobile device.", Toast.LENGTH_SHORT).show();

                }
                return;
            }
        }
    }


    /**
     * Lays out the homework media. A non-empty list shows the photo area, and the content code
     * then picks either an image grid of up to nine slots in three rows or a single video
     * thumbnail; a null or empty list hides the area.
     */
    public void init(final ArrayList<String> resourceUrl, String contentCode) {

        // Outer guard: each branch below reads from the list, so they run only when there is at
        // least one URL; a null or empty list falls through to the final else.
        if (resourceUrl != null && resourceUrl.size() != 0) {
            mLlPhotoView.setVisibility(View.VISIBLE);


        // The literal is compared first, so a null code matches neither branch and no image is
        // loaded.
        if ("image".equals(contentCode)) {

            // A single listener covers the whole area, so a tap anywhere in it opens the viewer
            // with the full URL list, not with the image that was tapped.
            mLlPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WLXLogUtil.d("click ");
                    Intent intent = new Intent(WLXHomeWorkReplyActivity.this, WLXPhotoViewActivity.class);
                    intent.putExtra("picturesUrl", resourceUrl);
                    startActivity(intent);
                }
            });



            // Each branch sets the rows and slots it needs and loads URL i into its slot. Counts
            // above nine match no branch, so no image is loaded for them.
            if (resourceUrl.size() == 1) {
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.GONE);
                mLlClassContentImg3.setVisibility(View.GONE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.GONE);
                mIvClassContent3.setVisibility(View.GONE);

                // Glide shows the placeholder until the image arrives, then center-crops it into
                // the slot.
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);


            } else if (resourceUrl.size() == 2) {
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.GONE);
                mLlClassContentImg3.setVisibility(View.GONE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.GONE);

                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(1))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent2);


            } else if (resourceUrl.size() == 3) {
                // Three images use the first slot of row one and the first two slots of row two:
                // URLs 0, 1 and 2 go to slots 1, 4 and 5, while slots 2 and 3 are hidden.
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.GONE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.GONE);
                mIvClassContent3.setVisibility(View.GONE);
                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.GONE);

                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(1))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent4);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(2))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent5);


            } else if (resourceUrl.size() == 4) {
                // Four images: URL 0 goes to slot 1, and URLs 1 to 3 fill row two in slots 4, 5
                // and 6.
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.GONE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.GONE);
                mIvClassContent3.setVisibility(View.GONE);
                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.VISIBLE);

                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(1))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent4);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(2))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent5);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(3))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent6);


            } else if (resourceUrl.size() == 5) {
                // Five images fill row one (slots 1 to 3) and the first two slots of row two; slot
                // 6 is hidden.
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.GONE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.VISIBLE);
                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.GONE);

                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(1))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent2);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(2))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent3);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(3))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent4);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(4))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent5);


            } else if (resourceUrl.size() == 6) {
                // Six images fill rows one and two; row three stays hidden.
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.GONE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.VISIBLE);
                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.VISIBLE);

                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(1))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent2);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(2))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent3);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(3))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent4);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(4))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent5);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(5))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent6);


            } else if (resourceUrl.size() == 7) {
                // From seven images on, all three rows are shown; with seven, slot 7 is the only
                // image in row three.
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.VISIBLE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.VISIBLE);
                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.VISIBLE);
                mIvClassContent7.setVisibility(View.VISIBLE);

                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(1))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent2);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(2))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent3);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(3))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent4);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(4))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent5);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(5))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent6);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(6))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent7);


            } else if (resourceUrl.size() == 8) {
                // Eight images use slots 1 to 8; this branch does not set the visibility of slot
                // 9.
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.VISIBLE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.VISIBLE);
                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.VISIBLE);
                mIvClassContent7.setVisibility(View.VISIBLE);
                mIvClassContent8.setVisibility(View.VISIBLE);

                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(1))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent2);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(2))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent3);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(3))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent4);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(4))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent5);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(5))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent6);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(6))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent7);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(7))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent8);

            } else if (resourceUrl.size() == 9) {
                // Nine images fill every slot of the three rows in order.
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.VISIBLE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.VISIBLE);
                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.VISIBLE);
                mIvClassContent7.setVisibility(View.VISIBLE);
                mIvClassContent8.setVisibility(View.VISIBLE);
                mIvClassContent9.setVisibility(View.VISIBLE);

                Glide
                        .with(mContext)
                        .load(resourceUrl.get(0))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent1);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(1))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent2);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(2))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent3);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(3))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent4);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(4))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent5);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(5))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent6);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(6))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent7);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(7))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent8);
                Glide
                        .with(mContext)
                        .load(resourceUrl.get(8))
                        .placeholder(R.drawable.place_holder)
                        .centerCrop()
                        .into(mIvClassContent9);


            }



        } else if ("video".equals(contentCode)) {
            // Video shows one thumbnail in slot 1 of row one, with the play marker and the cover
            // made visible.
            mLlClassContentImg1.setVisibility(View.VISIBLE);
            mIvVideoTab.setVisibility(View.VISIBLE);
            mCover.setVisibility(View.VISIBLE);
            mLlClassContentImg2.setVisibility(View.GONE);
            mLlClassContentImg3.setVisibility(View.GONE);

            mIvClassContent1.setVisibility(View.VISIBLE);
            mIvClassContent2.setVisibility(View.GONE);
            mIvClassContent3.setVisibility(View.GONE);

            // Index 0 exists because the outer guard requires at least one URL; any further URLs
            // are ignored.
            final String videoUrl = resourceUrl.get(0);
            // The thumbnail URL is made by replacing every "mp4" in the video URL with "png", so
            // "v/a.mp4" becomes "v/a.png"; String.replace changes all occurrences, including any
            // inside the path.
            String picture = videoUrl.replace("mp4", "png");
            Glide
                    .with(mContext)
                    .load(picture)
                    .placeholder(R.drawable.place_holder)
                    .centerCrop()
                    .into(mIvClassContent1);


            // setOnClickListener replaces any listener set on the area before, so the branch that
            // ran last decides what a tap opens.
            mLlPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video URL itself, not the thumbnail, is passed on as VIDEO_URL.
                    Intent intent = new Intent(WLXHomeWorkReplyActivity.this, WLXPlayVideoActivity.class);
                    intent.putExtra(WLXPlayVideoActivity.VIDEO_URL, videoUrl);
                    startActivity(intent);
                }
            });
        }

        } else {
            // With no URLs the whole area is hidden; a listener set by an earlier call stays
            // attached, but the view is gone.
            mLlPhotoView.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases whatever MediaManager holds each time the activity leaves the foreground, not
        // only when it is destroyed.
        MediaManager.release();

    }

    /**
     * An inner class, so it reads homework_id and mContent of the activity at the moment each
     * recording finishes.
     */
    class MyAudioRecordFinishListener implements AudioRecordButton.AudioRecordFinishListener {
        @Override
        public void onFinish(float second, String filePath) {
            Log.d("byron", second + "s,path:" + filePath);
            // Uploads the recording as an "audio" reply, with the duration rounded to whole
            // seconds as a string: 3.6 s gives "4" and 2.5 s gives "3". The text sent with it is
            // mContent, the homework text cached by insert2Db.
            WLXHttpRxHelper.getInstance().familyCommentReply(homework_id, mContent,"audio", "" + Math.round(second), new File(filePath), new Subscriber<WLXGetCodeBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    WLXCustomToast.show("发送失败,请重试!");
                }

                @Override
                public void onNext(WLXGetCodeBean wlxGetCodeBean) {
                    // On code 0 the thread is fetched again, as after a text reply; otherwise the
                    // server's own message is shown.
                    if (wlxGetCodeBean.getCode() == 0) {
                        loadDataFromNet();
                    }else{
                        WLXCustomToast.show(wlxGetCodeBean.getMsg());
                    }
                }
            });
        }
    }

}
