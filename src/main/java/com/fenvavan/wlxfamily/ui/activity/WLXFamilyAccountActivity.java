/*
 * Lists the current user's family accounts in two groups: invitations the user sent and
 * invitations the user received. On each resume, when the network is available, the server's
 * friend and user lists are merged into the local wlx_user_friend and wlx_user tables. When the
 * request completes or fails, both groups are rebuilt from those tables by matching
 * WLXConstant.USER_ID, turned into FamilyAccountBean rows with status labels and actions, and
 * handed to WLXFamilyListAdapter. An empty view appears when both groups are empty, and the invite
 * button opens WLXInviteActivity.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.app.WLXApplication;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXFriendBean;
import com.fenvavan.wlxfamily.ui.adapter.WLXFamilyListAdapter;
import com.fenvavan.wlxfamily.ui.bean.FamilyAccountBean;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXDateUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.util.WLXNetUtil;
import com.fenvavan.wlxfamily.wlx_user;
import com.fenvavan.wlxfamily.wlx_userDao;
import com.fenvavan.wlxfamily.wlx_user_friend;
import com.fenvavan.wlxfamily.wlx_user_friendDao;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class WLXFamilyAccountActivity extends WLXBaseActivity {

    @BindView(R.id.rl_account_empty)
    RelativeLayout rlAccountEmpty;
    @BindView(R.id.btn_invite)
    Button btnInvite;
    @BindView(R.id.familyRecycler)
    RecyclerView mFamilyRecycler;
    private WLXFamilyListAdapter mAdapter;
    /**
     * People the current user invited: stored rows whose family_user_id equals
     * WLXConstant.USER_ID.
     */
    private ArrayList<FamilyAccountBean> mInvite = new ArrayList<>();
    /**
     * People who invited the current user: stored rows whose friend_user_id equals
     * WLXConstant.USER_ID.
     */
    private ArrayList<FamilyAccountBean> mAcceptInvite = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlxfamily_account);
        WLXActivityManagerUtil.addActivity(this);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it uses mFamilyRecycler; the adapter starts without
        // data, which onCompleted supplies later.
        initListView();
    }

    private void initListView() {
        mFamilyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mAdapter = new WLXFamilyListAdapter(this);
        mFamilyRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The groups are rebuilt each time the screen returns, for example from WLXInviteActivity.
        showFamilyAccount();
    }

    private void showFamilyAccount() {
        // Both groups are emptied first so that repeated resumes don't append duplicates. With no
        // network they stay empty, and neither the adapter nor the empty view is touched.
        mInvite.clear();
        mAcceptInvite.clear();
        if (WLXNetUtil.CheckNetwork(WLXApplication.myApplication)) {//有网络
            //这里发送网络请求//
            WLXHttpRxHelper.getInstance().showFamily(new Subscriber<WLXFriendBean>() {
                @Override
                public void onCompleted() {
                    // Both groups are read from the database, so they include rows stored by
                    // earlier fetches, not only rows from this response.
                    putDataToAcceptInvite();
                    putDataToInvite();
                    mAdapter.setInvite(mInvite);
                    mAdapter.setAcceptinvite(mAcceptInvite);
                    // The empty view shows only when neither group has a row.
                    if (mInvite.size() == 0 && mAcceptInvite.size() == 0) {
                        rlAccountEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlAccountEmpty.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    WLXLogUtil.d(e.getMessage());
                    // After logging, falls through to onCompleted so the groups are rebuilt from
                    // what is already stored.
                    onCompleted();
                }

                @Override
                public void onNext(WLXFriendBean wlxFriendBean) {
                    WLXLogUtil.d("--------------网络数据-------------------");
                    WLXLogUtil.d("data:" + wlxFriendBean.toString());
                    WLXLogUtil.d("--------------网络数据-------------------");
                    // Only writes to the database; nothing is shown until onCompleted runs.
                    insert2Db(wlxFriendBean);
                }
            });
        }
    }

    /**
     * Merges the response into the local tables. A row not yet stored is inserted, and a stored
     * row is replaced only when the server's last-modified time is strictly newer. A response
     * whose code is not 0 writes nothing.
     */
    private void insert2Db(WLXFriendBean wlxFriendBean) {
        if (wlxFriendBean.getCode() == 0) {
            List<WLXFriendBean.DataBean.FriendListBean> friend_list = wlxFriendBean.getData().getFriend_list();
            List<WLXFriendBean.DataBean.UserListBean> user_list = wlxFriendBean.getData().getUser_list();
                // Friend rows are matched on the pair (family_user_id, friend_user_id), not on the
                // id field.
                for (WLXFriendBean.DataBean.FriendListBean friendListBean : friend_list) {
                    // Numeric ids become Strings by concatenation with "", matching the String
                    // values used in the queries below.
                    String id = "" + friendListBean.getId();
                    String family_user_id = "" + friendListBean.getUser_id();
                    int friend_user_id = friendListBean.getFriend_user_id();
                    String friend_mobile = friendListBean.getFriend_mobile();
                    String relation_name = friendListBean.getRelation_name();
                    // The boolean is stored as 1 for authorized and 0 otherwise;
                    // putDataToAcceptInvite reads 0 as blocked.
                    int is_authorized = 0;
                    if (friendListBean.isIs_authorized()) {
                        is_authorized = 1;
                    } else {
                        is_authorized = 0;
                    }
                    String invite_status_code = friendListBean.getInvite_status().getKey();
                    // The date string becomes a long so it can be compared with the stored row's
                    // time.
                    long last_modified_date = WLXDateUtil.getStringToDate(friendListBean.getLast_modified_date());
                    wlx_user_friend friend = new wlx_user_friend(id, family_user_id, friend_user_id, friend_mobile, relation_name, is_authorized, invite_status_code, last_modified_date);
                    List<wlx_user_friend> wlx_user_friend_list = WLXGreenDaoUtil.getFriendDao().queryBuilder().where(wlx_user_friendDao.Properties.Family_user_id.eq(family_user_id), wlx_user_friendDao.Properties.Friend_user_id.eq(friend_user_id + "")).list();
                    if (wlx_user_friend_list.size() > 0) {
                        // For example, a stored time of 1000 and a server time of 2000 update the
                        // row, while 1000 against 1000 leaves it unchanged.
                        if (last_modified_date > wlx_user_friend_list.get(0).getLast_modified_date()) {
                            WLXGreenDaoUtil.getFriendDao().update(friend);
                        }
                    } else {
                        WLXGreenDaoUtil.getFriendDao().insert(friend);
                    }
                }
                // User rows are keyed on user_id alone and follow the same newer-wins rule, using
                // the profile's last-modified time.
                for (WLXFriendBean.DataBean.UserListBean userListBean : user_list) {
                    String user_id = "" + userListBean.getId();
                    String mobile = userListBean.getMobile();
                    String nickname = userListBean.getProfile().getNickname();
                    String realname = userListBean.getProfile().getRealname().getName();
                    long birthday = WLXDateUtil.getStringToDate(userListBean.getProfile().getBirthday());
                    String avatar_url = userListBean.getProfile().getAvatar().getUrl();
                    String qq = userListBean.getProfile().getQq();
                    int level = userListBean.getProfile().getLevel().getLevel();
                    int score = userListBean.getProfile().getLevel().getScore();
                    // Sex is stored from its value, while the user type below is stored from its
                    // key.
                    String sex_code = userListBean.getProfile().getSex().getValue();
                    String user_type_code = userListBean.getProfile().getUser_type().getKey();
                    long last_modified_date = WLXDateUtil.getStringToDate(userListBean.getProfile().getLast_modified_date());
                    wlx_user user = new wlx_user(user_id, mobile, nickname, realname, birthday, avatar_url, qq, level, score, sex_code, user_type_code, last_modified_date);
                    List<wlx_user> wlx_user_list = WLXGreenDaoUtil.getUserDao().queryBuilder().where(wlx_userDao.Properties.User_id.eq(user_id)).list();
                    if (wlx_user_list.size() > 0) {
                        if (last_modified_date > wlx_user_list.get(0).getLast_modified_date()) {
                            WLXGreenDaoUtil.getUserDao().update(user);
                        }
                    } else {
                        WLXGreenDaoUtil.getUserDao().insert(user);
                    }
                }
            }

    }

    /**
     * Builds one entry per invitation the current user sent. The avatar comes from the invited
     * person's wlx_user row and falls back to an empty string when that user isn't stored. The
     * shown name is the relation name, and the right-side action is the delete label.
     */
    private void putDataToInvite() {
        List<wlx_user_friend> friends = WLXGreenDaoUtil.getFriendDao().queryBuilder().where(wlx_user_friendDao.Properties.Family_user_id.eq(WLXConstant.USER_ID)).list();
        WLXLogUtil.d("==========我邀请的数据============");
        WLXLogUtil.d(friends.toString() + "-" + WLXConstant.USER_ID);
        WLXLogUtil.d("==========我邀请的数据============");
        for (wlx_user_friend bean : friends) {
            List<wlx_user> list = WLXGreenDaoUtil.getUserDao().queryBuilder().where(wlx_userDao.Properties.User_id.eq(bean.getFriend_user_id())).list();
            String url = "";
            if (list.size() > 0) {
                wlx_user user = list.get(0);
                url = user.getAvatar_url();
            }
            FamilyAccountBean family = new FamilyAccountBean();
            family.setUrl(url);
            family.setInvite(true);
            family.setFriend_user_id("" + bean.getFriend_user_id());
            family.setUser_id("" + bean.getFamily_user_id());
            family.setRightMsg("删除");
            family.setMobile(bean.getFriend_mobile());
            family.setName(bean.getRelation_name());
            family.setShowStatus(true);
            family.setCanDragView(true);
            // Unactivated, waiting and rejected invitations get a status label; any other code
            // hides the status.
            switch (bean.getInvite_status_code()) {
                case "unactivated":
                    family.setStatus("未激活");
                    break;
                case "waiting":
                    family.setStatus("待接收");
                    break;
                case "rejected":
                    family.setStatus("拒绝");
                    break;
                default:
                    family.setShowStatus(false);
                    break;
            }
            mInvite.add(family);
        }


    }

    /**
     * Builds one entry per invitation the current user received, taking the inviter's avatar,
     * mobile and nickname from wlx_user by family_user_id. An invitation whose inviter has no
     * stored wlx_user row is left out, unlike in putDataToInvite.
     */
    private void putDataToAcceptInvite() {
        List<wlx_user_friend> friends = WLXGreenDaoUtil.getFriendDao().queryBuilder().where(wlx_user_friendDao.Properties.Friend_user_id.eq(WLXConstant.USER_ID)).list();
        WLXLogUtil.d("=======接受邀请的数据===============");
        WLXLogUtil.d(friends.toString());
        WLXLogUtil.d("========接受邀请的数据==============");
        for (wlx_user_friend bean : friends) {
            List<wlx_user> list = WLXGreenDaoUtil.getUserDao().queryBuilder().where(wlx_userDao.Properties.User_id.eq(bean.getFamily_user_id())).list();
            if (list.size() != 0) {
                wlx_user user = list.get(0);
                FamilyAccountBean familyAccountBean = new FamilyAccountBean();
                String url = user.getAvatar_url();
                String mobile = user.getMobile();
                String nickName = user.getNickname();
                familyAccountBean.setUrl(url);
                familyAccountBean.setMobile(mobile);
                familyAccountBean.setName(nickName);
                familyAccountBean.setInvite(false);
                familyAccountBean.setFriend_user_id("" + bean.getFriend_user_id());
                familyAccountBean.setUser_id("" + bean.getFamily_user_id());
                familyAccountBean.setCanDragView(true);
                // An is_authorized value of 0 marks the inviter as blocked: the status is the
                // blocked label and the action is unblock, whatever the invite status.
                if (bean.getIs_authorized() == 0) {
                    familyAccountBean.setRightMsg("取消屏蔽");
                    familyAccountBean.setStatus("已屏蔽");
                    familyAccountBean.setShowStatus(true);
                } else {
                    // Authorized rows offer the block action and take their status from the invite
                    // code, as in putDataToInvite.
                    familyAccountBean.setRightMsg("屏蔽");
                    familyAccountBean.setShowStatus(true);
                    switch (bean.getInvite_status_code()) {
                        case "unactivated":
                            familyAccountBean.setStatus("未激活");
                            break;
                        case "waiting":
                            familyAccountBean.setStatus("待接收");
                            // In this group, only a waiting invitation turns dragging off.
                            familyAccountBean.setCanDragView(false);
                            break;
                        case "rejected":
                            familyAccountBean.setStatus("拒绝");
                            break;
                        default:
                            familyAccountBean.setShowStatus(false);
                            break;
                    }
                }
                mAcceptInvite.add(familyAccountBean);
            }
        }
    }

    /**
     * Public and taking a View, as an XML android:onClick handler must.
     */
    public void backMain(View view) {
        finish();
    }

    /**
     * Wired to the invite button by the view binding, which filters rapid repeat taps.
     */
    @OnClick(R.id.btn_invite)
    public void onClick() {
        startActivity(new Intent(this, WLXInviteActivity.class));
    }
}
