/*
 * Shows wlx_message rows in a RecyclerView, one item_message view per row. onBindViewHolder fills
 * a holder and wires its clicks, and taps lead to markRead or answerRequest. Those methods call
 * the server through WLXHttpRxHelper, write the changed row back through the message DAO on
 * success, and redraw the whole list. The list belongs to the caller through setData, and the
 * adapter changes its message objects in place.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Stored messages. Tapping an unread one marks it read on the server and in wlx_message. A friend
 * request (message_code "friend_request") whose status_code is still "waiting" offers 同意/拒绝;
 * the answer is sent to the server and kept as status_code "accepted" or "rejected".
 */
public class WLXMessageRecyclerAdapter extends RecyclerView.Adapter<WLXMessageRecyclerAdapter.MessageViewHolder> {

    /**
     * Both constants are compared exactly with message_code and status_code to decide whether the
     * agree/reject row shows.
     */
    private static final String FRIEND_REQUEST = "friend_request";
    private static final String WAITING = "waiting";

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setData. setData keeps the caller's list
     * reference, so later changes to it appear on the next redraw.
     */
    private List<wlx_message> mMessageList = new ArrayList<>();

    public WLXMessageRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller notifies the change itself.
     */
    public void setData(List<wlx_message> messageList) {
        mMessageList = messageList;
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        final wlx_message message = mMessageList.get(position);
        holder.tvTitle.setText(message.getTitle());
        holder.tvContent.setText(message.getContent());
        // trim drops the joining space when either name is an empty string.
        holder.tvCategory.setText((message.getCategory_name() + " " + message.getMessage_name()).trim());
        // creation_date is stored in seconds.
        Long time = message.getCreation_date();
        // Example: creation_date 1495935000 becomes new Date(1495935000000L), formatted in the
        // device's zone as yyyy-MM-dd HH:mm. A null date shows blank.
        holder.tvTime.setText(time == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time * 1000)));
        // Integer.valueOf(0).equals avoids unboxing, so a null is_read counts as read; only
        // exactly 0 marks a row unread.
        final boolean unread = Integer.valueOf(0).equals(message.getIs_read());
        holder.vUnread.setVisibility(unread ? View.VISIBLE : View.GONE);
        // A listener is set on every bind, replacing whatever the recycled holder had before. On
        // rows that were read when bound it does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unread is captured when the row is bound; after markRead succeeds, the rebind
                // recomputes it from the updated message.
                if (unread) {
                    markRead(message);
                }
            }
        });
        // Any status other than waiting, including accepted or rejected after an answer, hides the
        // buttons.
        boolean pending = FRIEND_REQUEST.equals(message.getMessage_code()) && WAITING.equals(message.getStatus_code());
        holder.llRequest.setVisibility(pending ? View.VISIBLE : View.GONE);
        // The buttons are wired even when their row is hidden, so a recycled holder never keeps
        // another message's listeners.
        holder.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerRequest(message, true);
            }
        });
        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerRequest(message, false);
            }
        });
    }

    // 设置消息已读
    private void markRead(final wlx_message message) {
        // Only onNext changes local state. On failure the row stays unread and the error is only
        // logged, so a later tap sends the request again.
        WLXHttpRxHelper.getInstance().messageRead(message.getMessage_id(), new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                WLXLogUtil.d("messageRead: " + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // This is the same object held in mMessageList, so the redraw shows it read
                // without reloading the list.
                message.setIs_read(1);
                WLXGreenDaoUtil.getMessageDao().update(message);
                // Rebinding every row recomputes unread for this message and hides its dot.
                notifyDataSetChanged();
            }
        });
    }

    // 同意或拒绝好友请求
    private void answerRequest(final wlx_message message, final boolean agree) {
        Subscriber<WLXGetCodeBean> subscriber = new Subscriber<WLXGetCodeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                WLXCustomToast.show("网络异常");
            }

            @Override
            public void onNext(WLXGetCodeBean bean) {
                // A code of 0 counts as success. Any other code shows the server's msg and leaves
                // status_code at waiting, so the buttons stay.
                if (bean.getCode() == 0) {
                    // The new status no longer equals waiting, so the rebind after
                    // notifyDataSetChanged hides the request buttons.
                    message.setStatus_code(agree ? "accepted" : "rejected");
                    WLXGreenDaoUtil.getMessageDao().update(message);
                    notifyDataSetChanged();
                } else {
                    WLXCustomToast.show(bean.getMsg());
                }
            }
        };
        // Concatenation turns the sender id into text whatever its type; for example, id 42 is
        // sent as "42".
        String senderUserId = "" + message.getSender_user_id();
        if (agree) {
            WLXHttpRxHelper.getInstance().agreefriendrequest(message.getMessage_id(), senderUserId, subscriber);
        } else {
            WLXHttpRxHelper.getInstance().rejectfriendrequest(message.getMessage_id(), senderUserId, subscriber);
        }
    }

    /**
     * Looks up the item_message child views once per holder, so binding a row does not search the
     * view tree again.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        View vUnread;
        TextView tvTitle;
        TextView tvTime;
        TextView tvCategory;
        TextView tvContent;
        LinearLayout llRequest;
        Button btnAgree;
        Button btnReject;

        MessageViewHolder(View view) {
            super(view);
            vUnread = view.findViewById(R.id.v_message_unread);
            tvTitle = (TextView) view.findViewById(R.id.tv_message_title);
            tvTime = (TextView) view.findViewById(R.id.tv_message_time);
            tvCategory = (TextView) view.findViewById(R.id.tv_message_category);
            tvContent = (TextView) view.findViewById(R.id.tv_message_content);
            llRequest = (LinearLayout) view.findViewById(R.id.ll_message_request);
            btnAgree = (Button) view.findViewById(R.id.btn_message_agree);
            btnReject = (Button) view.findViewById(R.id.btn_message_reject);
        }
    }
}
