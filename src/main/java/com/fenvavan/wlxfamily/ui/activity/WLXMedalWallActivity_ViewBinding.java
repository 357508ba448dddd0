/*
 * Connects the medal wall activity's annotated fields to views in its layout and later releases
 * them. The constructor looks up each view by resource id in source, casts it and stores it in the
 * activity's field, and also attaches the share icon's click listener. unbind clears every field,
 * detaches that listener and drops the target, so it can succeed only once.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXMedalWallActivity_ViewBinding<T extends WLXMedalWallActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the share view.
   */
  private View view2131558619;

  public WLXMedalWallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The share view is looked up once and used both for the field and for the click handler. The
    // description names both uses, so the error for a missing view mentions both.
    view = finder.findRequiredView(source, R.id.iv_medalWall_share, "field 'mIvMedalWallShare' and method 'onClick'");
    target.mIvMedalWallShare = finder.castView(view, R.id.iv_medalWall_share, "field 'mIvMedalWallShare'", ImageView.class);
    view2131558619 = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first, then forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each remaining view must exist and have the stated type, or binding fails with an exception
    // naming the field.
    target.mTvMedalWallClassCount = finder.findRequiredViewAsType(source, R.id.tv_medalWall_classCount, "field 'mTvMedalWallClassCount'", TextView.class);
    target.mTvMedalWallHomeworkCount = finder.findRequiredViewAsType(source, R.id.tv_medalWall_homeworkCount, "field 'mTvMedalWallHomeworkCount'", TextView.class);
    target.mTvMedalWallMedalCount = finder.findRequiredViewAsType(source, R.id.tv_medalWall_medalCount, "field 'mTvMedalWallMedalCount'", TextView.class);
    target.mIvMedalWallGrow = finder.findRequiredViewAsType(source, R.id.iv_medalWall_grow, "field 'mIvMedalWallGrow'", ImageView.class);
    target.mTvMedalWallGrowLevel = finder.findRequiredViewAsType(source, R.id.tv_medalWall_growLevel, "field 'mTvMedalWallGrowLevel'", TextView.class);
    target.mTvMedalWallGrowCount = finder.findRequiredViewAsType(source, R.id.tv_medalWall_growCount, "field 'mTvMedalWallGrowCount'", TextView.class);
    target.mIvMedalWallWisdom = finder.findRequiredViewAsType(source, R.id.iv_medalWall_wisdom, "field 'mIvMedalWallWisdom'", ImageView.class);
    target.mTvMedalWallWisdomLevel = finder.findRequiredViewAsType(source, R.id.tv_medalWall_wisdomLevel, "field 'mTvMedalWallWisdomLevel'", TextView.class);
    target.mTvMedalWallWisdomCount = finder.findRequiredViewAsType(source, R.id.tv_medalWall_wisdomCount, "field 'mTvMedalWallWisdomCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of writing to a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMedalWallShare = null;
    target.mTvMedalWallClassCount = null;
    target.mTvMedalWallHomeworkCount = null;
    target.mTvMedalWallMedalCount = null;
    target.mIvMedalWallGrow = null;
    target.mTvMedalWallGrowLevel = null;
    target.mTvMedalWallGrowCount = null;
    target.mIvMedalWallWisdom = null;
    target.mTvMedalWallWisdomLevel = null;
    target.mTvMedalWallWisdomCount = null;

    // Detaching the listener stops the share view from calling into the activity after unbinding.
    view2131558619.setOnClickListener(null);
    view2131558619 = null;

    // Clearing the target marks the binding as used up for the check above.
    this.target = null;
  }
}
