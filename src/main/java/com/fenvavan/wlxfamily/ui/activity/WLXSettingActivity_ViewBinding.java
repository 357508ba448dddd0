/*
 * ButterKnife binding that fills WLXSettingActivity's view fields from source and installs its
 * click listeners, then reverses both in unbind. Each required lookup fails at bind time if the id
 * is missing or the view has the wrong type. The three clickable views are kept in private fields
 * so unbind can detach their listeners. The exit button's listener calls onClick(View) and then
 * the no-argument onClick, in that order.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

/**
 * ButterKnife框架的注解绑定类
 */

public class WLXSettingActivity_ViewBinding<T extends WLXSettingActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a second unbind sees null and throws.
   */
  protected T target;

  private View viewBtnSettingExit;

  private View viewLlSettingAboutOurs;

  private View viewLlSettingClear;

  public WLXSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mIvSettingAbout = finder.findRequiredViewAsType(source, R.id.iv_setting_about_ours, "field 'mIvSettingAbout'", ImageView.class);
    target.mTvSettingVersion = finder.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mTvSettingVersion'", TextView.class);
    target.mIvSettingClear = finder.findRequiredViewAsType(source, R.id.iv_setting_clear, "field 'mIvSettingClear'", ImageView.class);
    target.mTvSettingCushion = finder.findRequiredViewAsType(source, R.id.tv_setting_cushion, "field 'mTvSettingCushion'", TextView.class);
    // The description string names the field and both handler methods so a failed lookup reports
    // what needed this view.
    view = finder.findRequiredView(source, R.id.btn_setting_exit, "field 'mBtnSettingExit', method 'onClick', and method 'onClick'");
    target.mBtnSettingExit = finder.castView(view, R.id.btn_setting_exit, "field 'mBtnSettingExit'", Button.class);
    viewBtnSettingExit = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs the exit handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting_about_ours, "field 'mLlSettingAboutOurs' and method 'onClick'");
    target.mLlSettingAboutOurs = finder.castView(view, R.id.ll_setting_about_ours, "field 'mLlSettingAboutOurs'", RelativeLayout.class);
    viewLlSettingAboutOurs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting_clear, "field 'mLlSettingClear' and method 'onClick'");
    target.mLlSettingClear = finder.castView(view, R.id.ll_setting_clear, "field 'mLlSettingClear'", RelativeLayout.class);
    viewLlSettingClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, which would otherwise fail on the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSettingAbout = null;
    target.mTvSettingVersion = null;
    target.mIvSettingClear = null;
    target.mTvSettingCushion = null;
    target.mBtnSettingExit = null;
    target.mLlSettingAboutOurs = null;
    target.mLlSettingClear = null;

    // Removing the listeners drops the views' references to the target, so the activity can be
    // collected after unbind.
    viewBtnSettingExit.setOnClickListener(null);
    viewBtnSettingExit = null;
    viewLlSettingAboutOurs.setOnClickListener(null);
    viewLlSettingAboutOurs = null;
    viewLlSettingClear.setOnClickListener(null);
    viewLlSettingClear = null;

    this.target = null;
  }
}
