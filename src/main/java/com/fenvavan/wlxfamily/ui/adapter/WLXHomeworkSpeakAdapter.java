/*
 * Shows the comments on one homework as a two-sided chat list, with teacher comments on the left
 * and the user's own on the right, each as a text row or a voice row. The list comes in through
 * setData, and getItemViewType picks one of the row layouts from the comment's teacher flag and
 * content code. getView reuses a recycled row through the holder kept in its tag, parses the
 * comment's JSON extend info with Gson and fills the row. Voice rows share one field,
 * currentPlayPosition, which marks the row whose sound is playing. Clicks change that marker and
 * call notifyDataSetChanged, so every visible voice row repaints its playing or idle icon from it.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.bean.WLXHomeWorkCommentBean;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXDateUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.widget.record.MediaManager;
import com.fenvavan.wlxfamily.wlx_homework_comment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter whose rows are the homework comments in list order.
 */
public class WLXHomeworkSpeakAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount returns 0 before setData is called.
     */
    private List<wlx_homework_comment> commentList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Row type ids, also used as switch cases in getView; getViewTypeCount returns 5, so each type
     * id returned must stay in the range 0 to 4.
     */
    private final static int VALUE_LEFT_TEXT = 0;
    private final static int VALUE_RIGHT_TEXT = 1;
    private final static int VALUE_LEFT_AUDIO = 2;
    private final static int VALUE_RIGHT_AUDIO = 3;
    private final static int SHOW_TIME = 4;

    // -1 means nothing is playing
    private int currentPlayPosition = -1;

    /**
     * Holds the caller's list object itself, not a copy, and builds the inflater from the context.
     * Call it before the list is shown, since getView needs mInflater. It does not call
     * notifyDataSetChanged, so a caller that swaps data on a shown list must do that.
     */
    public void setData(List<wlx_homework_comment> commentList, Context context) {
        this.commentList = commentList;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different comment after an insert or
        // removal.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The type decides both which holder to create or read back and which binding branch runs
        // below.
        final int type = getItemViewType(position);
        ViewHolderLeftText leftTextHolder = null;
        ViewHolderRightText rightTextHolder = null;
        ViewHolderLeftAudio leftvoiceHolder = null;
        ViewHolderRightAudio rightvoiceHolder = null;
        TextView timeTip = null;
        //评论数据bean（数据库中的bean）
        final wlx_homework_comment commentData = commentList.get(position);
        // The JSON in extend_info holds the avatar URL, the voice duration and the resource URLs
        // that the rows below read.
        String extend_info = commentData.getExtend_info();
        WLXLogUtil.i("--------------------------------" + extend_info);

        //评论数据拓展信息bean （服务器返回的bean）
        Gson gson = new Gson();
        // TypeToken captures the target type for Gson; the bean is not generic, so this resolves
        // to the ExtendBean class itself.
        Type extendType = new TypeToken<WLXHomeWorkCommentBean.DataBean.ExtendBean>() {
        }.getType();
        final WLXHomeWorkCommentBean.DataBean.ExtendBean extendBean = gson.fromJson(extend_info, extendType);
        // A new row is inflated and its child views are cached in a holder set as the view's tag.
        // A recycled row from the ListView already has the holder matching its type, which the
        // else branch reads back.
        if (convertView == null) {
            switch (type) {
                case VALUE_LEFT_TEXT:
                    leftTextHolder = new ViewHolderLeftText();
                    convertView = mInflater.inflate(R.layout.list_item_left_text, parent, false);
                    leftTextHolder.ivLeftIcon = (CircleImageView) convertView.findViewById(R.id.user_photo);
                    leftTextHolder.tvLeftText = (TextView) convertView.findViewById(R.id.tv_left_text);
                    convertView.setTag(leftTextHolder);
                    break;
                case VALUE_RIGHT_TEXT:
                    rightTextHolder = new ViewHolderRightText();
                    convertView = mInflater.inflate(R.layout.list_item_right_text, parent, false);

                    rightTextHolder.ivRightIcon = (CircleImageView) convertView.findViewById(R.id.teacher_photo);
                    rightTextHolder.tvRightText = (TextView) convertView.findViewById(R.id.list_right_text);
                    convertView.setTag(rightTextHolder);
                    break;
                case VALUE_LEFT_AUDIO:
                    leftvoiceHolder = new ViewHolderLeftAudio();
                    convertView = mInflater.inflate(R.layout.list_item_left_audio, parent, false);
                    leftvoiceHolder.ivLeftIcon = (CircleImageView) convertView.findViewById(R.id.user_photo);
                    leftvoiceHolder.tvLeftAudioTime = (TextView) convertView.findViewById(R.id.tv_voice_long);
                    convertView.setTag(leftvoiceHolder);
                    break;
                case VALUE_RIGHT_AUDIO:
                    rightvoiceHolder = new ViewHolderRightAudio();
                    convertView = mInflater.inflate(R.layout.list_item_right_audio, parent, false);
                    rightvoiceHolder.ivRightIcon = (CircleImageView) convertView.findViewById(R.id.teacher_photo);
                    rightvoiceHolder.tvRightAudioTime = (TextView) convertView.findViewById(R.id.tv_right_voice);
                    convertView.setTag(rightvoiceHolder);
                    break;
                case SHOW_TIME:
                    convertView = mInflater.inflate(R.layout.list_item_time_tip, null);
                    timeTip = (TextView) convertView.findViewById(R.id.tv_time_tip);
                    convertView.setTag(timeTip);
                    break;
            }
        } else {
            switch (type) {
                case VALUE_LEFT_TEXT:
                    leftTextHolder = (ViewHolderLeftText) convertView.getTag();
                    break;
                case VALUE_RIGHT_TEXT:
                    rightTextHolder = (ViewHolderRightText) convertView.getTag();
                    break;
                case VALUE_LEFT_AUDIO:
                    leftvoiceHolder = (ViewHolderLeftAudio) convertView.getTag();
                    break;
                case VALUE_RIGHT_AUDIO:
                    rightvoiceHolder = (ViewHolderRightAudio) convertView.getTag();
                    break;
                case SHOW_TIME:
                    timeTip = (TextView) convertView.getTag();
                    break;
            }
        }

        // Only the holder for this type is non-null here, so each branch must use only its own
        // holder.
        switch (type) {
            case VALUE_LEFT_TEXT:
                //填充数据
                Glide.with(mContext).load(extendBean.getAvatar_url()).placeholder(R.drawable.place_holder).into(leftTextHolder.ivLeftIcon);
                leftTextHolder.tvLeftText.setText(commentData.getContent());
                break;
            case VALUE_RIGHT_TEXT:
                //填充数据
                Glide.with(mContext).load(WLXConstant.avatar_url).placeholder(R.drawable.place_holder).into(rightTextHolder.ivRightIcon);
                rightTextHolder.tvRightText.setText(commentData.getContent());
                break;
            // A failure while binding a voice row puts the row back in the idle state with no click
            // listener of an earlier row; the playing marker is cleared only if it was this row.
            case VALUE_LEFT_AUDIO:// 左侧语音  这个是老师的！
                try {
                    handleLeftAudioEvent(leftvoiceHolder, extendBean, position);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (currentPlayPosition == position) {
                        currentPlayPosition = -1;
                    }
                    leftvoiceHolder.tvLeftAudioTime.setBackgroundResource(R.drawable.voiceplayback);
                    leftvoiceHolder.tvLeftAudioTime.setOnClickListener(null);
                }
                break;
            case VALUE_RIGHT_AUDIO:// 右侧语音 这个是我的
                try {
                    handleRightAudioEvent(rightvoiceHolder, extendBean, position);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (currentPlayPosition == position) {
                        currentPlayPosition = -1;
                    }
                    rightvoiceHolder.tvRightAudioTime.setBackgroundResource(R.drawable.voiceplayback);
                    rightvoiceHolder.tvRightAudioTime.setOnClickListener(null);
                }
                break;
            case SHOW_TIME:
                // The time tip shows how far this comment's creation date is from the previous
                // row's. The first row has no previous row, so it is compared with 0.
                long preTime = 0;
                if (position != 0) {
                    preTime = commentList.get(position - 1).getCreation_date();
                }
                String distanceTime = WLXDateUtil.getDistanceTime(commentData.getCreation_date(), preTime);
                timeTip.setText(distanceTime);
                break;
        }
        return convertView;
    }

    /**
     * Paints the user's voice row from the shared marker, then attaches a click listener bound to
     * this position. Each bind replaces the listener, so a recycled view never keeps the listener
     * of the row it showed before.
     */
    private void handleRightAudioEvent(final ViewHolderRightAudio rightvoiceHolder, final WLXHomeWorkCommentBean.DataBean.ExtendBean extendBean, final int position) {

        // The icon comes from the marker alone, so a repaint after a marker change brings every
        // visible voice row up to date.
        if (currentPlayPosition == position) {
            rightvoiceHolder.tvRightAudioTime.setBackgroundResource(R.drawable.voiceplaying);
        } else {
            rightvoiceHolder.tvRightAudioTime.setBackgroundResource(R.drawable.voiceplayback);
        }
        Glide.with(mContext).load(WLXConstant.avatar_url).placeholder(R.drawable.place_holder).into(rightvoiceHolder.ivRightIcon);
        // The duration from the extend info is shown with a quotation-mark character appended as
        // its unit.
        rightvoiceHolder.tvRightAudioTime.setText(extendBean.getDuration() + "\u201C");
        rightvoiceHolder.tvRightAudioTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the row that is playing stops it: the player is released, the marker
                // cleared and this icon set to idle.
                if (currentPlayPosition == position) {
                    MediaManager.release();
                    currentPlayPosition = -1;
                    rightvoiceHolder.tvRightAudioTime.setBackgroundResource(R.drawable.voiceplayback);
                } else {
                    // A click on any other row moves the marker here first. The data change then
                    // repaints the row that was playing back to idle. For example, with row 3
                    // playing and a tap on row 5, the marker goes 3 to 5, so row 3 shows the idle
                    // icon and row 5 the playing one.
                    currentPlayPosition = position;
                    notifyDataSetChanged();
                    // Only the first resource URL is played.
                    String path = extendBean.getResource_url().get(0);
                    // Paths ending in .caf are not passed to the player. The user sees a toast,
                    // and the marker and icon go back to idle.
                    if (path.endsWith(".caf")) {
                        Toast.makeText(mContext, "caf格式无法播放", Toast.LENGTH_SHORT).show();
                        currentPlayPosition = -1;
                        rightvoiceHolder.tvRightAudioTime.setBackgroundResource(R.drawable.voiceplayback);
                    } else {
                        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // On completion, the marker and this holder's icon go back to
                                // idle, and the redraw resets the view that shows the row now.
                                currentPlayPosition = -1;
                                notifyDataSetChanged();
                                rightvoiceHolder.tvRightAudioTime.setBackgroundResource(R.drawable.voiceplayback);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Same playback flow as handleRightAudioEvent, for teacher voice rows. The only difference is
     * that the avatar comes from the comment's extend info.
     */
    private void handleLeftAudioEvent(final ViewHolderLeftAudio leftvoiceHolder, final WLXHomeWorkCommentBean.DataBean.ExtendBean extendBean, final int position) {
        if (currentPlayPosition == position) {
            leftvoiceHolder.tvLeftAudioTime.setBackgroundResource(R.drawable.voiceplaying);
        } else {
            leftvoiceHolder.tvLeftAudioTime.setBackgroundResource(R.drawable.voiceplayback);
        }
        Glide.with(mContext).load(extendBean.getAvatar_url()).placeholder(R.drawable.place_holder).into(leftvoiceHolder.ivLeftIcon);
        leftvoiceHolder.tvLeftAudioTime.setText(extendBean.getDuration() + "\u201C");
        leftvoiceHolder.tvLeftAudioTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the playing row stops it and resets the marker and icon.
                if (currentPlayPosition == position) {
                    MediaManager.release();
                    currentPlayPosition = -1;
                    leftvoiceHolder.tvLeftAudioTime.setBackgroundResource(R.drawable.voiceplayback);
                } else {
                    // Moving the marker before the repaint lets whichever row played earlier fall
                    // back to its idle icon.
                    currentPlayPosition = position;
                    notifyDataSetChanged();
                    String path = extendBean.getResource_url().get(0);
                    if (path.endsWith(".caf")) {
                        Toast.makeText(mContext, "caf格式无法播放", Toast.LENGTH_SHORT).show();
                        currentPlayPosition = -1;
                        leftvoiceHolder.tvLeftAudioTime.setBackgroundResource(R.drawable.voiceplayback);
                    } else {
                        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // When playback ends, the marker is cleared and the list
                                // repainted, so no visible row keeps the playing icon.
                                currentPlayPosition = -1;
                                notifyDataSetChanged();
                                leftvoiceHolder.tvLeftAudioTime.setBackgroundResource(R.drawable.voiceplayback);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Maps a comment to a row type from its teacher flag and content code. For example, is_teacher
     * 1 with code "audio" gives VALUE_LEFT_AUDIO (2), and is_teacher 0 with any other code gives
     * VALUE_RIGHT_TEXT (1).
     */
    @Override
    public int getItemViewType(int position) {
        // A teacher flag other than 0 or 1 leaves this at -1.
        int value = -1;

        wlx_homework_comment commentData = commentList.get(position);
        if (commentData.getIs_teacher() == 1) { //is_teacher字段判断是否是老师
            value = VALUE_LEFT_TEXT;
            // The row starts as text, and only the exact code "audio" switches it to a voice row.
            if (commentData.getComment_content_code().equals("audio")) {//老师语音
                value = VALUE_LEFT_AUDIO;
            }
        } else if (commentData.getIs_teacher() == 0) {
            value = VALUE_RIGHT_TEXT; //自己的输入文本
            if (commentData.getComment_content_code().equals("audio")) { //语音
                value = VALUE_RIGHT_AUDIO;
            }
        }

        return value;
    }

    /**
     * The ListView keeps this many recycle pools, one per type id from 0 to 4.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Cached child views of a text or voice row, kept in the row's tag so recycling skips
     * findViewById.
     */
    class ViewHolderLeftText {
        private CircleImageView ivLeftIcon;
        private TextView tvLeftText;
    }

    class ViewHolderRightText {
        private CircleImageView ivRightIcon;
        private TextView tvRightText;
    }

    /**
     * The duration view of a voice row also carries the playing or idle background and the click
     * listener.
     */
    class ViewHolderLeftAudio {
        private CircleImageView ivLeftIcon;
        private TextView tvLeftAudioTime;
    }

    class ViewHolderRightAudio {
        private CircleImageView ivRightIcon;
        private TextView tvRightAudioTime;
    }
}
