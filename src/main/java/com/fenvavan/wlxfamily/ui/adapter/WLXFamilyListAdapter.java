/*
 * Lists family accounts in one RecyclerView. Positions before mInvite.size() come from mInvite and
 * the rest from mAcceptInvite, and the first row of each group shows a group title. Each row sits
 * in a HorizontalScrollView whose content is as wide as the list, so the action text stays
 * off-screen until the row is scrolled, and releasing the row snaps it fully open or shut. Tapping
 * the action closes the row and, by its label, calls deleteFriend, screenFriend or unScreenFriend.
 * On Code 0, ActionSubscriber updates the wlx_user_friend rows and the bean or list, then redraws
 * every row.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.ui.bean.FamilyAccountBean;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_user_friend;
import com.fenvavan.wlxfamily.wlx_user_friendDao;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Family accounts in two groups: first the people I invited, then the people who invited me. A row
 * whose isCanDragView is true is swiped left to reveal its action (删除 / 屏蔽 / 取消屏蔽), which this
 * adapter sends to the server and then applies to wlx_user_friend and the row itself.
 */
public class WLXFamilyListAdapter extends RecyclerView.Adapter<WLXFamilyListAdapter.FamilyViewHolder> {

    /**
     * Used to inflate rows, to start Glide loads and to read the screen width.
     */
    private Context mContext;
    /**
     * Replaced by the setters, but changed in place by a successful delete in doAction.
     */
    private List<FamilyAccountBean> mInvite = new ArrayList<>();
    private List<FamilyAccountBean> mAcceptInvite = new ArrayList<>();

    public WLXFamilyListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the list: the caller clears its own list before the next refresh.
     */
    public void setInvite(ArrayList<FamilyAccountBean> invite) {
        mInvite = new ArrayList<>(invite);
        notifyDataSetChanged();
    }

    /**
     * Takes the same defensive copy as setInvite; each setter redraws all rows.
     */
    public void setAcceptinvite(ArrayList<FamilyAccountBean> acceptInvite) {
        mAcceptInvite = new ArrayList<>(acceptInvite);
        notifyDataSetChanged();
    }

    /**
     * Indexes across both lists: with 3 invited and 2 inviting, position 4 gives
     * mAcceptInvite.get(4 - 3), which is index 1.
     */
    private FamilyAccountBean getItem(int position) {
        return position < mInvite.size() ? mInvite.get(position) : mAcceptInvite.get(position - mInvite.size());
    }

    @Override
    public int getItemCount() {
        return mInvite.size() + mAcceptInvite.size();
    }

