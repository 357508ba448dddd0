/*
 * Binds WLXMainActivity's views: for each id the constructor finds the required view in source,
 * casts it to the field's type and stores it on target. Nine of the seventeen views also get a
 * DebouncingOnClickListener that sends their clicks to target.onClick, and each of those nine is
 * kept in a field of its own. unbind nulls every target field, removes the nine listeners through
 * those fields and drops target, so a second call throws.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.fenvavan.wlxfamily.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the same binding fill a subclass of WLXMainActivity.
 */
public class WLXMainActivity_ViewBinding<T extends WLXMainActivity> implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * These fields exist only so unbind can reach each clickable view again to remove its
     * listener.
     */
    private View view2131558613;
    private View view2131558614;
    private View view2131558615;
    private View view2131558793;
    private View view2131558794;
    private View view2131558796;
    private View view2131558797;
    private View view2131558798;
    private View view2131558616;

    public WLXMainActivity_ViewBinding(final T target, Finder finder, Object source) {

        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source; the description text is what the
        // error message names.
        view = finder.findRequiredView(source, R.id.iv_main_nav, "field 'mIvMainNav' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is stored.
        target.mIvMainNav = finder.castView(view, R.id.iv_main_nav, "field 'mIvMainNav'", ImageView.class);
        view2131558613 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same onClick, which must tell them apart by view
                // id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_main_classDynamics, "field 'mIvMainClassDynamics' and method 'onClick'");
        target.mIvMainClassDynamics = finder.castView(view, R.id.iv_main_classDynamics, "field 'mIvMainClassDynamics'", ImageView.class);
        view2131558614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fab_submit_task, "field 'mFabSubmitTask' and method 'onClick'");
        target.mFabSubmitTask = finder.castView(view, R.id.fab_submit_task, "field 'mFabSubmitTask'", FloatingActionButton.class);
        view2131558615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_nav_account, "field 'mTvMainNavAccount' and method 'onClick'");
        target.mTvMainNavAccount = finder.castView(view, R.id.tv_main_nav_account, "field 'mTvMainNavAccount'", TextView.class);
        view2131558793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_main_nav_message, "field 'mIvMainNavMessage' and method 'onClick'");
        target.mIvMainNavMessage = finder.castView(view, R.id.iv_main_nav_message, "field 'mIvMainNavMessage'", ImageView.class);
        view2131558794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_nav_familyAccount, "field 'mTvMainNavFamilyAccount' and method 'onClick'");
        target.mTvMainNavFamilyAccount = finder.castView(view, R.id.tv_main_nav_familyAccount, "field 'mTvMainNavFamilyAccount'", TextView.class);
        view2131558796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_nav_feedback, "field 'mTvMainNavFeedback' and method 'onClick'");
        target.mTvMainNavFeedback = finder.castView(view, R.id.tv_main_nav_feedback, "field 'mTvMainNavFeedback'", TextView.class);
        view2131558797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_nav_setting, "field 'mTvMainNavSetting' and method 'onClick'");
        target.mTvMainNavSetting = finder.castView(view, R.id.tv_main_nav_setting, "field 'mTvMainNavSetting'", TextView.class);
        view2131558798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call and keeps no extra field.
        target.mDrawLayMain = finder.findRequiredViewAsType(source, R.id.drawLay_main, "field 'mDrawLayMain'", DrawerLayout.class);
        target.mLlMainNav = finder.findRequiredViewAsType(source, R.id.ll_main_nav, "field 'mLlMainNav'", LinearLayout.class);
        // The round head image is clickable too and gets the same treatment as the views above.
        view = finder.findRequiredView(source, R.id.circleIv_main_head, "field 'mCircleIvMainHead' and method 'onClick'");
        target.mCircleIvMainHead = finder.castView(view, R.id.circleIv_main_head, "field 'mCircleIvMainHead'", CircleImageView.class);
        view2131558616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvMainGrade = finder.findRequiredViewAsType(source, R.id.iv_main_grade, "field 'mIvMainGrade'", ImageView.class);
        target.mTvMainLevel = finder.findRequiredViewAsType(source, R.id.tv_main_level, "field 'mTvMainLevel'", TextView.class);
        target.mElMainNavChild = finder.findRequiredViewAsType(source, R.id.el_main_nav_child, "field 'mElMainNavChild'", ExpandableListView.class);
        target.mElMainTimeLine = finder.findRequiredViewAsType(source, R.id.el_main_timeLine, "field 'mElMainTimeLine'", ExpandableListView.class);
        target.mLlMainNodynamics = finder.findRequiredViewAsType(source, R.id.ll_main_nodynamics, "field 'mLlMainNodynamics'", LinearLayout.class);
        // The field is filled from the id rl_modulename_refresh, so the layout must contain a view
        // with that id even though the field name differs.
        target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops target's references to the views so they can be released even
        // if target lives on.
        target.mIvMainNav = null;
        target.mIvMainClassDynamics = null;
        target.mFabSubmitTask = null;
        target.mTvMainNavAccount = null;
        target.mIvMainNavMessage = null;
        target.mTvMainNavFamilyAccount = null;
        target.mTvMainNavFeedback = null;
        target.mTvMainNavSetting = null;
        target.mDrawLayMain = null;
        target.mLlMainNav = null;
        target.mCircleIvMainHead = null;
        target.mIvMainGrade = null;
        target.mTvMainLevel = null;
        target.mElMainNavChild = null;
        target.mElMainTimeLine = null;
        target.mLlMainNodynamics = null;
        target.mRefreshLayout = null;

        // Each listener holds a reference to target, so removing it breaks the link from the view
        // back to the activity.
        view2131558613.setOnClickListener(null);
        view2131558613 = null;
        view2131558614.setOnClickListener(null);
        view2131558614 = null;
        view2131558615.setOnClickListener(null);
        view2131558615 = null;
        view2131558793.setOnClickListener(null);
        view2131558793 = null;
        view2131558794.setOnClickListener(null);
        view2131558794 = null;
        view2131558796.setOnClickListener(null);
        view2131558796 = null;
        view2131558797.setOnClickListener(null);
        view2131558797 = null;
        view2131558798.setOnClickListener(null);
        view2131558798 = null;
        view2131558616.setOnClickListener(null);
        view2131558616 = null;

        // Cleared last, so a later unbind hits the guard above.
        this.target = null;
    }

}
