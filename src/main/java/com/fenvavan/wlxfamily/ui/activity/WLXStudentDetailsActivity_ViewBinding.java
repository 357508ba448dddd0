/*
 * Looks up each annotated view of WLXStudentDetailsActivity by id and stores it in the activity's
 * fields, then routes clicks on the share icon and the avatar to the activity's onClick. unbind
 * reverses all of this. The two clickable views are also kept in fields of their own so that
 * unbind can remove their listeners.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WLXStudentDetailsActivity_ViewBinding<T extends WLXStudentDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The share view, kept so unbind can remove its listener.
   */
  private View view2131558669;

  /**
   * The avatar view, kept for the same reason.
   */
  private View view2131558670;

  public WLXStudentDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mIvStuDetailBg = finder.findRequiredViewAsType(source, R.id.iv_stuDetail_bg, "field 'mIvStuDetailBg'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_stuDetail_share, "field 'mIvStuDetailShare' and method 'onClick'");
    target.mIvStuDetailShare = finder.castView(view, R.id.iv_stuDetail_share, "field 'mIvStuDetailShare'", ImageView.class);
    view2131558669 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // the avatar opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civ_stu_detail_head, "field 'mCivStuDetailHead' and method 'onClick'");
    target.mCivStuDetailHead = finder.castView(view, R.id.civ_stu_detail_head, "field 'mCivStuDetailHead'", CircleImageView.class);
    view2131558670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStuDetailName = finder.findRequiredViewAsType(source, R.id.tv_stuDetail_name, "field 'mTvStuDetailName'", TextView.class);
    target.mTvStuDetailId = finder.findRequiredViewAsType(source, R.id.tv_stuDetail_id, "field 'mTvStuDetailId'", TextView.class);
    target.mTvStuDetailClassNum = finder.findRequiredViewAsType(source, R.id.tv_stuDetail_classNum, "field 'mTvStuDetailClassNum'", TextView.class);
    target.mTvStuDetailHomewordNum = finder.findRequiredViewAsType(source, R.id.tv_stuDetail_homewordNum, "field 'mTvStuDetailHomewordNum'", TextView.class);
    target.mTvStuDetailMedalNum = finder.findRequiredViewAsType(source, R.id.tv_stuDetail_medalNum, "field 'mTvStuDetailMedalNum'", TextView.class);
    target.mRvStuDetailField = finder.findRequiredViewAsType(source, R.id.rv_stuDetail_field, "field 'mRvStuDetailField'", RecyclerView.class);
    target.mViewStub = finder.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvStuDetailBg = null;
    target.mIvStuDetailShare = null;
    target.mCivStuDetailHead = null;
    target.mTvStuDetailName = null;
    target.mTvStuDetailId = null;
    target.mTvStuDetailClassNum = null;
    target.mTvStuDetailHomewordNum = null;
    target.mTvStuDetailMedalNum = null;
    target.mRvStuDetailField = null;
    target.mViewStub = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    view2131558669.setOnClickListener(null);
    view2131558669 = null;
    view2131558670.setOnClickListener(null);
    view2131558670 = null;

    this.target = null;
  }
}
