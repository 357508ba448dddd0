/*
 * Binds the adapter's row holder to its layout: the constructor looks up each of the fourteen row
 * views in source through finder and stores it in the matching holder field, and unbind sets them
 * all back to null. The quoted text passed with each lookup names the field in the error raised
 * when a required view is missing or has the wrong type. A binding can be cleared only once,
 * because unbind drops its target and a second call then fails.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXStuDetailFieldAdapter$RecyclerViewHolder_ViewBinding<T extends WLXStuDetailFieldAdapter.RecyclerViewHolder> implements Unbinder {
  protected T target;

  public WLXStuDetailFieldAdapter$RecyclerViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvMedal1 = finder.findRequiredViewAsType(source, R.id.iv_medal1, "field 'mIvMedal1'", ImageView.class);
    target.mTvMedal1 = finder.findRequiredViewAsType(source, R.id.tv_medal1, "field 'mTvMedal1'", TextView.class);
    target.mLlMedal1 = finder.findRequiredViewAsType(source, R.id.ll_medal1, "field 'mLlMedal1'", LinearLayout.class);
    target.mIvMedal2 = finder.findRequiredViewAsType(source, R.id.iv_medal2, "field 'mIvMedal2'", ImageView.class);
    target.mTvMedal2 = finder.findRequiredViewAsType(source, R.id.tv_medal2, "field 'mTvMedal2'", TextView.class);
    target.mLlMedal2 = finder.findRequiredViewAsType(source, R.id.ll_medal2, "field 'mLlMedal2'", LinearLayout.class);
    // mVLine is fetched with findRequiredView and no type argument, because the holder declares it
    // as a plain View.
    target.mVLine = finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvGradeName = finder.findRequiredViewAsType(source, R.id.tv_gradeName, "field 'mTvGradeName'", TextView.class);
    target.mTvSurplusClassCount = finder.findRequiredViewAsType(source, R.id.tv_surplusClassCount, "field 'mTvSurplusClassCount'", TextView.class);
    target.mLlClassMore = finder.findRequiredViewAsType(source, R.id.ll_class_more, "field 'mLlClassMore'", LinearLayout.class);
    target.mTvFold = finder.findRequiredViewAsType(source, R.id.tv_fold, "field 'mTvFold'", TextView.class);
    target.mIvArrow = finder.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mIvGradetype = finder.findRequiredViewAsType(source, R.id.iv_gradetype, "field 'mIvGradetype'", ImageView.class);
    target.mTvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMedal1 = null;
    target.mTvMedal1 = null;
    target.mLlMedal1 = null;
    target.mIvMedal2 = null;
    target.mTvMedal2 = null;
    target.mLlMedal2 = null;
    target.mVLine = null;
    target.mTvGradeName = null;
    target.mTvSurplusClassCount = null;
    target.mLlClassMore = null;
    target.mTvFold = null;
    target.mIvArrow = null;
    target.mIvGradetype = null;
    target.mTvLevel = null;

    // Clearing target last is what marks this binding as spent for the check above.
    this.target = null;
  }
}
