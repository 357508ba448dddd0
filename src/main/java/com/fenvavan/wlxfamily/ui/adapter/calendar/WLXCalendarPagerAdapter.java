/*
 * Serves a caller-built list of calendar page fragments to a ViewPager, where page n is the
 * fragment at index n.
 */
package com.fenvavan.wlxfamily.ui.adapter.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 日历（月/周）ViewPager适配器。FragmentPagerAdapter keeps every page's fragment alive, which the
 * calendar relies on.
 */
public class WLXCalendarPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;

    public WLXCalendarPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is kept by reference. getCount reads its size on each call, so a caller that
        // changes the list has to call notifyDataSetChanged.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
