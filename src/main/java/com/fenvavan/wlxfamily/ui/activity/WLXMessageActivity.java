/*
 * Lists the user's messages, taking what it shows from the local database and using the network
 * only to refresh it. Each time the screen resumes, loadDataFromNet requests the first page of up
 * to ten messages. onNext writes each message into the message table: it inserts new ids and
 * updates stored ones only when the server copy was modified later. onCompleted then reloads the
 * whole table into the RecyclerView adapter or shows the empty layout, and onError does the same
 * by calling it.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXMessageBean;
import com.fenvavan.wlxfamily.ui.adapter.WLXMessageRecyclerAdapter;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXDateUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_message;
import com.fenvavan.wlxfamily.wlx_messageDao;
import com.google.gson.Gson;

import java.util.List;

import rx.Subscriber;

public class WLXMessageActivity extends WLXBaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rc_message)
    RecyclerView mRcMessage;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.rl_account_empty)
    RelativeLayout mRlAccountEmpty;

    /**
     * Created once in initView and refilled with every stored message after each request.
     */
    private WLXMessageRecyclerAdapter mAdapter;
    /**
     * Never changed in this class, so every request asks for page 1.
     */
    private int paging_index = 1;
    private final int paging_size = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlxmessage);
        ButterKnife.bind(this);
        WLXActivityManagerUtil.addActivity(this);
        // initView has to run after binding, because it configures the RecyclerView field that
        // ButterKnife fills.
        initView();
    }

    private void initView() {
        mRcMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WLXMessageRecyclerAdapter(this);
        mRcMessage.setAdapter(mAdapter);
    }

    public void backMain(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches page 1 again and re-renders
        // from the database.
        loadDataFromNet();
    }

    private void loadDataFromNet() {
        WLXHttpRxHelper.getInstance().getMessage(paging_index, paging_size, new Subscriber<WLXMessageBean>() {
            @Override
            public void onCompleted() {
                // Loads all rows rather than only the page just fetched, so messages stored by
                // earlier requests stay listed.
                List<wlx_message> messageList = WLXGreenDaoUtil.getMessageDao().loadAll();
                // The empty view is shown only for an empty table, and hidden again once
                // messages are stored.
                if (messageList.size() == 0) {
                    mRlAccountEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRlAccountEmpty.setVisibility(View.GONE);
                    mAdapter.setData(messageList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still renders whatever the database already holds.
                onCompleted();
            }

            @Override
            public void onNext(WLXMessageBean messageBean) {
                // Only code 0 counts as success. Any other code shows the server's msg text and
                // stores nothing.
                if (messageBean.getCode() == 0) {
                    List<WLXMessageBean.DataBean.MessageListBean> message_list = messageBean.getData().getMessage_list();
                    for (WLXMessageBean.DataBean.MessageListBean messageListBean : message_list) {
                        String message_id = messageListBean.getId() + "";
                        int sender_user_id = messageListBean.getSender_user_id();
                        int receiver_user_id = messageListBean.getReceiver_user_id();
                        String title = messageListBean.getTitle();
                        String content = messageListBean.getContent();
                        int group_id = messageListBean.getGroup_id();
                        // The boolean read flag is stored as 1 for read and 0 for unread.
                        int is_read = 0;
                        if (messageListBean.isIs_read()) {
                            is_read = 1;
                        }
                        // Category, message, status and extend are each checked for null before
                        // use, and a missing part is stored as an empty string.
                        String category_code = "";
                        String category_name = "";
                        String message_code = "";
                        String message_name = "";
                        String status_code = "";
                        String extend_info = "";

                        if (messageListBean.getCategory() != null) {
                            category_code = messageListBean.getCategory().getKey();
                            category_name = messageListBean.getCategory().getValue();
                        }
                        if (messageListBean.getMessage() != null) {
                            message_code = messageListBean.getMessage().getKey();
                            message_name = messageListBean.getMessage().getValue();
                        }
                        if (messageListBean.getStatus() != null) {
                            status_code = messageListBean.getStatus().getKey();
                        }
                        if (messageListBean.getExtend() != null) {
                            // Extend info is kept as the JSON text that Gson produces from it.
                            extend_info = new Gson().toJson(messageListBean.getExtend());
                        }
                        // The three date strings are converted to long values by WLXDateUtil, and
                        // last_modified_date drives the update check below.
                        long expires_date = WLXDateUtil.getStringToDate(messageListBean.getExpires_date());
                        long creation_date = WLXDateUtil.getStringToDate(messageListBean.getCreation_date());
                        long last_modified_date = WLXDateUtil.getStringToDate(messageListBean.getLast_modified_date());

                        //保存到数据库
                        wlx_message message = new wlx_message(message_id, sender_user_id, receiver_user_id, title, content, group_id, is_read, category_code, category_name, message_code, message_name, status_code, extend_info, expires_date, creation_date, last_modified_date);
                        List<wlx_message> messageList = WLXGreenDaoUtil.getMessageDao().queryBuilder().where(wlx_messageDao.Properties.Message_id.eq(message_id)).list();
                        if (messageList.size() > 0) {//如果存在，更新
                            // Updates only when the incoming value is strictly newer. A stored
                            // 1000 and an incoming 1000 leave the row unchanged, while an incoming
                            // 2000 replaces it.
                            if (last_modified_date > messageList.get(0).getLast_modified_date())
                                WLXGreenDaoUtil.getMessageDao().update(message);
                        } else {//不存在，插入
                            WLXGreenDaoUtil.getMessageDao().insert(message);
                        }
                    }
                } else {
                    WLXCustomToast.show(messageBean.getMsg());
                }
            }
        });
    }
}
