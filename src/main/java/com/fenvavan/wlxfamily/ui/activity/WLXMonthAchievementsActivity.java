/*
 * Shows one entry's text and media on screen. onCreate binds the reused homework-reply layout
 * through ButterKnife and hides its list, input row and delete icon. It then reads the "content"
 * and "extend_info" extras from the launching intent and parses the JSON of the latter with Gson
 * into an Extend object. initView puts the text on screen and passes Extend's URL list and
 * resource code to initPictureSet, which fills a grid of up to nine image views. For "video" only
 * the first URL is shown, as a cover in the first cell. For "image" the URL count decides which
 * rows and cells appear, and a tap on the photo area opens WLXPhotoViewActivity with the whole
 * list.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.bean.WLXTimeLineBean;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.widget.record.AudioRecordButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class WLXMonthAchievementsActivity extends WLXBaseActivity {
    @BindView(R.id.top_content)
    TextView mTopContent;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_classContent_1)
    ImageView mIvClassContent1;
    @BindView(R.id.iv_video_tab)
    ImageView mIvVideoTab;
    @BindView(R.id.cover)
    TextView mCover;
    @BindView(R.id.ll_classContent_img1)
    LinearLayout mLlClassContentImg1;
    @BindView(R.id.iv_classContent_2)
    ImageView mIvClassContent2;
    @BindView(R.id.ll_classContent_img2)
    LinearLayout mLlClassContentImg2;
    @BindView(R.id.iv_classContent_3)
    ImageView mIvClassContent3;
    @BindView(R.id.ll_classContent_img3)
    LinearLayout mLlClassContentImg3;
    @BindView(R.id.ll_photoView)
    LinearLayout mLlPhotoView;
    @BindView(R.id.iv_classContent_4)
    ImageView mIvClassContent4;
    @BindView(R.id.iv_classContent_5)
    ImageView mIvClassContent5;
    @BindView(R.id.iv_classContent_6)
    ImageView mIvClassContent6;

    @BindView(R.id.tv_homework_content)
    TextView mTvHomeworkContent;
    @BindView(R.id.rl_bar)
    RelativeLayout mRlBar;
    @BindView(R.id.iv_classContent_7)
    ImageView mIvClassContent7;
    @BindView(R.id.iv_classContent_8)
    ImageView mIvClassContent8;
    @BindView(R.id.iv_classContent_9)
    ImageView mIvClassContent9;
    @BindView(R.id.iv_homework_share)
    ImageView mIvHomeworkShare;

    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btnRecord)
    AudioRecordButton mBtnRecord;
    @BindView(R.id.send_msg)
    Button mSendMsg;
    @BindView(R.id.iv_voice_inport)
    ImageView mIvVoiceInport;
    @BindView(R.id.speakList)
    ListView mSpeakList;
    @BindView(R.id.rl_import)
    LinearLayout mRlImport;
    @BindView(R.id.iv_delete_homework)
    ImageView mIvDeleteHomework;
    @BindView(R.id.ll_homework)
    LinearLayout mLlHomework;
    /**
     * Starts as an empty string, but initPassValue overwrites it with the "content" extra, and
     * getStringExtra gives null when that extra is absent.
     */
    private String mContent = "";
    /**
     * Raw JSON text of the "extend_info" extra, kept only as the input to the Gson parse into
     * mExtend.
     */
    private String mPictureSetJson;
    /**
     * Parsed form of mPictureSetJson; initView reads its resource URL list and resource code to
     * choose and fill the picture grid.
     */
    private WLXTimeLineBean.Data.TimelineList.Extend mExtend;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_reply);
        // Must come after setContentView, because binding looks the ids up in the inflated layout;
        // until then every @BindView field above is null.
        ButterKnife.bind(this);

        // These three parts of the shared layout serve no purpose here, so they are removed from
        // layout with GONE and take no space.
        mSpeakList.setVisibility(View.GONE);
        mRlImport.setVisibility(View.GONE);
        mIvDeleteHomework.setVisibility(View.GONE);
        // Runs after binding because both steps of init write into the bound views.
        init();
    }

    private void init() {
        // Order matters: initView reads mContent and mExtend, which only initPassValue fills.
        initPassValue();
        initView();
    }

    private void initView() {
        mTopContent.setText("月成果展");
        mTvHomeworkContent.setText(mContent);
        // The URLs are copied into an ArrayList because initPictureSet takes that type and passes
        // it on whole as the photo viewer's "picturesUrl" extra.
        ArrayList<String> urls = new ArrayList<>();
        // Needs mExtend to be set, so the intent has to carry "extend_info" as JSON for Extend.
        // Without a resource URL list the list stays empty, which initPictureSet accepts.
        if (mExtend.getResource_url() != null) {
            urls.addAll(mExtend.getResource_url());
        }
        // The resource code decides the layout branch in initPictureSet; a code other than "video"
        // or "image" leaves every grid view as the layout defined it.
        initPictureSet(urls, mExtend.getResource_code());
    }

    /**
     * Copies the intent extras into the fields; when the intent is null, mContent keeps its empty
     * default and mExtend stays null.
     */
    private void initPassValue() {
        Intent intent = getIntent();
        if (intent != null) {
            mContent = intent.getStringExtra("content");
            mPictureSetJson = intent.getStringExtra("extend_info");
            Gson gson = new Gson();
            // The anonymous TypeToken subclass hands Gson the full nested Extend type, and Gson
            // fills its fields from JSON keys that match their names.
            mExtend = gson.fromJson(
                    mPictureSetJson,
                    new TypeToken<WLXTimeLineBean.Data.TimelineList.Extend>() {
                    }.getType());
        }
    }

    /**
     * One handler serves both ids, and the switch tells them apart by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_homework_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closing this screen returns to the previous activity on the back stack.
                finish();
                break;
            case R.id.iv_homework_share:
                Toast.makeText(this, "分享功能待实现", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Returns without touching any view when the list is null or empty. Otherwise contentCode
     * picks the video or image layout. In image mode a list longer than nine matches no size
     * branch, so only the click listener is set and no picture is loaded.
     */
    public void initPictureSet(final ArrayList<String> resourceUrl, String contentCode) {
        if (resourceUrl == null || resourceUrl.size() == 0) {
            return;
        }
        // Calling equals on the literal means a null contentCode simply matches neither branch
        // instead of throwing.
        if ("video".equals(contentCode)) {
            mLlClassContentImg1.setVisibility(View.VISIBLE);
            mIvVideoTab.setVisibility(View.VISIBLE);
            mCover.setVisibility(View.VISIBLE);

            // INVISIBLE rather than GONE keeps rows two and three in the layout, so the cover row
            // sits where it would in a fuller grid.
            mLlClassContentImg2.setVisibility(View.INVISIBLE);
            mLlClassContentImg3.setVisibility(View.INVISIBLE);

            mIvClassContent1.setVisibility(View.VISIBLE);
            mIvClassContent2.setVisibility(View.GONE);
            mIvClassContent3.setVisibility(View.GONE);
            // Only the first URL is used, as a cover in cell 1; Glide shows the placeholder
            // drawable until the load finishes and centerCrop fills the cell without distortion.
            Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
            mLlPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //ToDO 查看视频
                    Toast.makeText(WLXMonthAchievementsActivity.this, "视频播放待实现", Toast.LENGTH_SHORT).show();
                }
            });
        } else if ("image".equals(contentCode)) {
            // The listener captures the final resourceUrl parameter, so a later tap sends exactly
            // the list that was shown, whole, as the "picturesUrl" extra.
            mLlPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WLXLogUtil.d("click ");
                    Intent intent = new Intent(WLXMonthAchievementsActivity.this, WLXPhotoViewActivity.class);
                    // ArrayList is Serializable, so this resolves to the Serializable overload of
                    // putExtra and the viewer receives the full list.
                    intent.putExtra("picturesUrl", resourceUrl);
                    startActivity(intent);
                }
            });
            // Each size branch sets visibility only for the rows and cells it names; any view a
            // branch leaves out keeps whatever visibility it had before, for example cells 4 to 9
            // when there is one URL.
            if (resourceUrl.size() == 1) {
                mLlClassContentImg1.setVisibility(View.VISIBLE);

                mLlClassContentImg2.setVisibility(View.INVISIBLE);
                mLlClassContentImg3.setVisibility(View.INVISIBLE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.GONE);
                mIvClassContent3.setVisibility(View.GONE);
                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
            } else if (resourceUrl.size() == 2) {
                mLlClassContentImg1.setVisibility(View.VISIBLE);

                mLlClassContentImg2.setVisibility(View.INVISIBLE);
                mLlClassContentImg3.setVisibility(View.GONE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.GONE);
                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                Glide.with(this).load(resourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
            } else if (resourceUrl.size() == 3) {
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);

                mLlClassContentImg3.setVisibility(View.INVISIBLE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.GONE);
                mIvClassContent3.setVisibility(View.GONE);

                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.GONE);
                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                Glide.with(this).load(resourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                Glide.with(this).load(resourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
            } else if (resourceUrl.size() == 4) {
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);

                mLlClassContentImg3.setVisibility(View.GONE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.GONE);
                mIvClassContent3.setVisibility(View.GONE);
                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.VISIBLE);
                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                Glide.with(this).load(resourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                Glide.with(this).load(resourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                Glide.with(this).load(resourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);
            } else if (resourceUrl.size() == 5) {
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.INVISIBLE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.VISIBLE);

                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.INVISIBLE);
                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                Glide.with(this).load(resourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                Glide.with(this).load(resourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                Glide.with(this).load(resourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                Glide.with(this).load(resourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
            } else if (resourceUrl.size() == 6) {
                mLlClassContentImg1.setVisibility(View.VISIBLE);
                mLlClassContentImg2.setVisibility(View.VISIBLE);
                mLlClassContentImg3.setVisibility(View.INVISIBLE);

                mIvClassContent1.setVisibility(View.VISIBLE);
                mIvClassContent2.setVisibility(View.VISIBLE);
                mIvClassContent3.setVisibility(View.VISIBLE);

                mIvClassContent4.setVisibility(View.VISIBLE);
                mIvClassContent5.setVisibility(View.VISIBLE);
                mIvClassContent6.setVisibility(View.VISIBLE);
                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                Glide.with(this).load(resourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                Glide.with(this).load(resourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                Glide.with(this).load(resourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                Glide.with(this).load(resourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                Glide.with(this).load(resourceUrl.get(5)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);
            } else if (resourceUrl.size() == 7) {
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

                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                Glide.with(this).load(resourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                Glide.with(this).load(resourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                Glide.with(this).load(resourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                Glide.with(this).load(resourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                Glide.with(this).load(resourceUrl.get(5)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);
                Glide.with(this).load(resourceUrl.get(6)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent7);
            } else if (resourceUrl.size() == 8) {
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
                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                Glide.with(this).load(resourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                Glide.with(this).load(resourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                Glide.with(this).load(resourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                Glide.with(this).load(resourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                Glide.with(this).load(resourceUrl.get(5)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);
                Glide.with(this).load(resourceUrl.get(6)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent7);
                Glide.with(this).load(resourceUrl.get(7)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent8);
            } else if (resourceUrl.size() == 9) {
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
                Glide.with(this).load(resourceUrl.get(0)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent1);
                Glide.with(this).load(resourceUrl.get(1)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent2);
                Glide.with(this).load(resourceUrl.get(2)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent3);
                Glide.with(this).load(resourceUrl.get(3)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent4);
                Glide.with(this).load(resourceUrl.get(4)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent5);
                Glide.with(this).load(resourceUrl.get(5)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent6);
                Glide.with(this).load(resourceUrl.get(6)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent7);
                Glide.with(this).load(resourceUrl.get(7)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent8);
                Glide.with(this).load(resourceUrl.get(8)).placeholder(R.drawable.place_holder).centerCrop().into(mIvClassContent9);
            }
        }
    }
}
