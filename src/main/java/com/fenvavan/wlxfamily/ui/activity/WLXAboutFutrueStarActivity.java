/*
 * Shows the about page, which is a title and two text blocks read from the first row of the local
 * config table. On open it requests the latest config. A reply with Code 0 is stored in that table
 * if it is newer than the cached row, or inserted if the table is empty. Any other Code shows its
 * Msg as a toast. When the request ends or fails, the cached row is parsed back from JSON and
 * displayed, so the last stored text appears even without a fresh reply.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXAboutFutrueStarBean;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXDateUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_config;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Subscriber;

/**
 * 关于未来星
 */
public class WLXAboutFutrueStarActivity extends WLXBaseActivity {

    @BindView(R.id.tv_about_title)
    TextView mTvAboutTitle;
    @BindView(R.id.tv_about_content_profile)
    TextView mTvAboutContentProfile;
    @BindView(R.id.tv_about_content_why)
    TextView mTvAboutContentWhy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_futurestar);
        ButterKnife.bind(this);
        WLXActivityManagerUtil.addActivity(this);
        // Rx calls onNext before onCompleted, so a newer reply is saved before onCompleted reads
        // the table back.
        WLXHttpRxHelper.getInstance().aboutFutureStar(new Subscriber<WLXAboutFutrueStarBean>() {
            @Override
            public void onCompleted() {
                // An empty table leaves the three text views as the layout set them.
                List<wlx_config> configList = WLXGreenDaoUtil.getConfigDao().queryBuilder().list();
                if (configList != null && configList.size() > 0) {
                    Gson gson = new Gson();
                    // The row's value is the JSON that onNext wrote with Gson from this same
                    // ValueBean type.
                    WLXAboutFutrueStarBean.DataBean.ValueBean valueBean = gson.fromJson(configList.get(0).getValue(), new TypeToken< WLXAboutFutrueStarBean.DataBean.ValueBean>() {
                    }.getType());
                    mTvAboutTitle.setText(valueBean.getTitle());
                    // The content is split on a literal dollar sign. The part before it fills the
                    // profile view and the part after it fills the why view, so the stored content
                    // must contain at least one.
                    String[] content = valueBean.getContent().split("\\u0024");
                    mTvAboutContentProfile.setText(content[0]);
                    mTvAboutContentWhy.setText(content[1]);
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed request still shows the cached text by reusing the completion path.
                onCompleted();
            }

            @Override
            public void onNext(WLXAboutFutrueStarBean aboutFutrueStarBean) {
                if (aboutFutrueStarBean.getCode() == 0) {
                    String key = aboutFutrueStarBean.getData().getKey();
                    // The server's modification date is turned into a long so it can be compared
                    // with the cached row's date.
                    long last_modified_date = WLXDateUtil.getStringToDate(aboutFutrueStarBean.getData().getLast_modified_date());
                    int version = aboutFutrueStarBean.getData().getVersion();
                    WLXAboutFutrueStarBean.DataBean.ValueBean value = aboutFutrueStarBean.getData().getValue();
                    List<wlx_config> configList = WLXGreenDaoUtil.getConfigDao().queryBuilder().list();
                    if (configList != null && configList.size() > 0) {
                        // Only a strictly newer date replaces the row; an equal or older one
                        // leaves the cache untouched.
                        if (last_modified_date > configList.get(0).getLast_modified_date()) {
                            wlx_config config = configList.get(0);
                            config.setKey(key);
                            config.setValue(new Gson().toJson(value));
                            config.setVersion(version);
                            config.setLast_modified_date(last_modified_date);
                            // The table has no key to update by, so the row is replaced.
                            WLXGreenDaoUtil.getConfigDao().deleteAll();
                            WLXGreenDaoUtil.getConfigDao().insert(config);
                        }
                    } else {
                        // With no cached row, the reply becomes the first row, with its value
                        // serialized as Gson JSON for onCompleted to parse.
                        wlx_config wlxConfig = new wlx_config(key, new Gson().toJson(value), version, last_modified_date);
                        WLXGreenDaoUtil.getConfigDao().insert(wlxConfig);
                    }
                } else {
                    WLXCustomToast.show(aboutFutrueStarBean.getMsg());
                }
            }
        });
    }

    public void backMain(View view) {
        finish();
    }
}
