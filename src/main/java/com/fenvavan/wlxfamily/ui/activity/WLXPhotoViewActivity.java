/*
 * Shows full-screen images from the URL list passed in the "picturesUrl" extra, one per ViewPager
 * page, with a "current/total" counter that updates on each page change. Tapping any image
 * finishes the activity. The adapter and the counter read the same mPicturesUrl list, so the page
 * count and the total always agree.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动浏览传入的图片（extra "picturesUrl"，ArrayList&lt;String&gt;），点击图片关闭
 */
public class WLXPhotoViewActivity extends WLXBaseActivity {

    private ArrayList<String> mPicturesUrl;
    private TextView mTvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        WLXActivityManagerUtil.addActivity(this);
        // A missing extra becomes an empty list, so getCount returns 0 and showIndex shows an
        // empty counter instead of failing.
        mPicturesUrl = getIntent().getStringArrayListExtra("picturesUrl");
        if (mPicturesUrl == null) {
            mPicturesUrl = new ArrayList<>();
        }
        mTvIndex = (TextView) findViewById(R.id.tv_photo_view_index);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_photo_view);
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Setting the adapter does not report page 0 through onPageSelected, so the counter is set
        // here; with three URLs it shows "1/3".
        showIndex(0);
    }

    // 显示 "当前/总数"
    private void showIndex(int position) {
        // position starts at 0, so the second of four pages gives 1+1, shown as "2/4".
        mTvIndex.setText(mPicturesUrl.isEmpty() ? "" : (position + 1) + "/" + mPicturesUrl.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPicturesUrl.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches its
            // key by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is made for every page and destroyItem removes it from the
            // container, so no page view is reused; Glide shows place_holder until the image
            // loads.
            ImageView imageView = new ImageView(WLXPhotoViewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(WLXPhotoViewActivity.this).load(mPicturesUrl.get(position)).placeholder(R.drawable.place_holder).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