    @Override
    public FamilyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_family_list, parent, false);
        FamilyViewHolder holder = new FamilyViewHolder(itemView);
        // The visible part fills the list width; the action lies beyond it until swiped in.
        int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
        // Set only when a holder is created, so recycled rows keep this width even if the list is
        // later resized.
        holder.llContent.getLayoutParams().width = width;
        return holder;
    }

    @Override
    public void onBindViewHolder(final FamilyViewHolder holder, int position) {
        final FamilyAccountBean bean = getItem(position);
        // 每组第一行显示分组标题
        if (position == 0 || position == mInvite.size()) {
            holder.tvGroup.setVisibility(View.VISIBLE);
            // The title comes from the bean's isInvite, not from the list it is in. If mInvite is
            // empty, both conditions hit position 0, which then gets the second group's title.
            holder.tvGroup.setText(bean.isInvite() ? "我邀请的家人" : "邀请我的家人");
        } else {
            holder.tvGroup.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(bean.getUrl())
                .dontAnimate().centerCrop()
                .placeholder(R.drawable.place_holder).into(holder.civHead);
        holder.tvName.setText(bean.getName());
        holder.tvMobile.setText(bean.getMobile());
        holder.tvStatus.setText(bean.getStatus());
        holder.tvStatus.setVisibility(bean.isShowStatus() ? View.VISIBLE : View.GONE);
        holder.tvAction.setText(bean.getRightMsg());
        // Without the action view there is nothing to scroll to.
        holder.tvAction.setVisibility(bean.isCanDragView() ? View.VISIBLE : View.GONE);
        // A recycled holder may still be scrolled open from another row, so every bind resets it
        // to closed.
        holder.hsvFamily.scrollTo(0, 0);
        holder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row closes at once; its label and status change only after the server
                // replies with Code 0.
                holder.hsvFamily.smoothScrollTo(0, 0);
                doAction(bean);
            }
        });
    }

    private void doAction(final FamilyAccountBean bean) {
        WLXHttpRxHelper helper = WLXHttpRxHelper.getInstance();
        // The label decides the request. A label matching none of the three cases does nothing,
        // and a null label throws NullPointerException in the String switch.
        switch (bean.getRightMsg()) {
            // 删除我邀请的家人
            case "删除":
                helper.deleteFriend(bean.getFriend_user_id(), new ActionSubscriber() {
                    @Override
                    void onSuccess() {
                        // Deletes the local rows for this id pair, then removes the bean from
                        // mInvite by equals; onNext then redraws, which shifts every later
                        // position.
                        WLXGreenDaoUtil.getFriendDao().deleteInTx(queryRows(bean));
                        mInvite.remove(bean);
                    }
                });
                break;
            // 屏蔽邀请我的家人（user_id是邀请人）
            case "屏蔽":
                helper.screenFriend(bean.getUser_id(), new ActionSubscriber() {
                    @Override
                    void onSuccess() {
                        // 0 stores the account as blocked and relabels the row to offer
                        // unblocking.
                        setAuthorized(bean, 0);
                    }
                });
                break;
            case "取消屏蔽":
                helper.unScreenFriend(bean.getUser_id(), new ActionSubscriber() {
                    @Override
                    void onSuccess() {
                        setAuthorized(bean, 1);
                    }
                });
                break;
        }
    }

    private List<wlx_user_friend> queryRows(FamilyAccountBean bean) {
        // A row must match both ids: Family_user_id equal to the bean's user_id and Friend_user_id
        // equal to its friend_user_id.
        return WLXGreenDaoUtil.getFriendDao().queryBuilder().where(wlx_user_friendDao.Properties.Family_user_id.eq(bean.getUser_id()),
                wlx_user_friendDao.Properties.Friend_user_id.eq(bean.getFriend_user_id())).list();
    }

    /**
     * Stores the new is_authorized and relabels the row as WLXFamilyAccountActivity does for
     * received invitations.
     */
    private void setAuthorized(FamilyAccountBean bean, int isAuthorized) {
        List<wlx_user_friend> rows = queryRows(bean);
        for (wlx_user_friend row : rows) {
            row.setIs_authorized(isAuthorized);
        }
        // Written in one transaction. With no matching rows nothing is stored, but the bean is
        // still relabeled.
        WLXGreenDaoUtil.getFriendDao().updateInTx(rows);
        bean.setCanDragView(true);
        bean.setShowStatus(true);
        if (isAuthorized == 0) {
            bean.setRightMsg("取消屏蔽");
            bean.setStatus("已屏蔽");
            return;
        }
        bean.setRightMsg("屏蔽");
        // The status comes from the first stored row; with none, "" falls to default and hides the
        // status. "waiting" shows 待接收 and also turns off the action, so the row can no longer be
        // scrolled open.
        switch (rows.isEmpty() ? "" : rows.get(0).getInvite_status_code()) {
            case "unactivated":
                bean.setStatus("未激活");
                break;
            case "waiting":
                bean.setStatus("待接收");
                bean.setCanDragView(false);
                break;
            case "rejected":
                bean.setStatus("拒绝");
                break;
            default:
                bean.setShowStatus(false);
                break;
        }
    }

    /**
     * Code 0 applies the change locally and redraws; otherwise the server's message is shown.
     */
    private abstract class ActionSubscriber extends Subscriber<WLXGetCodeBean> {
        /**
         * Runs inside onNext only when Code is 0, just before every row is redrawn.
         */
        abstract void onSuccess();

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Any failure, including a parse error, shows the same toast and leaves both the local
            // rows and the list unchanged.
            WLXCustomToast.show("网络异常");
        }

        @Override
        public void onNext(WLXGetCodeBean bean) {
            if (bean.getCode() == 0) {
                onSuccess();
                // Redraws every row, because a delete shifts later positions and can move where
                // the second group title falls.
                notifyDataSetChanged();
            } else {
                WLXCustomToast.show(bean.getMsg());
            }
        }
    }

    static class FamilyViewHolder extends RecyclerView.ViewHolder {
        TextView tvGroup;
        HorizontalScrollView hsvFamily;
        LinearLayout llContent;
        CircleImageView civHead;
        TextView tvName;
        TextView tvMobile;
        TextView tvStatus;
        TextView tvAction;

        FamilyViewHolder(View view) {
            super(view);
            tvGroup = (TextView) view.findViewById(R.id.tv_family_group);
            hsvFamily = (HorizontalScrollView) view.findViewById(R.id.hsv_family);
            llContent = (LinearLayout) view.findViewById(R.id.ll_family_content);
            civHead = (CircleImageView) view.findViewById(R.id.civ_family_head);
            tvName = (TextView) view.findViewById(R.id.tv_family_name);
            tvMobile = (TextView) view.findViewById(R.id.tv_family_mobile);
            tvStatus = (TextView) view.findViewById(R.id.tv_family_status);
            tvAction = (TextView) view.findViewById(R.id.tv_family_action);
            // 松手后滑到一半以上则完全展开，否则收起
            hsvFamily.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // Posted so it replaces the fling the scroll view starts on release.
                        hsvFamily.post(new Runnable() {
                            @Override
                            public void run() {
                                // The width is read at release time, after layout; a hidden (GONE)
                                // action has width 0, so the row always snaps to 0.
                                int actionWidth = tvAction.getWidth();
                                // Half the action width is the threshold: with a 200px action,
                                // releasing at 120 opens the row to 200, and releasing at 90
                                // closes it to 0.
                                hsvFamily.smoothScrollTo(hsvFamily.getScrollX() > actionWidth / 2 ? actionWidth : 0, 0);
                            }
                        });
                    }
                    // Returning false leaves the touch to the scroll view, so it still scrolls
                    // with the finger.
                    return false;
                }
            });
        }
    }
}
